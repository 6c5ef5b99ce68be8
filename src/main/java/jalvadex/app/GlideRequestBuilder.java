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
import jalvadex.request.RequestOptions;
import jalvadex.strategy.LoadStrategy;

/**
 * Subclass of RequestBuilder whose overrides only narrow each chaining method's return type, so
 * calls can keep chaining without casts. Each override casts what super returns, which holds only
 * while the superclass returns an object of this runtime class (this instance or a copy of it).
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so instances can only be created from within jalvadex.app.
     */
    GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> requestBuilder) {
        super(transcodeClass, requestBuilder);
    }

    GlideRequestBuilder(@NonNull Glide _glide, @NonNull RequestManager _requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(_glide, _requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap placeholderBitmap) {
        // The parameter name says placeholder, but this is the load(Bitmap) overload, so the
        // bitmap is passed to super.load.
        return (GlideRequestBuilder) super.load(placeholderBitmap);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> apply(@NonNull RequestOptions<?> requestOptions) {
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000OoO(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.o0000OoO(requestListener);
    }

    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOOo0() {
        return (GlideRequestBuilder) super.OooOOo0();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOOo() {
        return (GlideRequestBuilder) super.OooOOo();
    }

    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOo00() {
        return (GlideRequestBuilder) super.OooOo00();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOo0o() {
        return (GlideRequestBuilder) super.OooOo0o();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOoO0() {
        return (GlideRequestBuilder) super.OooOoO0();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOo(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder) super.OooOo(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOoO() {
        return (GlideRequestBuilder) super.OooOoO();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOoOO(@NonNull LoadStrategy loadStrategy) {
        return (GlideRequestBuilder) super.OooOoOO(loadStrategy);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder) super.encodeFormat(format);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o000(Object model) {
        return (GlideRequestBuilder) super.o000(model);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOooO(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.OooOooO(resourceId);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOoo(@IntRange(from = 0,to = 100) int quality) {
        return (GlideRequestBuilder) super.OooOoo(quality);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOooo(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder) super.OooOooo(placeholderDrawable);
    }

    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000ooO(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder) super.o0000ooO(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> Oooo00O(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder) super.Oooo00O(errorDrawable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> Oooo000(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.Oooo000(resourceId);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> Oooo00o() {
        return (GlideRequestBuilder) super.Oooo00o();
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
    @Override @NonNull protected GlideRequestBuilder<File> o000O000() {
        return new GlideRequestBuilder<>(File.class, this).apply(RequestBuilder.o0000oO);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o000OO0O(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.o000OO0O(requestListener);
    }

    @CheckResult
    @NonNull
    @Override public <Y> GlideRequestBuilder<TranscodeType> o0OOO0o(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder) super.o0OOO0o(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @CheckResult
    @ Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> OooOO0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.OooOO0(drawable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOO0o(@Nullable Object o) {
        return (GlideRequestBuilder) super.OooOO0o(o);
    }

    @Deprecated
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder) super.load(url);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o00ooo() {
        return (GlideRequestBuilder) super.o00ooo();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> oo000o(boolean skip) {
        return (GlideRequestBuilder) super.oo000o(skip);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o00oO0O() {
        return (GlideRequestBuilder) super.o00oO0O();
    }

    @Override @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o00oO0o() {
        return (GlideRequestBuilder) super.o00oO0o();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0ooOO0() {
        return (GlideRequestBuilder) super.o0ooOO0();
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o000000o(int size) {
        return (GlideRequestBuilder) super.o000000o(size);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o000000(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.o000000(transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> override(int _width,int _height) {
        return (GlideRequestBuilder) super.override(_width,_height);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> o00000O0(@DrawableRes int fallbackResourceId) {
        return (GlideRequestBuilder) super.o00000O0(fallbackResourceId);
    }

    @NonNull
    @CheckResult
    @Override public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> key,@NonNull Y value) {
        return (GlideRequestBuilder) super.set(key,value);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o00000O(@Nullable Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.o00000O(fallbackDrawable);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000O00(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        return (GlideRequestBuilder) super.o0000O00(sizeMultiplier);
    }

    @Deprecated
    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> o000OoOO(float sizeMultiplier) {
        return (GlideRequestBuilder) super.o000OoOO(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000oo(boolean skip) {
        return (GlideRequestBuilder) super.o0000oo(skip);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o000OoOo(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder) super.o000OoOo(builder);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> requests) {
        return (GlideRequestBuilder) super.thumbnail(requests);
    }

    @Deprecated
    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000OOo(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.o0000OOo(transformations);
    }

    @NonNull
    @CheckResult
    @Override public <Y> GlideRequestBuilder<TranscodeType> o0000O0O(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder) super.o0000O0O(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @SafeVarargs
    @Override
    public final GlideRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequestBuilder) super.thumbnail(requests);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000O(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.o0000O(transformation);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000OOO(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder) super.o0000OOO(transformations);
    }

    @NonNull @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.transition(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000Oo0(boolean diskCache) {
        return (GlideRequestBuilder) super.o0000Oo0(diskCache);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000Oo(boolean cacheable) {
        return (GlideRequestBuilder) super.o0000Oo(cacheable);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> o0000O0(@IntRange(from = 0) int count) {
        return (GlideRequestBuilder) super.o0000O0(count);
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
    @Override public GlideRequestBuilder<TranscodeType> o0ooOOo() {
        return (GlideRequestBuilder) super.o0ooOOo();
    }

    @NonNull
    @CheckResult
    @Override public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override public GlideRequestBuilder<TranscodeType> OooOOoo() {
        return (GlideRequestBuilder) super.OooOOoo();
    }
}
