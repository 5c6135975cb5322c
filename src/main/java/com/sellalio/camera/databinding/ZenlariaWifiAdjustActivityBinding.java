/*
 * inflate builds the Wi-Fi adjust screen from its layout resource and passes the root to bind.
 * bind finds the wired and wireless TextViews by id and stores them, with the LinearLayout root,
 * in final fields through the private constructor. A binding exists only when both TextViews were
 * found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for R.layout.zenlaria_wifi_adjust_activity, which holds the wired and wireless TextViews.
 */
public final class ZenlariaWifiAdjustActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWired;

    @NonNull
    public final TextView tvWireless;

    private ZenlariaWifiAdjustActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWired,
            @NonNull TextView tvWireless) {
        this.rootView = rootView;
        this.tvWired = tvWired;
        this.tvWireless = tvWireless;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenlariaWifiAdjustActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenlariaWifiAdjustActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With the attach flag off the inflater returns the inflated root, which bind needs. The
        // parent only lends layout params, and attaching below requires it to be non-null.
        View root = inflater.inflate(R.layout.zenlaria_wifi_adjust_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenlariaWifiAdjustActivityBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // tv_wired is looked up before tv_wireless; the first null exits the block with id naming
        // the view that failed.
        missingId: {
            id = R.id.tv_wired;
            TextView tvWired = rootView.findViewById(id);
            if (tvWired == null) {
                break missingId;
            }

            id = R.id.tv_wireless;
            TextView tvWireless = rootView.findViewById(id);
            if (tvWireless == null) {
                break missingId;
            }

            // Both children were found at this point, so the NonNull fields hold. The cast
            // requires a LinearLayout root.
            return new ZenlariaWifiAdjustActivityBinding((LinearLayout) rootView, tvWired, tvWireless);
        }
        // The exception carries the missing view's full resource name rather than the bare integer
        // id, so the failing entry can be located in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
