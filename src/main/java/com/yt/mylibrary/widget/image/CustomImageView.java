/*
 * Image view that loads a resource id, path string, File or Uri through Glide, with per-view
 * request options and callbacks for load result, size and palette color. The setImage variants all
 * go to loadImage, which classifies the input, detects GIFs, and runs loadImageNow on the main
 * thread. loadImageNow picks the source, applies the view's shared RequestOptions, and installs an
 * ImageViewTarget. That target switches scale types, resizes the layout params to a maximum width
 * or height, and reports results. The setters for placeholder, failure image and rounding change
 * that same RequestOptions instance, so they apply to later loads.
 */
package com.yt.mylibrary.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.rastermill.FrameSequenceDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yt.mylibrary.ResourceIds;
import com.yt.mylibrary.utils.Recycler;
import com.yt.mylibrary.utils.ScreenUtil;
import com.yt.mylibrary.utils.ThreadPoolUtil;
import com.yt.mylibrary.utils.system.SysUtil;

import java.io.File;
import java.util.HashMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class CustomImageView extends AppCompatImageView {

    /**
     * Static, so a single map is shared by every instance of this view; putHeader creates it the
     * first time it is called.
     */
    private static HashMap<String, String> headers;
    private OnPaletteColorListener paletteListener;
    private RequestOptions requestOptions;
    private Drawable placeholderDrawable;
    private OnLoadResultListener loadResultListener;
    private OnSizeChangeListener sizeChangeListener;
    /**
     * Applied through setScaleType when a loaded resource is ready.
     */
    private ScaleType resourceScaleType;
    /**
     * Applied only when a load fails and a failure image resource has been set.
     */
    private ScaleType failureScaleType;
    /**
     * Applied when a load starts or is cleared, but only if a placeholder resource or drawable has
     * been set.
     */
    private ScaleType placeholderScaleType;
    /**
     * When true, loadImageNow adds a light gray color placeholder on top of the shared options.
     * The custom placeholder setters set this to false so the gray one does not replace their
     * placeholder.
     */
    private boolean usePlaceholder;
    private boolean urlCheckEnabled;
    /**
     * A nonzero value here or in failureImage tells the target callbacks to switch to the matching
     * scale type.
     */
    private int placeholderImage;
    private int failureImage;
    private int roundingRadius;
    private boolean unusedFlag;

    public interface OnSizeChangeListener {
        void onSizeChanged(int width, int height);
    }

    public interface OnLoadResultListener {
        void onLoadSuccess();

        void onLoadFailure();
    }

    public interface OnPaletteColorListener {
        void onPaletteColor(int paletteColor);
    }

    public static HashMap<String, String> getHeaders() {
        return headers;
    }

    {
        resourceScaleType = ScaleType.FIT_CENTER;
        placeholderScaleType = ScaleType.FIT_CENTER;
        failureScaleType = ScaleType.FIT_CENTER;
        usePlaceholder = true;
        urlCheckEnabled = true;
        roundingRadius = 0;
    }

    public CustomImageView(Context paramContext) {
        this(paramContext, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that getScaleType already reflects any scaleType set in XML.
        applyAttributes(context, attrs, defStyleAttr);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    ResourceIds.Styleable.CustomImageView);
            if (typedArray != null) {
                // A tint of 0 means no color filter is applied.
                int imageTint = typedArray.getColor(ResourceIds.Styleable.CustomImageView_imageTint, 0);
                boolean customPlaceholderDrawable = typedArray.getBoolean(
                        ResourceIds.Styleable.CustomImageView_useDefaultPlaceholder, true);
                urlCheckEnabled = typedArray.getBoolean(ResourceIds.Styleable.CustomImageView_urlCheckEnabled, true);
                // The pixel radius defaults to the current value, 0. When it is positive,
                // CenterCrop runs before RoundedCorners in the shared options, so the corners are
                // cut from the already cropped image.
                roundingRadius = typedArray.getDimensionPixelSize(
                        ResourceIds.Styleable.CustomImageView_roundingRadius, roundingRadius);
                if (roundingRadius > 0) {
                    RoundedCorners roundedBitmapTransformation =
                            new RoundedCorners(roundingRadius);
                    getRequestOptions().transform(new CenterCrop(),
                            roundedBitmapTransformation);
                }
                // All attribute values have been read into locals before recycling, so the
                // TypedArray is not touched afterwards.
                typedArray.recycle();
                if (imageTint != 0) {
                    setColorFilter(imageTint);
                }
                setUseDefaultPlaceholder(customPlaceholderDrawable);
            }
            // FIT_START and MATRIX are replaced with FIT_XY. Because the setScaleType override
            // also stores resourceScaleType, successful loads reapply the resulting type. Views
            // created without attrs keep FIT_CENTER as their resource scale type.
            ScaleType scaleType = getScaleType();
            if (scaleType == ScaleType.FIT_START || scaleType == ScaleType.MATRIX) {
                scaleType = ScaleType.FIT_XY;
            }
            setScaleType(scaleType);
        }
    }

    /**
     * Runs the load directly; loadImage reaches it through a main-thread Handler post.
     */
    private void postLoadImage(int resId, String url, File file, Uri uri, boolean animated, int maxWidth,
                               int maxHeight) {
        loadImageNow(resId, url, file, uri, animated, maxWidth, maxHeight);
    }

    /**
     * Synchronized on the view. The source is chosen in priority order: resource id, then URL
     * string, then an existing file, then the Uri.
     */
    private synchronized void loadImageNow(int resId, String url, final File file, Uri uri, boolean animated,
                                           final int maxWidth, final int maxHeight) {
        try {
            RequestBuilder requestBuilder;
            // GIFs decode into FrameSequenceDrawable so they can animate; everything else is
            // requested as a plain Drawable.
            if (animated) {
                requestBuilder = Glide.with(this)
                        .as(FrameSequenceDrawable.class);
            } else {
                if ((url != null && urlCheckEnabled) &&
                        !url.contains("x-oss-process=image") &&
                        (!url.contains(".png")) &&
                        (!url.contains(".jpg")) &&
                        (!url.contains(".jpeg"))) {

                }
                requestBuilder = Glide.with(this)
                        .as(Drawable.class);
            }
            if (resId != 0) {
                requestBuilder = requestBuilder.load(resId);
                // The shared options are cloned before caching is disabled, so resource and file
                // loads skip the memory and disk caches while URL and Uri loads keep the shared
                // settings.
                RequestOptions requestOptions = getRequestOptions().clone();
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.apply(requestOptions);
            } else if (url != null) {
                requestBuilder = requestBuilder.load(url);
                requestBuilder.apply(getRequestOptions());
            } else if (file != null && file.exists()) {
                // A File that does not exist falls through to the Uri branch, using the Uri that
                // loadImage built from it.
                requestBuilder = requestBuilder.load(file);
                RequestOptions requestOptions = getRequestOptions().clone();
                requestOptions.skipMemoryCache(true);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.apply(requestOptions);
            } else {
                // This Uri may be the empty Uri that loadImage substitutes when no other source
                // was found.
                requestBuilder = requestBuilder.load(uri);
                requestBuilder.apply(getRequestOptions());
            }

            // Set after the options are applied so the gray color replaces any placeholder already
            // in the shared options; the custom placeholder setters turn usePlaceholder off to
            // avoid this.
            if (usePlaceholder) {
                int color = Color.rgb(242, 242, 242);
                requestBuilder.placeholder(new ColorDrawable(color));
            }

            requestBuilder.into(new ImageViewTarget<Drawable>(this) {

                @Override
                protected void setResource(@Nullable final Drawable resource) {
                    if (resource != null) {
                        if (loadResultListener != null) {
                            // The success callback is posted to the main thread if this runs
                            // elsewhere, so listeners run on the UI thread.
                            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                                new Handler(Looper.getMainLooper()).post(() -> notifyLoadSuccess());
                            } else {
                                loadResultListener.onLoadSuccess();
                            }
                        }
                        int imageWidth = resource.getIntrinsicWidth();
                        int imageHeight = resource.getIntrinsicHeight();
                        view.setImageDrawable(resource);
                        // If both bounds are positive, maxWidth wins and maxHeight is ignored.
                        if (maxWidth > 0) {
                            resizeForWidth(imageWidth, imageHeight, maxWidth);
                        } else if (maxHeight > 0) {
                            resizeForHeight(imageWidth, imageHeight, maxHeight);
                        }

                        // Palette extraction needs a bitmap, so only BitmapDrawable results
                        // qualify; it runs on the pool thread and posts the color back to the main
                        // thread.
                        if (paletteListener != null && resource instanceof BitmapDrawable) {
                            ThreadPoolUtil.getInstance().execute(() -> extractPaletteColor(resource));
                        }
                    }
                }

                private void notifyLoadFailure() {
                    loadResultListener.onLoadFailure();
                }

                private void notifyLoadSuccess() {
                    loadResultListener.onLoadSuccess();
                }

                // Any Throwable is caught here so a failed extraction stays on the pool thread and
                // the listener receives no color.
                private void extractPaletteColor(Drawable resource) {
                    try {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();

                        int paletteColor = SysUtil.INSTANCE.getPaletteColor(bitmap);
                        new Handler(Looper.getMainLooper()).post(() -> notifyPaletteColor(paletteColor));
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }

                private void notifyPaletteColor(int paletteColor) {
                    paletteListener.onPaletteColor(paletteColor);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    // Runs before super shows the drawable, so the image first appears with the
                    // resource scale type.
                    setScaleType(resourceScaleType);
                    super.onResourceReady(resource, transition);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    if (placeholderImage != 0 || placeholderDrawable != null) {
                        // Calls the superclass setter directly to bypass this view's override,
                        // which would otherwise overwrite resourceScaleType with the placeholder's
                        // scale type.
                        CustomImageView.super.setScaleType(placeholderScaleType);
                    }
                    super.onLoadCleared(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (failureImage != 0) {
                        CustomImageView.super.setScaleType(failureScaleType);
                    }
                    // super shows the error drawable first, and the failure listener is notified
                    // after that.
                    super.onLoadFailed(errorDrawable);

                    if (loadResultListener != null) {
                        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                            new Handler(Looper.getMainLooper()).post(() -> notifyLoadFailure());
                        } else {
                            loadResultListener.onLoadFailure();
                        }
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (placeholderImage != 0 || placeholderDrawable != null) {
                        CustomImageView.super.setScaleType(placeholderScaleType);
                    }
                    super.onLoadStarted(placeholder);
                }
            });
        } catch (java.lang.Exception e) {
            e.printStackTrace();
        } catch (java.lang.Error e) {
            e.printStackTrace();
            if (loadResultListener != null) {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        public void run() {
                            loadResultListener.onLoadFailure();
                        }
                    });
                } else {
                    loadResultListener.onLoadFailure();
                }
            }
        }
    }

    /**
     * Turns any supported input into one of four sources plus a GIF flag and size bounds.
     * Concatenating with "" makes a null image the string "null" for the host check.
     */
    private void loadImage(Object image, int maxWidth, int maxHeight) {

        String sImageUrl = image + "";
        // Images from this host are never loaded
        if (sImageUrl.contains("img.shop.example")) {
            return;
        }
        int placeholderDrawableRes = 0;
        String imageUrl = null;
        File file = null;
        Uri uri = null;
        boolean isGif = false;
        // For FIT_XY with no explicit bound, maxWidth becomes the smaller of screen width and
        // measured width. A 1080-wide screen with a view measured at 720 gives 720. Before layout
        // the measured width is 0, so maxWidth is 0 and setResource does not resize.
        if (getScaleType() == ScaleType.FIT_XY && maxWidth == 0 && maxHeight == 0) {
            int screenWidth = ScreenUtil.getScreenWidth(getContext());
            int viewMaxWidth = getMeasuredWidth();
            if (viewMaxWidth < 0) {
                viewMaxWidth = 0;
            }
            maxWidth = screenWidth;
            if (viewMaxWidth <= maxWidth) {
                maxWidth = viewMaxWidth;
            }
        }
        setDecodeFormat(DecodeFormat.PREFER_RGB_565);
        if (image != null) {
            if ((image instanceof Integer)) {
                int resId = (Integer) image;
                uri = Uri.parse("res://" + getContext().getPackageName() + "/" + resId);
                placeholderDrawableRes = resId;
                try {
                    TypedValue typedValue = new TypedValue();
                    // Resolves the resource to its file path so a .gif extension can be detected.
                    // If the value has no string, toString throws and the catch leaves isGif
                    // false.
                    getContext().getResources().getValue(resId, typedValue, true);
                    CharSequence str = typedValue.string;
                    String grfiPath = str.toString();
                    isGif = grfiPath.endsWith(".gif");
                    if (isGif) {
                        setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ((image instanceof String)) {
                // A trimmed string naming an existing local file loads as that file. Anything else
                // is treated as a URL: url holds the path, file is cleared, and a lowercase .gif
                // ending marks it animated (for example a path ending in .GIF).
                String path = image.toString().trim();
                file = new File(path);
                if (file.exists()) {
                    uri = Uri.fromFile(file);
                    String fileName = file.getName();
                    fileName = fileName.toLowerCase();
                    isGif = fileName.endsWith(".gif");
                    if (isGif) {
                        setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
                    }
                } else {
                    uri = Uri.parse(path);
                    isGif = path.toLowerCase().endsWith(".gif");
                    if (isGif) {
                        setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
                    }
                    imageUrl = path;
                    file = null;
                }
            } else if ((image instanceof File)) {
                // No existence check is made here; loadImageNow loads the file only if it exists,
                // and otherwise uses the Uri built from it.
                file = (File) image;
                uri = Uri.fromFile(file);
                String fileName = file.getName();
                fileName = fileName.toLowerCase();
                isGif = fileName.endsWith(".gif");
                if (isGif) {
                    setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
                }
            } else if ((image instanceof Uri)) {
                uri = (Uri) image;
            }
        }

        // Ensures the Uri branch of loadImageNow receives a non-null Uri even when nothing was
        // recognized.
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            uri = Uri.parse("");
        }

        // Copied into final locals so the posted lambda can capture them.
        final int resId = placeholderDrawableRes;
        final String url = imageUrl;
        final File finalFile = file;
        final Uri finalUri = uri;
        final boolean animated = isGif;
        final int finalMaxWidth = maxWidth;

        // Loads started off the main thread are posted to it; on the main thread they run
        // immediately.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() ->
                    postLoadImage(resId, url, finalFile, finalUri, animated, finalMaxWidth, maxHeight));
        } else {
            loadImageNow(resId, url, finalFile, finalUri, animated, maxWidth, maxHeight);
        }
    }

    /**
     * Sets the height to maxHeight and scales the width by the image's aspect ratio. For example,
     * maxHeight 300 with a 400x200 image gives a width of 600. The zero checks prevent division by
     * zero.
     */
    private void resizeForHeight(int imageWidth, int imageHeight, int maxHeight) {
        if (maxHeight != 0 && imageHeight != 0 && imageWidth != 0) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            int calculateWidth;
            calculateWidth = (int) (Float.valueOf(maxHeight) * Float.valueOf(imageWidth) / Float.valueOf(imageHeight));


            layoutParams.height = maxHeight;
            layoutParams.width = calculateWidth;

            if (sizeChangeListener != null) {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        public void run() {
                            sizeChangeListener.onSizeChanged(layoutParams.width, layoutParams.height);
                        }
                    });
                } else {
                    sizeChangeListener.onSizeChanged(layoutParams.width, layoutParams.height);
                }
            }

        }
    }

    /**
     * Sets the width to maxWidth and scales the height by the image's aspect ratio. For example,
     * maxWidth 720 with a 1080x1920 image gives a height of 1280. Zero sizes leave the layout
     * params unchanged.
     */
    private void resizeForWidth(int imageWidth, int imageHeight, int maxWidth) {
        if (maxWidth == 0 || imageHeight == 0 || imageWidth == 0) {

        } else {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();

            int calculateHeight;
            calculateHeight = (int) (Float.valueOf(maxWidth) * Float.valueOf(imageHeight) / Float.valueOf(imageWidth));


            layoutParams.width = maxWidth;
            layoutParams.height = calculateHeight;
            if (sizeChangeListener != null) {
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        public void run() {
                            sizeChangeListener.onSizeChanged(layoutParams.width, layoutParams.height);
                        }
                    });
                } else {
                    sizeChangeListener.onSizeChanged(layoutParams.width, layoutParams.height);
                }
            }
        }
    }

    /**
     * Writes into the static map, so a header set on one view appears in getHeaders for every
     * view.
     */
    public void putHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.remove(key);
        headers.put(key, value);
    }

    /**
     * Also disables hardware bitmap configs in the shared options, which affects every later load
     * of this view.
     */
    public CustomImageView enablePlaceholder() {
        usePlaceholder = true;
        getRequestOptions().disallowHardwareConfig();
        return this;
    }

    /**
     * Clearing usePlaceholder also stops the gray placeholder from being added on the next load.
     */
    public CustomImageView disablePlaceholder() {
        usePlaceholder = false;
        // Only the placeholder goes; a rounding or crop transformation stays.
        getRequestOptions().placeholder((Drawable) null);
        return this;
    }

    /**
     * Takes effect on the next successful load, when onResourceReady applies it.
     */
    public CustomImageView setResourceScaleType(ScaleType scaleType) {
        resourceScaleType = scaleType;

        return this;
    }

    public CustomImageView setDecodeFormat(DecodeFormat decodeFormat) {
        return this;
    }

    public void setImage(int image) {
        loadImage(image, 0, 0);
    }

    public void setImage(Uri image) {
        loadImage(image, 0, 0);
    }

    public void setImage(File image) {
        loadImage(image, 0, 0);
    }

    public void setImage(String image) {
        loadImage(image, 0, 0);
    }

    public void setImage(Object image) {
        loadImage(image, 0, 0);
    }

    public void setImageMaxHeight(final Object url, final int maxHeight) {
        loadImage(url, 0, maxHeight);
    }

    public void setImageMaxWidth(Object url, final int maxWidth) {
        loadImage(url, maxWidth, 0);
    }

    public CustomImageView setFailureScaleType(ScaleType scaleType) {
        failureScaleType = scaleType;
        return this;
    }

    /**
     * Registers the error drawable in the shared options and records the id, so a failed load also
     * switches to failureScaleType.
     */
    public CustomImageView setFailureImage(@DrawableRes int failureImageRes) {
        failureImage = failureImageRes;
        RequestOptions requestOptions = getRequestOptions();
        requestOptions.error(failureImageRes);
        return this;
    }

    public CustomImageView setOnLoadResultListener(OnLoadResultListener loadResultListener) {
        this.loadResultListener = loadResultListener;
        return this;
    }

    public CustomImageView setOnPaletteColorListener(OnPaletteColorListener paletteListener) {
        this.paletteListener = paletteListener;
        return this;
    }

    /**
     * Turns off the gray default so this resource stays as the placeholder, and the nonzero id
     * makes load start and clear use placeholderScaleType.
     */
    public CustomImageView setPlaceholderImage(@DrawableRes
                                               int placeholderImageRes) {
        placeholderImage = placeholderImageRes;
        usePlaceholder = false;
        RequestOptions requestOptions = getRequestOptions();
        requestOptions.placeholder(placeholderImageRes);
        return this;
    }

    public CustomImageView setOnSizeChangeListener(OnSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
        return this;
    }

    /**
     * The field is stored even when Recycler.isRecycled returns true, so placeholderScaleType
     * switching still happens; only the installation into the options and the gray-default change
     * are skipped.
     */
    public CustomImageView setPlaceholderDrawable(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
        if (!Recycler.isRecycled(placeholderDrawable)) {
            usePlaceholder = false;
            RequestOptions requestOptions = getRequestOptions();
            requestOptions.placeholder(placeholderDrawable);
        }
        return this;
    }

    public CustomImageView setPlaceholderScaleType(ScaleType scaleType) {
        placeholderScaleType = scaleType;
        return this;
    }

    /**
     * applyAttributes calls this with the XML value, and a later placeholder setter sets the flag
     * back to false.
     */
    public CustomImageView setUseDefaultPlaceholder(boolean useDefaultPlaceHolder) {
        usePlaceholder = useDefaultPlaceHolder;
        return this;
    }

    /**
     * The XML path applies rounding only for a positive radius, but this setter applies whatever
     * value it is given, with CenterCrop first.
     */
    public CustomImageView setRoundingRadius(int roundingRadius) {
        RoundedCorners roundedBitmapTransformation =
                new RoundedCorners(roundingRadius);
        getRequestOptions().transform(new CenterCrop(),
                roundedBitmapTransformation);
        return this;
    }

    /**
     * Created once per view; every setter and every URL or Uri load shares this same instance.
     */
    public synchronized RequestOptions getRequestOptions() {
        // The lazy creation is guarded by the method's synchronization, so concurrent callers get
        // the same instance.
        if (this.requestOptions == null) {
            this.requestOptions = new RequestOptions();
        }
        return requestOptions;
    }

    @Override
    public void setImageResource(int resId) {
        // Sets the resource directly on the ImageView without Glide, so none of the placeholder,
        // listener or resize logic runs.
        super.setImageResource(resId);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Also records the type as resourceScaleType so later successful loads reapply it; the
        // target callbacks call the superclass setter when this side effect is unwanted.
        super.setScaleType(scaleType);
        setResourceScaleType(scaleType);
    }
}
