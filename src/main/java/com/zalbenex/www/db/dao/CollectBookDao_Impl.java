/*
 * Stores and loads collected-book records in the `collectbooks` SQLite table through a Room
 * database, with one column per CollectBookEntity field. The constructor builds three reusable
 * statement adapters: insert-or-replace, delete by `_id`, and full-row update by `_id`. Each
 * adapter binds the entity's fields to numbered placeholders in a fixed column order, and each
 * write method runs one adapter call inside a transaction. The reads run `SELECT *` queries and
 * copy every cursor row into a new entity, either once or as LiveData that re-runs the query
 * whenever the invalidation tracker reports a change to `collectbooks`. Booleans are written as 1
 * or 0, and on reading any nonzero value counts as true.
 */
package com.zalbenex.www.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.zalbenex.www.db.entity.CollectBookEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the DAO interface. All state lives in the final fields set by the constructor, so one
 * instance can serve repeated calls against the same database.
 */
public class CollectBookDao_Impl implements CollectBookDao {
    /**
     * Database handle used for transactions, queries and the invalidation tracker; each adapter
     * below is also built over it.
     */
    private final RoomDatabase db;

    /**
     * Prepares its INSERT once and reuses the compiled statement for every entity, single or in a
     * list.
     */
    private final EntityInsertionAdapter insertionAdapterOfCollectBookEntity;

    /**
     * Deletes rows by key. It is shared by every call to deleteCollectBooks.
     */
    private final EntityDeletionOrUpdateAdapter deletionAdapterOfCollectBookEntity;

    /**
     * Rewrites whole rows by key. It is shared by every call to changePosition.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapterOfCollectBookEntity;

    /**
     * Only creates the adapters here; no SQL runs until a DAO method first uses one.
     */
    public CollectBookDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfCollectBookEntity = new EntityInsertionAdapter<CollectBookEntity>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that when a new row hits a uniqueness conflict, SQLite deletes
                // the conflicting row and inserts the new one. Re-inserting a book that is already
                // stored therefore overwrites all its columns instead of failing.
                return "INSERT OR REPLACE INTO `collectbooks`(`_id`,`title`,`author`,`shortIntro`,`cover`,`hasCp`,`latelyFollower`,`retentionRatio`,`position`,`updated`,`lastRead`,`chaptersCount`,`lastChapter`,`isUpdate`,`isLocal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectBookEntity value) {
                // Android's statement binding rejects a null string, so each nullable String is
                // checked and bound as SQL NULL instead.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAuthor());
                }
                if (value.getShortIntro() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getShortIntro());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0. The read
                // paths turn any nonzero value back into true.
                _tmp = value.isHasCp() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                // Primitive fields can never be null, so they are bound directly with no null
                // check.
                stmt.bindLong(7, value.getLatelyFollower());
                // retentionRatio is the only floating-point column and is bound as a REAL.
                stmt.bindDouble(8, value.getRetentionRatio());
                stmt.bindLong(9, value.getPosition());
                if (value.getUpdated() == null) {
                    stmt.bindNull(10);
                } else {
                    // updated is bound as text, so the database stores whatever string the entity
                    // holds and does not parse it.
                    stmt.bindString(10, value.getUpdated());
                }
                if (value.getLastRead() == null) {
                    stmt.bindNull(11);
                } else {
                    // lastRead is also text. The list queries sort on this column, so ordering
                    // follows SQLite's comparison of these strings.
                    stmt.bindString(11, value.getLastRead());
                }
                stmt.bindLong(12, value.getChaptersCount());
                if (value.getLastChapter() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLastChapter());
                }
                final int _tmp2;
                _tmp2 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(14, _tmp2);
                final int _tmp3;
                _tmp3 = value.isLocal() ? 1 : 0;
                stmt.bindLong(15, _tmp3);
            }
        };
        // Binds only the key. A null `_id` binds NULL, and `_id = NULL` is never true in SQL, so
        // no row is deleted for that entity.
        this.deletionAdapterOfCollectBookEntity = new EntityDeletionOrUpdateAdapter<CollectBookEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `collectbooks` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectBookEntity value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
            }
        };
        this.updateAdapterOfCollectBookEntity = new EntityDeletionOrUpdateAdapter<CollectBookEntity>(db) {
            @Override
            public String createQuery() {
                // Sets every column, `_id` included, on the row whose `_id` matches. OR ABORT
                // undoes this one statement on a constraint violation and raises an error, which
                // stops the caller's transaction from being marked successful.
                return "UPDATE OR ABORT `collectbooks` SET `_id` = ?,`title` = ?,`author` = ?,`shortIntro` = ?,`cover` = ?,`hasCp` = ?,`latelyFollower` = ?,`retentionRatio` = ?,`position` = ?,`updated` = ?,`lastRead` = ?,`chaptersCount` = ?,`lastChapter` = ?,`isUpdate` = ?,`isLocal` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectBookEntity value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAuthor());
                }
                if (value.getShortIntro() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getShortIntro());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCover());
                }
                final int _tmp;
                _tmp = value.isHasCp() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getLatelyFollower());
                stmt.bindDouble(8, value.getRetentionRatio());
                stmt.bindLong(9, value.getPosition());
                if (value.getUpdated() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUpdated());
                }
                if (value.getLastRead() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLastRead());
                }
                stmt.bindLong(12, value.getChaptersCount());
                if (value.getLastChapter() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLastChapter());
                }
                final int _tmp2;
                _tmp2 = value.isUpdate() ? 1 : 0;
                stmt.bindLong(14, _tmp2);
                final int _tmp3;
                _tmp3 = value.isLocal() ? 1 : 0;
                stmt.bindLong(15, _tmp3);
                // The WHERE key is bound to the same `_id` as placeholder 1, so a row keeps its
                // key. An entity whose `_id` matches no row updates nothing and raises no error.
                if (value.get_id() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.get_id());
                }
            }
        };
    }

    @Override
    public void insertCollectBook(CollectBookEntity book) {
        db.beginTransaction();
        try {
            insertionAdapterOfCollectBookEntity.insert(book);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertCollectBooks(List<CollectBookEntity> books) {
        db.beginTransaction();
        try {
            insertionAdapterOfCollectBookEntity.insert(books);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteCollectBooks(List<CollectBookEntity> books) {
        db.beginTransaction();
        try {
            int _total = 0;
            // The count is kept in a local variable so it can be returned after the commit is
            // marked; the finally block still runs endTransaction before the value reaches the
            // caller.
            _total += deletionAdapterOfCollectBookEntity.handleMultiple(books);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void changePosition(List<CollectBookEntity> books) {
        db.beginTransaction();
        try {
            // All updates share one transaction, so either every listed row changes or none does.
            updateAdapterOfCollectBookEntity.handleMultiple(books);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CollectBookEntity>> loadAllCollectBooksWithLiveData() {
        // DESC puts the largest lastRead string first. SQLite sorts NULL below every other value,
        // so books with no lastRead come last.
        final String _sql = "SELECT * FROM collectbooks ORDER BY lastRead DESC";
        // A statement with zero arguments, taken from Room's pool. Unlike the one-shot queries, it
        // is kept for the life of the LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // compute() runs on a background thread when the LiveData first becomes active and again
        // after each invalidate(). Observers receive each new list it returns.
        return new ComputableLiveData<List<CollectBookEntity>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<CollectBookEntity> compute() {
                // The observer is created and registered on the first compute only, so later
                // recomputations do not add duplicates.
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("collectbooks") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // Any committed write to `collectbooks`, including those from this
                            // DAO's own methods, marks the data stale and schedules a fresh query.
                            invalidate();
                        }
                    };
                    // The tracker holds this observer only weakly. It stays registered as long as
                    // this object keeps the `_observer` reference, and does not keep the LiveData
                    // alive by itself.
                    db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // A new cursor is opened on each recompute over the same statement.
                final Cursor _cursor = db.query(_statement);
                try {
                    // Column positions are resolved once per query rather than once per row.
                    // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                    // named column.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
                    final int _cursorIndexOfShortIntro = _cursor.getColumnIndexOrThrow("shortIntro");
                    final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
                    final int _cursorIndexOfHasCp = _cursor.getColumnIndexOrThrow("hasCp");
                    final int _cursorIndexOfLatelyFollower = _cursor.getColumnIndexOrThrow("latelyFollower");
                    final int _cursorIndexOfRetentionRatio = _cursor.getColumnIndexOrThrow("retentionRatio");
                    final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
                    final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
                    final int _cursorIndexOfLastRead = _cursor.getColumnIndexOrThrow("lastRead");
                    final int _cursorIndexOfChaptersCount = _cursor.getColumnIndexOrThrow("chaptersCount");
                    final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
                    final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
                    final int _cursorIndexOfIsLocal = _cursor.getColumnIndexOrThrow("isLocal");
                    // Pre-sized to the row count so the list does not grow while rows are added.
                    // With an empty table the result is an empty list, not null.
                    final List<CollectBookEntity> _result = new ArrayList<CollectBookEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CollectBookEntity _item;
                        _item = new CollectBookEntity();
                        final String _tmp;
                        // getString gives null for a NULL column, so null strings written by the
                        // adapters come back as null.
                        _tmp = _cursor.getString(_cursorIndexOfId);
                        _item.set_id(_tmp);
                        final String _tmp2;
                        _tmp2 = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmp2);
                        final String _tmp3;
                        _tmp3 = _cursor.getString(_cursorIndexOfAuthor);
                        _item.setAuthor(_tmp3);
                        final String _tmp4;
                        _tmp4 = _cursor.getString(_cursorIndexOfShortIntro);
                        _item.setShortIntro(_tmp4);
                        final String _tmp5;
                        _tmp5 = _cursor.getString(_cursorIndexOfCover);
                        _item.setCover(_tmp5);
                        final boolean _tmp6;
                        final int _tmp7;
                        // A NULL or 0 in a flag column reads as 0 and becomes false. Any other
                        // integer, such as 1, becomes true.
                        _tmp7 = _cursor.getInt(_cursorIndexOfHasCp);
                        _tmp6 = _tmp7 != 0;
                        _item.setHasCp(_tmp6);
                        final int _tmp8;
                        _tmp8 = _cursor.getInt(_cursorIndexOfLatelyFollower);
                        _item.setLatelyFollower(_tmp8);
                        final double _tmp9;
                        // Read back with getDouble, matching the bindDouble used on write.
                        _tmp9 = _cursor.getDouble(_cursorIndexOfRetentionRatio);
                        _item.setRetentionRatio(_tmp9);
                        final int _tmp10;
                        // position is read from the database like every other column; these
                        // queries sort by lastRead, not by position.
                        _tmp10 = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmp10);
                        final String _tmp11;
                        _tmp11 = _cursor.getString(_cursorIndexOfUpdated);
                        _item.setUpdated(_tmp11);
                        final String _tmp12;
                        _tmp12 = _cursor.getString(_cursorIndexOfLastRead);
                        _item.setLastRead(_tmp12);
                        final int _tmp13;
                        _tmp13 = _cursor.getInt(_cursorIndexOfChaptersCount);
                        _item.setChaptersCount(_tmp13);
                        final String _tmp14;
                        _tmp14 = _cursor.getString(_cursorIndexOfLastChapter);
                        _item.setLastChapter(_tmp14);
                        final boolean _tmp15;
                        final int _tmp16;
                        _tmp16 = _cursor.getInt(_cursorIndexOfIsUpdate);
                        _tmp15 = _tmp16 != 0;
                        _item.setUpdate(_tmp15);
                        final boolean _tmp17;
                        final int _tmp18;
                        _tmp18 = _cursor.getInt(_cursorIndexOfIsLocal);
                        _tmp17 = _tmp18 != 0;
                        _item.setLocal(_tmp17);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement is reused by the next
                    // recompute, so it cannot be released at this point.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement once this object is garbage-collected, which is the
                // only point where this query's statement is released.
                _statement.release();
            }
        }.getLiveData();
    }

    @Override
    public List<CollectBookEntity> loadAllCollectBooks() {
        final String _sql = "SELECT * FROM collectbooks ORDER BY lastRead DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This query opens no transaction of its own, so it sees whatever has been committed when
        // it runs.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
            final int _cursorIndexOfShortIntro = _cursor.getColumnIndexOrThrow("shortIntro");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfHasCp = _cursor.getColumnIndexOrThrow("hasCp");
            final int _cursorIndexOfLatelyFollower = _cursor.getColumnIndexOrThrow("latelyFollower");
            final int _cursorIndexOfRetentionRatio = _cursor.getColumnIndexOrThrow("retentionRatio");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
            final int _cursorIndexOfLastRead = _cursor.getColumnIndexOrThrow("lastRead");
            final int _cursorIndexOfChaptersCount = _cursor.getColumnIndexOrThrow("chaptersCount");
            final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
            final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
            final int _cursorIndexOfIsLocal = _cursor.getColumnIndexOrThrow("isLocal");
            // Holds one new entity per row in lastRead-descending order; an empty table gives an
            // empty list.
            final List<CollectBookEntity> _result = new ArrayList<CollectBookEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CollectBookEntity _item;
                _item = new CollectBookEntity();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmp2;
                _tmp2 = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmp2);
                final String _tmp3;
                _tmp3 = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmp3);
                final String _tmp4;
                _tmp4 = _cursor.getString(_cursorIndexOfShortIntro);
                _item.setShortIntro(_tmp4);
                final String _tmp5;
                _tmp5 = _cursor.getString(_cursorIndexOfCover);
                _item.setCover(_tmp5);
                final boolean _tmp6;
                final int _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfHasCp);
                _tmp6 = _tmp7 != 0;
                _item.setHasCp(_tmp6);
                final int _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfLatelyFollower);
                _item.setLatelyFollower(_tmp8);
                final double _tmp9;
                _tmp9 = _cursor.getDouble(_cursorIndexOfRetentionRatio);
                _item.setRetentionRatio(_tmp9);
                final int _tmp10;
                _tmp10 = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmp10);
                final String _tmp11;
                _tmp11 = _cursor.getString(_cursorIndexOfUpdated);
                _item.setUpdated(_tmp11);
                final String _tmp12;
                _tmp12 = _cursor.getString(_cursorIndexOfLastRead);
                _item.setLastRead(_tmp12);
                final int _tmp13;
                _tmp13 = _cursor.getInt(_cursorIndexOfChaptersCount);
                _item.setChaptersCount(_tmp13);
                final String _tmp14;
                _tmp14 = _cursor.getString(_cursorIndexOfLastChapter);
                _item.setLastChapter(_tmp14);
                final boolean _tmp15;
                final int _tmp16;
                // Flag columns again map 0 to false and any nonzero value to true.
                _tmp16 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmp15 = _tmp16 != 0;
                _item.setUpdate(_tmp15);
                final boolean _tmp17;
                final int _tmp18;
                _tmp18 = _cursor.getInt(_cursorIndexOfIsLocal);
                _tmp17 = _tmp18 != 0;
                _item.setLocal(_tmp17);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both happen even if a
            // column lookup throws.
            _cursor.close();
            // Nothing else holds this statement, so it goes back to the pool as soon as the call
            // ends.
            _statement.release();
        }
    }

    @Override
    public CollectBookEntity getCollectBookById(String bookId) {
        final String _sql = "SELECT * FROM collectbooks WHERE _id=?";
        // Acquired with room for one argument, which is the `_id` placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null bookId binds NULL. Because `_id=NULL` matches no row, the method then returns
        // null.
        if (bookId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, bookId);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
            final int _cursorIndexOfShortIntro = _cursor.getColumnIndexOrThrow("shortIntro");
            final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
            final int _cursorIndexOfHasCp = _cursor.getColumnIndexOrThrow("hasCp");
            final int _cursorIndexOfLatelyFollower = _cursor.getColumnIndexOrThrow("latelyFollower");
            final int _cursorIndexOfRetentionRatio = _cursor.getColumnIndexOrThrow("retentionRatio");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
            final int _cursorIndexOfLastRead = _cursor.getColumnIndexOrThrow("lastRead");
            final int _cursorIndexOfChaptersCount = _cursor.getColumnIndexOrThrow("chaptersCount");
            final int _cursorIndexOfLastChapter = _cursor.getColumnIndexOrThrow("lastChapter");
            final int _cursorIndexOfIsUpdate = _cursor.getColumnIndexOrThrow("isUpdate");
            final int _cursorIndexOfIsLocal = _cursor.getColumnIndexOrThrow("isLocal");
            final CollectBookEntity _result;
            // Only the first row is read; if several rows shared the same `_id`, the rest would be
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new CollectBookEntity();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfId);
                _result.set_id(_tmp);
                final String _tmp2;
                _tmp2 = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmp2);
                final String _tmp3;
                _tmp3 = _cursor.getString(_cursorIndexOfAuthor);
                _result.setAuthor(_tmp3);
                final String _tmp4;
                _tmp4 = _cursor.getString(_cursorIndexOfShortIntro);
                _result.setShortIntro(_tmp4);
                final String _tmp5;
                _tmp5 = _cursor.getString(_cursorIndexOfCover);
                _result.setCover(_tmp5);
                final boolean _tmp6;
                final int _tmp7;
                _tmp7 = _cursor.getInt(_cursorIndexOfHasCp);
                _tmp6 = _tmp7 != 0;
                _result.setHasCp(_tmp6);
                final int _tmp8;
                _tmp8 = _cursor.getInt(_cursorIndexOfLatelyFollower);
                _result.setLatelyFollower(_tmp8);
                final double _tmp9;
                _tmp9 = _cursor.getDouble(_cursorIndexOfRetentionRatio);
                _result.setRetentionRatio(_tmp9);
                final int _tmp10;
                _tmp10 = _cursor.getInt(_cursorIndexOfPosition);
                _result.setPosition(_tmp10);
                final String _tmp11;
                _tmp11 = _cursor.getString(_cursorIndexOfUpdated);
                _result.setUpdated(_tmp11);
                final String _tmp12;
                _tmp12 = _cursor.getString(_cursorIndexOfLastRead);
                _result.setLastRead(_tmp12);
                final int _tmp13;
                _tmp13 = _cursor.getInt(_cursorIndexOfChaptersCount);
                _result.setChaptersCount(_tmp13);
                final String _tmp14;
                _tmp14 = _cursor.getString(_cursorIndexOfLastChapter);
                _result.setLastChapter(_tmp14);
                final boolean _tmp15;
                final int _tmp16;
                _tmp16 = _cursor.getInt(_cursorIndexOfIsUpdate);
                _tmp15 = _tmp16 != 0;
                _result.setUpdate(_tmp15);
                final boolean _tmp17;
                final int _tmp18;
                _tmp18 = _cursor.getInt(_cursorIndexOfIsLocal);
                _tmp17 = _tmp18 != 0;
                _result.setLocal(_tmp17);
            } else {
                // No matching row gives null, so callers must check the result before using it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor closes, as in loadAllCollectBooks, so a pooled statement
            // is not reused while its cursor is still open.
            _statement.release();
        }
    }
}
