/*
 * Gives typed access to the item_dlg_dev_filter_pop layout: a RelativeLayout root with a
 * device-type image, a state image and a text label. Both inflate overloads end in bind, which
 * finds the three children by ID in order and builds the binding. If a child is not found, bind
 * throws a NullPointerException with the resource name of the first one missing.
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

public final class ItemDlgDevFilterPopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDevType;

    @NonNull
    public final ImageView ivStateImage;

    @NonNull
    public final TextView tvTextView;

    private ItemDlgDevFilterPopBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView ivDevType,
                                       @NonNull ImageView ivStateImage,
                                       @NonNull TextView tvTextView) {
        this.rootView = rootView;
        this.ivDevType = ivDevType;
        this.ivStateImage = ivStateImage;
        this.tvTextView = tvTextView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDlgDevFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDlgDevFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachment waits for the check below, and a
        // true attachToParent with a null parent fails in addView.
        View root = inflater.inflate(R.layout.item_dlg_dev_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDlgDevFilterPopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run iv_dev_type, iv_state_image, tv_text_view; id always holds the one just
            // tried, so with iv_state_image missing the message names iv_state_image even if
            // tv_text_view is also absent.
            id = R.id.iv_dev_type;
            ImageView ivDevType = rootView.findViewById(id);
            if (ivDevType != null) {
                id = R.id.iv_state_image;
                ImageView ivStateImage = rootView.findViewById(id);
                if (ivStateImage != null) {
                    id = R.id.tv_text_view;
                    TextView tvTextView = rootView.findViewById(id);
                    if (tvTextView != null) {
                        // The root is cast to RelativeLayout; any other root type throws
                        // ClassCastException here, after all children were found.
                        return new ItemDlgDevFilterPopBinding((RelativeLayout) rootView, ivDevType, ivStateImage,
                                tvTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
