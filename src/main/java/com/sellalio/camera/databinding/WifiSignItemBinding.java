/*
 * Gives typed access to the single text view of the wifi_sign_item layout, whose root is a
 * RelativeLayout; both inflate methods end in bind, which returns an instance only when wifi_text
 * is found, so wifiText is never null on a returned object.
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

public final class WifiSignItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView wifiText;

    /**
     * Private; only bind creates instances.
     */
    private WifiSignItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView wifiText) {
        this.rootView = rootView;
        this.wifiText = wifiText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiSignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiSignItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only for layout params; the view is added below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_sign_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if the root is not a RelativeLayout, and a NullPointerException
     * naming wifi_text if that view is absent.
     */
    @NonNull
    public static WifiSignItemBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.wifi_text;
            TextView wifiText = rootView.findViewById(id);
            if (wifiText == null) {
                break missingId;
            }

            return new WifiSignItemBinding((RelativeLayout) rootView, wifiText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
