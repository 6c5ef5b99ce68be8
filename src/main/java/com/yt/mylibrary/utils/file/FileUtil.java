/*
 * Creates folders and reads a whole file into memory.
 */
package com.yt.mylibrary.utils.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** File helpers. */
public class FileUtil {

    /** Makes the folder (and its parents) when missing; true when it exists afterwards. */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // mkdirs runs only when no folder is there, and it fails when a plain file holds the path,
        // so false means no folder exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The file's bytes, or null when it can't be read. */
    public static byte[] getFileBytes(String path) {
        // Any failure, including a missing file, gives null, while an empty file gives an empty
        // array; both streams are closed on every path.
        try (InputStream in = new FileInputStream(path); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
