/*
 * Shows a collected book through a PageLoader that draws into the binding's page view, with a
 * menu, a chapter drawer, a page seek bar, night mode and timed page turning. onCreate builds the
 * loader, the bindings and the listeners, links every reading setting from the shared
 * DialogSettingViewModel to the loader, and only then opens the book. The setting dialogs reach
 * this activity by casting their host: the reading dialog takes the view model through
 * getSettingViewModel, and the auto-read dialog calls startAutoRead. Auto read is a Runnable that
 * keeps re-posting itself on a main-thread Handler, and onPause stops it and saves the reading
 * record.
 */
package com.zalbenex.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.CatalogAdapter;
import com.zalbenex.www.databinding.ActivityReadBinding;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.ui.fragment.AutoReadSettingDialogFragment;
import com.zalbenex.www.ui.fragment.ReadSettingDialogFragment;
import com.zalbenex.www.viewmodel.DialogSettingViewModel;
import com.zalbenex.www.widget.page.PageLoader;
import com.zalbenex.www.widget.page.PageView;
import com.zalbenex.www.widget.page.TxtChapter;

import java.util.List;

/**
 * The reader: pages of a local txt book, the menu, the catalogue drawer, night mode and auto read.
 */
public class ReadActivity extends AppCompatActivity {
    /**
     * Intent extra key; start() writes the book under it and onCreate reads it back.
     */
    private static final String EXTRA_BOOK = "book";
    private static final String PREF_NAME = "read_setting";
    private static final String KEY_NIGHT_MODE = "nightMode";
    /**
     * Period in milliseconds of mAutoReadTick, so the countdown bar moves in 100 ms steps and a
     * page turn can come up to 100 ms after its interval ends.
     */
    private static final long AUTO_READ_TICK = 100;

    private ActivityReadBinding mBinding;
    private CollectBookEntity mBook;
    private PageLoader mPageLoader;
    private CatalogAdapter mCatalogAdapter;
    private DialogSettingViewModel mSettingViewModel;
    private SharedPreferences mPreferences;
    private final Presenter mPresenter = new Presenter();
    private boolean isNightMode;
    /**
     * Read by the page touch listener, so a tap while the menu is up only hides the menu.
     */
    private boolean isMenuShowing;
    /**
     * Follows the view model; while true, onKeyDown turns pages with the volume keys.
     */
    private boolean isVolumnControl;

    /**
     * Bound to the main looper, so the tick runs on the UI thread and may touch views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /** Time between two automatic page turns; 0 while auto read is off. */
    private long mAutoReadInterval;
    /** When the countdown to the next automatic page turn started. */
    private long mAutoReadStart;
    private final Runnable mAutoReadTick = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Page turns only once a full interval has passed since mAutoReadStart; ticks in
            // between only move the countdown bar.
            if (now - mAutoReadStart >= mAutoReadInterval) {
                mAutoReadStart = now;
                // A false result from turnNext ends auto read and also ends the loop, because
                // nothing is posted again.
                if (!mBinding.pageView.turnNext()) {
                    stopAutoRead();
                    return;
                }
            }
            // Shows the milliseconds left: with a 4000 ms interval and 1500 ms elapsed the bar is
            // at 2500, and right after a turn it is back at the full 4000.
            mBinding.autoReadCountdownBar.setProgress((int) (mAutoReadInterval - (now - mAutoReadStart)));
            // Re-posts itself, so the loop runs until removeCallbacks drops it.
            mHandler.postDelayed(this, AUTO_READ_TICK);
        }
    };

    public static void start(Context context, CollectBookEntity book) {
        Intent intent = new Intent(context, ReadActivity.class);
        intent.putExtra(EXTRA_BOOK, book);
        context.startActivity(intent);
    }

    /** Auto read speed 1..10 (the seek bar of the auto-read dialog) to the time per page: 20 s down to 2 s. */
    public static long autoReadInterval(int speed) {
        // Clamps to 1..10 first, then (11 - speed) * 2 s: speed 1 gives 20000 ms, speed 5 gives
        // 12000 ms, speed 10 gives 2000 ms, and out-of-range speeds 0 or 15 give 20000 and 2000.
        return (11 - Math.max(1, Math.min(10, speed))) * 2000L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_read);
        mBook = (CollectBookEntity) getIntent().getSerializableExtra(EXTRA_BOOK);
        mPreferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        // Night mode is stored in preferences, so it survives restarts; it is off on first run.
        isNightMode = mPreferences.getBoolean(KEY_NIGHT_MODE, false);
        mSettingViewModel = new DialogSettingViewModel(this);

        mPageLoader = new PageLoader(mBinding.pageView, mBook);
        mPageLoader.setNightMode(isNightMode);
        mPageLoader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onChaptersLoaded(List<TxtChapter> chapters) {
                // mCatalogAdapter is assigned further down in onCreate, before openBook is called,
                // so it exists when this callback runs.
                mCatalogAdapter.setList(chapters);
            }

            @Override
            public void onPageChange(int chapter, int page, int pageCount) {
                // The seek bar holds a zero-based page index: 12 pages give a max of 11, and
                // max(0, ...) keeps the max from going negative when there are no pages.
                mBinding.seekBar.setMax(Math.max(0, pageCount - 1));
                mBinding.seekBar.setProgress(page);
            }
        });

        mBinding.setPresenter(mPresenter);
        mBinding.setTitle(mBook.getTitle());
        mBinding.setIsNightMode(isNightMode);
        // Read after setNightMode, so the background already matches the mode.
        mBinding.setBgColor(mPageLoader.getBgColor());
        mBinding.setPageLoader(mPageLoader);

        mCatalogAdapter = new CatalogAdapter();
        mCatalogAdapter.setOnItemClickListener(position -> {
            mPageLoader.skipToChapter(position);
            mBinding.drawerlayout.closeDrawer(GravityCompat.START);
        });
        mBinding.chapterCatalog.setLayoutManager(new LinearLayoutManager(this));
        mBinding.chapterCatalog.setAdapter(mCatalogAdapter);
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from onPageChange reports fromUser as false, so only a drag by the
                // user shows the tip.
                if (fromUser) {
                    List<TxtChapter> chapters = mPageLoader.getChapterList();
                    String title = chapters == null ? "" : chapters.get(mPageLoader.getChapterPos()).getTitle();
                    // Shown one-based: progress 4 with max 11 shows page 5 of 12.
                    mBinding.readTip.setText(getString(R.string.read_tip_page, title, progress + 1, seekBar.getMax() + 1));
                    mBinding.readTip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mBinding.readTip.setVisibility(View.GONE);
                // The jump happens only when the finger lifts; during the drag only the tip
                // changes.
                mPageLoader.skipToPage(seekBar.getProgress());
            }
        });

        // Observers are added before openBook; LiveData gives each observer its current value once
        // the activity is started, so the saved settings reach the loader.
        observeSettings();
        mPageLoader.openBook();
    }

    /** Every reading setting is applied to the page as soon as it changes. */
    private void observeSettings() {
        mSettingViewModel.getTextSize().observe(this, mPageLoader::setTextSize);
        mSettingViewModel.getLineSpace().observe(this, mPageLoader::setLineSpace);
        mSettingViewModel.getTypeface().observe(this, mPageLoader::setTypeface);
        mSettingViewModel.getPageStyle().observe(this, pageStyle -> {
            mPageLoader.setPageStyle(pageStyle);
            // A new page style changes the background, so the bound color is read again.
            mBinding.setBgColor(mPageLoader.getBgColor());
        });
        mSettingViewModel.getPageMode().observe(this, mBinding.pageView::setPageMode);
        // Both brightness observers call applyBrightness, because it reads both values.
        mSettingViewModel.getBrightness().observe(this, brightness -> applyBrightness());
        mSettingViewModel.getIsBrightnessAuto().observe(this, auto -> applyBrightness());
        mSettingViewModel.getVolumnControl().observe(this, volumnControl -> isVolumnControl = volumnControl);
    }

    private void applyBrightness() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Boolean.TRUE.equals treats a null auto flag as manual brightness.
        if (Boolean.TRUE.equals(mSettingViewModel.getIsBrightnessAuto().getValue())) {
            // BRIGHTNESS_OVERRIDE_NONE gives control back to the system brightness.
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Scales to the window's 0..1 range and never below 1/255: 128 gives about 0.50, and 0
            // gives 1/255.
            params.screenBrightness = Math.max(1, mSettingViewModel.getBrightness().getValue()) / 255f;
        }
        getWindow().setAttributes(params);
    }

    public DialogSettingViewModel getSettingViewModel() {
        return mSettingViewModel;
    }

    /** Turns pages by themselves at the speed's interval until a touch on the page stops it. */
    public void startAutoRead(int speed) {
        mAutoReadInterval = autoReadInterval(speed);
        // The countdown starts now, so the first automatic turn comes one full interval after the
        // start.
        mAutoReadStart = SystemClock.uptimeMillis();
        setMenuVisible(false);
        mBinding.autoReadCountdownBar.setMax((int) mAutoReadInterval);
        mBinding.autoReadCountdownBar.setProgress((int) mAutoReadInterval);
        mBinding.autoReadCountdownBar.setVisibility(View.VISIBLE);
        mBinding.autoReadStatusText.setVisibility(View.VISIBLE);
        // Removing any pending tick first means a second start restarts the one loop and never
        // runs two in parallel.
        mHandler.removeCallbacks(mAutoReadTick);
        mHandler.postDelayed(mAutoReadTick, AUTO_READ_TICK);
    }

    private void stopAutoRead() {
        // An interval of 0 is what the touch listener reads as auto read being off.
        mAutoReadInterval = 0;
        mHandler.removeCallbacks(mAutoReadTick);
        mBinding.autoReadCountdownBar.setVisibility(View.GONE);
        mBinding.autoReadStatusText.setVisibility(View.GONE);
    }

    private void setMenuVisible(boolean visible) {
        isMenuShowing = visible;
        int visibility = visible ? View.VISIBLE : View.GONE;
        mBinding.toolbar.setVisibility(visibility);
        mBinding.bottomMenu.setVisibility(visibility);
        if (!visible) {
            // Hiding the menu also hides a page tip that a drag may have left showing.
            mBinding.readTip.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isVolumnControl) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                mBinding.pageView.turnPrev();
                // Returning true consumes the key, so the volume does not change.
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                mBinding.pageView.turnNext();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Auto read never runs while the activity is paused, and the reading position is saved on
        // every pause.
        stopAutoRead();
        mPageLoader.saveRecord();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so it cannot touch views after the activity is gone.
        mHandler.removeCallbacks(mAutoReadTick);
        mPageLoader.closeBook();
    }

    public class Presenter {
        public final PageView.TouchListener touchListener = new PageView.TouchListener() {
            @Override
            public boolean onTouch() {
                // A tap first stops auto read, then hides the menu, and returns false in both
                // cases; it returns true only when neither applies.
                if (mAutoReadInterval > 0) {
                    stopAutoRead();
                    return false;
                }
                if (isMenuShowing) {
                    setMenuVisible(false);
                    return false;
                }
                return true;
            }

            @Override
            public void center() {
                setMenuVisible(true);
            }
        };

        public void finish(View view) {
            ReadActivity.this.finish();
        }

        public void catalogClick(View view) {
            setMenuVisible(false);
            // Highlights the current chapter and scrolls to it before the drawer opens.
            mCatalogAdapter.setSelectedChapter(mPageLoader.getChapterPos());
            mBinding.chapterCatalog.scrollToPosition(mPageLoader.getChapterPos());
            mBinding.drawerlayout.openDrawer(GravityCompat.START);
        }

        public void dialogClick(View view) {
            setMenuVisible(false);
            new ReadSettingDialogFragment().show(getSupportFragmentManager(), "ReadSettingDialogFragment");
        }

        public void autoReadClick(View view) {
            setMenuVisible(false);
            new AutoReadSettingDialogFragment().show(getSupportFragmentManager(), "AutoReadSettingDialogFragment");
        }

        public void nightModeClick(View view) {
            isNightMode = !isNightMode;
            // Saved with apply, so the preference write does not block the click.
            mPreferences.edit().putBoolean(KEY_NIGHT_MODE, isNightMode).apply();
            mPageLoader.setNightMode(isNightMode);
            mBinding.setIsNightMode(isNightMode);
            mBinding.setBgColor(mPageLoader.getBgColor());
        }

        public void preClick(View view) {
            // Moves by chapter index relative to the current chapter.
            mPageLoader.skipToChapter(mPageLoader.getChapterPos() - 1);
        }

        public void nextClick(View view) {
            mPageLoader.skipToChapter(mPageLoader.getChapterPos() + 1);
        }
    }
}
