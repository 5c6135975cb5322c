/*
 * Binds the banner item image layout, whose only view is an ImageView that is also the root. bind
 * does no child lookups: it checks the given view for null, casts it and wraps it, and getRoot
 * returns that same ImageView.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class XbannerItemImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private XbannerItemImageBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XbannerItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params. Attachment is done below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.xbanner_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XbannerItemImageBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // The layout's top element must be an ImageView, or this cast throws ClassCastException.
        ImageView imageView = (ImageView) rootView;
        return new XbannerItemImageBinding(imageView);
    }
}
