/*
 * Binds the setting_zone_item layout, whose RelativeLayout root holds an ImageView and a TextView
 * that are found by id. bind resolves those two children, then reuses the root itself as the zone
 * field, so rootView and zone always refer to the same object.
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

public final class SettingZoneItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivZoneImg;

    @NonNull
    public final TextView tvZoneText;

    /**
     * Not looked up by id: bind stores the cast root view here, so this equals what getRoot
     * returns.
     */
    @NonNull
    public final RelativeLayout zone;

    private SettingZoneItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivZoneImg, @NonNull TextView tvZoneText,
            @NonNull RelativeLayout zone) {
        this.rootView = rootView;
        this.ivZoneImg = ivZoneImg;
        this.tvZoneText = tvZoneText;
        this.zone = zone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingZoneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the layout root, which bind then treats as the
        // zone view itself.
        View root = inflater.inflate(R.layout.setting_zone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingZoneItemBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Only two ids are checked, so on failure id is left at either iv_zoneImg or tv_zoneText
        // for the message.
        missingId: {
            id = R.id.iv_zoneImg;
            ImageView ivZoneImg = (ImageView) rootView.findViewById(id);
            if (ivZoneImg == null) {
                break missingId;
            }

            id = R.id.tv_zoneText;
            TextView tvZoneText = (TextView) rootView.findViewById(id);
            if (tvZoneText == null) {
                break missingId;
            }

            // The root is cast again for this field; if it is not a RelativeLayout, a
            // ClassCastException is thrown here, before the constructor runs.
            RelativeLayout zone = (RelativeLayout) rootView;

            return new SettingZoneItemBinding((RelativeLayout) rootView, ivZoneImg, tvZoneText,
                    zone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
