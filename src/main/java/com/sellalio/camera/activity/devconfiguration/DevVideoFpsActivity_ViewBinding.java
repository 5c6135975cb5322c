/*
 * Binds the frame rate screen's two option rows, its progress bar and its custom-rate layout into
 * DevVideoFpsActivity, and sends clicks on both rows to onViewClicked. The row views are kept so
 * unbind can detach their listeners after the activity fields are cleared. A second unbind call
 * throws.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.LineProgressbar;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevVideoFpsActivity_ViewBinding implements Unbinder {
    private DevVideoFpsActivity activity;

    private View sivDefaultFpsviewView;
    private View sivCustomizeFpsviewView;

    @UiThread
    public DevVideoFpsActivity_ViewBinding(DevVideoFpsActivity activity) {
        // Searches the decor view, so the ids may sit anywhere in the activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DevVideoFpsActivity_ViewBinding(final DevVideoFpsActivity activity, View source) {
        this.activity = activity;

        View view = Utils.findRequiredView(source, R.id.sivDefaultFpsview, "field 'sivDefaultFpsview' and method 'onViewClicked'");
        activity.sivDefaultFpsview = Utils.castView(view, R.id.sivDefaultFpsview, "field 'sivDefaultFpsview'", SettingItemView.class);
        sivDefaultFpsviewView = view;
        // Both rows share onViewClicked, which tells them apart by view id. The debouncing
        // listener ignores a tap that comes right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sivCustomizeFpsview, "field 'sivCustomizeFpsview' and method 'onViewClicked'");
        activity.sivCustomizeFpsview = Utils.castView(view, R.id.sivCustomizeFpsview, "field 'sivCustomizeFpsview'", SettingItemView.class);
        sivCustomizeFpsviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Binding throws if the id is missing or the view has another type.
        activity.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", LineProgressbar.class);
        activity.llCustomizeFpsLay = Utils.findRequiredViewAsType(source, R.id.llCustomizeFpsLay, "field 'llCustomizeFpsLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevVideoFpsActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.sivDefaultFpsview = null;
        activity.sivCustomizeFpsview = null;
        activity.progressbar = null;
        activity.llCustomizeFpsLay = null;

        // Removes the listeners, whose anonymous classes hold the activity.
        sivDefaultFpsviewView.setOnClickListener(null);
        sivDefaultFpsviewView = null;
        sivCustomizeFpsviewView.setOnClickListener(null);
        sivCustomizeFpsviewView = null;
    }
}
