/*
 * Binds setting_item_view_pic: a RelativeLayout root with two ImageViews, a ProgressBar and two
 * TextViews. It follows the same inflate-then-bind path as SettingItemViewBinding and uses the
 * same five child ids. It does not require a tvStatusDescription view. bind throws a
 * NullPointerException naming the first id it cannot find and otherwise wraps the root and
 * children in a new binding.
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

public final class SettingItemViewPicBinding implements ViewBinding {
    /**
     * The RelativeLayout handed to bind; it is not found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ProgressBar progressImage;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private SettingItemViewPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
                                      @NonNull ImageView ivRight, @NonNull ProgressBar progressImage,
                                      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.progressImage = progressImage;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemViewPicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and the caller
        // must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemViewPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attachment is left to the addView below, so the parent only contributes layout params;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.setting_item_view_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemViewPicBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // The five lookups run iv_left, iv_right, progress_image, tv_left, tv_right. If tv_left is
        // absent, id stays R.id.tv_left at the break, whatever the state of tv_right.
        missingId: {
            // The ids come from the shared R.id, so renaming one in either setting_item
            // layout affects both bindings.
            id = R.id.iv_left;
            // findViewById searches only within rootView, so a shared id matches the view in this
            // tree even when another setting item using the same ids sits in the same screen.
            ImageView ivLeft = (ImageView) rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.progress_image;
            ProgressBar progressImage = (ProgressBar) rootView.findViewById(id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = (TextView) rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = (TextView) rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here
            // after every lookup has passed.
            return new SettingItemViewPicBinding((RelativeLayout) rootView, ivLeft, ivRight, progressImage,
                    tvLeft, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
