/*
 * Wraps a time picker layout of five PopWheelView wheels, named day, hour, min, month and year,
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind resolves each
 * wheel by id and builds the binding only when all five are present. PopwindTimeBinding gets its
 * instance through bind on its included timepicker view, so bind must accept a root that was
 * inflated elsewhere.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.popview.lib.PopWheelView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopwindIncludeTimepickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PopWheelView day;

    @NonNull
    public final PopWheelView hour;

    @NonNull
    public final PopWheelView min;

    @NonNull
    public final PopWheelView month;

    @NonNull
    public final PopWheelView year;

    /**
     * Parameters run alphabetically (day, hour, min, month, year), not in calendar order. All five
     * have the same type, so a swapped argument would compile and quietly bind the wrong wheel.
     */
    private PopwindIncludeTimepickerBinding(@NonNull LinearLayout rootView,
            @NonNull PopWheelView day, @NonNull PopWheelView hour, @NonNull PopWheelView min,
            @NonNull PopWheelView month, @NonNull PopWheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindIncludeTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindIncludeTimepickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is explicit, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.popwind_include_timepicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindIncludeTimepickerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the same alphabetical order. If month is missing, day, hour and min have
        // already been found, id holds R.id.month, and the break skips year.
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

            return new PopwindIncludeTimepickerBinding((LinearLayout) rootView, day, hour, min,
                    month, year);
        }
        // Reports the missing view's full resource name. getResourceName itself throws if the id
        // is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
