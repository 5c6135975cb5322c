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

import l.b0_2;
import l.j0_2;
import l.j_2;
import l.k0_2;
import l.n0_2;
import l.s_2;
import l.t_2;

/**
 * RequestBuilder whose chained calls keep returning a GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Creates a builder for one request of the given transcode class, tied to the request manager
     * that tracks it. GlideRequests.as creates every builder this way.
     */
    public GlideRequest(@j0_2 Glide glide, @j0_2 RequestManager requestManager,
                 @j0_2 Class<TranscodeType> transcodeClass, @j0_2 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Starts a new builder from the state of another one, with a different transcode class.
     * getDownloadOnlyRequest uses this to turn this builder into a File request.
     */
    public GlideRequest(@j0_2 Class<TranscodeType> transcodeClass,
                           @j0_2 RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Each override below only narrows the return type, so chained calls keep the GlideRequest
     * methods. The raw cast holds because the parent returns either this builder or a clone of it,
     * and a clone keeps the runtime class. A parent method that returned a builder made any other
     * way would throw ClassCastException at the call.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> thumbnail( float sizeMultiplier) {
        // The multiplier scales the target's size for the thumbnail load. For example, 0.5f on a
        // 400 by 400 target loads the thumbnail at 200 by 200.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(sizeMultiplier);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> thumbnail(@k0_2 RequestBuilder<TranscodeType> thumbnailRequest) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(thumbnailRequest);
        return tGlideRequest;
    }

    /**
     * The final modifier is required here. The language allows SafeVarargs only on instance
     * methods that cannot be overridden.
     */
    @Override
    @SafeVarargs
    @j0_2
    @j_2
    public final GlideRequest<TranscodeType> thumbnail(@k0_2 RequestBuilder<TranscodeType>... thumbnails) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.thumbnail(thumbnails);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> addListener(@k0_2 RequestListener<TranscodeType> requestListener) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.addListener(requestListener);
        return tGlideRequest;
    }

    @Override
    @j0_2
    public GlideRequest<TranscodeType> error(@k0_2 RequestBuilder<TranscodeType> errorBuilder) {
        // The error builder runs only when this request fails.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(errorBuilder);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> apply(@j0_2 BaseRequestOptions<?> requestOptions) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.apply(requestOptions);
        return tGlideRequest;
    }

    /**
     * The timeout is in milliseconds and is declared with a lower bound of 0.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> timeout(@b0_2(from = 0L) int timeout) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.timeout(timeout);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> centerCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.centerCrop();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> centerInside() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.centerInside();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> circleCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.circleCrop();
        return tGlideRequest;
    }

    /**
     * Object.clone keeps the runtime class, so the copy is a GlideRequest and the cast holds.
     */
    @Override
    @j_2
    public GlideRequest<TranscodeType> clone() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.clone();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> transform(@j0_2 Class<Y> resourceClass, @j0_2 Transformation<Y> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(resourceClass, transformation);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> transform(@j0_2 Transformation<Bitmap> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(transformation);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> transform(@j0_2 Transformation<Bitmap>... transformations) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transform(transformations);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> transforms(@j0_2 Transformation<Bitmap>... transformations) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transforms(transformations);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> decode(@j0_2 Class<?> resourceClass) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.decode(resourceClass);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> priority(@j0_2 Priority priority) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.priority(priority);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> transition(@j0_2 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.transition(transitionOptions);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> listener(@k0_2 RequestListener<TranscodeType> requestListener) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.listener(requestListener);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.disallowHardwareConfig();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> useAnimationPool( boolean useAnimationPool) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.useAnimationPool(useAnimationPool);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> diskCacheStrategy(@j0_2 DiskCacheStrategy strategy) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.diskCacheStrategy(strategy);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool( boolean flag) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.useUnlimitedSourceGeneratorsPool(flag);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> onlyRetrieveFromCache( boolean onlyRetrieveFromCache) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> skipMemoryCache( boolean skip) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.skipMemoryCache(skip);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> dontAnimate() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.dontAnimate();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> dontTransform() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.dontTransform();
        return tGlideRequest;
    }

    /**
     * Width and height are in pixels. They replace the size the target would report.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> override( int width,  int height) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.override(width, height);
        return tGlideRequest;
    }

    /**
     * This is the same as override(size, size). For example, 200 requests a 200 by 200 result.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> override( int size) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.override(size);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> signature(@j0_2 Key signature) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.signature(signature);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> error(@s_2 int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(resourceId);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> error(@k0_2 Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.error(drawable);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> set(@j0_2 Option<Y> option, @j0_2 Y value) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.set(option, value);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> downsample(@j0_2 DownsampleStrategy strategy) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.downsample(strategy);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> encodeFormat(@j0_2 Bitmap.CompressFormat format) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.encodeFormat(format);
        return tGlideRequest;
    }

    /**
     * The quality is declared from 0 to 100. Bitmap.compress treats it as a hint, and lossless
     * formats such as PNG ignore it.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> encodeQuality(@b0_2(from = 0L, to = 100L) int quality) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.encodeQuality(quality);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> fallback(@s_2 int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fallback(resourceId);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> placeholder(@s_2 int resourceId) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.placeholder(resourceId);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> placeholder(@k0_2 Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.placeholder(drawable);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> fallback(@k0_2 Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fallback(drawable);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> theme(@k0_2 Resources.Theme theme) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.theme(theme);
        return tGlideRequest;
    }

    /**
     * The multiplier is declared from 0.0 to 1.0. For example, 0.25 on a 400 by 400 target decodes
     * at 100 by 100.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> sizeMultiplier(@t_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.sizeMultiplier(sizeMultiplier);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> format(@j0_2 DecodeFormat format) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.format(format);
        return tGlideRequest;
    }

    /**
     * For video sources, this is the time in microseconds of the frame to extract.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> frame(@b0_2(from = 0L) long value) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.frame(value);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> fitCenter() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.fitCenter();
        return tGlideRequest;
    }

    /**
     * The optional variants skip resource types the transformation cannot handle, so those loads
     * don't fail.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> optionalFitCenter() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalFitCenter();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> optionalCenterInside() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCenterInside();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCenterCrop();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalCircleCrop();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The File-typed builder copies this builder's settings, then DOWNLOAD_ONLY_OPTIONS is
        // applied on top. apply is the GlideRequest override, so no cast is needed.
        GlideRequest<File> tGlideRequest = new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> optionalTransform(@j0_2 Transformation<Bitmap> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalTransform(transformation);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public <Y> GlideRequest<TranscodeType> optionalTransform(@j0_2 Class<Y> resourceClass, @j0_2 Transformation<Y> transformation) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.optionalTransform(resourceClass, transformation);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 Bitmap bitmap) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(bitmap);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 Drawable drawable) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(drawable);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 String string) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(string);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 Uri uri) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(uri);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 File file) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(file);
        return tGlideRequest;
    }

    /**
     * The Integer is taken as an Android resource id.
     */
    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 @n0_2 @s_2 Integer integer) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(integer);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 URL url) {
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(url);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 byte[] bytes) {
        // For byte arrays, the parent turns off disk caching and skips the memory cache, unless
        // those options were set earlier on this builder.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(bytes);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<TranscodeType> load(@k0_2 Object object) {
        // A loader is chosen from the model's runtime class when the load runs. A model with no
        // registered loader fails at that point, not here.
        GlideRequest<TranscodeType> tGlideRequest = (GlideRequest) super.load(object);
        return tGlideRequest;
    }
}
