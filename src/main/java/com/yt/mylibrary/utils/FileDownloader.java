/*
 * Downloads a URL into the app cache folder and gives the local path to the listener. The file
 * name is the uppercase 32-character MD5 of the URL. A non-empty cached file is reported at once
 * on the calling thread with type 1. Otherwise a pooled background task streams the response into
 * a temporary file in the same folder and renames it into place. It then posts the result to the
 * main thread with type 0, and the success flag is read back from the file on disk.
 */
package com.yt.mylibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FileDownloader {

    public interface OnFileDownloadListener {
        void fileDownloadFinished(String path, boolean isSuccess, int type);
    }

    public static void download(final Context context, final String url, final OnFileDownloadListener listener) {
        // An empty or null URL fails at once on the calling thread, with a null path and type 0,
        // before any directory work.
        if (TextUtils.isEmpty(url)) {
            listener.fileDownloadFinished(null, false, 0);
            return;
        }
        File dir = new File(context.getCacheDir(), "FileDownloader");
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final File file = new File(dir, Md5.getStr32(url));
        // A zero-length file counts as missing, so an empty leftover is downloaded again instead
        // of being returned.
        if (file.exists() && file.length() > 0) {
            if (listener != null) {
                listener.fileDownloadFinished(file.getAbsolutePath(), true, 1);
            }
            return;
        }

        ThreadPoolUtil.getInstance().execute(new Runnable() {

            private Handler handler;

            @Override
            public void run() {
                boolean hasEx = false;
                InputStream input = null;
                FileOutputStream output = null;
                File tmp = null;
                try {
                    // The temp file sits in the same folder as the target, so the later rename
                    // stays inside one directory. Its prefix is the 32-character hash, which meets
                    // the three-character minimum of createTempFile.
                    tmp = File.createTempFile(file.getName(), ".tmp", file.getParentFile());
                    input = new URL(url).openStream();
                    output = new FileOutputStream(tmp);
                    byte[] buffer = new byte[1024 * 10];
                    while (true) {
                        int i = input != null ? input.read(buffer) : -1;
                        if (i == -1) {
                            break;
                        }
                        output.write(buffer, 0, i);
                    }
                    output.flush();
                } catch (Throwable ex) {
                    hasEx = true;
                    ex.printStackTrace();
                } finally {
                    // Both streams are closed before the rename, so the written bytes are released
                    // to the temp file first.
                    Recycler.close(input);
                    Recycler.close(output);
                }
                // A failed rename also counts as failure. The short circuit keeps tmp from being
                // read after an earlier failure, when it may still be null.
                if (!hasEx && !tmp.renameTo(file)) {
                    hasEx = true;
                }

                try {
                    if (hasEx) {
                        if (tmp != null && tmp.exists()) {
                            tmp.delete();
                        }
                        // The exception sends the failure into the catch block, which posts the
                        // same main-thread callback as the success path.
                        throw new IOException("connection failure");
                    } else {
                        if (handler == null) {
                            // The handler is bound to the main looper, so the listener runs on the
                            // UI thread; it is kept in the task and created once.
                            handler = new Handler(Looper.getMainLooper()) {
                                @Override
                                public void handleMessage(Message msg) {
                                    if (listener != null) {
                                        // Success is decided by the file on disk, not by hasEx, so
                                        // a failure reports false unless a usable file is present.
                                        listener.fileDownloadFinished(file.getAbsolutePath(), file.exists() && file.length() > 0, 0);
                                    }
                                }
                            };
                        }
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                if (listener != null) {
                                    listener.fileDownloadFinished(file.getAbsolutePath(), file.exists() && file.length() > 0, 0);
                                }
                            }
                        };
                    }
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }
}
