/*
 * Shared base for the main-screen tests on Robolectric. Tests launch MainActivity, then alternate
 * between driving views and draining the main looper. When a result comes from another thread,
 * they poll with a bounded wait, and the view lookups work only once the activity exists.
 */
package com.zalbenex.www.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.view.BindingViewHolder;
import com.zalbenex.www.databinding.ItemShelfBinding;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
abstract class MainScreenTestBase {
    final BookRepository repo = BookRepository.getInstance();
    MainActivity activity;

    void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    static void idle() {
        // Runs the main-looper tasks due within the next 50 ms, so short delayed posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Bounded wait for Room/Rx work on other threads; idle() also lays out the lists. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 200 rounds of a 10 ms sleep plus an idle, about two seconds in all; the
        // final assert fails the test if the condition never held.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    Intent next() {
        // Removes and returns the oldest intent started since the last call, or null when there is
        // none.
        return shadowOf(activity).getNextStartedActivity();
    }

    ViewPager pager() {
        return activity.findViewById(R.id.view_pager);
    }

    RecyclerView shelfList() {
        return activity.findViewById(R.id.shelf_recycler_view);
    }

    ItemShelfBinding row(int position) {
        // Works only for positions that are currently laid out, since the holder lookup returns
        // null otherwise.
        return (ItemShelfBinding) ((BindingViewHolder) shelfList().findViewHolderForAdapterPosition(position)).getBinding();
    }
}
