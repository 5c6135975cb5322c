/*
 * Looks up the views of AddSensorStep2Activity's layout under a given root and stores them in the
 * activity's fields. Clicks on the Wi-Fi users field, the next button and the Wi-Fi name row all
 * go to the activity's one onViewClicked(View) handler. The constructor does every lookup at once
 * and unbind reverses it, so the binding must be created after the layout is set and unbound only
 * once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddSensorStep2Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private AddSensorStep2Activity target;

    /**
     * The three clickable views are kept here as well, so unbind can still remove their listeners
     * after the activity fields are nulled.
     */
    private View viewBtnNext;

    private View viewWifiUsers;

    private View viewWifiNameLl;

    @UiThread
    public AddSensorStep2Activity_ViewBinding(AddSensorStep2Activity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSensorStep2Activity_ViewBinding(final AddSensorStep2Activity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and names the
        // field in the message.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.wifi_users, "field 'wifiUsers' and method 'onViewClicked'");
        target.wifiUsers = Utils.castView(view, R.id.wifi_users, "field 'wifiUsers'", EditText.class);
        viewWifiUsers = view;
        // One handler serves all three views, so onViewClicked receives the clicked view and has
        // to tell them apart by id. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wifiNameHint = Utils.findRequiredViewAsType(source, R.id.wifi_name_hint, "field 'wifiNameHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wifi_name_ll, "field 'wifiNameLl' and method 'onViewClicked'");
        target.wifiNameLl = Utils.castView(view, R.id.wifi_name_ll, "field 'wifiNameLl'", LinearLayout.class);
        viewWifiNameLl = view;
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
        AddSensorStep2Activity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.wifiUsers = null;
        target.btnNext = null;
        target.wifiNameHint = null;
        target.wifiNameLl = null;

        viewWifiUsers.setOnClickListener(null);
        viewWifiUsers = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewWifiNameLl.setOnClickListener(null);
        viewWifiNameLl = null;
    }
}
