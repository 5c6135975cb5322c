/*
 * Binds four views of DevSetAlarmPlanModifyActivity: the start time, end time and repeat day
 * setting items and the delete layout. For each one it looks the id up in the given view tree and
 * casts it onto the activity's field. It then routes that view's clicks to the activity's single
 * onViewClicked method, which has to tell the views apart by id. unbind undoes all of this in one
 * pass: it nulls the activity fields, detaches the click listeners and drops the held views.
 * Binding must run after the activity's layout is set, because findRequiredView fails when an id
 * is missing.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemView;

public class DevSetAlarmPlanModifyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and then used as the marker that the bindings are already cleared.
     */
    private DevSetAlarmPlanModifyActivity target;

    /**
     * These raw view references are kept only so that unbind can remove the click listeners it
     * set.
     */
    private View sivStartTimeView;
    private View sivEndTimeView;
    private View sivRepeatDayView;
    private View rlDeletLayView;

    @UiThread
    public DevSetAlarmPlanModifyActivity_ViewBinding(DevSetAlarmPlanModifyActivity target) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlarmPlanModifyActivity_ViewBinding(final DevSetAlarmPlanModifyActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message raised when the id is absent or has
        // the wrong type.
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.siv_start_time, "field 'sivStartTime' and method 'onViewClicked'");
        target.sivStartTime = Utils.castView(view, com.sellalio.camera.R.id.siv_start_time, "field 'sivStartTime'", SettingItemView.class);
        sivStartTimeView = view;
        // The debouncing listener collapses rapid repeated taps into one call, so one tap cannot
        // start two time pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.siv_end_time, "field 'sivEndTime' and method 'onViewClicked'");
        target.sivEndTime = Utils.castView(view, com.sellalio.camera.R.id.siv_end_time, "field 'sivEndTime'", SettingItemView.class);
        sivEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.siv_repeat_day, "field 'sivRepeatDay' and method 'onViewClicked'");
        target.sivRepeatDay = Utils.castView(view, com.sellalio.camera.R.id.siv_repeat_day, "field 'sivRepeatDay'", SettingItemView.class);
        sivRepeatDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.rl_delet_lay, "field 'rlDeletLay' and method 'onViewClicked'");
        target.rlDeletLay = Utils.castView(view, com.sellalio.camera.R.id.rl_delet_lay, "field 'rlDeletLay'", RelativeLayout.class);
        rlDeletLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetAlarmPlanModifyActivity target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sivStartTime = null;
        target.sivEndTime = null;
        target.sivRepeatDay = null;
        target.rlDeletLay = null;

        // Clearing the listeners stops the views from keeping the activity alive through the
        // anonymous listener classes that capture target.
        sivStartTimeView.setOnClickListener(null);
        sivStartTimeView = null;
        sivEndTimeView.setOnClickListener(null);
        sivEndTimeView = null;
        sivRepeatDayView.setOnClickListener(null);
        sivRepeatDayView = null;
        rlDeletLayView.setOnClickListener(null);
        rlDeletLayView = null;
    }
}
