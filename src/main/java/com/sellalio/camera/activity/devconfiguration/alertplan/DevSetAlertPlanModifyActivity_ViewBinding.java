/*
 * Binds the four rows of the alert period screen to the activity's fields and routes their clicks
 * to onViewClicked. The two-argument constructor looks up each view by id in the given root, casts
 * it into the matching field and attaches a debouncing click listener. The one-argument form uses
 * the window's decor view as the root. Each view is also kept in a field of its own, so unbind can
 * clear the target's fields and detach every listener.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetAlertPlanModifyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private DevSetAlertPlanModifyActivity target;

    /**
     * These four fields hold the start-time, end-time, repeat-day and save views, in that order,
     * so unbind can remove the listeners set on them.
     */
    private View view2131364457;
    private View view2131364438;
    private View view2131364456;
    private View view2131364139;

    @UiThread
    public DevSetAlertPlanModifyActivity_ViewBinding(DevSetAlertPlanModifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlertPlanModifyActivity_ViewBinding(final DevSetAlertPlanModifyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a layout without this row stops binding here.
        view = Utils.findRequiredView(source, R.id.siv_start_time, "field 'sivStartTime' and method 'onViewClicked'");
        target.sivStartTime = Utils.castView(view, R.id.siv_start_time, "field 'sivStartTime'", SettingItemView.class);
        view2131364457 = view;
        // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_end_time, "field 'sivEndTime' and method 'onViewClicked'");
        target.sivEndTime = Utils.castView(view, R.id.siv_end_time, "field 'sivEndTime'", SettingItemView.class);
        view2131364438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.siv_repeat_day, "field 'sivRepeatDay' and method 'onViewClicked'");
        target.sivRepeatDay = Utils.castView(view, R.id.siv_repeat_day, "field 'sivRepeatDay'", SettingItemView.class);
        view2131364456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_save_lay, "field 'rlSaveLay' and method 'onViewClicked'");
        target.rlSaveLay = Utils.castView(view, R.id.rl_save_lay, "field 'rlSaveLay'", RelativeLayout.class);
        view2131364139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call to unbind throws, because the first call sets target to null just below.
        DevSetAlertPlanModifyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sivStartTime = null;
        target.sivEndTime = null;
        target.sivRepeatDay = null;
        target.rlSaveLay = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // into the activity.
        view2131364457.setOnClickListener(null);
        view2131364457 = null;
        view2131364438.setOnClickListener(null);
        view2131364438 = null;
        view2131364456.setOnClickListener(null);
        view2131364456 = null;
        view2131364139.setOnClickListener(null);
        view2131364139 = null;
    }
}
