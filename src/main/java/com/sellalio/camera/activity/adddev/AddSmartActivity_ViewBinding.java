/*
 * Sends clicks on the cancel and go buttons of AddSmartActivity to its onClick(View), which
 * branches on the view id. No fields are bound, so the binding keeps only the two views and
 * detaches their listeners in unbind, which may run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddSmartActivity_ViewBinding implements Unbinder {
    private AddSmartActivity target;

    private View viewSmartCancel;

    private View viewSmartGo;

    @UiThread
    public AddSmartActivity_ViewBinding(AddSmartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSmartActivity_ViewBinding(final AddSmartActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.smart_cancel, "method 'onClick'");
        viewSmartCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.smart_go, "method 'onClick'");
        viewSmartGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here. No activity fields need clearing, only the two listeners.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        viewSmartCancel.setOnClickListener(null);
        viewSmartCancel = null;
        viewSmartGo.setOnClickListener(null);
        viewSmartGo = null;
    }
}
