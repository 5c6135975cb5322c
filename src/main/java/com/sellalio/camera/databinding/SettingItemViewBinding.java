/*
 * Binds the setting_item_view layout: a RelativeLayout root with two ImageViews, a ProgressBar and
 * three TextViews. inflate builds the tree from R.layout.setting_item_view and bind looks up the
 * six children by id. It stops at the first missing one with a NullPointerException naming it, and
 * otherwise returns a binding with all of them. The ids iv_left, iv_right, progress_image, tv_left
 * and tv_right are also used by SettingItemViewPicBinding.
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

public final class SettingItemViewBinding implements ViewBinding {
    /**
     * The RelativeLayout passed to bind; it is cast rather than located by id.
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

    /**
     * Its id is camel case, unlike the underscored ids of the other five children, so it is
     * referenced as R.id.tvStatusDescription.
     */
    @NonNull
    public final TextView tvStatusDescription;

    private SettingItemViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
                                   @NonNull ImageView ivRight, @NonNull ProgressBar progressImage,
                                   @NonNull TextView tvLeft, @NonNull TextView tvRight,
                                   @NonNull TextView tvStatusDescription) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.progressImage = progressImage;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvStatusDescription = tvStatusDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.setting_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingItemViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run iv_left, iv_right, progress_image, tv_left, tv_right, tvStatusDescription.
        // If only tvStatusDescription is absent, the first five succeed and the message names
        // tvStatusDescription.
        missingId: {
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
            // findViewById searches only inside rootView, so this shared id matches the
            // ProgressBar of this inflated tree, not one in another setting item.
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

            id = R.id.tvStatusDescription;
            TextView tvStatusDescription = (TextView) rootView.findViewById(id);
            if (tvStatusDescription == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException after all
            // six lookups have succeeded.
            return new SettingItemViewBinding((RelativeLayout) rootView, ivLeft, ivRight, progressImage,
                    tvLeft, tvRight, tvStatusDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
