/*
 * Takes a snapshot of one File when built: whether it is a folder, then either its child count or
 * its formatted size and date, and whether the shelf holds it. Only setAdded changes it later, so
 * the values go stale if the file changes on disk. Building one reads the file system and, for
 * files, queries the database through BookRepository, which must already be initialised.
 */
package com.zalbenex.www.model.local;

import com.zalbenex.www.model.repository.BookRepository;

import java.io.File;
import java.io.FileFilter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A row of the local-file screen: a folder (with its item count) or a txt file (with size, date
 * and whether it is already on the shelf).
 */
public class FileBean {
    /** What the local-file lists show: folders and txt files. */
    public static final FileFilter FILTER = f -> f.isDirectory()
            || f.isFile() && f.getName().toLowerCase(Locale.ROOT).endsWith(".txt");

    private final File file;
    private final boolean folder;
    /**
     * Set only for folders. fileSize and fileDate stay null for folders, and subCount stays 0 for
     * files.
     */
    private int subCount;
    private String fileSize;
    private String fileDate;
    private boolean added;

    public FileBean(File file) {
        this.file = file;
        folder = file.isDirectory();
        if (folder) {
            // Counts only direct children that pass FILTER: a folder with two txt files, one
            // subfolder and one jpg gives 3. listFiles returns null when the folder cannot be
            // read, and that counts as 0.
            File[] children = file.listFiles(FILTER);
            subCount = children == null ? 0 : children.length;
        } else {
            fileSize = formatSize(file.length());
            fileDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .format(new Date(file.lastModified()));
            // Looks the file up by absolute path, the same value saveLocalBook uses as the book
            // id.
            added = BookRepository.getInstance().getCollectBook(file.getAbsolutePath()) != null;
        }
    }

    /**
     * Divides by 1024 until the value drops below 1024 or the unit reaches GB. For example, 500
     * gives "500 B", 1536 gives "1.5 KB" and 3145728 gives "3.0 MB"; a file of 2^40 bytes stops at
     * "1024.0 GB".
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileDate() {
        return fileDate;
    }

    public boolean isFolder() {
        return folder;
    }

    public int getSubCount() {
        return subCount;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
