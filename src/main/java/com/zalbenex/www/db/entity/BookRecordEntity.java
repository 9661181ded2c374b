/*
 * One reading-position row in table bookrecord, keyed by bookId, holding a chapter index and a
 * page position. BookRepository loads and saves it and deletes it together with its shelf book.
 */
package com.zalbenex.www.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * 阅读记录：每本书一条，记下读到的章节和页
 */
@Entity(tableName = "bookrecord")
public class BookRecordEntity {
    @PrimaryKey
    @NonNull
    private String bookId;
    private int chapter;
    private int pagePos;

    /**
     * There are no setters, so a new position means a new entity for the same bookId.
     */
    public BookRecordEntity(@NonNull String bookId, int chapter, int pagePos) {
        this.bookId = bookId;
        this.chapter = chapter;
        this.pagePos = pagePos;
    }

    @NonNull
    public String getBookId() {
        return bookId;
    }

    public int getChapter() {
        return chapter;
    }

    public int getPagePos() {
        return pagePos;
    }
}
