/*
 * Immutable value: the title and the start and end offsets are fixed at construction, with no
 * range checks.
 */
package com.zalbenex.www.widget.page;

/**
 * One chapter of a txt book: its title and its character range [start, end) in the book text.
 */
public class TxtChapter {
    private final String title;
    private final long start;
    private final long end;

    public TxtChapter(String title, long start, long end) {
        this.title = title;
        this.start = start;
        this.end = end;
    }

    public String getTitle() {
        return title;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
