package com.zalbenex.www.db.dao;

import android.arch.lifecycle.LiveData;

import com.zalbenex.www.db.entity.CollectBookEntity;

import java.util.List;

/**
 * Bookshelf storage for collected books, with both plain and LiveData reads of the full list.
 */
public interface CollectBookDao {

    /**
     * 添加收藏书籍
     *
     * @param collBook 收藏书籍
     */
    void insertCollectBook(CollectBookEntity collBook);

    /**
     * 存储收藏书本
     *
     * @param collBooks 收藏书籍集合
     */
    void insertCollectBooks(List<CollectBookEntity> collBooks);

    /**
     * 删除收藏书籍
     *
     * @param collBooks 收藏书籍
     */
    int deleteCollectBooks(List<CollectBookEntity> collBooks);

    /**
     * 获取收藏书籍
     *
     * @return 所有的收藏书籍
     */
    LiveData<List<CollectBookEntity>> loadAllCollectBooksWithLiveData();

    /**
     * Same rows as the LiveData variant but read once, with no updates after later changes.
     */
    List<CollectBookEntity> loadAllCollectBooks();

    /**
     * 根据id，获取CollectBook
     *
     * @param id 书籍id
     * @return 收藏书籍
     */
    CollectBookEntity getCollectBookById(String id);

    /**
     * 改变书籍的位置
     *
     * @param collBooks 收藏书籍集合
     */
    void changePosition(List<CollectBookEntity> collBooks);
}
