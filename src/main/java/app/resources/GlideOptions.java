package app.resources;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type, the one GlideRequests keeps as its default options: plain
 * RequestOptions are applied onto a new GlideOptions before they are stored.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
