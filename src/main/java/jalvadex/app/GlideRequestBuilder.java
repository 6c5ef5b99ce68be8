/*
 * Wraps Glide's RequestBuilder so that every chained option or load call returns this package's
 * builder type, not the library base type. Each override calls the matching base method and casts
 * the result back. The builder state itself lives in the base class: options, the loaded model,
 * listeners, thumbnails and error requests. The usual call order is load options, then a load(...)
 * call, then the library's into(...) or submit() to start the request. The download-only path is
 * the one place that builds a new instance here instead of casting.
 */
package jalvadex.app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Implementing Cloneable lets clone() go through Object.clone, which keeps the runtime class.
 * Every cast to GlideRequestBuilder below depends on the base returning either this builder or
 * such a clone, never a plain RequestBuilder.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so instances can only be created from within jalvadex.app.
     */
    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> requestBuilder) {
        // Copies the state of an existing builder while switching the result type to
        // transcodeClass; getDownloadOnlyRequest uses this to turn an image request into a File
        // request.
        super(transcodeClass, requestBuilder);
    }

    /**
     * Builds a fresh builder tied to one Glide instance, request manager and context, with no
     * model or options set yet.
     */
    GlideRequestBuilder(@NonNull Glide _glide, @NonNull RequestManager _requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(_glide, _requestManager, transcodeClass, context);
    }

    /**
     * Hands the bitmap to the base as the model to load; the parameter name does not make it a
     * placeholder, which is set through placeholder(...).
     */
    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap placeholderBitmap) {
        // Without the override, a chain such as load(bitmap).centerCrop() would fall back to the
        // base type and lose the methods of this subclass.
        return (GlideRequestBuilder) super.load(placeholderBitmap);
    }

    /**
     * Later options applied here override earlier ones for the same key, so calling apply after
     * centerCrop() with options holding fitCenter leaves fitCenter in effect.
     */
    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Sets the request's listener, replacing any added before; addListener keeps existing ones
        // instead.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (GlideRequestBuilder) super.disallowHardwareConfig();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> clone() {
        // Copying before changing lets one configured builder be reused, for example
        // clone().override(100) for a thumbnail while the original keeps its size.
        return (GlideRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy loadStrategy) {
        return (GlideRequestBuilder) super.downsample(loadStrategy);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(Object model) {
        // Java chooses the overload at compile time, so a String held in an Object variable lands
        // here rather than in load(String); the base then resolves the model type when loading.
        return (GlideRequestBuilder) super.load(model);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    /**
     * Quality is bounded 0 to 100 and only matters for lossy encode formats set through
     * encodeFormat.
     */
    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0,to = 100) int quality) {
        return (GlideRequestBuilder) super.encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.placeholder(placeholderDrawable);
    }

    /**
     * Passing null clears a thumbnail request set earlier.
     */
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder) super.error(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long timeoutMs) {
        return (GlideRequestBuilder) super.frame(timeoutMs);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder) super.format(format);
    }

    @CheckResult
    @Override @NonNull protected GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // Unlike the other overrides this creates a new instance with File as the result type,
        // copies this builder's state through the copy constructor, then applies the library's
        // download-only options. Overriding it keeps download requests within this subtype too.
        return new GlideRequestBuilder<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Appends to the listeners already set instead of replacing them, so two calls leave two
        // listeners.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @CheckResult
    @NonNull
    @Override public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder) super.optionalTransform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Takes a boxed Integer marked as both drawable and raw resource id; a null value reaches
        // the base as a null model.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @CheckResult
    @ Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.load(drawable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> error(@Nullable Object o) {
        // The Object form lets an error placeholder be given as any model the base accepts, beyond
        // drawables and resource ids.
        return (GlideRequestBuilder) super.error(o);
    }

    @Deprecated
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true keeps the result out of the memory cache; disk caching is controlled separately by
        // diskCacheStrategy.
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> override(int size) {
        // Sets width and height to the same value, so override(200) acts like override(200, 200).
        return (GlideRequestBuilder) super.override(size);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> override(int _width,int _height) {
        // Fixes the target size in pixels instead of measuring the view, for example override(300,
        // 150) decodes for a 300 by 150 target.
        return (GlideRequestBuilder) super.override(_width,_height);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int fallbackResourceId) {
        return (GlideRequestBuilder) super.fallback(fallbackResourceId);
    }

    @NonNull
    @CheckResult
    @Override public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> key,@NonNull Y value) {
        // Sets one typed option; calling again with the same key replaces the earlier value.
        return (GlideRequestBuilder) super.set(key,value);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.fallback(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        // The key becomes part of the cache key, so a new signature such as a changed version
        // value misses old cache entries for the same model.
        return (GlideRequestBuilder) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // Scales the target size by a factor from 0 to 1; with 0.5 a 400 by 200 target loads at
        // 200 by 100.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // Builds a thumbnail from this same request, scaled by the given factor, loaded alongside
        // the full request.
        return (GlideRequestBuilder) super.thumbnail(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean skip) {
        return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(skip);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        // The error builder runs only when the main request fails, and can load a different model.
        return (GlideRequestBuilder) super.error(builder);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        // Thumbnail requests in the list are tried in order; null clears them.
        return (GlideRequestBuilder) super.thumbnail(requests);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder) super.transform(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        // Java allows @SafeVarargs only on final, static or private methods, so this override has
        // to be final to keep the annotation.
        return (GlideRequestBuilder) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.optionalTransform(transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.transform(transformations);
    }

    @NonNull @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The bound ? super TranscodeType lets, for example, drawable transition options be reused
        // on a request whose result is a subtype of Drawable.
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean diskCache) {
        return (GlideRequestBuilder) super.useAnimationPool(diskCache);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean cacheable) {
        // When true the request is served only from memory or disk cache and fails rather than
        // fetching the source.
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(cacheable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int count) {
        return (GlideRequestBuilder) super.timeout(count);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] bytes) {
        return (GlideRequestBuilder) super.load(bytes);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> lock() {
        // After lock, further option changes on this builder throw unless autoClone is also in
        // effect, which lets the same configured builder be shared.
        return (GlideRequestBuilder) super.lock();
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        // Priority orders this request against others waiting for the same executors, not against
        // work already started.
        return (GlideRequestBuilder) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> autoClone() {
        // With autoClone, each later option call changes a copy and returns it, so the original
        // builder stays unchanged; this is why every caller must use the returned builder.
        return (GlideRequestBuilder) super.autoClone();
    }
}
