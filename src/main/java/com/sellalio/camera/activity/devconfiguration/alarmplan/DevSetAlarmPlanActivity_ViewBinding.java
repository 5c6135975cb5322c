/*
 * Connects DevSetAlarmPlanActivity's view fields to the views of its layout and routes clicks on
 * the back icon, the menu text and the two bottom actions to its onViewClicked. The constructor
 * looks up each view by id, casts it to the field's type and keeps the four clickable views so
 * that unbind can detach their listeners. unbind then clears the activity's fields and may run
 * only once.
 */
package com.sellalio.camera.activity.devconfiguration.alarmplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetAlarmPlanActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already released.
     */
    private DevSetAlarmPlanActivity target;

    private View ivBackView;
    private View tvMenuView;
    private View tvResetRecordingView;
    private View tvClearConfigurationView;

    @UiThread
    public DevSetAlarmPlanActivity_ViewBinding(DevSetAlarmPlanActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlarmPlanActivity_ViewBinding(final DevSetAlarmPlanActivity target, View source) {
        this.target = target;


        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // naming the field and method involved.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_reset_recording, "field 'tvResetRecording' and method 'onViewClicked'");
        target.tvResetRecording = Utils.castView(view, R.id.tv_reset_recording, "field 'tvResetRecording'", TextView.class);
        tvResetRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_configuration, "field 'tvClearConfiguration' and method 'onViewClicked'");
        target.tvClearConfiguration = Utils.castView(view, R.id.tv_clear_configuration, "field 'tvClearConfiguration'", TextView.class);
        tvClearConfigurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBottomLay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetAlarmPlanActivity target = this.target;
        // A second unbind call throws here instead of clearing again.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvMenu = null;
        target.rlTitleLay = null;
        target.recycler = null;
        target.tvResetRecording = null;
        target.tvClearConfiguration = null;
        target.rlBottomLay = null;


        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvMenuView.setOnClickListener(null);
        this.tvMenuView = null;
        this.tvResetRecordingView.setOnClickListener(null);
        this.tvResetRecordingView = null;
        this.tvClearConfigurationView.setOnClickListener(null);
        this.tvClearConfigurationView = null;
    }
}
