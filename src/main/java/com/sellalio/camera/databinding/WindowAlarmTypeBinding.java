/*
 * Gives typed access to the two text views of the window_alarm_type layout, whose root is a
 * LinearLayout. Both inflate methods pass the inflated root to bind, which finds tv_del and then
 * tv_set_top and builds an instance only if both are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowAlarmTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvSetTop;

    /**
     * Private, so only bind creates instances, after both views are found.
     */
    private WindowAlarmTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
            @NonNull TextView tvSetTop) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvSetTop = tvSetTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowAlarmTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowAlarmTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params here; a true attachToParent adds the root below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.window_alarm_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only this root and its descendants, so the tv_del id can also occur in other
     * layouts without clashing.
     */
    @NonNull
    public static WindowAlarmTypeBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_set_top;
            TextView tvSetTop = rootView.findViewById(id);
            if (tvSetTop == null) {
                break missingId;
            }

            return new WindowAlarmTypeBinding((LinearLayout) rootView, tvDel, tvSetTop);
        }
        // Example: with tv_del found but tv_set_top absent, id holds the tv_set_top id here and
        // that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
