/*
 * Binds the duration-time window layout, which holds a complete button, a DurationCalendarView and
 * start-hour and start-minute AllowedLoopView pickers under a LinearLayout root. inflate builds
 * the view tree from the layout resource and passes its root to bind. bind finds each child by id
 * and gives them, with the root, to the private constructor. The fields are final and set once, so
 * a binding stays tied to the tree it was built from; inflating again yields a new tree and a new
 * binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.loopview.AllowedLoopView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.calendar.DurationCalendarView;

public final class WindowSelectDurationTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnComplete;

    @NonNull
    public final DurationCalendarView calendarView;

    @NonNull
    public final AllowedLoopView pickerStartHour;

    @NonNull
    public final AllowedLoopView pickerStartMinute;

    private WindowSelectDurationTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete,
            @NonNull DurationCalendarView calendarView, @NonNull AllowedLoopView pickerStartHour,
            @NonNull AllowedLoopView pickerStartMinute) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.calendarView = calendarView;
        this.pickerStartHour = pickerStartHour;
        this.pickerStartMinute = pickerStartMinute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowSelectDurationTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent and no attachment, so the caller must place
        // getRoot() in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowSelectDurationTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. With false the inflater returns the
        // inflated root rather than the parent, and that root is what bind expects. Callers that
        // ask for attachment must supply a parent for the addView call.
        View root = inflater.inflate(R.layout.window_select_duration_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowSelectDurationTimeBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // The four lookups search rootView and its descendants in the order listed. id is
        // overwritten before each lookup, so at a break it holds the id of the lookup that just
        // failed.
        missingId: {
            id = R.id.btn_complete;
            TextView btnComplete = rootView.findViewById(id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.calendar_view;
            DurationCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.picker_start_hour;
            AllowedLoopView pickerStartHour = rootView.findViewById(id);
            if (pickerStartHour == null) {
                break missingId;
            }

            id = R.id.picker_start_minute;
            AllowedLoopView pickerStartMinute = rootView.findViewById(id);
            if (pickerStartMinute == null) {
                break missingId;
            }

            // bind accepts any View, but this cast means the layout file must keep a LinearLayout
            // as its top element.
            return new WindowSelectDurationTimeBinding((LinearLayout) rootView, btnComplete, calendarView,
                    pickerStartHour, pickerStartMinute);
        }
        // Example: if calendar_view is removed from the layout, the button is found, the calendar
        // lookup returns null, id stays R.id.calendar_view, and the thrown message ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
