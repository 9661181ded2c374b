/*
 * Room database over three tables (reading records, shelf books and chapters), each reached
 * through its DAO accessor; BookRepository builds one instance. Room requires this version number
 * to be raised whenever an entity's columns change.
 */
package com.zalbenex.www.db.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.zalbenex.www.db.dao.BookChapterDao;
import com.zalbenex.www.db.dao.BookRecordDao;
import com.zalbenex.www.db.dao.CollectBookDao;
import com.zalbenex.www.db.entity.BookChapterEntity;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;

/**
 * 书籍数据库；Room.databaseBuilder 按名字找到已生成的 BookDatabase_Impl
 */
@Database(entities = {BookRecordEntity.class, CollectBookEntity.class, BookChapterEntity.class}, version = 9)
public abstract class BookDatabase extends RoomDatabase {
    public abstract BookRecordDao bookRecordDao();

    public abstract CollectBookDao collectBookDao();

    public abstract BookChapterDao bookChapterDao();
}
