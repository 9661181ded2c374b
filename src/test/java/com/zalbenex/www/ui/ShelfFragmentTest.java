/*
 * Tests the shelf page. Rows show the title, the update text and the reading progress from the
 * database, and they follow later saves. The empty layout links to an example book and to the
 * resource center, pull-to-refresh reloads the list and the footer opens the local file screen.
 * Rename and delete reach the database, while a blank or unchanged name changes nothing.
 */
package com.zalbenex.www.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.*;
import android.widget.EditText;

import com.zalbenex.www.R;
import com.zalbenex.www.databinding.FragmentShelfBinding;
import com.zalbenex.www.db.entity.*;
import com.zalbenex.www.ui.activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

public class ShelfFragmentTest extends MainScreenTestBase {

    /** Saves a book read up to the given chapter; the shelf lists later titles first. */
    private String save(String title, int chapters, int chapter, String updated) {
        // The file is never created here; only its path is used, and it becomes the book's id.
        CollectBookEntity book = repo.saveLocalBook(new File("/books/" + title + ".txt"));
        book.setChaptersCount(chapters);
        book.setUpdated(updated);
        // lastRead is set to the title, so B sorts above A.
        book.setLastRead(title);
        repo.saveCollectBook(book);
        // The chapter in this reading record is what the progress bar is expected to reflect.
        repo.saveBookRecord(new BookRecordEntity(book.get_id(), chapter, 0));
        return book.get_id();
    }

    private void launchWithRows(int rows) throws Exception {
        launch();
        waitFor(() -> shelfList().getChildCount() == rows);
    }

    private String text(int position, boolean title) {
        return (title ? row(position).collBookTvName : row(position).collBookTvLatelyUpdate).getText().toString();
    }

    /**
     * Pops the next started intent, checks its target class and returns the book passed under the
     * key book.
     */
    private CollectBookEntity started(Class<?> activityClass) {
        Intent intent = next();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return (CollectBookEntity) intent.getSerializableExtra("book");
    }

    private void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Opens the rename dialog of the top row, whose view is the EditText, types the title and
     * confirms.
     */
    private void rename(String title) {
        row(0).collBookActionRename.performClick();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(title);
        confirm();
    }

    @Test
    public void shelfListsBooksWithProgressFollowsDatabaseAndTapOpensReader() throws Exception {
        save("A", 20, 5, null);
        String id = save("B", 0, 3, "更新至第9章");
        launchWithRows(2);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("B", text(0, true));
        assertEquals("更新至第9章", text(0, false));
        assertEquals(1, row(0).collBookProgress.getProgress());   // 0 chapters: 0, raised to the bar's minimum
        assertEquals("本地书籍", text(1, false));
        // Chapter 5 of 20 gives 5 * 100 / 20 = 25.
        assertEquals(25, row(1).collBookProgress.getProgress());
        View shelf = (View) activity.findViewById(R.id.swipe_refresh).getParent();
        // Every row is expected to share the fragment's presenter rather than own one.
        assertSame(((FragmentShelfBinding) DataBindingUtil.getBinding(shelf)).getPresenter(), row(0).getPresenter());
        row(0).getRoot().performClick();
        assertEquals(id, started(ReadActivity.class).get_id());
        // Saved after launch with no reload call, so a third row appears only because the list
        // follows the database.
        repo.saveLocalBook(new File("/books/C.txt"));
        waitFor(() -> shelfList().getChildCount() == 3);
    }

    @Test
    public void emptyShelfButtonsOpenExampleBookAndResourceCenter() throws Exception {
        launch();
        waitFor(() -> activity.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        click(R.id.btn_read_example1);
        // The first empty-state button switches the pager to the resource center instead of
        // starting an activity.
        assertEquals(1, pager().getCurrentItem());
        click(R.id.btn_read_example);
        File book = new File(started(ReadActivity.class).getCover());
        assertTrue(new String(Files.readAllBytes(book.toPath()), "UTF-8").contains("第四章"));
    }

    @Test
    public void pullToRefreshReloadsAndFooterOpensLocalFiles() throws Exception {
        launch();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // Set first so the test can see the refresh clear it.
        swipe.setRefreshing(true);
        repo.saveLocalBook(new File("/books/D.txt"));
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // SwipeRefreshLayout exposes no getter for its listener, hence the reflective read above.
        // The reload is expected to be done when onRefresh returns, with D counted.
        assertFalse(swipe.isRefreshing());
        assertEquals(1, shelfList().getAdapter().getItemCount());
        ViewGroup root = (ViewGroup) swipe.getParent();
        // The footer is the last child of the shelf root.
        root.getChildAt(root.getChildCount() - 1).performClick();
        started(LocalFileActivity.class);
    }

    @Test
    public void renameAndDeleteReachDatabase() throws Exception {
        String id = save("Old", 3, 0, null);
        launchWithRows(1);
        row(0).collBookActionToggle.performClick();
        assertEquals(View.VISIBLE, row(0).collBookActionContainer.getVisibility());
        rename("New");
        waitFor(() -> "New".equals(repo.getCollectBook(id).getTitle()) && "New".equals(text(0, true)));
        row(0).collBookActionDelete.performClick();
        confirm();
        waitFor(() -> repo.getCollectBook(id) == null && shelfList().getChildCount() == 0);
    }

    @Test
    public void renameWithBlankOrUnchangedTitleChangesNothing() throws Exception {
        String id = save("Old", 3, 0, null);
        launchWithRows(1);
        rename("   ");
        rename("Old");
        // Gives any write a moment to happen before asserting that nothing changed.
        Thread.sleep(100);
        assertEquals("Old", repo.getCollectBook(id).getTitle());
        assertEquals("Old", text(0, true));
    }
}
