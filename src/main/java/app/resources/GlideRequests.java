package app.resources;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.DrawableRes;

/**
 * RequestManager that hands out GlideRequest builders.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * This is the only place builders are created. The parent's asBitmap, asDrawable, asGif,
     * asFile, download, downloadOnly and every load overload go through as, which is why their raw
     * casts to GlideRequest hold.
     */
    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        GlideRequest<Bitmap> tGlideRequest = (GlideRequest) super.asBitmap();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.asDrawable();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        GlideRequest<GifDrawable> tGlideRequest = (GlideRequest) super.asGif();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> asFile() {
        GlideRequest<File> tGlideRequest = (GlideRequest) super.asFile();
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> download(@Nullable Object model) {
        GlideRequest<File> tGlideRequest = (GlideRequest) super.download(model);
        return tGlideRequest;
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        // Plain options are wrapped in GlideOptions before being stored.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            // toSet is applied onto a fresh GlideOptions and is not stored itself. This keeps the
            // stored defaults in the subclass type even when callers pass plain RequestOptions.
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }


    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(bitmap);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(drawable);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Every load overload here starts a Drawable request. Callers who want another resource
        // type call as or asBitmap first.
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(string);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(uri);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable File file) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(file);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable @RawRes @DrawableRes Integer integer) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(integer);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Object object) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(object);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(url);
        return tGlideRequest;
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(bytes);
        return tGlideRequest;
    }

    @Override @NonNull
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The parent returns this manager, so the cast holds.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }
    @Override @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

}
