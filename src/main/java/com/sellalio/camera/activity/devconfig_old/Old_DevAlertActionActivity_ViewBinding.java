/*
 * Connects Old_DevAlertActionActivity's five setting rows to the views in its layout. Clicks on
 * every row go to the activity's single onClick, which tells them apart by view id. The
 * constructor finds, casts and assigns each row in turn. unbind nulls the fields and removes all
 * five listeners, and it may run only once.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public class Old_DevAlertActionActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null here means the bindings were already cleared.
     */
    private Old_DevAlertActionActivity target;

    /**
     * One saved view per clickable row, in the order arert_one, arert_two, arert_three,
     * arert_ttip, arert_ttipoff. They are kept so unbind can detach their listeners.
     */
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;

    /**
     * Uses the decor view, so the content must already be set. A row that is absent or of the
     * wrong type makes the binding throw.
     */
    @UiThread
    public Old_DevAlertActionActivity_ViewBinding(Old_DevAlertActionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Old_DevAlertActionActivity_ViewBinding(final Old_DevAlertActionActivity target, View source) {
        this.target = target;

        View view;
        // The three toggle rows are cast to SettingItemSwitch and the two manual alarm rows to
        // SettingItemView. A type that does not match the layout fails here, not at the first
        // click.
        view = Utils.findRequiredView(source, R.id.arert_one, "field 'arertOne' and method 'onClick'");
        target.arertOne = Utils.castView(view, R.id.arert_one, "field 'arertOne'", SettingItemSwitch.class);
        view1 = view;
        // Debounced: a click that arrives before the previous one has been handled is dropped, so
        // one tap sends one command to the device.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arert_two, "field 'arertTwo' and method 'onClick'");
        target.arertTwo = Utils.castView(view, R.id.arert_two, "field 'arertTwo'", SettingItemSwitch.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arert_three, "field 'arertThree' and method 'onClick'");
        target.arertThree = Utils.castView(view, R.id.arert_three, "field 'arertThree'", SettingItemSwitch.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arert_ttip, "field 'arertTtip' and method 'onClick'");
        target.arertTtip = Utils.castView(view, R.id.arert_ttip, "field 'arertTtip'", SettingItemView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arert_ttipoff, "field 'arertTtipoff' and method 'onClick'");
        target.arertTtipoff = Utils.castView(view, R.id.arert_ttipoff, "field 'arertTtipoff'", SettingItemView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Old_DevAlertActionActivity target = this.target;
        // Throws on a second call, since the fields and listeners are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arertOne = null;
        target.arertTwo = null;
        target.arertThree = null;
        target.arertTtip = null;
        target.arertTtipoff = null;

        // Removing the listeners stops the rows from calling back into the activity through the
        // forwarding callbacks after unbinding.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
