/*
 * Unit tests for the static PageLoader.splitChapters, which cuts a book's text into TxtChapter
 * ranges at heading lines.
 */
package com.zalbenex.www.widget.page;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class PageLoaderTest {

    @Test
    public void splitsAtHeadingsKeepingNonBlankPreface() {
        String text = "序言\r\n第12回 相会\r\n甲\n\u3000第三章\nCHAPTER 4 the end\n第一章的开头不算标题，因为这一行实在是太长了，超过了标题允许的长度呢呢呢呢\n";
        List<TxtChapter> chapters = PageLoader.splitChapters("书", text);
        assertEquals(4, chapters.size());
        assertEquals("书", chapters.get(0).getTitle());
        assertEquals("第12回 相会", chapters.get(1).getTitle());
        assertEquals("第三章", chapters.get(2).getTitle());
        assertEquals("CHAPTER 4 the end", chapters.get(3).getTitle());
        assertEquals(text.length(), chapters.get(3).getEnd());
        assertEquals(chapters.get(1).getEnd(), chapters.get(2).getStart());
    }

    @Test
    public void blankPrefaceIsDroppedAndNoHeadingsIsOneChapter() {
        List<TxtChapter> chapters = PageLoader.splitChapters("书", "\n \n第一章 起\n");
        assertEquals(1, chapters.size());
        // The blank preface "\n \n" is 3 chars long, so it is dropped and the single chapter
        // starts at offset 3.
        assertEquals(3, chapters.get(0).getStart());
        List<TxtChapter> plain = PageLoader.splitChapters("书", "只有正文。\nchapter\n5 个苹果。");
        assertEquals(1, plain.size());
        assertEquals("书", plain.get(0).getTitle());
    }
}
