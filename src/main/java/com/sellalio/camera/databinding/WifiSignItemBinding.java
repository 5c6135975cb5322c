package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the single TextView of R.layout.wifi_sign_item alongside its RelativeLayout root; neither
 * is null once bind returns.
 */
public final class WifiSignItemBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;
    @NonNull2
    public final TextView wifiText;

    private WifiSignItemBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView wifiText) {
        this.rootView = rootView;
        this.wifiText = wifiText;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static WifiSignItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static WifiSignItemBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the item root; parent only shapes its layout
        // params.
        View root = inflater.inflate(R.layout.wifi_sign_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static WifiSignItemBinding bind(@NonNull2 View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.wifi_text;
            TextView wifiText = rootView.findViewById(id);
            if (wifiText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new WifiSignItemBinding((RelativeLayout) rootView, wifiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
