/*
 * Binds the view_encrypted_image layout: a RelativeLayout root holding three ImageViews, a
 * LinearLayout, a plain View and a TextView. The inflate overloads create the tree and pass it to
 * bind, which finds the six children by id in a fixed order. The first missing child stops the
 * search and is named in a NullPointerException. A returned binding therefore holds all seven
 * references, each final and fixed for its lifetime.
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

public final class ViewEncryptedImageBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImageBg;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final LinearLayout llCenterLayout;

    /**
     * Typed as a plain View, so a widget of any type with the id lockedView satisfies the binding.
     */
    @NonNull
    public final View lockedView;

    @NonNull
    public final TextView tvText;

    /**
     * Private: instances come only from bind, after all six lookups succeed.
     */
    private ViewEncryptedImageBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivImage, @NonNull ImageView ivImageBg,
                                      @NonNull ImageView ivLock,
                                      @NonNull LinearLayout llCenterLayout,
                                      @NonNull View lockedView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivImageBg = ivImageBg;
        this.ivLock = ivLock;
        this.llCenterLayout = llCenterLayout;
        this.lockedView = lockedView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEncryptedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEncryptedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_encrypted_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEncryptedImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Order is iv_image, iv_image_bg, iv_lock, ll_center_layout, lockedView, tv_text; if
        // iv_lock and tv_text are both absent, only iv_lock is reported.
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image_bg;
            ImageView ivImageBg = (ImageView) rootView.findViewById(id);
            if (ivImageBg == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            ImageView ivLock = (ImageView) rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.ll_center_layout;
            LinearLayout llCenterLayout = (LinearLayout) rootView.findViewById(id);
            if (llCenterLayout == null) {
                break missingId;
            }

            id = R.id.lockedView;
            // No cast is needed because the field is a View, so this lookup fails only when the id
            // is absent.
            View lockedView = rootView.findViewById(id);
            if (lockedView == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only after all six children were found; the cast throws a ClassCastException
            // if the root is not a RelativeLayout.
            return new ViewEncryptedImageBinding((RelativeLayout) rootView, ivImage, ivImageBg,
                    ivLock, llCenterLayout, lockedView, tvText);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_text produces a
        // message ending in "id/tv_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
