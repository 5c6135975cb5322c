package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.popview.lib.PopWheelView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Typed references to the five PopWheelView columns of popwind_include_timepicker, bound as the
 * included picker of popwind__time.
 */
public final class PopwindIncludeTimepickerBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final PopWheelView day;

    @NonNull2
    public final PopWheelView hour;

    @NonNull2
    public final PopWheelView min;

    @NonNull2
    public final PopWheelView month;

    @NonNull2
    public final PopWheelView year;

    private PopwindIncludeTimepickerBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 PopWheelView day, @NonNull2 PopWheelView hour, @NonNull2 PopWheelView min,
            @NonNull2 PopWheelView month, @NonNull2 PopWheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static PopwindIncludeTimepickerBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static PopwindIncludeTimepickerBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. addView attaches it afterwards, which
        // dereferences parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popwind_include_timepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static PopwindIncludeTimepickerBinding bind(@NonNull2 View rootView) {
        int id;
        // Lookups run in the order day, hour, min, month, year, not in date order. The first miss
        // ends the block with id left on it. With month and year both absent, only month is named.
        missingId: {
            id = R.id.day;
            PopWheelView day = rootView.findViewById(R.id.day);
            if (day == null) {
                break missingId;
            }

            id = R.id.hour;
            PopWheelView hour = rootView.findViewById(R.id.hour);
            if (hour == null) {
                break missingId;
            }

            id = R.id.min;
            PopWheelView min = rootView.findViewById(R.id.min);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            PopWheelView month = rootView.findViewById(R.id.month);
            if (month == null) {
                break missingId;
            }

            id = R.id.year;
            PopWheelView year = rootView.findViewById(R.id.year);
            if (year == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a LinearLayout.
            return new PopwindIncludeTimepickerBinding((LinearLayout) rootView, day, hour, min,
                    month, year);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
