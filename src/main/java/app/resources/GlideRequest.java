package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

/**
 * RequestBuilder whose chained calls keep returning a GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Creates a builder for one request of the given transcode class, tied to the request manager
     * that tracks it. GlideRequests.as creates every builder this way.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts a new builder from the state of another one, with a different transcode class.
     * getDownloadOnlyRequest uses this to turn this builder into a File request.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                           @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Each override below only narrows the return type, so chained calls keep the GlideRequest
     * methods. The raw cast holds because the parent returns either this builder or a clone of it,
     * and a clone keeps the runtime class. A parent method that returned a builder made any other
     * way would throw ClassCastException at the call.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail( float sizeMultiplier) {
        // The multiplier scales the target's size for the thumbnail load. For example, 0.5f on a
        // 400 by 400 target loads the thumbnail at 200 by 200.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(sizeMultiplier);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(thumbnailRequest);
        return tGlideRequest;
    }

    /**
     * The final modifier is required here. The language allows SafeVarargs only on instance
     * methods that cannot be overridden.
     */
    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(thumbnails);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.addListener(requestListener);
        return tGlideRequest;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> errorBuilder) {
        // The error builder runs only when this request fails.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(errorBuilder);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.apply(requestOptions);
        return tGlideRequest;
    }

    /**
     * The timeout is in milliseconds and is declared with a lower bound of 0.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> timeout(@IntRange(from = 0L) int timeout) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.timeout(timeout);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.centerCrop();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.centerInside();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.circleCrop();
        return tGlideRequest;
    }

    /**
     * Object.clone keeps the runtime class, so the copy is a GlideRequest and the cast holds.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.clone();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(resourceClass, transformation);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(transformation);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(transformations);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transforms(transformations);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.decode(resourceClass);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.priority(priority);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transition(transitionOptions);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.listener(requestListener);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.disallowHardwareConfig();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool( boolean useAnimationPool) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.useAnimationPool(useAnimationPool);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.diskCacheStrategy(strategy);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool( boolean flag) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache( boolean onlyRetrieveFromCache) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache( boolean skip) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.skipMemoryCache(skip);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.dontAnimate();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.dontTransform();
        return tGlideRequest;
    }

    /**
     * Width and height are in pixels. They replace the size the target would report.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override( int width,  int height) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.override(width, height);
        return tGlideRequest;
    }

    /**
     * This is the same as override(size, size). For example, 200 requests a 200 by 200 result.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override( int size) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.override(size);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.signature(signature);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(resourceId);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(drawable);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.set(option, value);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.downsample(strategy);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.encodeFormat(format);
        return tGlideRequest;
    }

    /**
     * The quality is declared from 0 to 100. Bitmap.compress treats it as a hint, and lossless
     * formats such as PNG ignore it.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0L, to = 100L) int quality) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.encodeQuality(quality);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fallback(resourceId);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.placeholder(resourceId);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.placeholder(drawable);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fallback(drawable);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.theme(theme);
        return tGlideRequest;
    }

    /**
     * The multiplier is declared from 0.0 to 1.0. For example, 0.25 on a 400 by 400 target decodes
     * at 100 by 100.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.sizeMultiplier(sizeMultiplier);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.format(format);
        return tGlideRequest;
    }

    /**
     * For video sources, this is the time in microseconds of the frame to extract.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.frame(value);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fitCenter();
        return tGlideRequest;
    }

    /**
     * The optional variants skip resource types the transformation cannot handle, so those loads
     * don't fail.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalFitCenter();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCenterInside();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCenterCrop();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCircleCrop();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The File-typed builder copies this builder's settings, then DOWNLOAD_ONLY_OPTIONS is
        // applied on top. apply is the GlideRequest override, so no cast is needed.
        GlideRequest<File> tGlideRequest = new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalTransform(transformation);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalTransform(resourceClass, transformation);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(bitmap);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(drawable);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(string);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(uri);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(file);
        return tGlideRequest;
    }

    /**
     * The Integer is taken as an Android resource id.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer integer) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(integer);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(url);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable byte[] bytes) {
        // For byte arrays, the parent turns off disk caching and skips the memory cache, unless
        // those options were set earlier on this builder.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(bytes);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object object) {
        // A loader is chosen from the model's runtime class when the load runs. A model with no
        // registered loader fails at that point, not here.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(object);
        return tGlideRequest;
    }
}
