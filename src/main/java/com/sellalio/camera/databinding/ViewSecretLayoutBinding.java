/*
 * Binds the view_secret_layout layout: a RelativeLayout root with two ImageViews, a LinearLayout
 * and a TextView found by id, plus the root exposed again as rlMainLay. inflate builds the tree
 * and passes it to bind. bind returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewSecretLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImageBg;

    @NonNull
    public final LinearLayout llCenterLayout;

    /**
     * Refers to the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMainLay;

    @NonNull
    public final TextView tvText;

    private ViewSecretLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
            @NonNull ImageView ivImageBg, @NonNull LinearLayout llCenterLayout,
            @NonNull RelativeLayout rlMainLay, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivImageBg = ivImageBg;
        this.llCenterLayout = llCenterLayout;
        this.rlMainLay = rlMainLay;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSecretLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSecretLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the result is the layout root rather than the parent. When
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_secret_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSecretLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image_bg;
            ImageView ivImageBg = rootView.findViewById(id);
            if (ivImageBg == null) {
                break missingId;
            }

            id = R.id.ll_center_layout;
            LinearLayout llCenterLayout = rootView.findViewById(id);
            if (llCenterLayout == null) {
                break missingId;
            }

            // Taken from the root by cast, not looked up, so id still holds R.id.ll_center_layout
            // here. That is harmless because no break can happen before the next assignment.
            RelativeLayout rlMainLay = (RelativeLayout) rootView;

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new ViewSecretLayoutBinding((RelativeLayout) rootView, ivImage, ivImageBg,
                    llCenterLayout, rlMainLay, tvText);
        }
        // Example: a tree lacking only tv_text passes the first three lookups and the root cast,
        // then breaks with id set to R.id.tv_text. getResourceName renders that id as its
        // package:id/tv_text name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
