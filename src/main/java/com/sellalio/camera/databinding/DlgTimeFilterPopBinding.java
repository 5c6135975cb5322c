/*
 * Binds the dlg_time_filter_pop layout, whose LinearLayout root holds a single MCalendarView, and
 * exposes both through final fields. inflate inflates the layout unattached, attaches it on
 * request, and passes the root to bind. bind either finds the calendar view or throws naming its
 * id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.calendar.MCalendarView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgTimeFilterPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id calendarView. findViewById's generic result is cast to MCalendarView at
     * assignment, so a different view class under that id fails with ClassCastException.
     */
    @NonNull
    public final MCalendarView calendarView;

    private DlgTimeFilterPopBinding(@NonNull LinearLayout rootView,
                                    @NonNull MCalendarView calendarView) {
        this.rootView = rootView;
        this.calendarView = calendarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgTimeFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgTimeFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; parent,
        // when given, supplies LayoutParams.
        View root = inflater.inflate(R.layout.dlg_time_filter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgTimeFilterPopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        missingId: {
            id = R.id.calendarView;
            MCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new DlgTimeFilterPopBinding((LinearLayout) rootView, calendarView);
        }
        // With a single lookup, a failure here always names calendarView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
