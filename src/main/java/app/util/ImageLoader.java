/*
 * Loads images into ImageViews with Glide, each request tied to the given Context. Every loading
 * method ends in one of five guarded paths: the four instance load overloads and the static
 * loadDirect. Each path first drops the call when the context is null or is a finishing or
 * destroyed activity, or when the view is null. It then builds the request with request() and adds
 * a placeholder, an error image, a fixed size or a cache bypass. The other methods are alternate
 * names that forward to a load overload, and the only state is the single shared instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.graphics.drawable.Drawable;

/**
 * Shows images in ImageViews with Glide. A model is whatever Glide loads: a URL or file path,
 * a File, a Uri or a drawable resource id. Nothing is loaded into a finished activity.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Checked before Glide.with is reached, because Glide does not accept a load for a destroyed
     * activity; a non-null context that is not an Activity always passes.
     */
    private static boolean gone(Context context) {
        return context == null || (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()));
    }

    /**
     * Glide.with(context) ties the request to that context's lifecycle, and load(model) picks a
     * loader by the model's type, so an int that arrives boxed as Integer is read as a drawable
     * resource id.
     */
    private static RequestBuilder<Drawable> request(Context context, Object model) {
        return Glide.with(context).load(model);
    }

    public void load(Context context, ImageView view, Object model) {
        if (gone(context) || view == null) return;
        request(context, model).into(view);
    }

    /** The placeholder shows while loading and stays when the model cannot be loaded. */
    public void load(Context context, ImageView view, Object model, int placeholder) {
        if (gone(context) || view == null) return;
        request(context, model).placeholder(placeholder).error(placeholder).into(view);
    }

    /** Loads the model scaled to width x height pixels. */
    public void load(Context context, ImageView view, int width, int height, Object model) {
        // Here the size comes before the model; in the six-argument form below the model comes
        // first, then the error image, then the size.
        if (gone(context) || view == null) return;
        request(context, model).override(width, height).into(view);
    }

    /** Loads the model scaled to width x height pixels, showing error when it cannot be loaded. */
    public void load(Context context, ImageView view, Object model, int error, int width, int height) {
        if (gone(context) || view == null) return;
        // No placeholder is set, so the view shows nothing new while loading, and the error
        // drawable appears only if the load fails.
        request(context, model).error(error).override(width, height).into(view);
    }

    public void loadResource(Context context, ImageView view, int res, int error, int width, int height) {
        // res is boxed to Integer and so resolves to the six-argument load with the model first,
        // not to the five-argument sized one.
        load(context, view, res, error, width, height);
    }

    /** Loads from the network or disk every time, bypassing Glide's caches. */
    public static void loadDirect(Context context, ImageView view, String url) {
        if (gone(context) || view == null) return;
        // skipMemoryCache and DiskCacheStrategy.NONE make every call fetch and decode the url
        // anew; unlike the other loaders this one is static and needs no instance.
        request(context, url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * loadImage and the names below it, such as display, loadUrl, loadUri and loadPath, each
     * forward to the load overload with the same parameter order.
     */
    public void loadImage(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public void loadImage(Context context, ImageView view, Object model, int placeholder) {
        load(context, view, model, placeholder);
    }

    public void loadImage(Context context, ImageView view, int width, int height, Object model) {
        load(context, view, width, height, model);
    }

    public void display(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public void displayImage(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public void displayResource(Context context, ImageView view, int res) {
        // The resource id itself is passed as the model, so the drawable is loaded through the
        // plain three-argument load.
        load(context, view, res);
    }

    public void displayUrl(Context context, ImageView view, String url, int placeholder) {
        load(context, view, url, placeholder);
    }

    public void loadFile(Context context, ImageView view, Object file) {
        load(context, view, file);
    }

    public void loadUrl(Context context, ImageView view, Object url) {
        load(context, view, url);
    }

    public void loadUrl(Context context, ImageView view, Object url, int error, int width, int height) {
        load(context, view, url, error, width, height);
    }

    public void loadUri(Context context, ImageView view, Object uri, int error, int width, int height) {
        load(context, view, uri, error, width, height);
    }

    public void loadUri(Context context, ImageView view, int width, int height, Object uri) {
        load(context, view, width, height, uri);
    }

    public void loadResource(Context context, ImageView view, int res) {
        load(context, view, res);
    }

    public void loadImageRes(Context context, ImageView view, int res) {
        load(context, view, res);
    }

    public void loadImageOrDefault(Context context, ImageView view, Object model, int placeholder) {
        load(context, view, model, placeholder);
    }

    public void loadWithPlaceholder(Context context, ImageView view, Object model, int placeholder) {
        load(context, view, model, placeholder);
    }

    public void loadLocalImage(Context context, ImageView view, Object path) {
        load(context, view, path);
    }

    public void loadLocalImage(Context context, ImageView view, Object path, int placeholder) {
        load(context, view, path, placeholder);
    }

    public void loadPath(Context context, ImageView view, int width, int height, Object path) {
        load(context, view, width, height, path);
    }

    public void loadSizedUrl(Context context, ImageView view, int width, int height, Object url) {
        load(context, view, width, height, url);
    }

    public void loadSizedResource(Context context, ImageView view, int width, int height, Object res) {
        load(context, view, width, height, res);
    }

    public void showImage(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public void showPlaceholder(Context context, ImageView view, int res) {
        // res is loaded as the model through the plain load, not passed to placeholder().
        load(context, view, res);
    }

    public void loadVideo(Context context, ImageView view, Object path) {
        load(context, view, path);
    }
}
