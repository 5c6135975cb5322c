/*
 * Binds the single switch row of LightCompensationActivity both as the breathingLamp field and as
 * the tap target that calls onClick, and undoes both in unbind.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public class LightCompensationActivity_ViewBinding implements Unbinder {
    private LightCompensationActivity target;

    private View breathingLampView;

    @UiThread
    public LightCompensationActivity_ViewBinding(LightCompensationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LightCompensationActivity_ViewBinding(final LightCompensationActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener; castView then checks that the
        // view is a SettingItemSwitch.
        view = Utils.findRequiredView(source, R.id.breathing_lamp, "field 'breathingLamp' and method 'onClick'");
        target.breathingLamp = Utils.castView(view, R.id.breathing_lamp, "field 'breathingLamp'", SettingItemSwitch.class);
        breathingLampView = view;
        // Repeat taps in quick succession are dropped, so a double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LightCompensationActivity target = this.target;
        // Calling unbind twice throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.breathingLamp = null;

        // Detaching the listener stops the view from holding a reference to the activity after
        // unbinding.
        breathingLampView.setOnClickListener(null);
        breathingLampView = null;
    }
}
