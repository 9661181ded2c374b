/*
 * Tests the resource center page: web search with a chosen engine, the help toast, and TXT import
 * through the system picker. Import is covered for single files, zip archives, unsupported files,
 * cancelled picks and the storage permission request. Each test starts on the resource center page
 * with storage permission granted, unless the test denies it again.
 */
package com.zalbenex.www.ui;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.zalbenex.www.R;
import com.zalbenex.www.db.entity.CollectBookEntity;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.*;
import java.util.zip.*;

public class ResourceCenterTest extends MainScreenTestBase {
    private static final String STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void openResourceCenter() {
        launch();
        // Granted up front so the import button opens the picker directly; the permission test
        // denies it again.
        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        pager().setCurrentItem(1);
        idle();
    }

    /** "TXT import" opens the picker, which returns the given result. */
    private void pick(int resultCode, Uri uri) {
        click(R.id.btn_txt_import);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The low 16 bits hold the request code the fragment used, 3; the support library puts a
        // fragment index in the high bits when a fragment starts an activity through its host.
        assertEquals(3, picker.requestCode & 0xffff);
        // Delivers the result with the uri as its data, as the picker would.
        shadowOf(activity).receiveResult(picker.intent, resultCode, new Intent().setData(uri));
        idle();
    }

    /**
     * Each entry holds three zero bytes, which is how the imported copies are recognised by their
     * length later.
     */
    private Uri zip(String... entries) throws IOException {
        File file = tmp.newFile("books.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(new byte[3]);
            }
        }
        return Uri.fromFile(file);
    }

    @Test
    public void searchOpensChosenEngineAndHelpShowsToast() throws Exception {
        // An empty query starts nothing.
        click(R.id.btn_search_go);
        assertNull(next());
        ((EditText) activity.findViewById(R.id.edit_text_search)).setText("山海 经");
        click(R.id.btn_search_go);
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The default engine gets the query plus the suffix, URL-encoded so that the space becomes
        // +.
        assertEquals("https://www.bing.com/search?q=" + URLEncoder.encode("山海 经txt下载", "UTF-8"), intent.getDataString());
        click(R.id.radio_baidu);
        assertEquals("已选择搜索引擎：百度", ShadowToast.getTextOfLatestToast());
        click(R.id.btn_search_go);
        assertTrue(next().getDataString().startsWith("https://www.baidu.com/s?wd="));
        click(R.id.btn_qq_group_help);
        assertEquals("原小说内容已下架，想获取帮助请添加QQ群", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedTxtAndZipGoOnTheShelf() throws Exception {
        Uri content = Uri.parse("content://picker/A.txt");
        // A content uri whose stream the resolver will hand out; it is 3 bytes long, like the zip
        // entries.
        shadowOf(activity.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[3]));
        pick(Activity.RESULT_OK, content);
        // Only the two entries ending in .txt, in any case, become books; folder and extension are
        // dropped from their titles, which gives B and D.
        pick(Activity.RESULT_OK, zip("dir/B.txt", "C.md", "D.TXT"));
        // A cancelled pick adds nothing, even with a valid uri.
        pick(Activity.RESULT_CANCELED, Uri.fromFile(tmp.newFile("E.txt")));

        waitFor(() -> shelfList().getChildCount() == 3);
        // Expects A, B and D, all local, each with a cover that points at a 3-byte file.
        assertTrue(repo.getCollectBooks().stream().allMatch(b ->
                b.getTitle().matches("[ABD]") && b.isLocal() && new File(b.getCover()).length() == 3));
    }

    @Test
    public void sameNamedZipEntriesInTwoFoldersBecomeTwoBooksInsideTheOutputFolder() throws Exception {
        File file = tmp.newFile("same.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            // Two entries share the name 序.txt in different folders, and a third path climbs out
            // through ..; only the first two are expected to be imported.
            for (String dir : new String[]{"甲", "乙", "../丙"}) {
                out.putNextEntry(new ZipEntry(dir + "/序.txt"));
                out.write(dir.getBytes("UTF-8"));
            }
        }
        pick(Activity.RESULT_OK, Uri.fromFile(file));
        assertEquals("已从压缩包导入 2 本书", ShadowToast.getTextOfLatestToast());
        // The output folder sits under the app's files and is named after the zip without its
        // extension.
        File outDir = new File(activity.getFilesDir(), "zip/same");
        Set<String> texts = new HashSet<>();
        for (CollectBookEntity book : repo.getCollectBooks()) {
            assertTrue(new File(book.getCover()).getCanonicalPath().startsWith(outDir.getCanonicalPath()));
            texts.add(new String(Files.readAllBytes(new File(book.getCover()).toPath()), "UTF-8"));
        }
        // Reading the contents back tells the two books with the same name apart.
        assertEquals(new HashSet<>(Arrays.asList("甲", "乙")), texts);
    }

    @Test
    public void unsupportedTypeAndZipWithoutTxtAddNothing() throws Exception {
        pick(Activity.RESULT_OK, Uri.fromFile(tmp.newFile("notes.pdf")));
        assertEquals("不支持的文件类型", ShadowToast.getTextOfLatestToast());
        pick(Activity.RESULT_OK, zip("cover.jpg"));
        assertEquals("压缩包中没有TXT文件", ShadowToast.getTextOfLatestToast());
        assertTrue(repo.getCollectBooks().isEmpty());
    }

    @Test
    public void importAsksForStorageAndPermissionResultReopensPickerOrRefuses() {
        // Denied again so that the click requests the permission instead of opening the picker.
        shadowOf(activity.getApplication()).denyPermissions(STORAGE);
        click(R.id.btn_txt_import);
        assertEquals(ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{STORAGE}, request.requestedPermissions);
        // Granting reopens the picker with request code 3; a later denial only shows a toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_GRANTED});
        assertEquals(3, shadowOf(activity).getNextStartedActivityForResult().requestCode & 0xffff);
        click(R.id.btn_txt_import);
        request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PERMISSION_DENIED});
        assertEquals("权限被拒绝，无法导入文件", ShadowToast.getTextOfLatestToast());
    }
}
