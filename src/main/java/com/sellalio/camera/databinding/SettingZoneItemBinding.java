package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the setting_zone_item views; zone is the same object as the root, so getRoot and zone
 * refer to one RelativeLayout.
 */
public final class SettingZoneItemBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView ivZoneImg;

    @NonNull2
    public final TextView tvZoneText;

    @NonNull2
    public final RelativeLayout zone;

    private SettingZoneItemBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 ImageView ivZoneImg, @NonNull2 TextView tvZoneText,
            @NonNull2 RelativeLayout zone) {
        this.rootView = rootView;
        this.ivZoneImg = ivZoneImg;
        this.tvZoneText = tvZoneText;
        this.zone = zone;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static SettingZoneItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent; the root is attached only when attachToParent is true, which
     * then needs a non-null parent.
     */
    @NonNull2
    public static SettingZoneItemBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_zone_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SettingZoneItemBinding bind(@NonNull2 View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Only two ids are checked; zone needs no lookup and can never be reported missing.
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

            // The root is the zone view itself; if it is not a RelativeLayout this cast throws
            // ClassCastException.
            RelativeLayout zone = (RelativeLayout) rootView;

            return new SettingZoneItemBinding((RelativeLayout) rootView, ivZoneImg, tvZoneText,
                    zone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
