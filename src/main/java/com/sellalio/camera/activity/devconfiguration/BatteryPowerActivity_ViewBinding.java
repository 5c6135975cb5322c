/*
 * Connects BatteryPowerActivity to its layout: the constructor looks up six views under a root
 * view and stores them in the activity's public fields. It also wires the refresh button to
 * onViewClicked. unbind clears those fields and the listener, and can run only once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BatteryPowerActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which lets a second unbind be detected.
     */
    private BatteryPowerActivity target;

    /**
     * Kept so unbind can detach the click listener from the same button.
     */
    private View refreshButtonView;

    @UiThread
    public BatteryPowerActivity_ViewBinding(BatteryPowerActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatteryPowerActivity_ViewBinding(final BatteryPowerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing or
        // has the wrong type.
        target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
        target.tvLowBatteryWarning = Utils.findRequiredViewAsType(source, R.id.tv_low_battery_warning, "field 'tvLowBatteryWarning'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_Refresh, "field 'btRefresh' and method 'onViewClicked'");
        target.btRefresh = Utils.castView(view, R.id.bt_Refresh, "field 'btRefresh'", Button.class);
        refreshButtonView = view;
        // The debouncing listener swallows quick repeat taps, so one burst of clicks starts one
        // refresh.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvBatteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_battery_status, "field 'tvBatteryStatus'", TextView.class);
        target.tvSuggest = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tvSuggest'", TextView.class);
        target.llOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_other_info, "field 'llOtherInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryPowerActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBattery = null;
        target.tvLowBatteryWarning = null;
        target.btRefresh = null;
        target.tvBatteryStatus = null;
        target.tvSuggest = null;
        target.llOtherInfo = null;

        // The listener is removed so the button no longer holds a reference back to the activity.
        refreshButtonView.setOnClickListener(null);
        refreshButtonView = null;
    }
}
