/*
 * Binds the sensitivity_activity layout, whose LinearLayout root holds three SettingItemView rows
 * with ids sis_heigh, sit_low and sit_medium. inflate builds the tree and bind fetches the three
 * rows. A missing row causes a NullPointerException naming the first absent id; otherwise the
 * binding keeps the root and all three rows.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SensitivityActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sisHeigh;

    @NonNull
    public final SettingItemView sitLow;

    @NonNull
    public final SettingItemView sitMedium;

    private SensitivityActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sisHeigh,
                                       @NonNull SettingItemView sitLow, @NonNull SettingItemView sitMedium) {
        this.rootView = rootView;
        this.sisHeigh = sisHeigh;
        this.sitLow = sitLow;
        this.sitMedium = sitMedium;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SensitivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached;
        // the caller adds getRoot() to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SensitivityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.sensitivity_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SensitivityActivityBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // Rows are checked as sis_heigh, sit_low, then sit_medium. If both sit_low and sit_medium
        // are absent, id is R.id.sit_low at the break, since the search stops at the first gap.
        missingId: {
            id = R.id.sis_heigh;
            // The cast requires the view with this id to be a SettingItemView; any other type
            // throws ClassCastException instead of the missing-view error.
            SettingItemView sisHeigh = (SettingItemView) rootView.findViewById(id);
            if (sisHeigh == null) {
                break missingId;
            }

            id = R.id.sit_low;
            SettingItemView sitLow = (SettingItemView) rootView.findViewById(id);
            if (sitLow == null) {
                break missingId;
            }

            id = R.id.sit_medium;
            SettingItemView sitMedium = (SettingItemView) rootView.findViewById(id);
            if (sitMedium == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level view must be one.
            return new SensitivityActivityBinding((LinearLayout) rootView, sisHeigh, sitLow, sitMedium);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
