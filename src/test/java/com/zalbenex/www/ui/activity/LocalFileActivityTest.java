/*
 * Tests the local file screen against Robolectric's external storage. A scan tab lists .txt files
 * found anywhere below the storage root, and a catalogue tab browses folders. Rows can be checked,
 * added to the shelf or deleted, and files already on the shelf are marked and cannot be checked.
 * Fixtures are written before the activity starts, and each test reaches a list through scan() or
 * catalog() before it touches any rows.
 */
package com.zalbenex.www.ui.activity;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocalFileActivityTest {
    private File root;
    private LocalFileActivity activity;

    @Before
    public void setUp() {
        // Robolectric's external storage folder; every fixture is created below it, and the
        // catalogue starts there.
        root = Environment.getExternalStorageDirectory();
    }

    private File file(String path) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Writes five bytes, which the size column shows as 5 B.
        Files.write(file.toPath(), "hello".getBytes());
        return file;
    }

    private void idle() {
        // Runs only the main-looper tasks already due, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries at most 300 rounds of 10 ms, about three seconds, for results that arrive after a
        // delay.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void start() {
        activity = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        idle();
    }

    private RecyclerView scan() throws InterruptedException {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // The scan tab shows the refresh spinner while it scans, so the spinner's end marks a
        // complete list.
        waitFor(() -> !swipe.isRefreshing());
        return activity.findViewById(R.id.scan_recycler_view);
    }

    /**
     * Switches the pager to its second page and returns the catalogue list.
     */
    private RecyclerView catalog() {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        return activity.findViewById(R.id.file_category_rv_content);
    }

    /**
     * Collects the names of the rows currently attached to the list, in on-screen order; rows that
     * are not laid out are missing.
     */
    private List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.file_tv_name));
        }
        return names;
    }

    private View row(RecyclerView list, String name) {
        // Yields null when no attached row has that name.
        return list.getChildAt(names(list).indexOf(name));
    }

    private void click(RecyclerView list, String name) {
        row(list, name).performClick();
        idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static CheckBox box(View row) {
        return row.findViewById(R.id.file_cb_select);
    }

    private static View addedMark(View row) {
        // The third child of the icon frame is the mark shown for files already on the shelf.
        return ((ViewGroup) row.findViewById(R.id.file_fl_icon)).getChildAt(2);
    }

    private Button addButton() {
        return activity.findViewById(R.id.file_system_btn_add_book);
    }

    private void clickId(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void opensWithBackToolbarAndScanCatalogueTabs() {
        start();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("扫描", tabs.getTabAt(0).getText().toString());
        assertEquals("目录", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child, and clicking it must finish the
        // activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scanListsTxtFilesUnderStorageAndPullScansAgain() throws Exception {
        // The nested .txt must be found, while the .md beside it is left out.
        file("books/deep/alpha.txt");
        file("books/beta.md");
        start();
        RecyclerView list = scan();
        assertTrue(names(list).contains("alpha.txt"));
        assertFalse(names(list).contains("beta.md"));

        // Created after the first scan, so only a fresh scan lists it.
        file("gamma.txt");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // SwipeRefreshLayout has no getter for its listener, so the pull is simulated by calling
        // the listener through reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // The spinner is on right after the call, before the rescan ends.
        assertTrue(swipe.isRefreshing());
        waitFor(() -> names(list).contains("gamma.txt"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void catalogueListsFoldersFirstOpensFolderAndGoesBack() throws Exception {
        file("zoo/inner.txt");
        file("apple.txt");
        start();
        RecyclerView list = catalog();
        // The folder zoo comes before apple.txt despite the alphabet, so folders are listed before
        // files.
        assertEquals(Arrays.asList("zoo", "apple.txt"), names(list));
        assertEquals(root.getAbsolutePath(), text(activity.getWindow().getDecorView(), R.id.file_category_tv_path));

        click(list, "zoo");
        assertEquals(new File(root, "zoo").getAbsolutePath(), text(activity.getWindow().getDecorView(), R.id.file_category_tv_path));
        assertEquals(Arrays.asList("inner.txt"), names(list));

        // Back goes up one level and restores the root listing.
        clickId(R.id.file_category_tv_back_last);
        assertEquals(root.getAbsolutePath(), text(activity.getWindow().getDecorView(), R.id.file_category_tv_path));
        assertEquals(Arrays.asList("zoo", "apple.txt"), names(list));
    }

    @Test
    public void rowsShowFileDetailsFolderCountAndAddedMark() throws Exception {
        file("box/one.txt");
        file("box/two.txt");
        new File(root, "box/sub").mkdirs();
        File plain = file("plain.txt");
        // Saved to the shelf before launch, so its row must already carry the added mark.
        BookRepository.getInstance().saveLocalBook(file("shelf.txt"));
        start();
        RecyclerView list = catalog();

        View box = row(list, "box");
        // Two files and one subfolder make three items.
        assertEquals("3 项", text(box, R.id.file_tv_sub_count));
        // Folders get no checkbox.
        assertEquals(View.GONE, box(box).getVisibility());
        View row = row(list, "plain.txt");
        assertEquals("5 B", text(row, R.id.file_tv_size));
        // The modification time is formatted to the minute in the default locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(plain.lastModified()),
                text(row, R.id.file_tv_date));
        assertEquals(View.VISIBLE, box(row).getVisibility());
        assertEquals(View.GONE, addedMark(row).getVisibility());
        View shelf = row(list, "shelf.txt");
        // A file on the shelf hides its checkbox and shows the mark instead.
        assertEquals(View.GONE, box(shelf).getVisibility());
        assertEquals(View.VISIBLE, addedMark(shelf).getVisibility());
    }

    @Test
    public void checkingRowsEnablesButtonsAndSelectAllChecksEveryCheckableFile() throws Exception {
        file("a.txt");
        file("b.txt");
        new File(root, "dir").mkdirs();
        BookRepository.getInstance().saveLocalBook(file("c.txt"));
        start();
        RecyclerView list = catalog();
        Button delete = activity.findViewById(R.id.file_system_btn_delete);
        // With nothing checked, both buttons start disabled.
        assertFalse(addButton().isEnabled() || delete.isEnabled());

        click(list, "a.txt");
        assertTrue(addButton().isEnabled() && delete.isEnabled());
        // The add button's text carries the count of checked files.
        assertEquals("加入书架(1)", addButton().getText().toString());
        assertTrue(box(row(list, "a.txt")).isChecked());

        // Select all checks b too but skips dir and c, which is on the shelf, so the count is 2.
        clickId(R.id.file_system_cb_selected_all);
        assertEquals("加入书架(2)", addButton().getText().toString());
        assertTrue(box(row(list, "b.txt")).isChecked());

        // A second press clears every check and disables the buttons.
        clickId(R.id.file_system_cb_selected_all);
        assertEquals("加入书架(0)", addButton().getText().toString());
        assertFalse(addButton().isEnabled() || box(row(list, "a.txt")).isChecked());
    }

    @Test
    public void addToShelfSavesCheckedFilesAsLocalBooksAndMarksThemAdded() throws Exception {
        File a = file("shelf/a.txt");
        start();
        RecyclerView list = scan();
        // The file is checked from the scan tab rather than the catalogue.
        click(list, "a.txt");
        clickId(R.id.file_system_btn_add_book);

        // The book's id is the absolute path, and its title is the name without .txt.
        CollectBookEntity book = BookRepository.getInstance().getCollectBook(a.getAbsolutePath());
        assertEquals("a", book.getTitle());
        assertTrue(book.isLocal());
        assertEquals(View.VISIBLE, addedMark(row(list, "a.txt")).getVisibility());
        // Adding clears the checks, so the count falls back to 0.
        assertEquals("加入书架(0)", addButton().getText().toString());
    }

    @Test
    public void deleteAsksThenRemovesFilesFromStorageAndList() throws Exception {
        File gone = file("gone.txt");
        File keep = file("keep.txt");
        start();
        RecyclerView list = catalog();
        click(list, "gone.txt");
        clickId(R.id.file_system_btn_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The file survives until the dialog is confirmed.
        assertTrue(dialog.isShowing() && gone.exists());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(Arrays.asList("keep.txt"), names(list));
    }

    @Test
    public void selectedTabShowsFilesDeletedAndAddedInTheOther() throws Exception {
        file("a.txt");
        file("b.txt");
        start();
        // Loads the scan list first, so the later check shows that it picks up changes made in the
        // catalogue.
        scan();
        RecyclerView list = catalog();
        click(list, "a.txt");
        clickId(R.id.file_system_btn_add_book);
        click(list, "b.txt");
        clickId(R.id.file_system_btn_delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(0);
        RecyclerView scanned = scan();
        // b, deleted in the catalogue, is gone from the scan list, and a, added there, shows the
        // mark.
        assertEquals(Arrays.asList("a.txt"), names(scanned));
        assertEquals(View.VISIBLE, addedMark(row(scanned, "a.txt")).getVisibility());
    }

    @Test
    public void fileOnShelfCannotBeChecked() throws Exception {
        BookRepository.getInstance().saveLocalBook(file("c.txt"));
        start();
        RecyclerView list = catalog();
        click(list, "c.txt");
        // A file on the shelf cannot be checked even by clicking its row directly, not only
        // through select all.
        assertFalse(box(row(list, "c.txt")).isChecked());
        assertFalse(addButton().isEnabled());
    }

    @Test
    public void uncheckingOneRowAfterSelectAllKeepsTheOthersAndCountsThem() throws Exception {
        file("a.txt");
        file("b.txt");
        start();
        RecyclerView list = catalog();
        clickId(R.id.file_system_cb_selected_all);
        click(list, "a.txt");
        assertEquals("加入书架(1)", addButton().getText().toString());
        // Unchecking one row clears the select-all box but keeps b checked, which leaves a count
        // of 1.
        assertFalse(((CheckBox) activity.findViewById(R.id.file_system_cb_selected_all)).isChecked());
        assertTrue(box(row(list, "b.txt")).isChecked());
    }

    @Test
    public void checkingStillCountsAfterTheScreenIsRecreated() throws Exception {
        file("a.txt");
        // recreate() destroys and rebuilds the activity; checks made afterwards must still update
        // the count.
        activity = Robolectric.buildActivity(LocalFileActivity.class).setup().recreate().get();
        idle();
        click(catalog(), "a.txt");
        assertEquals("加入书架(1)", addButton().getText().toString());
    }

    @Test
    public void backLastStopsAtStorageRoot() {
        start();
        catalog();
        // Pressing back at the storage root leaves the path unchanged.
        clickId(R.id.file_category_tv_back_last);
        assertEquals(root.getAbsolutePath(), text(activity.getWindow().getDecorView(), R.id.file_category_tv_path));
    }
}
