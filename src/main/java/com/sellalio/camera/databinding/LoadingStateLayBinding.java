/*
 * Binds the loading_state_lay layout: a RelativeLayout root with a reload button, an image view
 * and a centre message text view. inflate builds the root detached, attaches it only on request,
 * and calls bind. bind resolves btn_reload, iv_load_image and tv_center_msg in that order and
 * throws a NullPointerException with the resource name of the first one missing. includeLoadLay is
 * the root itself rather than a looked-up child, so it and getRoot return the same RelativeLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingStateLayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnReload;
    @NonNull
    public final RelativeLayout includeLoadLay;
    @NonNull
    public final ImageView ivLoadImage;
    @NonNull
    public final TextView tvCenterMsg;
    private LoadingStateLayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReload,
                                   @NonNull RelativeLayout includeLoadLay,
                                   @NonNull ImageView ivLoadImage, @NonNull TextView tvCenterMsg) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.includeLoadLay = includeLoadLay;
        this.ivLoadImage = ivLoadImage;
        this.tvCenterMsg = tvCenterMsg;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LoadingStateLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is not in any view
        // hierarchy.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LoadingStateLayBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below; a true attachToParent with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.loading_state_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LoadingStateLayBinding bind(@NonNull View rootView) {

        int id;
        // A break leaves id at the failed lookup; for example, with btn_reload present but
        // iv_load_image missing, id equals R.id.iv_load_image and tv_center_msg is never searched.
        missingId: {
            id = R.id.btn_reload;
            Button btnReload = rootView.findViewById(id);
            if (btnReload == null) {
                break missingId;
            }
            // Casting the root for includeLoadLay needs the root to be a RelativeLayout; any other
            // root type throws ClassCastException here, after btn_reload was found.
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
        // Only the break path reaches here, and getResourceName supplies the readable ID name used
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
