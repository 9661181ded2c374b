/*
 * Runs a minimal HTTP/1.1 server on a fixed port so a browser on the same network can send txt
 * books. start opens the socket and an accept thread, which hands each connection to its own
 * daemon thread. serve handles one request per socket. handle answers any non-POST request with an
 * upload form and passes POST bodies to saveUpload. saveUpload writes the first .txt part into the
 * upload folder and registers it with BookRepository. stop closes the socket, which ends the
 * accept loop.
 */
package com.zalbenex.www.utils;

import android.content.Context;
import android.util.Log;

import com.zalbenex.www.R;
import com.zalbenex.www.model.repository.BookRepository;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WIFI传书用的小 HTTP 服务：GET 返回上传页面，POST 接收 multipart 上传的 txt 文件并放上书架
 */
public class SimpleHttpServer {
    private static final String TAG = "SimpleHttpServer";
    /**
     * Takes the quoted filename from a part's Content-Disposition header, e.g. filename="a.txt"
     * gives a.txt.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    /**
     * Accepts quoted or bare boundaries: both boundary=----x1 and boundary="----x1" give ----x1.
     */
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    /**
     * The blank line that separates a part's headers from its bytes; ISO-8859-1 maps each char to
     * exactly one byte.
     */
    private static final byte[] HEADERS_END = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

    private final Context mContext;
    private final int mPort;
    private final File mUploadDir;
    private ServerSocket mServerSocket;
    private Thread mAcceptThread;

    public SimpleHttpServer(Context context, int port, String uploadDir) {
        mContext = context;
        mPort = port;
        mUploadDir = new File(uploadDir);
    }

    public void start() throws IOException {
        mUploadDir.mkdirs();
        ServerSocket serverSocket = new ServerSocket(mPort);
        mServerSocket = serverSocket;
        mAcceptThread = new Thread(() -> {
            // Once stop closes the socket, accept throws, the error is logged, and this check ends
            // the loop.
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    // each connection on its own thread, so an idle one holds up no other
                    Thread connection = new Thread(() -> serve(socket), TAG);
                    connection.setDaemon(true);
                    connection.start();
                } catch (IOException e) {
                    Log.d(TAG, "accept failed: " + e.getMessage());
                }
            }
        }, TAG);
        mAcceptThread.setDaemon(true);
        mAcceptThread.start();
    }

    public void stop() {
        if (mServerSocket != null) {
            try {
                mServerSocket.close();
                // The port is released only once the thread blocked in accept() has left it.
                mAcceptThread.join(2000);
            } catch (IOException | InterruptedException e) {
                Log.e(TAG, "stop", e);
            }
            mServerSocket = null;
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            // A client that sends nothing for 10 seconds makes a read throw; that error is logged
            // below and the socket is closed.
            s.setSoTimeout(10000);
            handle(s);
        } catch (Exception e) {
            Log.d(TAG, "request failed: " + e.getMessage());
        }
    }

    private void handle(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        String requestLine = readLine(in);
        int contentLength = 0;
        String contentType = "";
        // Headers run until the first empty line. readLine also returns an empty string at end of
        // stream, so a truncated request ends the loop as well. Lines without a colon are skipped.
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String name = line.substring(0, colon).trim();
            String value = line.substring(colon + 1).trim();
            if (name.equalsIgnoreCase("Content-Length")) {
                contentLength = Integer.parseInt(value);
            } else if (name.equalsIgnoreCase("Content-Type")) {
                contentType = value;
            }
        }
        OutputStream out = socket.getOutputStream();
        // Every method other than POST, for any path, gets the upload form.
        if (!requestLine.startsWith("POST")) {
            send(out, "200 OK", "<form method=\"post\" enctype=\"multipart/form-data\">"
                    + "<p>选择要上传的TXT文件：</p><input type=\"file\" name=\"file\" accept=\".txt\">"
                    + "<input type=\"submit\" value=\"上传\"></form>");
            return;
        }
        // The body is read to exactly Content-Length bytes. Without that header the body is empty,
        // no part is found, and the reply is 400.
        byte[] body = new byte[contentLength];
        in.readFully(body);
        Matcher boundary = BOUNDARY.matcher(contentType);
        String fileName = boundary.find() ? saveUpload(body, boundary.group(1)) : null;
        if (fileName == null) {
            send(out, "400 Bad Request", "<p>上传失败：没有收到TXT文件</p><a href=\"/\">返回</a>");
        } else {
            send(out, "200 OK", "<p>已收到：" + fileName + "</p><a href=\"/\">继续上传</a>");
        }
    }

    /**
     * 保存 multipart 正文中第一个 txt 文件，返回文件名；没有时返回 null
     */
    private String saveUpload(byte[] body, String boundary) throws IOException {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter starts the body, without the line break in front of it.
        int partStart = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (partStart >= 0) {
            // A part counts only if both its header end and the next delimiter are found. The
            // closing --boundary-- line has no header end, so reaching it returns null.
            int headersEnd = indexOf(body, HEADERS_END, partStart);
            int partEnd = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd);
            if (partEnd < 0) {
                return null;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            Matcher matcher = FILE_NAME.matcher(headers);
            if (matcher.find()) {
                // getName drops any folders in the sent name, so the file lands directly in the
                // upload folder; the .txt test ignores case.
                String fileName = new File(matcher.group(1)).getName();
                if (fileName.toLowerCase().endsWith(".txt")) {
                    File file = new File(mUploadDir, fileName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // Content runs from after the blank line up to the CRLF before the next
                        // delimiter, so that CRLF is not written. Example: with headers ending at
                        // 90 and the delimiter at 1090, bytes 94 to 1089 are saved.
                        int contentStart = headersEnd + HEADERS_END.length;
                        fos.write(body, contentStart, partEnd - contentStart);
                    }
                    BookRepository.getInstance().saveLocalBook(file);
                    return fileName;
                }
            }
            // Skipping the CRLF puts partStart on the next --boundary line, where the next part's
            // header end is searched from.
            partStart = partEnd + 2;
        }
        return null;
    }

    /**
     * Plain byte-by-byte search starting at from. It returns -1 when the pattern does not fit in
     * the remaining bytes, e.g. for an empty body.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Reads bytes up to LF, dropping every CR, and decodes them as UTF-8. At end of stream it
     * returns whatever it has read, which may be an empty string.
     */
    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString("UTF-8");
    }

    private void send(OutputStream out, String status, String content) throws IOException {
        String title = mContext.getString(R.string.app_name);
        // The page is encoded before the header is built, so Content-Length counts UTF-8 bytes
        // rather than chars; each Chinese char here takes three bytes.
        byte[] html = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h2>" + title + " WIFI传书</h2>" + content + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        // Connection: close matches serve, which closes the socket after this single response.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: "
                + html.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(html);
        out.flush();
    }
}
