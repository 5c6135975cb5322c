/*
 * Binds eight views of DevSetAlertPlanActivity onto its fields. Four of them, the back button, the
 * menu text, reset and clear, are clickable, and their clicks go to the activity's onViewClicked.
 * The title, title bar, list and bottom bar are only looked up and cast. unbind runs once: it
 * nulls all eight fields and detaches the four listeners, and a second call throws.
 */
package com.sellalio.camera.activity.devconfiguration.alertplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DevSetAlertPlanActivity_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind, which is how a repeated unbind is detected.
     */
    private DevSetAlertPlanActivity target;

    /**
     * Only the four clickable views are stored here, because unbind only needs them to remove
     * their listeners.
     */
    private View ivBackView;
    private View tvMenuView;
    private View tvResetRecordingView;
    private View tvClearConfigurationView;

    @UiThread
    public DevSetAlertPlanActivity_ViewBinding(DevSetAlertPlanActivity target) {
        // Uses the decor view so the whole activity layout, title bar included, is searched for
        // the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetAlertPlanActivity_ViewBinding(final DevSetAlertPlanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.sellalio.camera.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a burst of taps after the first one, so a fast double tap
        // cannot trigger two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get no click listener because their ids are not among those onViewClicked
        // handles.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
        target.tvMenu = Utils.castView(view, com.sellalio.camera.R.id.tv_menu, "field 'tvMenu'", TextView.class);
        tvMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlTitleLay = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.tv_reset_recording, "field 'tvResetRecording' and method 'onViewClicked'");
        target.tvResetRecording = Utils.castView(view, com.sellalio.camera.R.id.tv_reset_recording, "field 'tvResetRecording'", TextView.class);
        tvResetRecordingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.sellalio.camera.R.id.tv_clear_configuration, "field 'tvClearConfiguration' and method 'onViewClicked'");
        target.tvClearConfiguration = Utils.castView(view, com.sellalio.camera.R.id.tv_clear_configuration, "field 'tvClearConfiguration'", TextView.class);
        tvClearConfigurationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottomLay = Utils.findRequiredViewAsType(source, com.sellalio.camera.R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetAlertPlanActivity target = this.target;
        // Throws when the bindings were already cleared, rather than failing on the nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMenu = null;
        target.rlTitleLay = null;
        target.recycler = null;
        target.tvResetRecording = null;
        target.tvClearConfiguration = null;
        target.rlBottomLay = null;

        // Removing the listeners releases the references to the activity that the anonymous
        // listeners hold.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMenuView.setOnClickListener(null);
        tvMenuView = null;
        tvResetRecordingView.setOnClickListener(null);
        tvResetRecordingView = null;
        tvClearConfigurationView.setOnClickListener(null);
        tvClearConfigurationView = null;
    }
}
