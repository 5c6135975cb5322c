/*
 * Connects DevSetDevVideoToServerActivity to its layout by finding the cloud_ig switch, storing it
 * in cloudIg, and sending its clicks to onClick through a debouncing listener; unbind reverses
 * this once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetDevVideoToServerActivity_ViewBinding implements Unbinder {
    private DevSetDevVideoToServerActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewCloudIg;

    @UiThread
    public DevSetDevVideoToServerActivity_ViewBinding(DevSetDevVideoToServerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetDevVideoToServerActivity_ViewBinding(final DevSetDevVideoToServerActivity target, View source) {
        this.target = target;

        View view;
        // Throws if cloud_ig is missing, and castView fails unless the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.cloud_ig, "field 'cloudIg' and method 'onClick'");
        target.cloudIg = Utils.castView(view, R.id.cloud_ig, "field 'cloudIg'", ImageView.class);
        viewCloudIg = view;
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
        DevSetDevVideoToServerActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cloudIg = null;

        viewCloudIg.setOnClickListener(null);
        viewCloudIg = null;
    }
}
