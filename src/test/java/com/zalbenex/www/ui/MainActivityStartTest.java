/*
 * Smoke test of the launcher. Once the shelf's empty state appears, it prints every visible text,
 * then checks the two-page pager, the fragment on its second page and the expected tab and
 * empty-shelf texts.
 */
package com.zalbenex.www.ui;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.view.*;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.adapter.QuickFragmentPagerAdapter;
import com.zalbenex.www.ui.fragment.ResourceCenterFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Starts the launcher activity and prints the texts on screen. */
public class MainActivityStartTest extends MainScreenTestBase {

    @Test
    public void launcherShowsShelfAndResourceCenterPages() throws Exception {
        launch();
        // the shelf's Room LiveData answers on another thread
        waitFor(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("== MainActivity on start ==\n" + String.join("\n", texts));

        PagerAdapter adapter = pager().getAdapter();
        assertTrue(adapter instanceof QuickFragmentPagerAdapter && adapter.getCount() == 2);
        assertTrue(((QuickFragmentPagerAdapter<?>) adapter).getItem(1) instanceof ResourceCenterFragment);
        // the two tab titles, then the empty shelf page
        assertTrue(texts.containsAll(List.of("书架", "资源中心", "书架还是空的", "阅读示例书籍")));
    }

    /**
     * Walks the views depth-first in layout order. A text is collected only if its view is shown
     * and some part of it is visible on screen, and the loop condition ends at once for views that
     * are not groups.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
