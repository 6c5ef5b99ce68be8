package com.yt.mylibrary.utils;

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
}
