/*
 * Binds the time bar and the period list of DevSetAlarmPlanEditActivity to their views by id and
 * clears both fields on unbind; no click listeners are set here.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetAlarmPlanEditActivity_ViewBinding implements Unbinder {
    private DevSetAlarmPlanEditActivity target;

    @UiThread
    public DevSetAlarmPlanEditActivity_ViewBinding(DevSetAlarmPlanEditActivity target) {
        // Looks views up under the window's decor view, so the content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlarmPlanEditActivity_ViewBinding(DevSetAlarmPlanEditActivity target, View source) {
        this.target = target;


        target.time1CardView = Utils.findRequiredViewAsType(source, R.id.time1_card_view, "field 'time1CardView'", TimeBarView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetAlarmPlanEditActivity target = this.target;
        // Throws if unbind is called a second time.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.time1CardView = null;
        target.recycler = null;

    }
}
