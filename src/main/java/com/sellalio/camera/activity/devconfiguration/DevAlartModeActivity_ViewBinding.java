/*
 * Wires the alert-mode activity's layout to its fields and click handling, looking up each view by
 * resource id under a root view and storing it on the activity. Nine of those views also get a
 * debounced click listener that forwards to the activity's single onClick method, and the binding
 * keeps its own handle to each of them. The constructor must run once the activity's layout is in
 * place, and unbind must run at most once afterwards. Unbind clears every field it set on the
 * activity and detaches the nine listeners, so the views no longer point back at the activity.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevAlartModeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
     * that the bindings were already released.
     */
    private DevAlartModeActivity target;

    /**
     * Only views that got a click listener are kept here, so unbind can detach exactly those
     * listeners; views bound purely as fields need no handle.
     */
    private View rlLay1View;
    private View rlLay2View;
    private View rlLay3View;
    private View arertTimesView;
    private View rlLay5View;
    private View arertOneView;
    private View arertThreeView;
    private View arertTwoView;
    private View rlLay4View;

    @UiThread
    public DevAlartModeActivity_ViewBinding(DevAlartModeActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set; otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevAlartModeActivity_ViewBinding(final DevAlartModeActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException quoting the description string if the id is absent or the
        // view is not the given class; the binding then stops part way, leaving the fields set so
        // far in place.
        target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.tT1 = Utils.findRequiredViewAsType(source, R.id.t_t1, "field 'tT1'", TextView.class);
        target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
        View view;
        // Finding the raw View first and casting it separately lets the same object serve as the
        // typed field and as the holder of the listener; the description names both uses so a
        // failure message mentions the handler too.
        view = Utils.findRequiredView(source, R.id.rlLay1, "field 'rlLay1' and method 'onClick'");
        target.rlLay1 = Utils.castView(view, R.id.rlLay1, "field 'rlLay1'", RelativeLayout.class);
        rlLay1View = view;
        // Once a debounced click fires, further clicks on any debounced listener are dropped until
        // a re-enable posted to the main thread runs, so a quick double tap on two rows yields a
        // single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All nine clickable views land in the same onClick and pass the view that was
                // tapped, so the handler tells them apart by that view rather than by separate
                // methods.
                target.onClick(clickedView);
            }
        });
        target.ivLeftIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon2, "field 'ivLeftIcon2'", ImageView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.tT2 = Utils.findRequiredViewAsType(source, R.id.t_t2, "field 'tT2'", TextView.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.rlLay2, "field 'rlLay2' and method 'onClick'");
        target.rlLay2 = Utils.castView(view1, R.id.rlLay2, "field 'rlLay2'", RelativeLayout.class);
        rlLay2View = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivLeftIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon4, "field 'ivLeftIcon4'", ImageView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
        target.tT3 = Utils.findRequiredViewAsType(source, R.id.t_t3, "field 'tT3'", TextView.class);
        target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.rlLay3, "field 'rlLay3' and method 'onClick'");
        target.rlLay3 = Utils.castView(view2, R.id.rlLay3, "field 'rlLay3'", RelativeLayout.class);
        rlLay3View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view3;
        // Unlike the three rows above, this one is cast to SettingItemView; a layout element of
        // any other class makes castView throw.
        view3 = Utils.findRequiredView(source, R.id.arert_times, "field 'arertTimes' and method 'onClick'");
        target.arertTimes = Utils.castView(view3, R.id.arert_times, "field 'arertTimes'", SettingItemView.class);
        arertTimesView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.rlLay5, "field 'rlLay5' and method 'onClick'");
        target.rlLay5 = Utils.castView(view4, R.id.rlLay5, "field 'rlLay5'", RelativeLayout.class);
        rlLay5View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.arert_one, "field 'arertOne' and method 'onClick'");
        // The listener is attached to the whole SettingItemSwitch item, so taps anywhere on it
        // reach onClick.
        target.arertOne = Utils.castView(view5, R.id.arert_one, "field 'arertOne'", SettingItemSwitch.class);
        arertOneView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.arert_three, "field 'arertThree' and method 'onClick'");
        target.arertThree = Utils.castView(view6, R.id.arert_three, "field 'arertThree'", SettingItemSwitch.class);
        arertThreeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.arert_two, "field 'arertTwo' and method 'onClick'");
        target.arertTwo = Utils.castView(view7, R.id.arert_two, "field 'arertTwo'", SettingItemSwitch.class);
        arertTwoView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These two views are bound as plain fields with no listener, so no handle to them is kept
        // and unbind only nulls them.
        target.devSupportAction = Utils.findRequiredViewAsType(source, R.id.dev_support_action, "field 'devSupportAction'", LinearLayout.class);
        target.ivSelect5 = Utils.findRequiredViewAsType(source, R.id.iv_select_5, "field 'ivSelect5'", ImageView.class);
        View view8;
        view8 = Utils.findRequiredView(source, R.id.rlLay4, "field 'rlLay4' and method 'onClick'");
        target.rlLay4 = Utils.castView(view8, R.id.rlLay4, "field 'rlLay4'", RelativeLayout.class);
        rlLay4View = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The lookup order only decides which missing view is reported first; every view here is
        // required.
        target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select_4, "field 'ivSelect4'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and clears the field before anything else, so a second
        // unbind call throws instead of touching fields that are already cleared.
        DevAlartModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views; from here on, code in the activity reading
        // any of these 24 fields sees null.
        target.ivLeftIcon = null;
        target.t1 = null;
        target.tT1 = null;
        target.ivSelect1 = null;
        target.rlLay1 = null;
        target.ivLeftIcon2 = null;
        target.t2 = null;
        target.tT2 = null;
        target.ivSelect2 = null;
        target.rlLay2 = null;
        target.ivLeftIcon4 = null;
        target.t3 = null;
        target.tT3 = null;
        target.ivSelect3 = null;
        target.rlLay3 = null;
        target.arertTimes = null;
        target.rlLay5 = null;
        target.arertOne = null;
        target.arertThree = null;
        target.arertTwo = null;
        target.devSupportAction = null;
        target.ivSelect5 = null;
        target.rlLay4 = null;
        target.ivSelect4 = null;

        // Each anonymous listener captures the activity, so clearing it keeps a view that outlives
        // this binding from keeping the activity reachable; the handle is then nulled as well.
        rlLay1View.setOnClickListener(null);
        rlLay1View = null;
        rlLay2View.setOnClickListener(null);
        rlLay2View = null;
        rlLay3View.setOnClickListener(null);
        rlLay3View = null;
        arertTimesView.setOnClickListener(null);
        arertTimesView = null;
        rlLay5View.setOnClickListener(null);
        rlLay5View = null;
        arertOneView.setOnClickListener(null);
        arertOneView = null;
        arertThreeView.setOnClickListener(null);
        arertThreeView = null;
        arertTwoView.setOnClickListener(null);
        arertTwoView = null;
        rlLay4View.setOnClickListener(null);
        rlLay4View = null;
    }
}
