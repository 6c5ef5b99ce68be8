/*
 * Loads, shrinks and writes picked pictures. getClipBitmap decodes at a power-of-two sample so the
 * longest side stays within MAX_SIDE. pressToBytes lowers JPEG quality step by step until the
 * bytes fit a size limit. resizeImage chains the two on a background thread and writes the result
 * to the cache folder. imagePress and the save and copy helpers reuse the same pieces for callers
 * that want a Bitmap back or a chosen format.
 */
package com.yt.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jalvadex.callback.FileCallback;

/** Bitmap decoding for picked pictures, and image display through Glide. */
public class BitmapUtil {

    /** Longest side a picked picture is decoded at; larger ones are sampled down. */
    private static final int MAX_SIDE = 1280;

    public static void displayImage(String url, ImageView imageView, Context context) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Decodes the file at path sampled down to at most MAX_SIDE a side; null when it fails. */
    public static Bitmap getClipBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while the longest side divided by it still exceeds MAX_SIDE. For a
        // picture 4000 wide, 4000 and 2000 are too large and 1000 fits, giving sample 4. An
        // unreadable file reports a size of -1, which gives sample 1 and a null result from the
        // second decode.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap to the file at path (making its folder) at full quality; throws when it can't. */
    public static void save(Bitmap bitmap, Bitmap.CompressFormat format, String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // Fails only when the folder is missing and cannot be made; an existing folder, or a path
        // with no parent, goes straight to writing.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for lossy formats; PNG ignores the value.
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("cannot write " + path);
            }
        }
    }

    /** An ARGB_8888 copy of the bitmap, which can be written to a file. */
    public static Bitmap getBitmap(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** Decodes the image file at path; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** JPEG-compresses the bitmap, lowering quality until it fits in maxKb kilobytes (or quality 10). */
    public static Bitmap imagePress(Bitmap bitmap, int maxKb) {
        byte[] bytes = pressToBytes(bitmap, maxKb);
        // Decoding the compressed bytes gives a new bitmap that carries the JPEG loss; the input
        // bitmap is left as it was.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] pressToBytes(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Each round lowers quality by 10 and compresses the bitmap again. With maxKb 200 it stops
        // at the first quality whose output is at most 204800 bytes. At quality 10 it stops even
        // if the output is still larger, so the limit is not guaranteed.
        while (out.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Off the main thread, writes the image at path as a JPEG of at most maxKb kilobytes into the
     * cache folder, then tells the callback on the main thread.
     */
    public static void resizeImage(Activity activity, String path, int maxKb, FileCallback callback) {
        // onStart runs on the calling thread before the work begins, while onSuccess and onError
        // are posted to the activity's main thread.
        callback.onStart();
        new Thread(() -> {
            try {
                Bitmap bitmap = getClipBitmap(path);
                if (bitmap == null) {
                    throw new IllegalArgumentException("not an image: " + path);
                }
                // The timestamped name keeps earlier results, and nothing here deletes them, so
                // each one stays in the cache folder.
                File file = new File(activity.getCacheDir(), "resized_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(pressToBytes(bitmap, maxKb));
                }
                activity.runOnUiThread(() -> callback.onSuccess(file));
            } catch (Throwable e) {
                activity.runOnUiThread(() -> callback.onError(e));
            }
        }).start();
    }
}
