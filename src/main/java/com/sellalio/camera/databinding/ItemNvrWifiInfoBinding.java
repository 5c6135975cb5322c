/*
 * Gives typed access to the item_nvr_wifi_info layout, a RelativeLayout root with two TextViews
 * under the ids tv_channel and wifi_signal. inflate creates the tree and passes its root to bind,
 * which checks both ids in turn and throws when either is absent.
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

public final class ItemNvrWifiInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView wifiSignal;

    private ItemNvrWifiInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChannel,
            @NonNull TextView wifiSignal) {
        this.rootView = rootView;
        this.tvChannel = tvChannel;
        this.wifiSignal = wifiSignal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attachToParent is applied by hand below,
        // so true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_nvr_wifi_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrWifiInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_channel;
            TextView tvChannel = rootView.findViewById(id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.wifi_signal;
            TextView wifiSignal = rootView.findViewById(id);
            if (wifiSignal == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException when the layout root is not a
            // RelativeLayout.
            return new ItemNvrWifiInfoBinding((RelativeLayout) rootView, tvChannel, wifiSignal);
        }
        // If tv_channel is found but wifi_signal is not, id still holds wifi_signal and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
