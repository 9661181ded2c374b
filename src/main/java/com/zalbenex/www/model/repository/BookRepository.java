/*
 * Gives the whole process one way into the book database. init builds a Room database named
 * book.db, and getInstance returns that object until init is called again. Most methods forward to
 * a DAO and run at once on the calling thread. deleteCollectBooks instead returns a Single whose
 * work runs only when subscribed, on whatever thread the subscriber picks. saveLocalBook turns a
 * txt file into a shelf entry keyed by its path.
 */
package com.zalbenex.www.model.repository;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.content.Context;

import com.zalbenex.www.db.database.BookDatabase;
import com.zalbenex.www.db.entity.BookChapterEntity;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;

import java.io.File;
import java.util.List;

import io.reactivex.Single;

/**
 * 书籍数据的唯一入口：书架、阅读记录和章节都存在同一个数据库文件里
 */
public class BookRepository {
    private static final String DB_NAME = "book.db";

    /**
     * volatile, so the instance written by init is seen by threads that call getInstance
     * afterwards.
     */
    private static volatile BookRepository sInstance;

    private final BookDatabase mDatabase;

    /**
     * Uses the application context, so the database does not hold on to whatever Context was
     * passed in.
     */
    private BookRepository(Context context) {
        // ShelfAdapter reads records while binding rows, so queries on the main thread are allowed.
        mDatabase = Room.databaseBuilder(context.getApplicationContext(), BookDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    /**
     * Not guarded: every call builds a new database object and replaces the instance. App.onCreate
     * calls it once.
     */
    public static void init(Context context) {
        sInstance = new BookRepository(context);
    }

    /**
     * Returns null before init has run.
     */
    public static BookRepository getInstance() {
        return sInstance;
    }

    public BookRecordEntity getBookRecord(String bookId) {
        return mDatabase.bookRecordDao().loadBookRecordById(bookId);
    }

    public void saveBookRecord(BookRecordEntity record) {
        mDatabase.bookRecordDao().insertBookRecord(record);
    }

    public void saveCollectBook(CollectBookEntity book) {
        mDatabase.collectBookDao().insertCollectBook(book);
    }

    public List<CollectBookEntity> getCollectBooks() {
        return mDatabase.collectBookDao().loadAllCollectBooks();
    }

    public LiveData<List<CollectBookEntity>> getCollectBooksLiveData() {
        return mDatabase.collectBookDao().loadAllCollectBooksWithLiveData();
    }

    public CollectBookEntity getCollectBook(String id) {
        return mDatabase.collectBookDao().getCollectBookById(id);
    }

    /**
     * 删除书架上的书以及它们的章节和阅读记录，订阅者得到真正删除的本数
     */
    public Single<Integer> deleteCollectBooks(List<CollectBookEntity> books) {
        // fromCallable defers the work until subscription, and each subscription runs the deletion
        // again.
        return Single.fromCallable(() -> {
            // Chapters, records and shelf rows go in one transaction. If a DAO call throws,
            // setTransactionSuccessful is skipped, endTransaction rolls everything back, and the
            // subscriber receives the error.
            mDatabase.beginTransaction();
            try {
                for (CollectBookEntity book : books) {
                    mDatabase.bookChapterDao().deleteChapterList(book.get_id());
                    mDatabase.bookRecordDao().deleteBookRecordById(book.get_id());
                }
                int count = mDatabase.collectBookDao().deleteCollectBooks(books);
                mDatabase.setTransactionSuccessful();
                return count;
            } finally {
                mDatabase.endTransaction();
            }
        });
    }

    public List<BookChapterEntity> getBookChapters(String bookId) {
        return mDatabase.bookChapterDao().loadBookChapterList(bookId);
    }

    public void saveBookChapters(List<BookChapterEntity> chapters) {
        mDatabase.bookChapterDao().insertBookChapters(chapters);
    }

    /**
     * 把本地 txt 文件放上书架；已在书架上的同一文件保留其章节数
     */
    public CollectBookEntity saveLocalBook(File txtFile) {
        String path = txtFile.getAbsolutePath();
        CollectBookEntity book = new CollectBookEntity();
        book.set_id(path);
        book.setCover(path);
        // Strips a trailing .txt in any case: "Story.TXT" becomes "Story" and "a.txt.txt" becomes
        // "a.txt"; a name without that ending is kept whole.
        book.setTitle(txtFile.getName().replaceFirst("(?i)\\.txt$", ""));
        book.setLocal(true);
        // Re-adding the same file moves lastRead to the current time.
        book.setLastRead(String.valueOf(System.currentTimeMillis()));
        // The new entity copies only chaptersCount from the old row; the old row's other fields
        // are not carried over.
        CollectBookEntity old = getCollectBook(path);
        if (old != null) {
            book.setChaptersCount(old.getChaptersCount());
        }
        saveCollectBook(book);
        return book;
    }
}
