/*
 * Declares the chapter data-access contract: insert one or many chapters, delete every chapter of
 * a book, and load a book's chapters by its id.
 */
package com.zalbenex.www.db.dao;

import com.zalbenex.www.db.entity.BookChapterEntity;

import java.util.List;

public interface BookChapterDao {
    /**
     * 插入章节
     */
    void insertBookChapter(BookChapterEntity bookChapterEntity);

    /**
     * 插入章节列表
     */
    List<Long> insertBookChapters(List<BookChapterEntity> bookChapterEntities);

    /**
     * 删除章节列表
     */
    void deleteChapterList(String bookId);

    /**
     * 获取章节列表
     */
    List<BookChapterEntity> loadBookChapterList(String bookId);
}
