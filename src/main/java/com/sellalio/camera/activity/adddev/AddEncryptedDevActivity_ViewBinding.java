/*
 * Binds the AddEncryptedDevActivity layout to its fields and sends clicks on the continue and exit
 * buttons to onViewClicked. Each required view is looked up under the source view, and
 * ButterKnife's Utils throws if one is missing or has the wrong type. The two button views are
 * kept here so that unbind can remove their listeners after it nulls the target's fields. A second
 * unbind throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddEncryptedDevActivity_ViewBinding implements Unbinder {
    private AddEncryptedDevActivity target;

    private View btnContinueOpenView;
    private View btnExitView;

    @UiThread
    public AddEncryptedDevActivity_ViewBinding(AddEncryptedDevActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddEncryptedDevActivity_ViewBinding(final AddEncryptedDevActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnContinueOpen, "field 'btnContinueOpen' and method 'onViewClicked'");
        target.btnContinueOpen = Utils.castView(view, R.id.btnContinueOpen, "field 'btnContinueOpen'", Button.class);
        btnContinueOpenView = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both buttons share onViewClicked, which branches on the view id.
        view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
        target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", Button.class);
        btnExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // smartTip has no listener, so unbind only nulls its field.
        target.smartTip = Utils.findRequiredViewAsType(source, R.id.smart_tip, "field 'smartTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddEncryptedDevActivity target = this.target;
        // this.target is cleared right after this check, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnContinueOpen = null;
        target.btnExit = null;
        target.smartTip = null;

        // Detaching the listeners drops the anonymous classes' captured reference to the activity.
        btnContinueOpenView.setOnClickListener(null);
        btnContinueOpenView = null;
        btnExitView.setOnClickListener(null);
        btnExitView = null;
    }
}
