/*
 * Holds typed references to the view_camera_card_tool layout: a close image, a button container,
 * two text views and the RelativeLayout root, which is also exposed as rlItemLay. bind looks up
 * the four children by id in order and throws a NullPointerException naming the first one that is
 * missing. Otherwise it builds the holder through the private constructor, which only stores the
 * references.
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

public final class ViewCameraCardToolBinding implements ViewBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llButtonLay;
    @NonNull
    public final RelativeLayout rlItemLay;
    @NonNull
    public final TextView tvButtonName;
    @NonNull
    public final TextView tvContext;
    /**
     * Same object as rlItemLay; both are the view bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ViewCameraCardToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                      @NonNull LinearLayout llButtonLay, @NonNull RelativeLayout rlItemLay,
                                      @NonNull TextView tvButtonName, @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llButtonLay = llButtonLay;
        this.rlItemLay = rlItemLay;
        this.tvButtonName = tvButtonName;
        this.tvContext = tvContext;
    }

    @NonNull
    public static ViewCameraCardToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCameraCardToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind gets the inflated root; with attachToParent true and parent
        // null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_camera_card_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCameraCardToolBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_button_lay;
            LinearLayout llButtonLay = rootView.findViewById(id);
            if (llButtonLay == null) {
                break missingId;
            }

            // rlItemLay is the root itself, so no lookup is made and id keeps R.id.ll_button_lay.
            // If the root is not a RelativeLayout, this cast throws ClassCastException before
            // tv_button_name and tv_context are checked.
            RelativeLayout rlItemLay = (RelativeLayout) rootView;

            id = R.id.tv_button_name;
            TextView tvButtonName = rootView.findViewById(id);
            if (tvButtonName == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            return new ViewCameraCardToolBinding((RelativeLayout) rootView, ivClose, llButtonLay,
                    rlItemLay, tvButtonName, tvContext);
        }
        // id here is the id of the first child lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
