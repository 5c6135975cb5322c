/*
 * Binds the five permission switch views of a SharePermissionsPopWindow in Butterknife style. Each
 * view is looked up in the source view, kept in a field, and given a debouncing click listener
 * that forwards to the window's onClick. unbind drops the target and removes those listeners, and
 * may be called only once.
 */
package com.prilalix.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class SharePermissionsPopWindow_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the binding as already released.
     */
    private SharePermissionsPopWindow target;

    private View liveVideoView;
    private View cloudAlarmView;
    private View localVideoView;
    private View devConfView;
    private View ptzControlView;

    @UiThread
    public SharePermissionsPopWindow_ViewBinding(SharePermissionsPopWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the id and this description if the layout
        // lacks the view.
        view = Utils.findRequiredView(source, R.id.iv_share_live_video, "method 'onClick'");
        liveVideoView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a rapid double tap does not toggle a switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_cloud_alarm, "method 'onClick'");
        cloudAlarmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_local_video, "method 'onClick'");
        localVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_dev_conf, "method 'onClick'");
        devConfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_ptz_control, "method 'onClick'");
        ptzControlView = view;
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
        // A second unbind throws here instead of reaching the view fields that were already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops taps on the still-attached views from reaching the released
        // target.
        liveVideoView.setOnClickListener(null);
        liveVideoView = null;

        cloudAlarmView.setOnClickListener(null);
        cloudAlarmView = null;

        localVideoView.setOnClickListener(null);
        localVideoView = null;

        devConfView.setOnClickListener(null);
        devConfView = null;

        ptzControlView.setOnClickListener(null);
        ptzControlView = null;

    }
}
