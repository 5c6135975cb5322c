/*
 * Data-binding adapters that let layout XML load images into ImageViews through Glide and switch a
 * view between visible and gone.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sellalio.camera.R;

public class ImageBindingAdapter {

    @BindingAdapter("url")
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.mipmap.pl_img_home)
                .into(imageView);
    }

    /**
     * Because requireAll is false, any of these attributes left out of the layout arrives here as
     * null.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImageWithPlaceholder(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // A null url ignores both given drawables and loads the app's fixed placeholder resource
        // instead; the error drawable is used only when a non-null url fails to load.
        if (url == null) {
            Glide.with(imageView).load(R.mipmap.pl_img_home).into(imageView);
        } else {
            Glide.with(imageView)
                    .load(url)
                    .placeholder(placeholder)
                    .error(error)
                    .into(imageView);
        }
    }

    @BindingAdapter("set_visibility")
    public static void setViewVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
