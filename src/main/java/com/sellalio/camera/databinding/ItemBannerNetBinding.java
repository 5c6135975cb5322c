/*
 * Holds the item_banner_net layout: a RelativeLayout root and its ImageView bannerImage. Both
 * inflate paths finish in bind, which looks up banner_image and either returns the holder or
 * throws NullPointerException naming that id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemBannerNetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bannerImage;

    private ItemBannerNetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerNetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attach, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerNetBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false gives the root parent-based layout params
        // without adding it. The explicit addView does the adding and needs parent non-null.
        View root = inflater.inflate(R.layout.item_banner_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerNetBinding bind(@NonNull View rootView) {
        ImageView bannerImage = (ImageView) rootView.findViewById(R.id.banner_image);
        if (bannerImage != null) {
            // Only the root's type is assumed here; a root that is not a RelativeLayout fails the
            // cast.
            return new ItemBannerNetBinding((RelativeLayout) rootView, bannerImage);
        }
        String name = rootView.getResources().getResourceName(R.id.banner_image);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
