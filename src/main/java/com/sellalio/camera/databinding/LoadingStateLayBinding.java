package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * includeLoadLay and rootView always refer to the same RelativeLayout. The other fields are
 * children found by id.
 */
public final class LoadingStateLayBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;
    @NonNull2
    public final Button btnReload;
    @NonNull2
    public final RelativeLayout includeLoadLay;
    @NonNull2
    public final ImageView ivLoadImage;
    @NonNull2
    public final TextView tvCenterMsg;
    private LoadingStateLayBinding(@NonNull2 RelativeLayout rootView, @NonNull2 Button btnReload,
                                   @NonNull2 RelativeLayout includeLoadLay,
                                   @NonNull2 ImageView ivLoadImage, @NonNull2 TextView tvCenterMsg) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.includeLoadLay = includeLoadLay;
        this.ivLoadImage = ivLoadImage;
        this.tvCenterMsg = tvCenterMsg;
    }
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull2
    public static LoadingStateLayBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull2
    public static LoadingStateLayBinding inflate(@NonNull2 LayoutInflater inflater,
                                                 @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only sets layout params. The root is attached only by addView, which throws
        // if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.loading_state_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull2
    public static LoadingStateLayBinding bind(@NonNull2 View rootView) {

        // Keeps the last looked-up id, so a failure reports the first missing of btn_reload,
        // iv_load_image and tv_center_msg.
        int id;
        missingId: {
            id = R.id.btn_reload;
            Button btnReload = rootView.findViewById(id);
            if (btnReload == null) {
                break missingId;
            }
            // Cast from the root with no lookup, so it never causes a missing-view error. A root
            // of another type throws ClassCastException.
            RelativeLayout includeLoadLay = ((RelativeLayout) rootView);
            id = R.id.iv_load_image;
            ImageView ivLoadImage = rootView.findViewById(id);
            if (ivLoadImage == null) {
                break missingId;
            }
            id = R.id.tv_center_msg;
            TextView tvCenterMsg = rootView.findViewById(id);
            if (tvCenterMsg == null) {
                break missingId;
            }
            return new LoadingStateLayBinding((RelativeLayout) rootView, btnReload, includeLoadLay,
                    ivLoadImage, tvCenterMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
