package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds setting_item_view_pic. It uses the same ids as setting_item_view but has no
 * tvStatusDescription, so that layout need not declare it.
 */
public final class SettingItemViewPicBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView ivLeft;

    @NonNull2
    public final ImageView ivRight;

    @NonNull2
    public final ProgressBar progressImage;

    @NonNull2
    public final TextView tvLeft;

    @NonNull2
    public final TextView tvRight;

    private SettingItemViewPicBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivLeft,
                                      @NonNull2 ImageView ivRight, @NonNull2 ProgressBar progressImage,
                                      @NonNull2 TextView tvLeft, @NonNull2 TextView tvRight) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.progressImage = progressImage;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root's layout_ attributes are ignored until the view is placed in
     * a container.
     */
    @NonNull2
    public static SettingItemViewPicBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. Otherwise addView throws a
     * NullPointerException.
     */
    @NonNull2
    public static SettingItemViewPicBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating against parent without attaching keeps the layout params generated for that
        // parent.
        View root = inflater.inflate(R.layout.setting_item_view_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SettingItemViewPicBinding bind(@NonNull2 View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // The ids come from the shared R.id, so renaming one in either setting_item
            // layout affects both bindings.
            id = R.id.iv_left;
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

            // The root must be a RelativeLayout. Any other type throws ClassCastException here,
            // after all five children were found.
            return new SettingItemViewPicBinding((RelativeLayout) rootView, ivLeft, ivRight, progressImage,
                    tvLeft, tvRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
