package com.yt.mylibrary.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jalvadex.callback.FileCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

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
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** An ARGB_8888 copy of the bitmap, which can be written to a file. */
    public static Bitmap getBitmap(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The image file at path decoded as given; null when it can't be read. */
    public static Bitmap getBitmap(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    /** JPEG-compresses the bitmap, lowering the quality until it fits maxKb (or quality 10). */
    public static Bitmap imagePress(Bitmap bitmap, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Writes a copy of the picture at path, compressed towards maxKb, into the cache folder and
     * hands that file to the callback (on the calling thread).
     */
    public static void resizeImage(Context context, String path, int maxKb, FileCallback callback) {
        callback.onStart();
        try {
            Bitmap bitmap = getClipBitmap(path);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (out.size() / 1024 > maxKb && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            File file = new File(context.getCacheDir(), "resized_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            callback.onSuccess(file);
        } catch (Throwable e) {
            callback.onError(e);
        }
    }
}
