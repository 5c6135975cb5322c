/*
 * Binds setting_item_viewtwo: a RelativeLayout root holding two ImageViews, a ProgressBar and two
 * TextViews. inflate builds the tree from R.layout.setting_item_viewtwo and bind finds the five
 * children by id. It stops with a NullPointerException naming the first one missing, and otherwise
 * returns a binding that keeps the root and all five.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingItemViewtwoBinding implements ViewBinding {
    /**
     * The RelativeLayout given to bind, cast there rather than found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView1s;

    @NonNull
    public final ImageView imageView2s;

    @NonNull
    public final ProgressBar progressImage;

    @NonNull
    public final TextView textView1s;

    @NonNull
    public final TextView textView2s;

    private SettingItemViewtwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1s,
                                      @NonNull ImageView imageView2s, @NonNull ProgressBar progressImage,
                                      @NonNull TextView textView1s, @NonNull TextView textView2s) {
        this.rootView = rootView;
        this.imageView1s = imageView1s;
        this.imageView2s = imageView2s;
        this.progressImage = progressImage;
        this.textView1s = textView1s;
        this.textView2s = textView2s;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemViewtwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root has no container layout params and is attached nowhere
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemViewtwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater does not attach; the explicit addView below does, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.setting_item_viewtwo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemViewtwoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run imageView1s, imageView2s, progress_image, textView1s, textView2s. For
        // example, with both images found but progress_image absent, the break leaves id at
        // R.id.progress_image and the message names it.
        missingId: {
            id = R.id.imageView1s;
            // The camel-case id is used as it appears in R.id, so it must match the layout's id
            // exactly.
            ImageView imageView1s = (ImageView) rootView.findViewById(id);
            if (imageView1s == null) {
                break missingId;
            }

            id = R.id.imageView2s;
            ImageView imageView2s = (ImageView) rootView.findViewById(id);
            if (imageView2s == null) {
                break missingId;
            }

            // progress_image is the same id used by the other setting_item layouts, so it is
            // resolved through the shared R.id.
            id = R.id.progress_image;
            ProgressBar progressImage = (ProgressBar) rootView.findViewById(id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.textView1s;
            TextView textView1s = (TextView) rootView.findViewById(id);
            if (textView1s == null) {
                break missingId;
            }

            id = R.id.textView2s;
            TextView textView2s = (TextView) rootView.findViewById(id);
            if (textView2s == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException once all
            // five children have been found.
            return new SettingItemViewtwoBinding((RelativeLayout) rootView, imageView1s, imageView2s,
                    progressImage, textView1s, textView2s);
        }
        // getResourceName gives the package-qualified name of the failed id, which the exception
        // message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
