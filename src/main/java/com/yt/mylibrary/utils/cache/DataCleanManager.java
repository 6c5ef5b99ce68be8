/*
 * Sums and deletes the files under the internal cache folder, and the external cache folder only
 * while external storage is mounted. getTotalCacheSize turns the byte total into a short text
 * through formatSize.
 */
package com.yt.mylibrary.utils.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/** The app's cache size (internal and external cache folders) and its removal. */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; folderSize and deleteDir both treat null as
            // empty.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, which counts here as an empty folder.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Emptying a subfolder first lets child.delete() remove it, since a non-empty
                    // folder cannot be deleted; failed deletions are ignored.
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    static String formatSize(long size) {
        double kb = size / 1024.0;
        // Under 1024 bytes the text is "0K"; 1536 bytes gives kb 1.5 and "1.50KB", and 5242880
        // bytes gives "5.00MB". Locale.US keeps a dot as the decimal sign.
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
