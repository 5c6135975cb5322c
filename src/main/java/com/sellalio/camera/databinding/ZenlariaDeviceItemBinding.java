/*
 * inflate builds the device item view from the layout resource and passes it to bind. bind finds
 * the device TextView by id and stores it with the root in final fields through the private
 * constructor, throwing if the TextView is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for R.layout.zenlaria_device_item, with a RelativeLayout root and one TextView.
 */
public final class ZenlariaDeviceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvItemDevice;

    private ZenlariaDeviceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvItemDevice) {
        this.rootView = rootView;
        this.tvItemDevice = tvItemDevice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenlariaDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, for callers that attach the row themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenlariaDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.zenlaria_device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenlariaDeviceItemBinding bind(@NonNull View rootView) {
        // With a single required view no labeled block is needed: the check and the throw sit
        // inline and give the same message format as the multi-view bindings.
        int id = R.id.tv_item_device;
        TextView tvItemDevice = rootView.findViewById(id);
        if (tvItemDevice == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout's top element must be a RelativeLayout for this cast to succeed.
        return new ZenlariaDeviceItemBinding((RelativeLayout) rootView, tvItemDevice);
    }
}
