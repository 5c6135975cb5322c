/*
 * Binds the markerview_item layout, a RelativeLayout holding two TextViews, to typed fields.
 * inflate creates the tree unattached, optionally adds it to a parent, and passes it to bind. bind
 * finds tv_chart_1 and then tv_chart_month, and either builds the binding or throws naming the
 * first id it could not find.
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

public final class MarkerviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvChart1;

    @NonNull
    public final TextView tvChartMonth;

    private MarkerviewItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvChart1,
            @NonNull TextView tvChartMonth) {
        this.rootView = rootView;
        this.tvChart1 = tvChart1;
        this.tvChartMonth = tvChartMonth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout's own root rather than
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.markerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerviewItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_chart_1;
            TextView tvChart1 = rootView.findViewById(id);
            if (tvChart1 == null) {
                break missingId;
            }

            id = R.id.tv_chart_month;
            TextView tvChartMonth = rootView.findViewById(id);
            if (tvChartMonth == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws
            // ClassCastException instead.
            return new MarkerviewItemBinding((RelativeLayout) rootView, tvChart1, tvChartMonth);
        }
        // Reached only through a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
