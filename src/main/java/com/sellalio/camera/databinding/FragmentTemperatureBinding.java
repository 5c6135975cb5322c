/*
 * Holds typed references into the view tree from R.layout.fragment_temperature: five TextViews
 * plus the RelativeLayout root. Both inflate overloads lead into bind, which resolves the
 * TextViews in order and throws naming the first missing id. temTip is not searched for, so it
 * gets no missing-view check and refers to the same object that getRoot returns.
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

public final class FragmentTemperatureBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView sText;

    @NonNull
    public final TextView sUnit;

    /**
     * Same object as rootView, so changing temTip's visibility or layout params affects the whole
     * inflated tree.
     */
    @NonNull
    public final RelativeLayout temTip;

    @NonNull
    public final TextView wText;

    @NonNull
    public final TextView wUnit;

    @NonNull
    public final TextView wsTip;

    /**
     * Five TextView parameters are passed by position. A swapped argument in bind's call would
     * compile but wire the wrong view to the field.
     */
    private FragmentTemperatureBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView sText, @NonNull TextView sUnit, @NonNull RelativeLayout temTip,
            @NonNull TextView wText, @NonNull TextView wUnit, @NonNull TextView wsTip) {
        this.rootView = rootView;
        this.sText = sText;
        this.sUnit = sUnit;
        this.temTip = temTip;
        this.wText = wText;
        this.wUnit = wUnit;
        this.wsTip = wsTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_temperature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemperatureBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // If s_unit and w_text were both absent, s_text passes and s_unit fails first, so the
        // message names s_unit and the remaining lookups are skipped.
        missingId: {
            TextView sText = rootView.findViewById(R.id.s_text);
            if (sText == null) {
                id = R.id.s_text;
                break missingId;
            }
            TextView sUnit = rootView.findViewById(R.id.s_unit);
            if (sUnit == null) {
                id = R.id.s_unit;
                break missingId;
            }
            // The tip layout is the root view itself.
            RelativeLayout temTip = (RelativeLayout) rootView;
            // temTip above needs no null check because it comes from a cast of rootView, not a
            // lookup. A root that is not a RelativeLayout throws ClassCastException at that cast,
            // before the w_ views are checked.
            TextView wText = rootView.findViewById(R.id.w_text);
            if (wText == null) {
                id = R.id.w_text;
                break missingId;
            }
            TextView wUnit = rootView.findViewById(R.id.w_unit);
            if (wUnit == null) {
                id = R.id.w_unit;
                break missingId;
            }
            TextView wsTip = rootView.findViewById(R.id.ws_tip);
            if (wsTip == null) {
                id = R.id.ws_tip;
                break missingId;
            }
            // temTip and the first argument are the same reference, cast twice from rootView.
            return new FragmentTemperatureBinding((RelativeLayout) rootView, sText, sUnit, temTip,
                wText, wUnit, wsTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
