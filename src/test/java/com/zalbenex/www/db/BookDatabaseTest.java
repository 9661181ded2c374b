/*
 * Robolectric tests of the book database. The first test builds a file-backed Room database
 * directly and drives the record, shelf and chapter DAOs through insert, load and delete. The
 * others go through the BookRepository singleton: one checks that deleting a shelf book also drops
 * its reading record and chapters, and one checks that saving the same local file again keeps its
 * chapter count.
 */
package com.zalbenex.www.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.zalbenex.www.db.dao.BookChapterDao;
import com.zalbenex.www.db.dao.BookRecordDao;
import com.zalbenex.www.db.dao.CollectBookDao;
import com.zalbenex.www.db.database.BookDatabase;
import com.zalbenex.www.db.entity.BookChapterEntity;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BookDatabaseTest {

    /**
     * Builds a minimal shelf entry. lastRead drives the shelf order checked below; the delete
     * calls pass null for it, and the expected count shows that rows are matched by id.
     */
    private static CollectBookEntity book(String id, String lastRead) {
        CollectBookEntity book = new CollectBookEntity();
        book.set_id(id);
        book.setTitle("title-" + id);
        book.setLastRead(lastRead);
        return book;
    }

    private static List<String> ids(List<CollectBookEntity> books) {
        List<String> ids = new ArrayList<>();
        for (CollectBookEntity book : books) {
            ids.add(book.get_id());
        }
        return ids;
    }

    @Test
    public void daoImplsRoundTripOnDatabaseFile() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the DAO calls run synchronously on the test thread, which
        // Room rejects by default. The named file is checked on disk at the end.
        BookDatabase db = Room.databaseBuilder(context, BookDatabase.class, "round-trip.db")
                .allowMainThreadQueries().build();
        try {
            BookRecordDao records = db.bookRecordDao();
            records.insertBookRecord(new BookRecordEntity("a", 2, 5));
            // Uses the same id as the line before; the test expects this insert to replace the
            // earlier record, so chapter 3 and page 1 are read back.
            records.insertBookRecord(new BookRecordEntity("a", 3, 1));
            BookRecordEntity record = records.loadBookRecordById("a");
            assertEquals(3, record.getChapter());
            assertEquals(1, record.getPagePos());
            records.deleteBookRecordById("a");
            assertNull(records.loadBookRecordById("a"));

            CollectBookDao books = db.collectBookDao();
            CollectBookEntity local = book("a", "1");
            local.setLocal(true);
            local.setChaptersCount(7);
            books.insertCollectBook(local);
            books.insertCollectBooks(Arrays.asList(book("b", "3"), book("c", "2")));
            // Ordered by lastRead from largest down: b has 3, c has 2 and a has 1.
            assertEquals(Arrays.asList("b", "c", "a"), ids(books.loadAllCollectBooks()));
            CollectBookEntity found = books.getCollectBookById("a");
            assertEquals("title-a", found.getTitle());
            assertEquals(7, found.getChaptersCount());
            assertTrue(found.isLocal());
            assertNull(found.getUpdated());
            // a and c exist and x does not, so two rows are deleted. Their lastRead is null,
            // unlike the stored values, yet the rows still match.
            assertEquals(2, books.deleteCollectBooks(Arrays.asList(book("a", null), book("x", null), book("c", null))));
            assertEquals(Collections.singletonList("b"), ids(books.loadAllCollectBooks()));

            BookChapterDao chapters = db.bookChapterDao();
            chapters.insertBookChapters(Arrays.asList(
                    new BookChapterEntity("b-0", null, "第一章", null, false, "b", 0, 120),
                    new BookChapterEntity("b-1", null, "第二章", null, false, "b", 120, 300),
                    new BookChapterEntity("c-0", null, "序", null, false, "c", 0, 10)));
            // c-0 belongs to book c, so only the two chapters of b come back, with b-1 second.
            List<BookChapterEntity> loaded = chapters.loadBookChapterList("b");
            assertEquals(2, loaded.size());
            assertEquals("第二章", loaded.get(1).getTitle());
            assertEquals(120, loaded.get(1).getStart());
            assertEquals(300, loaded.get(1).getEnd());
            assertTrue(context.getDatabasePath("round-trip.db").isFile());
        } finally {
            // Closed in finally so the database file is released even when an assertion fails.
            db.close();
        }
    }

    @Test
    public void deleteCollectBooksReturnsCountAndDropsChaptersAndRecords() {
        BookRepository repository = BookRepository.getInstance();
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The test writes nothing to these files; only their paths are handed to the repository.
        CollectBookEntity kept = repository.saveLocalBook(new File(dir, "kept.txt"));
        CollectBookEntity gone = repository.saveLocalBook(new File(dir, "gone.txt"));
        String id = gone.get_id();
        repository.saveBookRecord(new BookRecordEntity(id, 1, 0));
        repository.saveBookChapters(Collections.singletonList(
                new BookChapterEntity(id + "-0", null, "第一章", null, false, id, 0, 10)));

        // The entity that is not on the shelf is not counted, so the count is 1; blockingGet waits
        // for the asynchronous result.
        int count = repository.deleteCollectBooks(Arrays.asList(gone, book("not-on-shelf", null))).blockingGet();

        assertEquals(1, count);
        assertNull(repository.getCollectBook(id));
        assertNull(repository.getBookRecord(id));
        assertTrue(repository.getBookChapters(id).isEmpty());
        assertEquals(Collections.singletonList(kept.get_id()), ids(repository.getCollectBooks()));
    }

    @Test
    public void saveLocalBookKeepsChapterCountOfTheSameFile() {
        BookRepository repository = BookRepository.getInstance();
        // The extension is uppercase, yet the title is expected without .TXT, and the absolute
        // path serves as both id and cover.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "三体.TXT");
        CollectBookEntity book = repository.saveLocalBook(file);
        book.setChaptersCount(12);
        repository.saveCollectBook(book);

        // Saving the same file again must keep the chapter count of 12 set above rather than reset
        // it.
        repository.saveLocalBook(file);

        CollectBookEntity saved = repository.getCollectBook(file.getAbsolutePath());
        assertEquals("三体", saved.getTitle());
        assertEquals(file.getAbsolutePath(), saved.getCover());
        assertEquals(12, saved.getChaptersCount());
        assertTrue(saved.isLocal());
        assertNull(saved.getUpdated());
    }
}
