/*
 * A shelf book row in table collectbooks, a plain set of getter and setter pairs that Room maps to
 * columns. saveLocalBook fills only the id, cover, title, local flag, lastRead and chaptersCount;
 * every other field keeps its Java default (null, 0 or false). It is Serializable with a fixed
 * version id.
 */
package com.zalbenex.www.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 书架上的书；本地书的 _id 和 cover 都是 txt 文件的绝对路径，updated 为 null
 */
@Entity(tableName = "collectbooks")
public class CollectBookEntity implements Serializable {
    /**
     * Fixed so that serialized copies still read back after compatible field changes; changing it
     * makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * For a local book this is the absolute path, the same key FileBean uses to decide whether a
     * file is already on the shelf.
     */
    @PrimaryKey
    @NonNull
    private String _id;
    private String title;
    private String author;
    private String shortIntro;
    private String cover;
    private boolean hasCp;
    private int latelyFollower;
    private double retentionRatio;
    private int position;
    private String updated;
    /**
     * Held as text; saveLocalBook writes the current time in milliseconds as a decimal string.
     */
    private String lastRead;
    /**
     * 0 for a book new to the shelf; saveLocalBook copies it from an existing row with the same
     * path.
     */
    private int chaptersCount;
    private String lastChapter;
    private boolean isUpdate;
    /**
     * Set to true by saveLocalBook for books added from txt files.
     */
    private boolean isLocal;

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isHasCp() {
        return hasCp;
    }

    public void setHasCp(boolean hasCp) {
        this.hasCp = hasCp;
    }

    public int getLatelyFollower() {
        return latelyFollower;
    }

    public void setLatelyFollower(int latelyFollower) {
        this.latelyFollower = latelyFollower;
    }

    public double getRetentionRatio() {
        return retentionRatio;
    }

    public void setRetentionRatio(double retentionRatio) {
        this.retentionRatio = retentionRatio;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getLastRead() {
        return lastRead;
    }

    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public int getChaptersCount() {
        return chaptersCount;
    }

    public void setChaptersCount(int chaptersCount) {
        this.chaptersCount = chaptersCount;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }
}
