/*
 * Binds the time bar and the list of DevSetAlertPlanEditActivity by id, with no click handlers.
 * unbind therefore only nulls these two fields. It may run once; a second call throws.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.TimeBarView;

public class DevSetAlertPlanEditActivity_ViewBinding implements Unbinder {
    private DevSetAlertPlanEditActivity target;


    @UiThread
    public DevSetAlertPlanEditActivity_ViewBinding(DevSetAlertPlanEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlertPlanEditActivity_ViewBinding(DevSetAlertPlanEditActivity target, View source) {
        this.target = target;

        target.time1CardView = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.time1_card_view, "field 'time1CardView'", TimeBarView.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetAlertPlanEditActivity target = this.target;
        // A null target means unbind already ran, so this call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.time1CardView = null;
        target.recycler = null;

    }
}
