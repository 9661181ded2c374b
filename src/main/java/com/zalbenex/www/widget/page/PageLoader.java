/*
 * Loads a txt book, splits it into chapters once and keeps those bounds in the database, then
 * breaks the current chapter into screen-sized pages and draws them on the PageView. openBook
 * reads the text and chapters on an IO thread and then, on the main thread, calls relayout.
 * relayout needs both the chapters and the view size that prepareDisplay supplies. Only the
 * current chapter's pages are held; next, prev and the skip methods move within them or open a
 * neighbouring chapter and lay it out. Size, spacing and font setters lay the chapter out again,
 * while colour setters only repaint.
 */
package com.zalbenex.www.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.zalbenex.www.R;
import com.zalbenex.www.db.entity.BookChapterEntity;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Splits a local txt book into chapters, lays the current chapter out into pages that fit the
 * PageView and draws them.
 */
public class PageLoader {
    private static final String TAG = "PageLoader";
    /** A line such as "第一章 xxx", "第12回" or "Chapter 3" starts a chapter. */
    private static final Pattern CHAPTER_PATTERN = Pattern.compile(
            "^[ \\t\\u3000]*(第[0-9０-９零〇一二两三四五六七八九十百千万]+[章回节卷集部篇]|chapter[ \\t]*\\d+)[^\\r\\n]{0,30}$",
            Pattern.MULTILINE | Pattern.CASE_INSENSITIVE);
    private static final String INDENT = "\u3000\u3000";
    /**
     * Indexed by the typeface setting, so this order must follow that setting's values.
     */
    private static final String[] FONT_FAMILIES = {"sans-serif", "serif", "monospace", "sans-serif-medium"};
    private static final int MARGIN_DP = 16;
    private static final int TIP_HEIGHT_DP = 32;
    private static final int TIP_SIZE_SP = 12;

    public interface OnPageChangeListener {
        void onChaptersLoaded(List<TxtChapter> chapters);

        void onPageChange(int chapter, int page, int pageCount);
    }

    /** One page of a laid-out chapter. */
    public static class TxtPage {
        final String title;
        final List<String> lines;
        /** Offset in the chapter text where the page's first line starts. */
        final int start;
        /**
         * Zero-based index of the page in its chapter and the chapter's page count. Both are set
         * after layout and drawn as position+1/total.
         */
        int position;
        int total;

        TxtPage(String title, List<String> lines, int start) {
            this.title = title;
            this.lines = lines;
            this.start = start;
        }
    }

    private final Context mContext;
    private final PageView mPageView;
    private final CollectBookEntity mBook;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint();
    private OnPageChangeListener mListener;
    private Disposable mDisposable;

    /**
     * The whole book text without a leading BOM; chapter bounds are offsets into it.
     */
    private String mContent;
    private List<TxtChapter> mChapterList;
    /**
     * Pages of the chapter at mChapterPos only; null before the first layout and while openChapter
     * switches chapters.
     */
    private List<TxtPage> mPages;
    private int mChapterPos;
    /**
     * Index into mPages. It may be out of range before layout, e.g. when read from a saved record,
     * and relayout clamps it.
     */
    private int mPagePos;

    private int mWidth;
    private int mHeight;
    private float mLineSpace;
    private PageStyle mPageStyle = PageStyle.BG_0;
    private boolean mNightMode;
    private int mBgColor;

    public PageLoader(PageView pageView, CollectBookEntity book) {
        mContext = pageView.getContext();
        mPageView = pageView;
        mBook = book;
        mTextPaint.setTextSize(sp(18));
        mLineSpace = dp(8);
        mTipPaint.setTextSize(sp(TIP_SIZE_SP));
        // mPageView must already be set, since applyColors repaints it.
        applyColors();
        pageView.setPageLoader(this);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    /** Loads the chapters (split once, then read back from the database) and the saved position. */
    public void openBook() {
        mDisposable = Single.fromCallable(this::loadChapters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chapters -> {
                    // relayout does nothing yet if prepareDisplay has not given a size, and it
                    // runs again once that size arrives.
                    mChapterList = chapters;
                    if (mListener != null) {
                        mListener.onChaptersLoaded(chapters);
                    }
                    relayout();
                }, throwable -> {
                    Log.e(TAG, "openBook: ", throwable);
                    Toast.makeText(mContext, R.string.read_load_error, Toast.LENGTH_SHORT).show();
                });
    }

    public void closeBook() {
        if (mDisposable != null) {
            // Disposing drops a pending load, so its callbacks do not run after the book is
            // closed.
            mDisposable.dispose();
        }
    }

    private List<TxtChapter> loadChapters() throws Exception {
        String content = new String(Files.readAllBytes(new File(mBook.getCover()).toPath()), StandardCharsets.UTF_8);
        // A leading byte order mark is dropped so offsets match the shown text and a heading on
        // the first line can still match ^.
        mContent = content.startsWith("\uFEFF") ? content.substring(1) : content;
        BookRepository repository = BookRepository.getInstance();
        String bookId = mBook.get_id();
        List<TxtChapter> chapters = new ArrayList<>();
        List<BookChapterEntity> stored = repository.getBookChapters(bookId);
        // Chapters are split only when none are stored; later opens reuse the stored offsets,
        // which therefore must match this same text.
        if (stored == null || stored.isEmpty()) {
            chapters = splitChapters(mBook.getTitle(), mContent);
            List<BookChapterEntity> entities = new ArrayList<>();
            for (int i = 0; i < chapters.size(); i++) {
                TxtChapter chapter = chapters.get(i);
                // Each chapter id is the book id followed by # and the chapter index.
                entities.add(new BookChapterEntity(bookId + "#" + i, null, chapter.getTitle(), null, false,
                        bookId, chapter.getStart(), chapter.getEnd()));
            }
            repository.saveBookChapters(entities);
            mBook.setChaptersCount(chapters.size());
            // The updated chapter count is saved only for a book already in the collection.
            if (repository.getCollectBook(bookId) != null) {
                repository.saveCollectBook(mBook);
            }
        } else {
            for (BookChapterEntity entity : stored) {
                chapters.add(new TxtChapter(entity.getTitle(), entity.getStart(), entity.getEnd()));
            }
            // Stored rows are sorted by start offset so the list is in reading order whatever
            // order the database returns.
            chapters.sort((a, b) -> Long.compare(a.getStart(), b.getStart()));
        }
        BookRecordEntity record = repository.getBookRecord(bookId);
        if (record != null) {
            // The saved chapter is clamped to the book. The page is only kept non-negative here;
            // relayout clamps it to the page count.
            mChapterPos = Math.max(0, Math.min(record.getChapter(), chapters.size() - 1));
            mPagePos = Math.max(0, record.getPagePos());
        }
        return chapters;
    }

    /**
     * Splits the text at its chapter headings; text before the first heading that is not blank
     * becomes a chapter named after the book, and a text without headings is one chapter.
     */
    static List<TxtChapter> splitChapters(String bookTitle, String content) {
        List<TxtChapter> chapters = new ArrayList<>();
        Matcher matcher = CHAPTER_PATTERN.matcher(content);
        int start = 0;
        String title = bookTitle;
        // Each heading closes the text before it under the previous title. Example: "序言\n第一章
        // A\n…\n第二章 B\n…" gives the book title (from 0 to the first heading), then 第一章 A, then 第二章
        // B, which ends at the text length.
        while (matcher.find()) {
            // Only blank text before the first heading is skipped. Every later chunk starts with
            // its own heading line, so it is never blank.
            if (!content.substring(start, matcher.start()).trim().isEmpty()) {
                chapters.add(new TxtChapter(title, start, matcher.start()));
            }
            start = matcher.start();
            // Full-width spaces become plain spaces before trimming, so the title loses its
            // indent.
            title = matcher.group().replace('\u3000', ' ').trim();
        }
        // The last chapter, or the only one when no heading is found, runs to the end of the text.
        chapters.add(new TxtChapter(title, start, content.length()));
        return chapters;
    }

    /** Called by PageView when its size is known or changes. */
    void prepareDisplay(int width, int height) {
        mWidth = width;
        mHeight = height;
        relayout();
    }

    /** Lays the current chapter out again, staying on the page that holds the current text. */
    private void relayout() {
        if (mChapterList == null || mWidth <= 0 || mHeight <= 0) {
            return;
        }
        // -1 means no page is shown yet, so the page index is kept instead of a text offset.
        int offset = mPages != null ? mPages.get(mPagePos).start : -1;
        mPages = layoutChapter(mChapterList.get(mChapterPos));
        if (offset >= 0) {
            mPagePos = 0;
            // Picks the last page starting at or before the old offset. Example: offset 500 with
            // new pages starting at 0, 300 and 600 gives page 1.
            while (mPagePos < mPages.size() - 1 && mPages.get(mPagePos + 1).start <= offset) {
                mPagePos++;
            }
        } else {
            // After openChapter this clamps the requested page; prev passes Integer.MAX_VALUE,
            // which lands on the last page.
            mPagePos = Math.min(mPagePos, mPages.size() - 1);
        }
        notifyPageChange();
        mPageView.invalidate();
    }

    private List<TxtPage> layoutChapter(TxtChapter chapter) {
        // Bounds are clamped to the text length, so stored offsets past the end give a shorter
        // chapter instead of throwing.
        int from = (int) Math.min(chapter.getStart(), mContent.length());
        int to = (int) Math.min(chapter.getEnd(), mContent.length());
        String text = mContent.substring(from, to);
        float visibleWidth = mWidth - 2 * dp(MARGIN_DP);
        List<String> lines = new ArrayList<>();
        List<Integer> lineStarts = new ArrayList<>();
        int paraStart = 0;
        // Each pass takes the text up to the next newline. After the last piece, paraStart becomes
        // length + 1 and the loop ends.
        while (paraStart <= text.length()) {
            int paraEnd = text.indexOf('\n', paraStart);
            if (paraEnd < 0) {
                paraEnd = text.length();
            }
            String para = text.substring(paraStart, paraEnd);
            int lead = 0;
            // Leading control chars, spaces and full-width spaces are counted in lead, so the line
            // offsets below point at the first visible char.
            while (lead < para.length() && (para.charAt(lead) <= ' ' || para.charAt(lead) == '\u3000')) {
                lead++;
            }
            String body = para.substring(lead).trim();
            // Blank paragraphs produce no lines, so empty lines in the file take no space on the
            // page.
            if (!body.isEmpty()) {
                String s = INDENT + body;
                int done = 0;
                while (done < s.length()) {
                    // breakText returns how many chars fit in the width. At least 1 is taken so
                    // that a char wider than the line still moves the loop on.
                    int n = Math.max(1, mTextPaint.breakText(s, done, s.length(), true, visibleWidth, null));
                    lines.add(s.substring(done, done + n));
                    // Maps a line back to its chapter offset by discounting the indent. Example: a
                    // paragraph whose text starts at 100, with a first line of 20 chars (2 indent
                    // and 18 text), gives line starts 100 and 118.
                    lineStarts.add(paraStart + lead + Math.max(0, done - INDENT.length()));
                    done += n;
                }
            }
            paraStart = paraEnd + 1;
        }
        float bodyHeight = mHeight - 2 * dp(TIP_HEIGHT_DP);
        // n lines take n text heights plus n-1 gaps. Example: a 1000 px body, 50 px text and 20 px
        // spacing give 1020 / 70, so 14 lines.
        int linesPerPage = Math.max(1, (int) ((bodyHeight + mLineSpace) / (mTextPaint.getTextSize() + mLineSpace)));
        List<TxtPage> pages = new ArrayList<>();
        // The isEmpty test adds one empty page, starting at 0, for a chapter with no lines, so
        // mPages is never empty.
        for (int i = 0; i < lines.size() || pages.isEmpty(); i += linesPerPage) {
            int end = Math.min(lines.size(), i + linesPerPage);
            pages.add(new TxtPage(chapter.getTitle(), new ArrayList<>(lines.subList(i, end)),
                    i < lineStarts.size() ? lineStarts.get(i) : 0));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.get(i).position = i;
            pages.get(i).total = pages.size();
        }
        return pages;
    }

    /** Draws a page with its background: chapter title on top, text, page position at the bottom. */
    void drawPage(Canvas canvas, TxtPage page) {
        canvas.drawRect(0, 0, mWidth, mHeight, mBgPaint);
        if (page == null) {
            return;
        }
        float margin = dp(MARGIN_DP);
        float tipHeight = dp(TIP_HEIGHT_DP);
        // Places the tip baseline at half the band height plus the text size, roughly centring it
        // in the top band.
        float tipBaseline = (tipHeight + mTipPaint.getTextSize()) / 2;
        canvas.drawText(page.title, margin, tipBaseline, mTipPaint);
        // ascent is negative, so the first text line's top sits at the bottom of the title band.
        float y = tipHeight - mTextPaint.ascent();
        for (String line : page.lines) {
            canvas.drawText(line, margin, y, mTextPaint);
            y += mTextPaint.getTextSize() + mLineSpace;
        }
        String position = (page.position + 1) + "/" + page.total;
        canvas.drawText(position, mWidth - margin - mTipPaint.measureText(position),
                mHeight - tipHeight + tipBaseline, mTipPaint);
    }

    public boolean next() {
        if (mPages == null) {
            return false;
        }
        if (mPagePos < mPages.size() - 1) {
            mPagePos++;
            notifyPageChange();
            return true;
        }
        if (mChapterPos < mChapterList.size() - 1) {
            // Past the last page the next chapter opens on its first page; false is returned only
            // at the end of the last chapter.
            openChapter(mChapterPos + 1, 0);
            return true;
        }
        return false;
    }

    public boolean prev() {
        if (mPages == null) {
            return false;
        }
        if (mPagePos > 0) {
            mPagePos--;
            notifyPageChange();
            return true;
        }
        if (mChapterPos > 0) {
            // relayout clamps Integer.MAX_VALUE to the last page of the previous chapter.
            openChapter(mChapterPos - 1, Integer.MAX_VALUE);
            return true;
        }
        return false;
    }

    /** Opens the chapter at pos on its first page; positions outside the book are ignored. */
    public void skipToChapter(int pos) {
        if (mChapterList != null && pos >= 0 && pos < mChapterList.size()) {
            openChapter(pos, 0);
        }
    }

    public void skipToPage(int page) {
        if (mPages != null) {
            // Clamped to the current chapter, so 99 in a 12-page chapter gives page 11.
            mPagePos = Math.max(0, Math.min(page, mPages.size() - 1));
            notifyPageChange();
            mPageView.invalidate();
        }
    }

    private void openChapter(int chapter, int page) {
        mChapterPos = chapter;
        mPagePos = page;
        // Clearing mPages makes relayout keep the requested page index instead of looking up the
        // old text offset.
        mPages = null;
        relayout();
    }

    private void notifyPageChange() {
        if (mListener != null) {
            mListener.onPageChange(mChapterPos, mPagePos, mPages.size());
        }
    }

    /** Saves the position as the book's record, and the book's last-read time and chapter. */
    public void saveRecord() {
        if (mChapterList == null) {
            return;
        }
        BookRepository repository = BookRepository.getInstance();
        repository.saveBookRecord(new BookRecordEntity(mBook.get_id(), mChapterPos, mPagePos));
        mBook.setLastRead(String.valueOf(System.currentTimeMillis()));
        mBook.setLastChapter(mChapterList.get(mChapterPos).getTitle());
        // A book not in the collection still gets its record, but its entity is not saved.
        if (repository.getCollectBook(mBook.get_id()) != null) {
            repository.saveCollectBook(mBook);
        }
    }

    public void setTextSize(int textSize) {
        mTextPaint.setTextSize(sp(textSize));
        relayout();
    }

    public void setLineSpace(int lineSpace) {
        mLineSpace = dp(lineSpace);
        relayout();
    }

    /** 0 default, 1 song (serif), 2 fangsong (monospace), 3 hei (sans-serif-medium). */
    public void setTypeface(int typeface) {
        // Out-of-range values are clamped, so 7 uses the last family and -1 uses the first.
        String family = FONT_FAMILIES[Math.max(0, Math.min(typeface, FONT_FAMILIES.length - 1))];
        mTextPaint.setTypeface(Typeface.create(family, Typeface.NORMAL));
        relayout();
    }

    public void setPageStyle(PageStyle pageStyle) {
        mPageStyle = pageStyle;
        applyColors();
    }

    public void setNightMode(boolean nightMode) {
        mNightMode = nightMode;
        applyColors();
    }

    private void applyColors() {
        // Night mode overrides the page style for both font and background. Colours do not affect
        // layout, so only a repaint follows.
        int font = ContextCompat.getColor(mContext, mNightMode ? R.color.read_night_font : mPageStyle.getFontColor());
        mBgColor = ContextCompat.getColor(mContext, mNightMode ? R.color.read_night_bg : mPageStyle.getBgColor());
        mTextPaint.setColor(font);
        mTipPaint.setColor(font);
        mBgPaint.setColor(mBgColor);
        mPageView.invalidate();
    }

    /** The page background colour in force (style or night mode). */
    public int getBgColor() {
        return mBgColor;
    }

    public List<TxtChapter> getChapterList() {
        return mChapterList;
    }

    public int getChapterPos() {
        return mChapterPos;
    }

    public TxtPage getCurPage() {
        return mPages == null ? null : mPages.get(mPagePos);
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, mContext.getResources().getDisplayMetrics());
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
