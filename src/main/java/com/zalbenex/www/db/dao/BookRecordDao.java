/*
 * Declares saving, deleting and loading a book's reading record, keyed by book id.
 */
package com.zalbenex.www.db.dao;

import com.zalbenex.www.db.entity.BookRecordEntity;

public interface BookRecordDao {
    void insertBookRecord(BookRecordEntity record);

    void deleteBookRecordById(String bookId);

    BookRecordEntity loadBookRecordById(String bookId);
}
