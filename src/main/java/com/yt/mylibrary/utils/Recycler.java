/*
 * Null-tolerant cleanup helpers: close swallows any Exception thrown by close(), recycle skips
 * bitmaps that are already recycled, and the isRecycled checks treat a missing bitmap as unusable.
 */
package com.yt.mylibrary.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.Closeable;

/** Null-safe closing of streams and recycling of bitmaps. */
public class Recycler {

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static boolean isRecycled(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }

    public static boolean isRecycled(Drawable drawable) {
        if (drawable == null) {
            return true;
        }
        // Only a BitmapDrawable can be recycled here, so any other drawable counts as live, while
        // a BitmapDrawable with a null bitmap counts as recycled.
        return drawable instanceof BitmapDrawable && isRecycled(((BitmapDrawable) drawable).getBitmap());
    }
}
