/*
 * Binds the views of the first add-sensor step into the activity's fields. The tick option and the
 * Next button are wired to onViewClicked through debounced listeners, and the logo is bound as a
 * field only. unbind may run once: it clears the fields, removes the two listeners and marks the
 * binder cleared.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddSensorStep1Activity_ViewBinding implements Unbinder {
    /**
     * Serves as the bound marker: a null value means unbind has already run.
     */
    private AddSensorStep1Activity target;

    private View tvSelectedView;
    private View btnNextView;

    @UiThread
    public AddSensorStep1Activity_ViewBinding(AddSensorStep1Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSensorStep1Activity_ViewBinding(final AddSensorStep1Activity target, View source) {
        this.target = target;

        // The description names both the field and the click method, because this one lookup
        // serves both bindings.
        View view = Utils.findRequiredView(source, R.id.tv_selected,
                "field 'tvSelected' and method 'onViewClicked'");
        target.tvSelected = Utils.castView(view, R.id.tv_selected,
                "field 'tvSelected'", TextView.class);

        tvSelectedView = view;

        // Debounced, so a double tap on the tick option does not toggle it twice in one go.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next,
                  "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next,
                "field 'btnNext'", Button.class);

        btnNextView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The logo gets no click listener, so unbind only has to null its field.
        target.apDevLogo = Utils.findRequiredViewAsType(source,
                R.id.ap_dev_logo, "field 'apDevLogo'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddSensorStep1Activity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled view
        // fields below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvSelected = null;
        target.btnNext = null;
        target.apDevLogo = null;

        // Detaching the listeners stops the views from keeping the activity reachable through the
        // anonymous listeners.
        tvSelectedView.setOnClickListener(null);
        tvSelectedView = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
