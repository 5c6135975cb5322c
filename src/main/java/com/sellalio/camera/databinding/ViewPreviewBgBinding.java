/*
 * Binds three views under a RelativeLayout root: two ImageViews and an RCRelativeLayout from the
 * app's widget package. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves each ID in turn and builds the instance only when all three are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewPreviewBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final ImageView ivPerview;

    @NonNull
    public final RCRelativeLayout rcLay;

    private ViewPreviewBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBgImage,
            @NonNull ImageView ivPerview, @NonNull RCRelativeLayout rcLay) {
        this.rootView = rootView;
        this.ivBgImage = ivBgImage;
        this.ivPerview = ivPerview;
        this.rcLay = rcLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPreviewBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPreviewBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater returns the layout's own root for bind, while
        // parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.view_preview_bg, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPreviewBgBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is assigned before each lookup, so after a break it holds the ID that returned null.
        missingId: {
            id = R.id.iv_bg_image;
            ImageView ivBgImage = (ImageView) rootView.findViewById(id);
            if (ivBgImage == null) {
                break missingId;
            }

            id = R.id.iv_perview;
            ImageView ivPerview = (ImageView) rootView.findViewById(id);
            if (ivPerview == null) {
                break missingId;
            }

            id = R.id.rc_lay;
            RCRelativeLayout rcLay = (RCRelativeLayout) rootView.findViewById(id);
            if (rcLay == null) {
                break missingId;
            }

            // Reached only when all three children were found; the root must be a RelativeLayout,
            // or the cast throws ClassCastException.
            return new ViewPreviewBgBinding((RelativeLayout) rootView, ivBgImage, ivPerview, rcLay);
        }
        // Example: if iv_bg_image is found but iv_perview is not, id is R.id.iv_perview, and its
        // full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
