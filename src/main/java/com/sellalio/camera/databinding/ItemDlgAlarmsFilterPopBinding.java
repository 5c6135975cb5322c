/*
 * Binds the item_dlg_alarms_filter_pop layout, a RelativeLayout holding a state image and a text
 * label. inflate builds the tree and passes it to bind, which checks for both children in order.
 * It either returns a binding that holds them with the root, or throws a NullPointerException
 * naming the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDlgAlarmsFilterPopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStateImage;

    @NonNull
    public final TextView tvTextView;

    private ItemDlgAlarmsFilterPopBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView ivStateImage,
                                          @NonNull TextView tvTextView) {
        this.rootView = rootView;
        this.ivStateImage = ivStateImage;
        this.tvTextView = tvTextView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDlgAlarmsFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDlgAlarmsFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dlg_alarms_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDlgAlarmsFilterPopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The order of lookups decides the reported ID: iv_state_image is tried before
            // tv_text_view.
            id = R.id.iv_state_image;
            ImageView ivStateImage = rootView.findViewById(id);
            if (ivStateImage != null) {
                id = R.id.tv_text_view;
                TextView tvTextView = rootView.findViewById(id);
                if (tvTextView != null) {
                    // The cast assumes the root is a RelativeLayout and throws ClassCastException
                    // otherwise.
                    return new ItemDlgAlarmsFilterPopBinding((RelativeLayout) rootView, ivStateImage, tvTextView);
                }
            }
        }
        // id is the last ID assigned, which is the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
