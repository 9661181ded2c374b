/*
 * One chapter row in table bookchapters. Fields are set only through the constructor and read
 * through getters, so changing a chapter means building a new entity.
 */
package com.zalbenex.www.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * 书籍章节：本地书的章节以 start/end 记下它在文件中的位置
 */
@Entity(tableName = "bookchapters", indices = {@Index("bookId")})
public class BookChapterEntity {
    // A non-null primary key; Room rejects a null id.
    @PrimaryKey
    @NonNull
    private String id;
    private String link;
    private String title;
    private String taskName;
    private boolean unreadble;
    // Indexed, because chapters are loaded and deleted by book id (getBookChapters and
    // deleteCollectBooks in BookRepository).
    private String bookId;
    private long start;
    private long end;

    // Room builds rows through this constructor because there are no setters; each parameter name
    // matches its field.
    public BookChapterEntity(@NonNull String id, String link, String title, String taskName,
                             boolean unreadble, String bookId, long start, long end) {
        this.id = id;
        this.link = link;
        this.title = title;
        this.taskName = taskName;
        this.unreadble = unreadble;
        this.bookId = bookId;
        this.start = start;
        this.end = end;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getTaskName() {
        return taskName;
    }

    public boolean isUnreadble() {
        return unreadble;
    }

    public String getBookId() {
        return bookId;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
