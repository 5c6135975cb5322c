/*
 * Binds the cv_item_list_year layout to typed final fields: a LinearLayout root holding a YearView
 * and a TextView. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required ID in turn and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.YearView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CvItemListYearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final YearView selectView;
    @NonNull
    public final TextView tvMonth;

    private CvItemListYearBinding(@NonNull LinearLayout rootView, @NonNull YearView selectView, @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.selectView = selectView;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CvItemListYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CvItemListYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching happens separately below, so a non-null parent is needed whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.cv_item_list_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CvItemListYearBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found when the block is left early.
        int id;
        missingId: {
            id = R.id.selectView;
            YearView selectView = rootView.findViewById(id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CvItemListYearBinding((LinearLayout) rootView, selectView, tvMonth);
        }
        // getResourceName gives a name in the form package:id/tv_month, so the message shows the
        // readable ID rather than the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
