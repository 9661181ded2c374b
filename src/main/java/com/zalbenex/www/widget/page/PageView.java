/*
 * Draws the page loader's current page and animates turns between pages. Each touch is classified
 * as a tap or a swipe when the finger lifts and routed to turn(), which asks the loader to move,
 * keeps the page that was showing and starts a progress animation. onDraw then composes the old
 * and new pages according to the mode and the progress. The loader is sized to the view either
 * when it is attached to a view that is already laid out or on the next size change.
 */
package com.zalbenex.www.widget.page;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Draws the current page of its PageLoader and turns pages on taps: the right third goes forward,
 * the left third back, the middle is handed to the TouchListener.
 */
public class PageView extends View {
    /**
     * onDraw treats every value other than cover and scroll as the clipping simulation; MODE_NONE
     * only removes the animation in turn().
     */
    public static final int MODE_SIMULATION = 0;
    public static final int MODE_COVER = 1;
    public static final int MODE_SCROLL = 2;
    public static final int MODE_NONE = 3;
    private static final long TURN_DURATION = 300;

    public interface TouchListener {
        /** Called when a touch starts; false consumes the whole touch. */
        boolean onTouch();

        /** A tap in the middle of the page. */
        void center();
    }

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private int mPageMode = MODE_SIMULATION;
    /**
     * Translucent black line, 4 px wide, drawn along the moving edge of the top page.
     */
    private final Paint mShadowPaint = new Paint();
    /**
     * Movement beyond this many pixels along either axis makes a touch a swipe rather than a tap.
     */
    private final int mTouchSlop;

    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    /**
     * Set on ACTION_DOWN when the listener's onTouch returns false, and the matching ACTION_UP is
     * then ignored. A null listener never consumes a touch.
     */
    private boolean mConsumed;

    /** The page being turned away and how far the turn is (0..1). */
    private PageLoader.TxtPage mOldPage;
    private boolean mTurnNext;
    /**
     * Starts at 1 so that, before any turn, onDraw draws only the current page.
     */
    private float mTurnProgress = 1f;
    private ValueAnimator mAnimator;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mShadowPaint.setColor(Color.argb(80, 0, 0, 0));
        mShadowPaint.setStrokeWidth(4);
    }

    void setPageLoader(PageLoader pageLoader) {
        mPageLoader = pageLoader;
        // If the view is already laid out, the loader is sized now; otherwise onSizeChanged does
        // it on the first layout.
        if (getWidth() > 0 && getHeight() > 0) {
            pageLoader.prepareDisplay(getWidth(), getHeight());
        }
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /** MODE_SIMULATION, MODE_COVER, MODE_SCROLL or MODE_NONE. */
    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    public int getPageMode() {
        return mPageMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mMoved = false;
                mConsumed = mTouchListener != null && !mTouchListener.onTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop the touch stays a swipe, even if the finger returns near
                // where it started.
                if (Math.abs(x - mDownX) > mTouchSlop || Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mConsumed) {
                    break;
                }
                if (mMoved) {
                    // a swipe to the left or up goes forward
                    float dx = x - mDownX;
                    float dy = y - mDownY;
                    // The longer axis decides. With dx = -50 and dy = 20, dx is compared and is
                    // negative, so the turn goes forward; with dx = 10 and dy = 40, dy is compared
                    // and is positive, so it goes back. Ties go to dx.
                    if ((Math.abs(dx) >= Math.abs(dy) ? dx : dy) < 0) {
                        turnNext();
                    } else {
                        turnPrev();
                    }
                } else if (x > getWidth() * 2 / 3f) {
                    // Taps are split by thirds of the width: with a width of 900, x above 600 goes
                    // forward, x below 300 goes back, and 300 to 600 reaches center().
                    turnNext();
                } else if (x < getWidth() / 3f) {
                    turnPrev();
                } else if (mTouchListener != null) {
                    mTouchListener.center();
                }
                break;
            default:
                break;
        }
        // Always true, so the view receives the rest of every gesture, including consumed ones.
        return true;
    }

    public boolean turnNext() {
        return turn(true);
    }

    public boolean turnPrev() {
        return turn(false);
    }

    private boolean turn(boolean next) {
        if (mPageLoader == null) {
            return false;
        }
        // Taken before next() or prev() moves the loader, so the outgoing page can still be drawn.
        // A refused move returns false and leaves any running turn alone.
        PageLoader.TxtPage old = mPageLoader.getCurPage();
        if (!(next ? mPageLoader.next() : mPageLoader.prev())) {
            return false;
        }
        if (mAnimator != null) {
            // Stops the previous turn's listener from writing its progress into this turn.
            mAnimator.cancel();
        }
        mOldPage = old;
        mTurnNext = next;
        if (mPageMode == MODE_NONE) {
            // Progress 1 sends onDraw straight to the current page, which makes the turn instant.
            mTurnProgress = 1f;
        } else {
            mAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(TURN_DURATION);
            mAnimator.addUpdateListener(animation -> {
                mTurnProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            // Reset before start so the first frame still shows the old page in full.
            mTurnProgress = 0f;
            mAnimator.start();
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader == null) {
            return;
        }
        PageLoader.TxtPage current = mPageLoader.getCurPage();
        if (mOldPage == null || mTurnProgress >= 1f) {
            mPageLoader.drawPage(canvas, current);
            return;
        }
        float p = mTurnProgress;
        int w = getWidth();
        int h = getHeight();
        // the page that lies on top during the turn, and the one underneath
        PageLoader.TxtPage top = mTurnNext ? mOldPage : current;
        PageLoader.TxtPage under = mTurnNext ? current : mOldPage;
        // how much of the top page still covers the screen
        float shown = mTurnNext ? 1f - p : p;
        // shown is the part of the width the top page still covers: going forward it falls from 1
        // to 0, going back it rises from 0 to 1.
        switch (mPageMode) {
            case MODE_COVER:
                // the top page slides off to the left (or in from the left) over the other one
                mPageLoader.drawPage(canvas, under);
                canvas.save();
                // Forward with w = 1080 and p = 0.25: shown = 0.75, so the top page shifts 270 px
                // left and the shadow sits at x = 810.
                canvas.translate((shown - 1f) * w, 0);
                mPageLoader.drawPage(canvas, top);
                canvas.restore();
                canvas.drawLine(shown * w, 0, shown * w, h, mShadowPaint);
                break;
            case MODE_SCROLL:
                // both pages move up (or down) together
                float offset = mTurnNext ? -p * h : p * h;
                // Forward with h = 1920 and p = 0.5, the old page is drawn at y = -960 and the
                // current one a page below it at y = 960; going back, the new page sits a page
                // above instead.
                canvas.save();
                canvas.translate(0, offset);
                mPageLoader.drawPage(canvas, mOldPage);
                canvas.restore();
                canvas.save();
                canvas.translate(0, mTurnNext ? offset + h : offset - h);
                mPageLoader.drawPage(canvas, current);
                canvas.restore();
                break;
            default:
                // simulation: the top page stays put and folds away from the right edge
                mPageLoader.drawPage(canvas, under);
                canvas.save();
                // Only the left shown * w of the top page is painted, so the page underneath shows
                // through to the right.
                canvas.clipRect(0, 0, shown * w, h);
                mPageLoader.drawPage(canvas, top);
                canvas.restore();
                canvas.drawLine(shown * w, 0, shown * w, h, mShadowPaint);
                break;
        }
    }
}
