package com.zalbenex.www.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalbenex.www.R;
import com.zalbenex.www.db.entity.CollectBookEntity;
import com.zalbenex.www.model.repository.BookRepository;
import com.zalbenex.www.ui.activity.MainActivity;
import com.zalbenex.www.utils.FileUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiImportTest {
    private ActivityController<MainActivity> controller;
    private WifiImportDialogFragment dialog;
    /**
     * Status of the last upload call; it is set before the body is read, so it is valid whenever
     * upload returns.
     */
    private int responseCode;

    /**
     * Runs the tasks already due on the main looper, such as committed fragment transactions;
     * tasks posted with a delay stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the resource centre's WIFI传书 dialog, which starts the server on port 8080. */
    private void openDialog() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ResourceCenterFragment) {
                fragment.getView().findViewById(R.id.btn_wifi_import).performClick();
                idle();
                // Showing a dialog fragment commits a transaction, so the idle above must run
                // before the dialog can be found by tag in the host's child manager; if no
                // fragment matches, dialog stays null.
                dialog = (WifiImportDialogFragment) fragment.getChildFragmentManager()
                        .findFragmentByTag("WifiImportDialog");
            }
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Guarded for a test that failed before setup finished; otherwise the activity goes
            // through pause, stop and destroy in lifecycle order.
            controller.pause().stop().destroy();
        }
    }

    private String upload(String fileName, String content) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8080/").openConnection();
        connection.setDoOutput(true);
        // The boundary parameter is ----b0undary; each delimiter line in the body adds a --
        // prefix, giving ------b0undary, and the closing line also adds a trailing --.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=----b0undary");
        String body = "------b0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                + "\"\r\nContent-Type: text/plain\r\n\r\n" + content + "\r\n------b0undary--\r\n";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The status is read first because getInputStream throws for codes of 400 and above, where
        // the page comes from the error stream instead.
        responseCode = connection.getResponseCode();
        try (InputStream in = responseCode < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void uploadedTxtIsSavedAndPutOnTheShelf() throws Exception {
        openDialog();
        assertEquals("WIFI传书服务已启动", ShadowToast.getTextOfLatestToast());
        HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:8080/").openConnection();
        String form = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(form.contains("multipart/form-data") && form.contains("type=\"file\""));

        String answer = upload("我的书.txt", "第一章\n你好");

        assertEquals(200, responseCode);
        assertTrue(answer.contains("已收到：我的书.txt"));
        File file = new File(FileUtils.getCachePath() + "/wifi_upload/我的书.txt");
        assertEquals("第一章\n你好", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The shelf entry is looked up by the saved file's absolute path, and its title is the
        // file name without .txt.
        CollectBookEntity book = BookRepository.getInstance().getCollectBook(file.getAbsolutePath());
        assertEquals("我的书", book.getTitle());
        RecyclerView shelf = controller.get().findViewById(R.id.shelf_recycler_view);
        // The shelf fills asynchronously, so this polls for at most 100 rounds: a real 20 ms sleep
        // lets background work run, and idleFor moves the paused looper's clock 20 ms to run
        // posted tasks.
        for (int i = 0; i < 100 && shelf.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals("我的书", ((TextView) shelf.getChildAt(0).findViewById(R.id.coll_book_tv_name)).getText().toString());
    }

    @Test
    public void idleOpenConnectionHoldsUpNoOtherRequest() throws Exception {
        openDialog();
        // This socket connects and sends nothing; the GET below must still answer 200 within its
        // 2000 ms read timeout, or it throws SocketTimeoutException.
        try (Socket idle = new Socket("127.0.0.1", 8080)) {
            HttpURLConnection page = (HttpURLConnection) new URL("http://127.0.0.1:8080/").openConnection();
            page.setReadTimeout(2000);
            assertEquals(200, page.getResponseCode());
        }
    }

    @Test
    public void uploadWithoutFileGetsErrorPageAndSavesNothing() throws IOException {
        openDialog();

        // A part with filename="" and no content must get 400 and the error page.
        String answer = upload("", "");

        assertEquals(400, responseCode);
        assertTrue(answer.contains("上传失败"));
        // list() gives null for a missing folder, so this also needs wifi_upload to exist and be
        // empty.
        assertEquals(0, new File(FileUtils.getCachePath(), "wifi_upload").list().length);
        assertTrue(BookRepository.getInstance().getCollectBooks().isEmpty());
    }

    @Test
    public void closeStopsServerAndFreesThePort() throws IOException {
        openDialog();

        dialog.getDialog().findViewById(R.id.btn_close).performClick();
        idle();

        assertFalse(dialog.isAdded());
        assertEquals("WIFI传书服务已停止", ShadowToast.getTextOfLatestToast());
        // Binding 8080 throws BindException if the server still held the port; the socket is
        // closed at once to free it again.
        new ServerSocket(8080).close();
    }

    @Test
    public void portInUseShowsFailureToast() throws IOException {
        try (ServerSocket taken = new ServerSocket(8080)) {
            openDialog();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("启动WIFI传书服务失败"));
        }
    }

    @Test
    public void showsAddressWithPortAndCopiesIt() {
        openDialog();
        TextView address = dialog.getDialog().findViewById(R.id.tv_ip_address);
        String text = address.getText().toString();
        // Passing text as the message shows the actual value on failure; it must be the fallback
        // text or four dot-separated numbers ending in :8080 that do not start with 127.
        assertTrue(text, text.equals("无法获取IP地址")
                || (text.matches("\\d+\\.\\d+\\.\\d+\\.\\d+:8080") && !text.startsWith("127.")));

        dialog.getDialog().findViewById(R.id.btn_copy_ip).performClick();
        idle();

        ClipboardManager clipboard = (ClipboardManager) dialog.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("IP地址已复制", ShadowToast.getTextOfLatestToast());
    }
}
