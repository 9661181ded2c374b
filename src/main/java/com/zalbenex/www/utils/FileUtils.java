/*
 * Finds the app's cache folder and turns a file or content Uri into a plain file path. For content
 * Uris it first uses a file path the provider reports, but only if that file exists; otherwise it
 * copies the stream into an import folder under the cache directory. The caller always gets a path
 * or null.
 */
package com.zalbenex.www.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.zalbenex.www.App;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * 缓存目录：外部缓存目录，没有时用内部缓存目录
     */
    public static String getCachePath() {
        Context context = App.getContext();
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 把 file: 或 content: 的 Uri 转成文件路径；content 先查 _data 列，查不到就把内容复制到缓存目录
     */
    public static String uriToPath(Context context, Uri uri) {
        String scheme = uri.getScheme();
        // A Uri without a scheme is treated as a bare path, the same as a file: Uri.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int dataIndex = cursor.getColumnIndex("_data");
                if (dataIndex >= 0) {
                    String path = cursor.getString(dataIndex);
                    // The provider's path is used only if that file exists on this device;
                    // otherwise the display name read below names the copy.
                    if (path != null && new File(path).exists()) {
                        return path;
                    }
                }
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    name = cursor.getString(nameIndex);
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            return null;
        }
        File dir = new File(getCachePath(), "import");
        dir.mkdirs();
        File target = new File(dir, new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            Log.e(TAG, "uriToPath: copy failed", e);
            return null;
        }
        return target.getAbsolutePath();
    }
}
