// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not
// served): shows an image fitted in the view with a crop window over it (kept at the aspect
// ratio given), which the user drags and pinches; getCroppedImage() cuts that window out of the
// image. setImageUriAsync decodes the image off the main thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.InputStream;

/**
 * Extends View, where the library's CropImageView is a FrameLayout that holds an image view and a
 * separate crop overlay.
 */
public class CropImageView extends View {
    private static final int MAX_SIDE = 2048;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix toView = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    /** The crop window, in the bitmap's pixels. */
    private final RectF crop = new RectF();
    private int aspectX;
    private int aspectY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xffffffff);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                resizeCrop(1f / d.getScaleFactor());
                return true;
            }
        });
    }

    /** Keeps the crop window at x:y. */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetCrop();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCrop();
    }

    /** Decodes the image at the uri on a worker thread and shows it when done. */
    public void setImageUriAsync(final Uri uri) {
        if (uri == null) return;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decodes without reading the EXIF orientation, so a photo stored rotated is shown
                // as stored; the library rotates it upright first.
                final Bitmap decoded = decode(uri);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed decode leaves the view unchanged and reports nothing, where the
                        // library passes the error to its OnSetImageUriCompleteListener.
                        if (decoded != null) setImageBitmap(decoded);
                    }
                });
            }
        }, "crop-decode").start();
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / opts.inSampleSize > MAX_SIDE) {
                opts.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The part of the image inside the crop window, or null before an image is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(crop.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(crop.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The largest window of the aspect ratio that fits, centred (the whole image without one). */
    private void resetCrop() {
        if (bitmap != null) {
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();
            if (aspectX > 0 && aspectY > 0) {
                float ratio = (float) aspectX / aspectY;
                if (w / h > ratio) w = h * ratio;
                else h = w / ratio;
            }
            float l = (bitmap.getWidth() - w) / 2;
            float t = (bitmap.getHeight() - h) / 2;
            crop.set(l, t, l + w, t + h);
        }
        invalidate();
    }

    private void resizeCrop(float factor) {
        if (bitmap == null) return;
        float max = Math.min(bitmap.getWidth() / crop.width(), bitmap.getHeight() / crop.height());
        float min = 32f / Math.min(crop.width(), crop.height());
        float f = Math.max(min, Math.min(max, factor));
        float w = crop.width() * f;
        float h = crop.height() * f;
        crop.set(crop.centerX() - w / 2, crop.centerY() - h / 2, crop.centerX() + w / 2, crop.centerY() + h / 2);
        moveCrop(0, 0);
    }

    /** Moves the window by dx, dy bitmap pixels, kept inside the image. */
    private void moveCrop(float dx, float dy) {
        dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx));
        dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy));
        crop.offset(dx, dy);
        invalidate();
    }

    private float scale() {
        float[] v = new float[9];
        toView.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger drag moves the whole window and a pinch resizes it about its
                // centre; in the library the user resizes the window by dragging its edges and
                // corners.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float s = scale();
                    moveCrop((event.getX() - lastX) / s, (event.getY() - lastY) / s);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, toView, bitmapPaint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF window = new RectF(crop);
        toView.mapRect(image);
        toView.mapRect(window);
        canvas.drawRect(image.left, image.top, image.right, window.top, dimPaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, dimPaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, dimPaint);
        canvas.drawRect(window, framePaint);
    }
}
