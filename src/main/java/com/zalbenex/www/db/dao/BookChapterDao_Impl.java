/*
 * Stores and reads book chapters in the `bookchapters` table through a Room database. The
 * constructor builds one insertion adapter and one reusable delete statement, both tied to the
 * same database. Inserts and deletes each run inside their own transaction on that database. The
 * load runs a one-off query and rebuilds each cursor row as an entity. Insert column order,
 * positional binds and cursor column lookups must all match the entity's fields, or values land in
 * the wrong columns.
 */
package com.zalbenex.www.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.zalbenex.www.db.entity.BookChapterEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class BookChapterDao_Impl implements BookChapterDao {
  // Every method begins its transactions and runs its queries on this database.
  private final RoomDatabase __db;

  // Shared by single and batch inserts; its INSERT OR REPLACE SQL makes a row that hits a unique
  // constraint replace the existing row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfBookChapterEntity;

  // Kept for the object's lifetime so the delete-by-book statement is acquired and released across
  // calls rather than rebuilt each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChapterList;

  public BookChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookChapterEntity = new EntityInsertionAdapter<BookChapterEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 id, 2 link, 3 title, 4 taskName, 5
        // unreadble, 6 bookId, 7 start, 8 end.
        return "INSERT OR REPLACE INTO `bookchapters`(`id`,`link`,`title`,`taskName`,`unreadble`,`bookId`,`start`,`end`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookChapterEntity value) {
        // Each nullable string field is bound as SQL NULL when absent, otherwise as text, and the
        // same pattern repeats for indexes 2, 3, 4 and 6.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTaskName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as the integer 1 or 0;
        // loadBookChapterList reads any nonzero value back as true.
        _tmp = value.isUnreadble() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookId());
        }
        // start and end are primitive longs, so they are always bound as integers and never as
        // NULL.
        stmt.bindLong(7, value.getStart());
        stmt.bindLong(8, value.getEnd());
      }
    };
    this.__preparedStmtOfDeleteChapterList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null book id the comparison `bookId=NULL` is never true in SQL, so the delete
        // removes no rows.
        final String _query = "DELETE FROM bookchapters WHERE bookId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBookChapter(BookChapterEntity bookChapterEntity) {
    // If the insert throws, the finally block ends the transaction without it being marked
    // successful, so the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookChapterEntity.insert(bookChapterEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertBookChapters(List<BookChapterEntity> bookChapterEntities) {
    __db.beginTransaction();
    try {
      // Returns one row id per entity in input order; because the whole batch shares one
      // transaction, a failure part way rolls back every row of the batch.
      List<Long> _result = __insertionAdapterOfBookChapterEntity.insertAndReturnIdsList(bookChapterEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChapterList(String bookId) {
    // The shared statement is acquired before the transaction and released in the finally block,
    // so it returns for reuse even when binding or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChapterList.acquire();
    __db.beginTransaction();
    try {
      if (bookId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookId);
      }
      // Removes all chapters of the book in one statement; the removed-row count is not passed
      // back to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChapterList.release(_stmt);
    }
  }

  @Override
  public List<BookChapterEntity> loadBookChapterList(String bookId) {
    final String _sql = "SELECT * FROM bookchapters WHERE bookId=?";
    // The query has a single placeholder, so the pooled query is acquired with one bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Unlike the writes, this read runs without an explicit transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the row loop; getColumnIndexOrThrow
      // fails at once if the table lacks any expected column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTaskName = _cursor.getColumnIndexOrThrow("taskName");
      final int _cursorIndexOfUnreadble = _cursor.getColumnIndexOrThrow("unreadble");
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      // The cursor's row count presizes the list; a book with no chapters yields an empty list,
      // not null.
      final List<BookChapterEntity> _result = new ArrayList<BookChapterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookChapterEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTaskName;
        _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
        final boolean _tmpUnreadble;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnreadble);
        // Mirrors the 1/0 written by bind: a stored 1 becomes true and 0 becomes false.
        _tmpUnreadble = _tmp != 0;
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        _item = new BookChapterEntity(_tmpId,_tmpLink,_tmpTitle,_tmpTaskName,_tmpUnreadble,_tmpBookId,_tmpStart,_tmpEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if building
      // an entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
