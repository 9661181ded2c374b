/*
 * Implements the book database on top of Room. It builds the SQLite open helper whose callback
 * creates three tables (bookrecord, collectbooks, bookchapters) at schema version 9, and after a
 * migration it checks that each table's columns and indices still match what the entities expect.
 * The same three tables are tracked so observers hear about changes. The open callback stores the
 * opened database and starts the invalidation tracker before any user callback runs. DAOs are
 * created lazily, once per database instance, and clearAllTables empties all three tables in one
 * transaction before compacting the file.
 */
package com.zalbenex.www.db.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.zalbenex.www.db.dao.BookChapterDao;
import com.zalbenex.www.db.dao.BookChapterDao_Impl;
import com.zalbenex.www.db.dao.BookRecordDao;
import com.zalbenex.www.db.dao.BookRecordDao_Impl;
import com.zalbenex.www.db.dao.CollectBookDao;
import com.zalbenex.www.db.dao.CollectBookDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class BookDatabase_Impl extends BookDatabase {
  /**
   * Each DAO field is volatile so that the unsynchronized null check in its getter sees either
   * null or a fully constructed instance.
   */
  private volatile BookRecordDao _bookRecordDao;

  private volatile CollectBookDao _collectBookDao;

  private volatile BookChapterDao _bookChapterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 9 is the schema version. The first hash after the delegate is this schema's identity
    // hash and the second is a legacy hash; both are compared against what room_master_table holds
    // when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // bookId is the primary key, so this table holds at most one row per book; chapter and
        // pagePos are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookrecord` (`bookId` TEXT NOT NULL, `chapter` INTEGER NOT NULL, `pagePos` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collectbooks` (`_id` TEXT NOT NULL, `title` TEXT, `author` TEXT, `shortIntro` TEXT, `cover` TEXT, `hasCp` INTEGER NOT NULL, `latelyFollower` INTEGER NOT NULL, `retentionRatio` REAL NOT NULL, `position` INTEGER NOT NULL, `updated` TEXT, `lastRead` TEXT, `chaptersCount` INTEGER NOT NULL, `lastChapter` TEXT, `isUpdate` INTEGER NOT NULL, `isLocal` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookchapters` (`id` TEXT NOT NULL, `link` TEXT, `title` TEXT, `taskName` TEXT, `unreadble` INTEGER NOT NULL, `bookId` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is a non-unique index on bookchapters.bookId. validateMigration expects exactly
        // this name and column, so changing only one of the two places makes validation throw.
        _db.execSQL("CREATE  INDEX `index_bookchapters_bookId` ON `bookchapters` (`bookId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which must equal the hash passed to RoomOpenHelper
        // below, or a later open of this file is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3cc5ca334a0645df1170af6004ca44be\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped. room_master_table survives and is overwritten
        // by INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `bookrecord`");
        _db.execSQL("DROP TABLE IF EXISTS `collectbooks`");
        _db.execSQL("DROP TABLE IF EXISTS `bookchapters`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered; otherwise each callback receives
        // onCreate in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is initialized before user callbacks
        // run, so an onOpen callback can already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema is built table by table. Each Column takes the name, SQL type,
        // not-null flag and primary key position: 1 for the sole key column and 0 for the others.
        // TableInfo.read then fetches the actual schema so equals can compare the two.
        final HashMap<String, TableInfo.Column> _columnsBookrecord = new HashMap<String, TableInfo.Column>(3);
        _columnsBookrecord.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 1));
        _columnsBookrecord.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0));
        _columnsBookrecord.put("pagePos", new TableInfo.Column("pagePos", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookrecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookrecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookrecord = new TableInfo("bookrecord", _columnsBookrecord, _foreignKeysBookrecord, _indicesBookrecord);
        final TableInfo _existingBookrecord = TableInfo.read(_db, "bookrecord");
        // Any difference in columns, nullability, keys, foreign keys or indices throws with both
        // descriptions. A migration that forgot a column therefore fails at open rather than on a
        // later query.
        if (! _infoBookrecord.equals(_existingBookrecord)) {
          throw new IllegalStateException("Migration didn't properly handle bookrecord(com.zalbenex.www.db.entity.BookRecordEntity).\n"
                  + " Expected:\n" + _infoBookrecord + "\n"
                  + " Found:\n" + _existingBookrecord);
        }
        // Nullability here must match the CREATE statement exactly. For example, title is nullable
        // there and marked false here, while retentionRatio is REAL NOT NULL on both sides.
        final HashMap<String, TableInfo.Column> _columnsCollectbooks = new HashMap<String, TableInfo.Column>(15);
        _columnsCollectbooks.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsCollectbooks.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsCollectbooks.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsCollectbooks.put("shortIntro", new TableInfo.Column("shortIntro", "TEXT", false, 0));
        _columnsCollectbooks.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsCollectbooks.put("hasCp", new TableInfo.Column("hasCp", "INTEGER", true, 0));
        _columnsCollectbooks.put("latelyFollower", new TableInfo.Column("latelyFollower", "INTEGER", true, 0));
        _columnsCollectbooks.put("retentionRatio", new TableInfo.Column("retentionRatio", "REAL", true, 0));
        _columnsCollectbooks.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsCollectbooks.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        _columnsCollectbooks.put("lastRead", new TableInfo.Column("lastRead", "TEXT", false, 0));
        _columnsCollectbooks.put("chaptersCount", new TableInfo.Column("chaptersCount", "INTEGER", true, 0));
        _columnsCollectbooks.put("lastChapter", new TableInfo.Column("lastChapter", "TEXT", false, 0));
        _columnsCollectbooks.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0));
        _columnsCollectbooks.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectbooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectbooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectbooks = new TableInfo("collectbooks", _columnsCollectbooks, _foreignKeysCollectbooks, _indicesCollectbooks);
        final TableInfo _existingCollectbooks = TableInfo.read(_db, "collectbooks");
        if (! _infoCollectbooks.equals(_existingCollectbooks)) {
          throw new IllegalStateException("Migration didn't properly handle collectbooks(com.zalbenex.www.db.entity.CollectBookEntity).\n"
                  + " Expected:\n" + _infoCollectbooks + "\n"
                  + " Found:\n" + _existingCollectbooks);
        }
        final HashMap<String, TableInfo.Column> _columnsBookchapters = new HashMap<String, TableInfo.Column>(8);
        _columnsBookchapters.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsBookchapters.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsBookchapters.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsBookchapters.put("taskName", new TableInfo.Column("taskName", "TEXT", false, 0));
        _columnsBookchapters.put("unreadble", new TableInfo.Column("unreadble", "INTEGER", true, 0));
        _columnsBookchapters.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0));
        _columnsBookchapters.put("start", new TableInfo.Column("start", "INTEGER", true, 0));
        _columnsBookchapters.put("end", new TableInfo.Column("end", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookchapters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookchapters = new HashSet<TableInfo.Index>(1);
        // The index is compared too: it is named index_bookchapters_bookId, is not unique and
        // covers bookId alone, matching the CREATE INDEX in createAllTables.
        _indicesBookchapters.add(new TableInfo.Index("index_bookchapters_bookId", false, Arrays.asList("bookId")));
        final TableInfo _infoBookchapters = new TableInfo("bookchapters", _columnsBookchapters, _foreignKeysBookchapters, _indicesBookchapters);
        final TableInfo _existingBookchapters = TableInfo.read(_db, "bookchapters");
        if (! _infoBookchapters.equals(_existingBookchapters)) {
          throw new IllegalStateException("Migration didn't properly handle bookchapters(com.zalbenex.www.db.entity.BookChapterEntity).\n"
                  + " Expected:\n" + _infoBookchapters + "\n"
                  + " Found:\n" + _existingBookchapters);
        }
      }
    }, "3cc5ca334a0645df1170af6004ca44be", "8801afe441d81d4c0653fa52f11c3e14");
    // The database file name and the open callback are handed to the factory from the
    // configuration, which decides the actual SQLite helper implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for tables listed here, so queries on a table missing from this
    // list never refresh.
    return new InvalidationTracker(this, "bookrecord","collectbooks","bookchapters");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them fails, endTransaction runs without
      // setTransactionSuccessful and rolls back, so no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookrecord`");
      _db.execSQL("DELETE FROM `collectbooks`");
      _db.execSQL("DELETE FROM `bookchapters`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages into the main file
      // and its cursor is closed at once. VACUUM then runs only when no outer transaction is still
      // open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BookRecordDao bookRecordDao() {
    // This is double-checked locking. The fast path reads the volatile field without locking, and
    // the synchronized block checks again so that two racing threads build only one
    // BookRecordDao_Impl.
    if (_bookRecordDao != null) {
      return _bookRecordDao;
    } else {
      synchronized(this) {
        if(_bookRecordDao == null) {
          _bookRecordDao = new BookRecordDao_Impl(this);
        }
        return _bookRecordDao;
      }
    }
  }

  @Override
  public CollectBookDao collectBookDao() {
    // This getter uses the same lazy pattern as bookRecordDao and locks on the same monitor.
    if (_collectBookDao != null) {
      return _collectBookDao;
    } else {
      synchronized(this) {
        if(_collectBookDao == null) {
          _collectBookDao = new CollectBookDao_Impl(this);
        }
        return _collectBookDao;
      }
    }
  }

  @Override
  public BookChapterDao bookChapterDao() {
    // This getter uses the same lazy pattern; all three getters lock on this database instance, so
    // creating one DAO briefly blocks creating the others.
    if (_bookChapterDao != null) {
      return _bookChapterDao;
    } else {
      synchronized(this) {
        if(_bookChapterDao == null) {
          _bookChapterDao = new BookChapterDao_Impl(this);
        }
        return _bookChapterDao;
      }
    }
  }
}
