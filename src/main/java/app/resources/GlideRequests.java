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

import l.j0_2;
import l.j_2;
import l.k0_2;
import l.n0_2;
import l.s_2;

/**
 * RequestManager that hands out GlideRequest builders.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@j0_2 Glide glide, @j0_2 Lifecycle lifecycle,
            @j0_2 RequestManagerTreeNode treeNode, @j0_2 Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * This is the only place builders are created. The parent's asBitmap, asDrawable, asGif,
     * asFile, download, downloadOnly and every load overload go through as, which is why their raw
     * casts to GlideRequest hold.
     */
    @Override
    @j0_2
    @j_2
    public <ResourceType> GlideRequest<ResourceType> as(@j0_2 Class<ResourceType> resourceClass) {
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Bitmap> asBitmap() {
        GlideRequest<Bitmap> tGlideRequest = (GlideRequest) super.asBitmap();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> asDrawable() {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.asDrawable();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<GifDrawable> asGif() {
        GlideRequest<GifDrawable> tGlideRequest = (GlideRequest) super.asGif();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<File> asFile() {
        GlideRequest<File> tGlideRequest = (GlideRequest) super.asFile();
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<File> download(@k0_2 Object model) {
        GlideRequest<File> tGlideRequest = (GlideRequest) super.download(model);
        return tGlideRequest;
    }

    @Override
    public void setRequestOptions(@j0_2 RequestOptions toSet) {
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
    @j0_2
    @j_2
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 Bitmap bitmap) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(bitmap);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 Drawable drawable) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(drawable);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 String string) {
        // Every load overload here starts a Drawable request. Callers who want another resource
        // type call as or asBitmap first.
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(string);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 Uri uri) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(uri);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 File file) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(file);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 @n0_2 @s_2 Integer integer) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(integer);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 Object object) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(object);
        return tGlideRequest;
    }

    @Override
    @Deprecated
    @j_2
    public GlideRequest<Drawable> load(@k0_2 URL url) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(url);
        return tGlideRequest;
    }

    @Override
    @j0_2
    @j_2
    public GlideRequest<Drawable> load(@k0_2 byte[] bytes) {
        GlideRequest<Drawable> tGlideRequest = (GlideRequest) super.load(bytes);
        return tGlideRequest;
    }

    @Override @j0_2
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The parent returns this manager, so the cast holds.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override @j0_2
    public synchronized GlideRequests applyDefaultRequestOptions(@j0_2 RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }
    @Override @j0_2
    public synchronized GlideRequests setDefaultRequestOptions(@j0_2 RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

}
