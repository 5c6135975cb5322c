package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds the item_timing_package views found once at bind time, so callers read fields instead of
 * repeating lookups.
 */
public final class ItemTimingPackageBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;
    @NonNull2
    public final TextView tvPageType;
    @NonNull2
    public final TextView tvPageTypeName;
    @NonNull2
    public final TextView tvUserType;
    @NonNull2
    public final TextView tvValidityTime;
    private ItemTimingPackageBinding(@NonNull2 RelativeLayout rootView, @NonNull2 TextView tvPageType,
                                     @NonNull2 TextView tvPageTypeName, @NonNull2 TextView tvUserType,
                                     @NonNull2 TextView tvValidityTime) {
        this.rootView = rootView;
        this.tvPageType = tvPageType;
        this.tvPageTypeName = tvPageTypeName;
        this.tvUserType = tvUserType;
        this.tvValidityTime = tvValidityTime;
    }
    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull2
    public static ItemTimingPackageBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull2
    public static ItemTimingPackageBinding inflate(@NonNull2 LayoutInflater inflater,
                                                   @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to give the root its layout params, and attaching is done
        // separately below. If attachToParent is true and the parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_timing_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull2
    public static ItemTimingPackageBinding bind(@NonNull2 View rootView) {

        // Keeps the last id looked up, so a failure reports the first missing view in lookup
        // order.
        int id;
        missingId: {
            id = R.id.tv_page_type;
            TextView tvPageType = rootView.findViewById(id);
            if (tvPageType == null) {
                break missingId;
            }
            id = R.id.tv_page_type_name;
            TextView tvPageTypeName = rootView.findViewById(id);
            if (tvPageTypeName == null) {
                break missingId;
            }
            id = R.id.tv_user_type;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }
            id = R.id.tv_validity_time;
            TextView tvValidityTime = rootView.findViewById(id);
            if (tvValidityTime == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout root is not a RelativeLayout, even when all
            // four children were found.
            return new ItemTimingPackageBinding((RelativeLayout) rootView, tvPageType,
                    tvPageTypeName, tvUserType, tvValidityTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
