/*
 * Provides a Glide RequestOptions subtype whose builder calls all return ImageOptions, so a chain
 * of option calls keeps the narrower type without casts at the call site. The static with...
 * factories start a fresh, unlocked instance and apply one setting. The shared... factories lazily
 * build one locked instance per setting and return that same object on later calls. Instance
 * methods delegate to the Glide superclass and cast its result; the cast holds because Glide's
 * mutators return this object or a clone of it, and a clone keeps the runtime class.
 */
package jalvadex.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ImageOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * Lazily filled caches behind the shared... factories; each stays null until its factory first
     * runs and then holds one locked instance for the life of the class.
     */
    private static ImageOptions centerCropOptions;
    private static ImageOptions centerInsideOptions;
    private static ImageOptions fitCenterOptions;
    private static ImageOptions dontAnimateOptions;
    private static ImageOptions noAnimationOptions;
    private static ImageOptions noTransformOptions;

    @CheckResult
    @NonNull
    public static ImageOptions sharedDontAnimate() {
        // The first call builds and locks the options; Glide rejects any later change to a locked
        // instance with an exception, so every caller that shares it sees the same settings, and a
        // caller needing a variant must clone() it first.
        if (dontAnimateOptions == null) {
            dontAnimateOptions = new ImageOptions().dontAnimate().lock();
        }
        return dontAnimateOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions sharedCenterInside() {
        // Same build-then-lock pattern; the returned object is shared, so clone() it before adding
        // settings.
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageOptions().centerInside().lock();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static ImageOptions sharedCenterCrop() {
        // Same build-then-lock pattern; center-crop scaling fills the target and trims the
        // overflow, and the instance is shared.
        if (centerCropOptions == null) {
            centerCropOptions = new ImageOptions().centerCrop().lock();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions withResourceClass(@NonNull Class<?> resourceClass) {
        // Goes through as(), which forwards to Glide's decode(), so the instance records which
        // resource class the load must produce, e.g. Bitmap.class.
        return new ImageOptions().as(resourceClass);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withStrategy(@NonNull DiskCacheStrategy strategy) {
        return new ImageOptions().diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult


    public static ImageOptions withTransformStrategy(@NonNull DownsampleStrategy strategy) {
        // transformStrategy() forwards to Glide's downsample(), so the strategy decides how the
        // source is scaled down during decoding rather than adding a Transformation.
        return new ImageOptions().transformStrategy(strategy);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withQuality(@IntRange(from = 0, to = 100) int value) {
        // Quality runs from 0 to 100 and is used when Glide re-encodes bitmaps; 80 gives a smaller
        // file with mild loss, and it pairs with withCompressFormat.
        return new ImageOptions().encodeQuality(value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageOptions().placeholder(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withPlaceholderResource(@DrawableRes int resourceId) {
        return new ImageOptions().placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withFrameDuration(@IntRange(from = 0) long frameTimeMicros) {
        // The value is a position in microseconds within a video, so 2_000_000 selects the frame
        // at two seconds.
        return new ImageOptions().frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    public static ImageOptions sharedNoTransform() {
        // Same build-then-lock pattern; noTransform() reaches Glide's dontTransform, so loads
        // using this shared instance apply no transformations.
        if (noTransformOptions == null) {
            noTransformOptions = new ImageOptions().noTransform().lock();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new ImageOptions().format(format);
    }

    @NonNull
    @CheckResult
    public static ImageOptions sharedNoAnimation() {
        if (noAnimationOptions == null) {
            // Uses the static noAnimation() declared in this class, which already returns
            // ImageOptions, so the result can be locked and stored without a cast. Its effect
            // matches sharedDontAnimate, yet the two caches hold distinct objects.
            noAnimationOptions = noAnimation().lock();
        }
        return noAnimationOptions;
    }

    @NonNull
    @CheckResult
    public static ImageOptions sharedFitCenter() {
        // Same build-then-lock pattern for fit-center scaling, which keeps the whole image inside
        // the target.
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageOptions().fitCenter().lock();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageOptions withOption(@NonNull Option<T> description, @NonNull T value) {
        // Stores value under the given option key; a later set with the same key replaces it.
        return new ImageOptions().set(description, value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withOverrideSize(int size) {
        // A single value fixes both width and height, so withOverrideSize(300) loads at 300 x 300.
        return new ImageOptions().override(size);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withOverrideDimensions(int width, int height) {
        return new ImageOptions().override(width, height);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withErrorResource(@DrawableRes int resourceId) {
        return new ImageOptions().error(resourceId);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withErrorDrawable(@Nullable Drawable errorDrawable) {
        return new ImageOptions().error(errorDrawable);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withPriority(@NonNull Priority priority) {
        return new ImageOptions().priority(priority);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withSignature(@NonNull Key key) {
        return new ImageOptions().signature(key);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withThumbnailScale(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // thumbnail() maps to Glide's sizeMultiplier, which scales the size the target asks for;
        // 0.5 on a 400 x 200 view loads at 200 x 100.
        return new ImageOptions().thumbnail(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withSkipMemoryCache(boolean skip) {
        return new ImageOptions().skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withTimeout(@IntRange(from = 0) int value) {
        // Glide reads this timeout in milliseconds for network fetches.
        return new ImageOptions().timeout(value);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withTransformation(@NonNull Transformation<Bitmap> transformation) {
        // Uses transform(), so the bitmap transformation is required, unlike the optionalTransform
        // variants further down.
        return new ImageOptions().transform(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageOptions().encodeFormat(format);
    }


    @NonNull
    @CheckResult
    @Override
    public ImageOptions autoClone() {
        // Unlike lock(), an auto-cloned instance copies itself on the next mutation instead of
        // throwing, so it can be shared and still chained.
        return (ImageOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies each setting that other has explicitly set onto this instance, overriding values
        // that overlap; OptionsRequestManager relies on this to turn a plain RequestOptions into
        // ImageOptions.
        return (ImageOptions) super.apply(other);
    }

    @NonNull
    @Override
    public ImageOptions lock() {
        // Returns this same object, now frozen; there is no unlock, only clone().
        return (ImageOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontAnimate() {
        return (ImageOptions) super.dontAnimate();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerInside() {
        return (ImageOptions) super.centerInside();
    }

    @NonNull
    @CheckResult
    public ImageOptions as(@NonNull Class<?> resourceClass) {
        // Named as rather than decode. The inherited decode() is not overridden and returns the
        // Glide type, so callers must use this name to keep ImageOptions.
        return (ImageOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions centerCrop() {
        return (ImageOptions) super.centerCrop();
    }

    /**
     * 克隆
     */
    @CheckResult
    @Override
    public ImageOptions clone() {
        // Glide's clone copies the option map and the transformations, so edits to the copy leave
        // this instance alone, and the copy comes back unlocked with auto-clone turned off.
        return (ImageOptions) super.clone();
    }

    /**
     * 转换模式为不转换
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions dontTransform() {
        return (ImageOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * 不添加下载时候的过度动画
     */
    @NonNull
    @CheckResult
    public static ImageOptions noAnimation() {
        // static, as the RequestOptions.noAnimation() it hides
        return new ImageOptions().dontAnimate();
    }

    @NonNull
    @CheckResult
    public ImageOptions transformStrategy(@NonNull DownsampleStrategy strategy) {
        // Forwards to downsample(); see withTransformStrategy.
        return (ImageOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fitCenter() {
        return (ImageOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageOptions) super.encodeFormat(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
        return (ImageOptions) super.encodeQuality(value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@DrawableRes int resourceId) {
        return (ImageOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions placeholder(@Nullable Drawable drawable) {
        return (ImageOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@DrawableRes int resourceId) {
        return (ImageOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions error(@Nullable Drawable drawable) {
        return (ImageOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    public ImageOptions noTransform() {
        // Same effect as dontTransform() above: Glide drops every transformation set so far and
        // marks the options as not transformed.
        return (ImageOptions) super.dontTransform();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions format(@NonNull DecodeFormat format) {
        return (ImageOptions) super.format(format);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public ImageOptions disallowHardwareConfig() {
        return (ImageOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (ImageOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterInside() {
        // The optional variants skip resource types that have no matching transformation instead
        // of failing the load.
        return (ImageOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalCenterCrop() {
        return (ImageOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions signature(@NonNull Key signature) {
        return (ImageOptions) super.signature(signature);
    }

    /**
     * 直接设置宽高覆盖全部
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions override(int size) {
        return (ImageOptions) super.override(size);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions circleCrop() {
        return (ImageOptions) super.circleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageOptions override(int width, int height) {
        return (ImageOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@Nullable Drawable drawable) {
        return (ImageOptions) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions priority(@NonNull Priority priority) {
        return (ImageOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    public ImageOptions thumbnail(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Delegates to sizeMultiplier; values outside 0 to 1 are not accepted by Glide.
        return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions skipMemoryCache(boolean skip) {
        return (ImageOptions) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions timeout(@IntRange(from = 0) int value) {
        return (ImageOptions) super.timeout(value);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.transform(resourceClass, transformation);
    }

    @SafeVarargs
    @Deprecated
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // Several bitmap transformations are combined and run in the order given, e.g. a crop
        // followed by rounded corners; final is needed because @SafeVarargs is only allowed on
        // methods that cannot be overridden.
        return (ImageOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageOptions) super.transform(transformation);
    }

    /**
     * 使用动画池
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageOptions) super.useAnimationPool(useAnimationPool);
    }


    /**
     * 使用无限制的解码图的源生成
     */
    @NonNull
    @CheckResult
    @Override
    public ImageOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional form of transform(): resource types without a bitmap path keep loading
        // untransformed.
        return (ImageOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions fallback(@DrawableRes int resourceId) {
        return (ImageOptions) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Both withOption and the ImageOptions casts depend on Glide's set returning this object.
        return (ImageOptions) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public ImageOptions theme(@Nullable Resources.Theme theme) {
        // The theme is used when drawable resource ids, such as placeholder or error ids, are
        // turned into drawables.
        return (ImageOptions) super.theme(theme);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        // final for the same @SafeVarargs reason as the varargs transform above; the
        // transformations also run in list order.
        return (ImageOptions) super.transforms(transformations);
    }


}
