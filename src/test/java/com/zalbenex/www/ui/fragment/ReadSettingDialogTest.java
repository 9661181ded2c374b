/*
 * Exercises the reader's settings dialog and auto-read dialog against a real ReadActivity. A
 * one-chapter book of 200 paragraph lines is opened, and the chosen dialog is shown through the
 * reader's own button and found by its fragment tag. Settings are changed either through the
 * dialog's widgets or directly on the DialogSettingViewModel taken from the activity. The effects
 * are read from the dialog's bound views, the PageLoader, the PageView mode, the window's
 * brightness and what the page draws. Settings written during one open are expected to be in force
 * when the same test opens the reader again.
 */
package com.zalbenex.www.ui.fragment;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.zalbenex.www.R;
import com.zalbenex.www.databinding.ActivityReadBinding;
import com.zalbenex.www.databinding.DialogFragmentAutoReadBinding;
import com.zalbenex.www.databinding.DialogFragmentReadBinding;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.activity.ReadActivity;
import com.zalbenex.www.viewmodel.DialogSettingViewModel;
import com.zalbenex.www.widget.page.PageLoader;
import com.zalbenex.www.widget.page.PageStyle;
import com.zalbenex.www.widget.page.PageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.zalbenex.www.viewmodel.DialogSettingViewModel.*;
import static com.zalbenex.www.viewmodel.adapter.DialogSettingBindingAdapter.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6 through the real reader and its two dialogs; a long one-chapter book. */
@RunWith(RobolectricTestRunner.class)
public class ReadSettingDialogTest {
    /**
     * The fields are filled by openReaderAndDialog and replaced on each call, so they always refer
     * to the latest reader and dialog.
     */
    private ReadActivity activity;
    private ActivityReadBinding reader;
    private DialogFragmentReadBinding dialog;
    private DialogSettingViewModel vm;

    /**
     * Advances the main looper's clock by millis and runs every task that falls due; idle(0) runs
     * only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the book in the reader, then one of its two dialogs through the reader's button. */
    private <T extends ViewDataBinding> T openReaderAndDialog(boolean autoRead) throws Exception {
        // The same file name is reused and overwritten on every open.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "设置.txt");
        StringBuilder text = new StringBuilder("第一章 开端\n");
        // No further heading follows, so all 200 lines form a single chapter spanning many pages.
        // That leaves room for the line count per page to shrink.
        for (int i = 0; i < 200; i++) {
            text.append("段落").append(i).append("：天色渐晚，风吹过山岗。\n");
        }
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReadActivity.start(host, BookRepository.getInstance().saveLocalBook(file));
        activity = Robolectric.buildActivity(ReadActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        reader = DataBindingUtil.getBinding(activity.findViewById(R.id.drawerlayout));
        // Sleeps, then drains the main looper until the chapter list is posted back, for at most
        // 100 rounds of 20 ms.
        for (int i = 0; i < 100 && loader().getChapterList() == null; i++) {
            Thread.sleep(20);
            idle(0);
        }
        // The same view model is shared with the dialog, so values set on it here show up in the
        // dialog's views.
        vm = activity.getSettingViewModel();
        (autoRead ? reader.readBrief : reader.readSetting).performClick();
        idle(0);
        String tag = autoRead ? "AutoReadSettingDialogFragment" : "ReadSettingDialogFragment";
        // The binding is taken from the fragment's root view. The caller's type parameter must
        // match the dialog picked by autoRead, or the cast fails at the assignment.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentByTag(tag).getView());
    }

    private void openSettings() throws Exception {
        dialog = openReaderAndDialog(false);
    }

    private PageLoader loader() {
        return reader.getPageLoader();
    }

    /** What PageView draws: the chapter title, the page's lines, then the page position. */
    private ShadowCanvas drawn() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(reader.pageView.getWidth(), reader.pageView.getHeight(), Bitmap.Config.ARGB_8888));
        reader.pageView.draw(canvas);
        return shadowOf(canvas);
    }

    private int linesOnPage() {
        // Subtracts the title drawn above the lines and the position drawn below them.
        return drawn().getTextHistoryCount() - 2;
    }

    private Paint drawnTextPaint() {
        // Event 1 is the first body line, and its paint carries the font and colour the page uses.
        return drawn().getDrawnTextEvent(1).paint;
    }

    @Test
    public void dialogShowsTheSettingsAndFollowsThem() throws Exception {
        openSettings();
        // These are the defaults: size 18, spacing 10, default typeface, first background,
        // simulation page mode and automatic brightness.
        assertEquals("18", dialog.textsize.getText().toString());
        assertEquals("10", dialog.linespace.getText().toString());
        assertEquals(R.id.read_setting_typeface_default, dialog.typefaceGroup.getCheckedRadioButtonId());
        assertEquals(R.id.read_setting_bg_0, dialog.bgGroup.getCheckedRadioButtonId());
        assertEquals(R.id.read_setting_simulation, dialog.pageModeGroup.getCheckedRadioButtonId());
        assertTrue(dialog.brightnessAuto.isChecked());
        assertEquals(activity.getColor(PageStyle.BG_2.getBgColor()),
                ((ColorDrawable) dialog.readSettingBg2.getBackground()).getColor());
        vm.getTextSize().setValue(20);
        vm.getPageStyle().setValue(PageStyle.BG_3);
        vm.getVolumnControl().setValue(true);
        // Values set on the view model reach the dialog's views only once the looper has run.
        idle(0);
        assertEquals("20", dialog.textsize.getText().toString());
        assertEquals(R.id.read_setting_bg_3, dialog.bgGroup.getCheckedRadioButtonId());
        assertTrue(dialog.switch1.isChecked());
    }

    @Test
    public void textSizeAndLineSpaceRelayThePage() throws Exception {
        openSettings();
        int lines = linesOnPage();
        // Each click adds 1, so six clicks take 18 to 24, and larger text fits fewer lines.
        for (int i = 0; i < 6; i++) {
            dialog.textsizePlus.performClick();
        }
        idle(0);
        assertEquals("24", dialog.textsize.getText().toString());
        assertTrue(linesOnPage() < lines);
        lines = linesOnPage();
        // Each click adds 2, so five clicks take 10 to 20. Minus takes one step back down to 23
        // and 18.
        for (int i = 0; i < 5; i++) {
            dialog.linespacePlus.performClick();
        }
        idle(0);
        assertEquals("20", dialog.linespace.getText().toString());
        assertTrue(linesOnPage() < lines);
        dialog.textsizeMinus.performClick();
        dialog.linespaceMinus.performClick();
        assertEquals(Integer.valueOf(23), vm.getTextSize().getValue());
        assertEquals(Integer.valueOf(18), vm.getLineSpace().getValue());
    }

    @Test
    public void textSizeAndLineSpaceStayWithinBounds() throws Exception {
        openSettings();
        // At a bound, the plus or minus click leaves the value unchanged.
        vm.getTextSize().setValue(TEXT_SIZE_MAX);
        vm.getLineSpace().setValue(LINE_SPACE_MIN);
        dialog.textsizePlus.performClick();
        dialog.linespaceMinus.performClick();
        assertEquals(Integer.valueOf(TEXT_SIZE_MAX), vm.getTextSize().getValue());
        assertEquals(Integer.valueOf(LINE_SPACE_MIN), vm.getLineSpace().getValue());
        vm.getTextSize().setValue(TEXT_SIZE_MIN);
        vm.getLineSpace().setValue(LINE_SPACE_MAX);
        dialog.textsizeMinus.performClick();
        dialog.linespacePlus.performClick();
        assertEquals(Integer.valueOf(TEXT_SIZE_MIN), vm.getTextSize().getValue());
        assertEquals(Integer.valueOf(LINE_SPACE_MAX), vm.getLineSpace().getValue());
    }

    @Test
    public void typefacesChangeTheReadersFont() throws Exception {
        openSettings();
        Typeface initial = drawnTextPaint().getTypeface();
        List<Typeface> faces = new ArrayList<>();
        for (RadioButton button : new RadioButton[]{dialog.readSettingTypefaceDefault, dialog.readSettingTypefaceSong,
                dialog.readSettingTypefaceFangsong, dialog.readSettingTypefaceHei}) {
            // Each click redraws at once, so the paint read straight after the click already holds
            // that button's face. All four faces must differ, and the default must match the one
            // in use at opening.
            button.performClick();
            faces.add(drawnTextPaint().getTypeface());
        }
        idle(0);
        assertEquals(R.id.read_setting_typeface_hei, dialog.typefaceGroup.getCheckedRadioButtonId());
        assertEquals(initial, faces.get(0));
        assertEquals(4, new HashSet<>(faces).size());
    }

    @Test
    public void backgroundsAndPageModesApplyAtOnce() throws Exception {
        openSettings();
        // Background and font colour come from the PageStyle and apply without idling.
        dialog.readSettingBg2.performClick();
        assertEquals(activity.getColor(PageStyle.BG_2.getBgColor()), loader().getBgColor());
        assertEquals(activity.getColor(PageStyle.BG_2.getFontColor()), drawnTextPaint().getColor());
        assertEquals(Integer.valueOf(loader().getBgColor()), reader.getBgColor());
        dialog.readSettingCover.performClick();
        assertEquals(PageView.MODE_COVER, reader.pageView.getPageMode());
        dialog.readSettingScroll.performClick();
        assertEquals(PageView.MODE_SCROLL, reader.pageView.getPageMode());
        dialog.readSettingNone.performClick();
        assertEquals(PageView.MODE_NONE, reader.pageView.getPageMode());
        dialog.readSettingSimulation.performClick();
        assertEquals(PageView.MODE_SIMULATION, reader.pageView.getPageMode());
    }

    @Test
    public void brightnessBarSetsTheWindowAndAutoHandsItBack() throws Exception {
        openSettings();
        // Progress 200 sets window brightness to 200 / 255 ≈ 0.784 and unchecks auto.
        shadowOf(dialog.brightness).getOnSeekBarChangeListener().onProgressChanged(dialog.brightness, 200, true);
        idle(0);
        assertFalse(dialog.brightnessAuto.isChecked());
        assertEquals(200 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        // Checking auto sets BRIGHTNESS_OVERRIDE_NONE, which hands brightness back to the system.
        dialog.brightnessAuto.performClick();
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE,
                activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void volumeSwitchMakesVolumeKeysTurnPages() throws Exception {
        openSettings();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN);
        // With the switch on, volume down is consumed and turns one page. With it off, onKeyDown
        // returns false and the page stays at 1.
        dialog.switch1.performClick();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        assertEquals(1, reader.seekBar.getProgress());
        dialog.switch1.performClick();
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, down));
        assertEquals(1, reader.seekBar.getProgress());
    }

    @Test
    public void settingsAreInForceOnTheNextOpen() throws Exception {
        openSettings();
        // One click of each kind is made here: size 18 becomes 19, plus background 1, scroll mode,
        // the song typeface, the volume switch and brightness 90. The second open must show every
        // one of them.
        dialog.textsizePlus.performClick();
        dialog.readSettingBg1.performClick();
        dialog.readSettingScroll.performClick();
        dialog.readSettingTypefaceSong.performClick();
        dialog.switch1.performClick();
        shadowOf(dialog.brightness).getOnSeekBarChangeListener().onProgressChanged(dialog.brightness, 90, true);
        openSettings();
        assertEquals("19", dialog.textsize.getText().toString());
        assertEquals(R.id.read_setting_typeface_song, dialog.typefaceGroup.getCheckedRadioButtonId());
        assertTrue(dialog.switch1.isChecked());
        assertEquals(activity.getColor(PageStyle.BG_1.getBgColor()), loader().getBgColor());
        assertEquals(PageView.MODE_SCROLL, reader.pageView.getPageMode());
        assertEquals(90 / 255f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void bindingAdapterMapsEachValueToItsRadioButton() {
        // Row i holds the radio ids for typeface index i, PageStyle.values()[i] and page mode i.
        int[][] ids = {{R.id.read_setting_typeface_default, R.id.read_setting_bg_0, R.id.read_setting_simulation},
                {R.id.read_setting_typeface_song, R.id.read_setting_bg_1, R.id.read_setting_cover},
                {R.id.read_setting_typeface_fangsong, R.id.read_setting_bg_2, R.id.read_setting_scroll},
                {R.id.read_setting_typeface_hei, R.id.read_setting_bg_3, R.id.read_setting_none}};
        for (int i = 0; i < 4; i++) {
            assertEquals(ids[i][0], typefaceToId(i));
            assertEquals(ids[i][1], bgToId(PageStyle.values()[i]));
            assertEquals(ids[i][2], pageModeToId(i));
        }
        // A null background maps to the first background's button.
        assertEquals(R.id.read_setting_bg_0, bgToId(null));
    }

    @Test
    public void autoReadStartsAtTheChosenSpeedUntilATouch() throws Exception {
        DialogFragmentAutoReadBinding auto = openReaderAndDialog(true);
        // Speed 10 shows as "10" and gives a 2000 ms interval, as the interval test below asserts.
        auto.seekBarAutoRead.setProgress(10);
        assertEquals("10", auto.textViewSpeedValue.getText().toString());
        auto.btnStartAutoRead.performClick();
        idle(0);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("AutoReadSettingDialogFragment"));
        assertEquals(View.VISIBLE, reader.autoReadStatusText.getVisibility());
        // After 1 s of the 2 s interval no page has turned, and the countdown bar reads 1000 ±
        // 100.
        idle(1000);
        assertEquals(0, reader.seekBar.getProgress());
        assertEquals(1000, reader.autoReadCountdownBar.getProgress(), 100);
        // By 2.1 s the first turn has happened, giving progress 1.
        idle(1100);
        assertEquals(1, reader.seekBar.getProgress());
        long t = SystemClock.uptimeMillis();
        // A tap at (100, 10) stops auto-reading: after a further 5 s the countdown bar is gone and
        // progress is still 1.
        reader.pageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        reader.pageView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 10, 0));
        idle(5000);
        assertEquals(View.GONE, reader.autoReadCountdownBar.getVisibility());
        assertEquals(1, reader.seekBar.getProgress());
    }

    @Test
    public void autoReadIntervalRunsFromTwentySecondsAtSpeedOneToTwoAtTen() {
        // Speed 1 gives 20 s, speed 10 gives 2 s, and speed 0 is expected to give the same 20 s as
        // speed 1.
        assertEquals(20000L, ReadActivity.autoReadInterval(1));
        assertEquals(2000L, ReadActivity.autoReadInterval(10));
        assertEquals(20000L, ReadActivity.autoReadInterval(0));
    }
}
