/*
 * Stores and reads reading records in the `bookrecord` table through a Room database. The
 * constructor builds an insertion adapter and a reusable delete statement that share this
 * database. Each save or delete runs in its own transaction, and a one-off select loads a record.
 * The load turns at most the first matching row into an entity and returns null when no row
 * matches.
 */
package com.zalbenex.www.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.zalbenex.www.db.entity.BookRecordEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public class BookRecordDao_Impl implements BookRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBookRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookRecordById;

  public BookRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookRecordEntity = new EntityInsertionAdapter<BookRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a save that hits a unique constraint overwrite the existing row
        // instead of failing; placeholders map 1 bookId, 2 chapter, 3 pagePos.
        return "INSERT OR REPLACE INTO `bookrecord`(`bookId`,`chapter`,`pagePos`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookRecordEntity value) {
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        // chapter and pagePos are primitive ints, so they are always bound as integers and never
        // as NULL.
        stmt.bindLong(2, value.getChapter());
        stmt.bindLong(3, value.getPagePos());
      }
    };
    this.__preparedStmtOfDeleteBookRecordById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null book id matches no row under `bookId=?`, so such a delete removes nothing.
        final String _query = "DELETE FROM bookrecord WHERE bookId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertBookRecord(BookRecordEntity record) {
    __db.beginTransaction();
    try {
      // Marked successful only after the insert returns, so an exception leaves the transaction to
      // roll back in the finally block.
      __insertionAdapterOfBookRecordEntity.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookRecordById(String bookId) {
    // Acquired before the transaction and released after it ends in finally, so the shared
    // statement returns for reuse even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookRecordById.acquire();
    __db.beginTransaction();
    try {
      if (bookId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, bookId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookRecordById.release(_stmt);
    }
  }

  @Override
  public BookRecordEntity loadBookRecordById(String bookId) {
    final String _sql = "SELECT * FROM bookrecord WHERE bookId=?";
    // A single placeholder, so the pooled query is acquired with one bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfBookId = _cursor.getColumnIndexOrThrow("bookId");
      final int _cursorIndexOfChapter = _cursor.getColumnIndexOrThrow("chapter");
      final int _cursorIndexOfPagePos = _cursor.getColumnIndexOrThrow("pagePos");
      final BookRecordEntity _result;
      // Only the first row is read and any further matches are ignored; an empty result gives
      // null, which callers must check before use.
      if(_cursor.moveToFirst()) {
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        final int _tmpChapter;
        _tmpChapter = _cursor.getInt(_cursorIndexOfChapter);
        final int _tmpPagePos;
        _tmpPagePos = _cursor.getInt(_cursorIndexOfPagePos);
        _result = new BookRecordEntity(_tmpBookId,_tmpChapter,_tmpPagePos);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed whether or not reading the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
