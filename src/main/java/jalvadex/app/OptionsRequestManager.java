/*
 * Provides a Glide RequestManager subtype that keeps the requests it starts typed as
 * GlideRequestBuilder and its default options typed as ImageOptions. Each builder method delegates
 * to the superclass and casts the result. The casts hold because the superclass reaches its
 * builders through as(Class), overridden here to create a GlideRequestBuilder, and later steps on
 * that builder return the same object. Default options set on this manager pass through
 * setRequestOptions, which wraps any plain RequestOptions in a fresh ImageOptions.
 */
package jalvadex.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

public class OptionsRequestManager extends RequestManager {
    /**
     * The superclass constructor already calls setRequestOptions with Glide's initial defaults, so
     * the override below converts those too.
     */
    public OptionsRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Guarantees that super.setRequestOptions only ever receives an ImageOptions instance, whatever type the
     * caller passed.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof ImageOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // apply copies every setting from requestOptions onto the new instance, so the stored
            // defaults match what the caller passed while the caller's own object stays unchanged.
            super.setRequestOptions(new ImageOptions().apply(requestOptions));
        }
    }

    @NonNull
    @Override
    public OptionsRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (OptionsRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every typed builder below funnels into this method, so it is the single place that picks
        // the builder class.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The superclass calls as(Bitmap.class) and then applies bitmap decode options to that
        // same builder, so the runtime object is the one created above.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> download(@Nullable Object o) {
        // download(o) goes through downloadOnly(), so this File builder also starts in as(Class).
        return (GlideRequestBuilder<File>) super.download(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bm) {
        return (GlideRequestBuilder<Drawable>) super.load(bm);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer integer) {
        return (GlideRequestBuilder<Drawable>) super.load(integer);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        // Each load overload reaches asDrawable().load(...), so a GlideRequestBuilder<Drawable>
        // comes back whatever the model type.
        return (GlideRequestBuilder<Drawable>) super.load(o);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public synchronized OptionsRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Merges requestOptions into the current defaults instead of replacing them; synchronized
        // is repeated because overrides do not inherit the modifier.
        return (OptionsRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public synchronized OptionsRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the defaults outright; the superclass hands them to setRequestOptions, so the
        // ImageOptions wrapping above applies.
        return (OptionsRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        // The byte array is treated as encoded image data, such as the bytes of a JPEG file, and
        // decoded into a Drawable.
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
