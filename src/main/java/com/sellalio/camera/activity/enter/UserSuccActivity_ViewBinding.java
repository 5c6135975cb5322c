/*
 * Binds UserSuccActivity's tip text and go button by id and sends button taps through a debouncing
 * listener to the activity's no-argument onClick; unbind clears both fields, removes the listener
 * and may run only once.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class UserSuccActivity_ViewBinding implements Unbinder {
    private UserSuccActivity target;

    /**
     * Kept so unbind can remove the listener after the activity's succGo field is nulled.
     */
    private View succGoView;

    @UiThread
    public UserSuccActivity_ViewBinding(UserSuccActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSuccActivity_ViewBinding(final UserSuccActivity target, View source) {
        this.target = target;

        View view;
        target.succTip = Utils.findRequiredViewAsType(source, R.id.succ_tip, "field 'succTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.succ_go, "field 'succGo' and method 'onClick'");
        target.succGo = Utils.castView(view, R.id.succ_go, "field 'succGo'", Button.class);
        succGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because the activity's handler takes no
                // arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSuccActivity target = this.target;
        // A second unbind call fails here rather than touching the listener view that was already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.succTip = null;
        target.succGo = null;

        succGoView.setOnClickListener(null);
        succGoView = null;
    }
}
