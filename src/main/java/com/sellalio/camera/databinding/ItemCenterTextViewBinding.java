/*
 * Wraps the item_center_text_view layout, whose RelativeLayout root contains one TextView,
 * tvTitleTime. inflate builds the tree and bind confirms tv_title_time exists before creating the
 * holder. If it is absent, bind throws NullPointerException with that id's resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCenterTextViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitleTime;

    private ItemCenterTextViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitleTime) {
        this.rootView = rootView;
        this.tvTitleTime = tvTitleTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCenterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root comes back without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCenterTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; addView handles attachment and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_center_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCenterTextViewBinding bind(@NonNull View rootView) {
        TextView tvTitleTime = (TextView) rootView.findViewById(R.id.tv_title_time);
        if (tvTitleTime != null) {
            // A root that is not a RelativeLayout throws ClassCastException here.
            return new ItemCenterTextViewBinding((RelativeLayout) rootView, tvTitleTime);
        }
        // getResourceName gives the full name of tv_title_time for the message.
        String name = rootView.getResources().getResourceName(R.id.tv_title_time);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
