/*
 * Drives the reading screen end to end under Robolectric. Each test writes a text book into the
 * app cache, saves it through BookRepository, starts ReadActivity from a throwaway host activity,
 * and waits until the page loader has a chapter list. It then acts through real touches, button
 * clicks and seek-bar callbacks. Results are read back from the data binding, the PageLoader, the
 * repository and the text PageView draws onto a shadow canvas. The helpers share the binding
 * field, which open() replaces on every call, so loader(), drawn() and tap() always act on the
 * reader opened most recently.
 */
package com.zalbenex.www.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.databinding.ActivityReadBinding;
import com.zalbenex.www.databinding.ItemCatalogBinding;
import com.zalbenex.www.db.entity.BookChapterEntity;
import com.zalbenex.www.db.entity.BookRecordEntity;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.widget.page.PageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityReadBinding binding;

    /**
     * Writes the text as UTF-8 to name.txt in the cache directory and saves that file as a local
     * book. A second call with the same name overwrites the same file.
     */
    private CollectBookEntity book(String name, String text) throws Exception {
        File file = new File(app.getCacheDir(), name + ".txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return BookRepository.getInstance().saveLocalBook(file);
    }

    /**
     * The first chapter carries 80 paragraph lines, enough for several pages, while the second and
     * third chapters are a line or two each. The third heading is Latin text, and the chapter test
     * expects it to be stored as a title too.
     */
    private static String threeChapters() {
        StringBuilder sb = new StringBuilder("第一章 开端\n");
        for (int i = 0; i < 80; i++) {
            sb.append("段落").append(i).append("：天色渐晚。\n");
        }
        return sb.append("第二章 中途\n风起了。\nChapter 3 End\n完。\n").toString();
    }

    /**
     * ReadActivity.start is called on a plain host activity so the intent it builds for the book
     * can be captured with getNextStartedActivity and used to build the real reader.
     */
    private ActivityController<ReadActivity> open(CollectBookEntity book) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReadActivity.start(host, book);
        ActivityController<ReadActivity> controller = Robolectric.buildActivity(ReadActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        binding = DataBindingUtil.getBinding(controller.get().findViewById(R.id.drawerlayout));
        // The loop sleeps, then drains the main looper, so work that finishes on another thread
        // and is posted back gets delivered. It stops after at most 100 rounds of 20 ms; if the
        // list never arrives, the test's own assertions fail later.
        for (int i = 0; i < 100 && loader().getChapterList() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return controller;
    }

    private PageLoader loader() {
        return binding.getPageLoader();
    }

    private static void idle() {
        // Runs only the tasks already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric draws nothing, so the drawer's slide is stepped here as drawing would. */
    private void settleDrawer() {
        // Ten 100 ms steps give the drawer one simulated second, and computeScroll advances its
        // scroller at each step.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            binding.drawerlayout.computeScroll();
        }
    }

    /** What PageView draws: the chapter title, the page's lines, then the page position. */
    private ShadowCanvas drawn() {
        // The bitmap takes the page view's laid-out size, and the shadow canvas records every
        // drawText call in order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(binding.pageView.getWidth(), binding.pageView.getHeight(), Bitmap.Config.ARGB_8888));
        binding.pageView.draw(canvas);
        return shadowOf(canvas);
    }

    /** A tap at a fraction of the page's width. */
    private void tap(float fraction) {
        // The touch lands at x = width × fraction, halfway down the page. Down and up at the same
        // point 50 ms apart make a tap, not a drag: 0.9 hits the right side, 0.1 the left side,
        // 0.5 the centre.
        long t = SystemClock.uptimeMillis();
        float x = binding.pageView.getWidth() * fraction;
        float y = binding.pageView.getHeight() / 2f;
        binding.pageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        binding.pageView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void opensBookWithTitleAndNavigationFinishes() throws Exception {
        ReadActivity activity = open(book("三章", threeChapters())).get();
        assertEquals("三章", binding.toolbar.getTitle().toString());
        ViewGroup drawer = (ViewGroup) binding.chapterCatalog.getParent();
        assertEquals("三章", ((TextView) drawer.getChildAt(0)).getText().toString());
        // The navigation icon is not reached by id; every ImageButton among the toolbar's children
        // is clicked instead.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            if (binding.toolbar.getChildAt(i) instanceof ImageButton) {
                binding.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chaptersAreStoredOnceAndPaged() throws Exception {
        CollectBookEntity book = book("三章", threeChapters());
        open(book);
        List<BookChapterEntity> stored = BookRepository.getInstance().getBookChapters(book.get_id());
        assertEquals(3, stored.size());
        assertEquals("Chapter 3 End", stored.get(2).getTitle());
        // Chapters are contiguous: each one starts where the previous one ends.
        assertEquals(stored.get(0).getEnd(), stored.get(1).getStart());
        assertEquals(3, BookRepository.getInstance().getCollectBook(book.get_id()).getChaptersCount());
        assertTrue(binding.seekBar.getMax() > 0);
        ShadowCanvas page = drawn();
        assertEquals("第一章 开端", page.getDrawnTextEvent(0).text);
        // The heading is also drawn as the first body line, indented by two ideographic spaces
        // (U+3000).
        assertEquals("\u3000\u3000第一章 开端", page.getDrawnTextEvent(1).text);
        // The position reads page/pages, where pages = seekBar max + 1 because progress is
        // zero-based.
        assertEquals("1/" + (binding.seekBar.getMax() + 1), page.getDrawnTextEvent(page.getTextHistoryCount() - 1).text);

        // The cover field holds the path of the book's text file. The fourth chapter appended here
        // must not appear on reopening, because the chapters were already stored.
        Files.write(new File(book.getCover()).toPath(), (threeChapters() + "第四章 新\n").getBytes(StandardCharsets.UTF_8));
        open(book);
        assertEquals(3, loader().getChapterList().size());
    }

    @Test
    public void tapsTurnPagesAcrossChaptersAndToggleMenu() throws Exception {
        open(book("三章", threeChapters()));
        // A right tap moves to page 1 and a left tap returns to page 0. A further left tap on the
        // book's first page leaves the reader in chapter 0.
        tap(0.9f);
        assertEquals(1, binding.seekBar.getProgress());
        tap(0.1f);
        assertEquals(0, binding.seekBar.getProgress());
        tap(0.1f);
        assertEquals(0, loader().getChapterPos());
        // A centre tap shows the menus, and a second one hides them again.
        tap(0.5f);
        assertEquals(View.VISIBLE, binding.bottomMenu.getVisibility());
        binding.readNext.performClick();
        tap(0.5f);
        assertEquals(View.GONE, binding.toolbar.getVisibility());
        assertEquals(1, loader().getChapterPos());
        // A left tap on the first page of chapter 1 lands on the last page of chapter 0, so
        // progress equals max.
        tap(0.1f);
        assertEquals(0, loader().getChapterPos());
        assertEquals(binding.seekBar.getMax(), binding.seekBar.getProgress());
        tap(0.9f);
        assertEquals(1, loader().getChapterPos());
        binding.readPrev.performClick();
        assertEquals(0, binding.seekBar.getProgress());
        assertEquals(0, loader().getChapterPos());
        SeekBar.OnSeekBarChangeListener seek = shadowOf(binding.seekBar).getOnSeekBarChangeListener();
        // Dragging to progress 2 shows the tip for page 3 of max + 1. The page only jumps once
        // tracking stops, and the next right tap then gives progress 3 and hides the tip.
        seek.onProgressChanged(binding.seekBar, 2, true);
        assertTrue(binding.readTip.getText().toString().endsWith("3/" + (binding.seekBar.getMax() + 1)));
        binding.seekBar.setProgress(2);
        seek.onStopTrackingTouch(binding.seekBar);
        tap(0.9f);
        assertEquals(3, binding.seekBar.getProgress());
        assertEquals(View.GONE, binding.readTip.getVisibility());
    }

    @Test
    public void catalogueMarksCurrentChapterAndJumps() throws Exception {
        open(book("三章", threeChapters()));
        // readNext moves to chapter 1, which the catalogue must show as selected.
        binding.readNext.performClick();
        binding.readCatalog.performClick();
        settleDrawer();
        assertTrue(binding.drawerlayout.isDrawerOpen(GravityCompat.START));
        RecyclerView list = binding.chapterCatalog;
        assertEquals(3, list.getAdapter().getItemCount());
        ItemCatalogBinding first = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("第一章 开端", first.catalogChapter.getText().toString());
        assertFalse(first.catalogChapter.isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.catalog_chapter).isSelected());
        // Clicking the third entry jumps to chapter 2 and closes the drawer once the slide has
        // settled.
        list.getChildAt(2).performClick();
        idle();
        assertEquals(2, loader().getChapterPos());
        settleDrawer();
        assertFalse(binding.drawerlayout.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void nightModeSwapsTextColoursAndIsKept() throws Exception {
        open(book("三章", threeChapters()));
        assertEquals("夜间", binding.readNightMode.getText().toString());
        // The day colour is kept so the second toggle can be checked against it.
        int dayBg = loader().getBgColor();
        binding.readNightMode.performClick();
        idle();
        assertEquals("日间", binding.readNightMode.getText().toString());
        assertEquals(app.getColor(R.color.read_night_bg), loader().getBgColor());
        // The binding's background colour follows the loader's colour.
        assertEquals(Integer.valueOf(loader().getBgColor()), binding.getBgColor());
        // Reopening keeps night mode, so the choice is persisted, not held in the activity.
        open(book("三章", threeChapters()));
        assertEquals("日间", binding.readNightMode.getText().toString());
        binding.readNightMode.performClick();
        assertEquals(dayBg, loader().getBgColor());
    }

    @Test
    public void leavingSavesPositionAndReopeningRestoresIt() throws Exception {
        CollectBookEntity book = book("三章", threeChapters());
        ActivityController<ReadActivity> controller = open(book);
        // Two right taps reach page 2 of chapter 0. pause().stop() must write that record and the
        // last chapter's title.
        tap(0.9f);
        tap(0.9f);
        controller.pause().stop();
        BookRecordEntity record = BookRepository.getInstance().getBookRecord(book.get_id());
        assertEquals(0, record.getChapter());
        assertEquals(2, record.getPagePos());
        assertEquals("第一章 开端", BookRepository.getInstance().getCollectBook(book.get_id()).getLastChapter());
        open(book);
        assertEquals(2, binding.seekBar.getProgress());
    }

    @Test
    public void emptyFileIsOneEmptyPageAndTheBookEndStops() throws Exception {
        open(book("空", ""));
        // An empty file still yields one chapter with a single page, max 0. That page draws only
        // two texts, the title and the position.
        assertEquals(1, loader().getChapterList().size());
        assertEquals(0, binding.seekBar.getMax());
        assertEquals(2, drawn().getTextHistoryCount());
        open(book("三章", threeChapters()));
        // Two readNext clicks reach chapter 2, and a right tap goes to its last page. From there
        // next() reports that no page follows.
        binding.readNext.performClick();
        binding.readNext.performClick();
        tap(0.9f);
        assertEquals(2, loader().getChapterPos());
        assertEquals(binding.seekBar.getMax(), binding.seekBar.getProgress());
        assertFalse(loader().next());
    }
}
