/*
 * Holds direct references to the views of the activity_time_select layout: a calendar, hour and
 * minute wheel pickers, a title bar, and cancel, OK and title texts. Both inflate methods end in
 * bind. bind finds every view by id and either returns a fully filled instance or throws, so
 * callers never get a partly bound object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.calendar.MCalendarView;
import com.weigan.loopview.LoopView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTimeSelectBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MCalendarView calendarView;

    @NonNull
    public final LoopView pickerStartHour;

    @NonNull
    public final LoopView pickerStartMinute;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private ActivityTimeSelectBinding(@NonNull RelativeLayout rootView, @NonNull MCalendarView calendarView,
                                      @NonNull LoopView pickerStartHour, @NonNull LoopView pickerStartMinute,
                                      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvCancel,
                                      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.pickerStartHour = pickerStartHour;
        this.pickerStartMinute = pickerStartMinute;
        this.rlTitleLay = rlTitleLay;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays unattached; the
        // caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, using parent only to build layout params, then
        // attaches with addView below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTimeSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // findViewById searches the root and its descendants in this fixed order, and the
            // first miss breaks out with id still naming that view; for example, with the two
            // views before it present and picker_start_minute absent, id stays
            // R.id.picker_start_minute.
            id = R.id.calendarView;
            MCalendarView calendarView = rootView.findViewById(id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.picker_start_hour;
            LoopView pickerStartHour = rootView.findViewById(id);
            if (pickerStartHour == null) {
                break missingId;
            }

            id = R.id.picker_start_minute;
            LoopView pickerStartMinute = rootView.findViewById(id);
            if (pickerStartMinute == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root given to bind is not a RelativeLayout.
            return new ActivityTimeSelectBinding((RelativeLayout) rootView, calendarView, pickerStartHour,
                    pickerStartMinute, rlTitleLay, tvCancel, tvOk, tvTitle);
        }
        // getResourceName turns the numeric id into text of the form package:id/entry, so in the
        // example above the exception message ends in id/picker_start_minute.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
