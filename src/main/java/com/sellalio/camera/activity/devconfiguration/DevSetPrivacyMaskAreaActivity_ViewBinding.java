/*
 * Connects the privacy mask activity to its layout. The constructor looks up each required view
 * and stores it in the activity's fields. It also gives the back, complete, clear, delete-point
 * and add buttons click listeners, and all of them forward to onViewClicked. unbind reverses this
 * by clearing the fields and the listeners, and it may be called only once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetPrivacyMaskAreaActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DevSetPrivacyMaskAreaActivity target;

    /**
     * The five view fields below keep the clickable views, so unbind can remove their listeners
     * after the activity's fields are gone.
     */
    private View viewIvBack;

    private View viewRlComplete;

    private View viewRlClear;

    private View viewRlDelPoint;

    /**
     * The add button has no field in the activity and is kept only here, for its listener.
     */
    private View viewRlAdd;

    @UiThread
    public DevSetPrivacyMaskAreaActivity_ViewBinding(DevSetPrivacyMaskAreaActivity target) {
        // Uses the window's decor view as the root, so that every id is searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetPrivacyMaskAreaActivity_ViewBinding(final DevSetPrivacyMaskAreaActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the message names the field.
        target.rlMainLay = Utils.findRequiredViewAsType(source, R.id.rl_main_lay, "field 'rlMainLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener from ButterKnife ignores rapid repeated taps before forwarding
        // the click to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
        target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
        viewRlComplete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
        target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
        viewRlClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_del_point, "field 'rlDelPoint' and method 'onViewClicked'");
        target.rlDelPoint = Utils.castView(view, R.id.rl_del_point, "field 'rlDelPoint'", RelativeLayout.class);
        viewRlDelPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.graphicsView = Utils.findRequiredViewAsType(source, R.id.graphicsView, "field 'graphicsView'", MultiGraphicsView.class);
        target.rlSetAreaLay = Utils.findRequiredViewAsType(source, R.id.rl_set_area_lay, "field 'rlSetAreaLay'", RelativeLayout.class);
        target.mnPlayControl = Utils.findRequiredViewAsType(source, R.id.mn_play_control, "field 'mnPlayControl'", PrilaLixPlayControl.class);
        // Only a listener is attached here, since the activity declares no field for the add
        // button.
        view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
        viewRlAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetPrivacyMaskAreaActivity target = this.target;
        // A second call throws instead of clearing bindings that are already gone.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMainLay = null;
        target.ivBack = null;
        target.rlComplete = null;
        target.rlClear = null;
        target.rlDelPoint = null;
        target.graphicsView = null;
        target.rlSetAreaLay = null;
        target.mnPlayControl = null;

        // Removing the listeners stops taps from reaching an activity whose view fields are now
        // null.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewRlComplete.setOnClickListener(null);
        viewRlComplete = null;
        viewRlClear.setOnClickListener(null);
        viewRlClear = null;
        viewRlDelPoint.setOnClickListener(null);
        viewRlDelPoint = null;
        viewRlAdd.setOnClickListener(null);
        viewRlAdd = null;
    }
}
