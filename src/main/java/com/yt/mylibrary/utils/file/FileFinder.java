/*
 * Turns a content Uri into a readable File and manages a cache folder for copies. On Android Q and
 * later, fileByUri copies the Uri's stream into a new uniquely named file in that folder, using
 * the MediaStore DATA column only to keep the suffix. Earlier versions return the DATA path
 * directly. A file that is missing or empty is reported as null. clean deletes the plain files in
 * the folder on a pool thread, so copies handed out earlier can disappear.
 */
package com.yt.mylibrary.utils.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yt.mylibrary.app.BaseApplication;
import com.yt.mylibrary.utils.Recycler;
import com.yt.mylibrary.utils.ThreadPoolUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

public class FileFinder {

    private static final String DIR = "fileByUri";

    /**
     * Returns at once, because deletion runs later on ThreadPoolUtil's pool; the context argument
     * is not used. Subfolders are left alone, and a missing or empty folder does nothing.
     */
    public static void clean(Context context) {
        ThreadPoolUtil.getInstance().execute(() -> {
            File dir = getDir();
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files == null || files.length <= 0) return;
                // 删除文件
                for (File file : files) {
                    try {
                        if (file.isFile()) file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * uri 转 file
     */
    public static File fileByUri(Context context, Uri uri) {
        // Null comes back for a null uri, for any exception, and for a file that is missing or
        // zero length, so callers need only a null check.
        if (uri == null) return null;
        File file = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String filePath = null;
                // A failed path lookup is tolerated here because the path only supplies the
                // suffix; the copy below goes ahead with an empty suffix.
                try {
                    filePath = filePathByUri(context, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String suffixName = fileSuffixName(filePath);
                file = saveFileFromInputByAndroidBox(context, uri, suffixName);
            } else {
                // Before Q nothing is copied: the DATA path itself is used, so a Uri with no such
                // row gives null.
                String filePath = filePathByUri(context, uri);
                if (filePath == null) return null;
                file = new File(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file == null || !file.exists()) return null;
        if (file.length() <= 0) {
            return null;
        }
        return file;
    }

    /**
     * uri 得到 文件路径
     */
    private static String filePathByUri(Context context, Uri uri) {
        // Reads the DATA column from the first row only; with no rows the result stays null. A
        // null cursor from query makes moveToFirst throw, which fileByUri catches.
        String filePath = null;
        if (context == null || uri == null) return filePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
        }
        cursor.close();
        return filePath;
    }

    private static String fileSuffixName(String filePath) {
        if (filePath == null) return "";
        // Keeps the text after the last dot, so "/a/b/pic.jpg" gives ".jpg" and a path with no dot
        // gives "". split drops trailing empty parts, so "a." gives "". A dot in a folder name
        // leaks in: "/a.b/c" gives ".b/c".
        String[] split = filePath.split("\\.");
        if (split == null || split.length <= 1) return "";
        String s = split[split.length - 1];
        if (!TextUtils.isEmpty(s)) s = "." + s;
        return s;
    }

    public static File getDir() {
        // The folder lives in the app's cache dir. A failed mkdirs is only printed, so the path is
        // returned even if the folder was not created.
        File dir = new File(BaseApplication.getInstance().getCacheDir(), DIR);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return dir;
    }

    // On a failure after the target file was created, that file is deleted and null is returned
    private static File saveFileFromInputByAndroidBox(Context context, Uri uri, String suffixName) {
        File dir;
        File file = null;
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream;
        FileOutputStream fos = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            dir = getDir();
            if (!dir.exists()) dir.mkdirs();
            // The random UUID name makes every call create a new file instead of overwriting an
            // earlier copy.
            String randomName = UUID.randomUUID().toString() + suffixName;
            file = new File(dir, randomName);
            bufferedInputStream = new BufferedInputStream(inputStream);
            fos = new FileOutputStream(file);
            bufferedOutputStream = new BufferedOutputStream(fos);
            // Copies in 10 KB chunks until read returns -1, flushing after each chunk.
            byte[] buffer = new byte[10 * 1024];
            int len = bufferedInputStream.read(buffer);
            while (len >= 0) {
                bufferedOutputStream.write(buffer, 0, len);
                bufferedOutputStream.flush();
                len = bufferedInputStream.read(buffer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (file != null) file.delete();
            file = null;
        } finally {
            // The buffered input wraps inputStream, so closing inputStream releases both. The
            // buffered output is closed before fos so that its data reaches the file first.
            Recycler.close(inputStream);
            Recycler.close(bufferedOutputStream);
            Recycler.close(fos);
        }
        return file;
    }

}
