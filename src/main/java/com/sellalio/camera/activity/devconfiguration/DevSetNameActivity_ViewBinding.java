/*
 * Binds the rename screen's input field, clear icon and save button to the activity's fields and
 * sends taps on the clear icon and save button to its onClick. The constructor finds and
 * type-checks each view under a root view and attaches debouncing listeners. unbind later nulls
 * the fields and detaches those listeners, once only.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class DevSetNameActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a repeated unbind call is rejected.
     */
    private DevSetNameActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View etClearView;
    private View yellowNextView;

    /**
     * Searches the whole window via the decor view, so the content layout must already be set.
     */
    @UiThread
    public DevSetNameActivity_ViewBinding(DevSetNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetNameActivity_ViewBinding(final DevSetNameActivity target, View source) {
        this.target = target;

        // The input field gets no click listener, so no view reference is kept for it.
        target.editEdits = Utils.findRequiredViewAsType(source, R.id.edit_edits, "field 'editEdits'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_clear, "field 'etClear' and method 'onClick'");
        target.etClear = Utils.castView(view, R.id.et_clear, "field 'etClear'", ImageView.class);
        etClearView = view;
        // Rapid repeat taps are collapsed into one, so the save button cannot send two rename
        // requests from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yellow_next, "field 'yellowNext' and method 'onClick'");
        target.yellowNext = Utils.castView(view, R.id.yellow_next, "field 'yellowNext'", Button.class);
        yellowNextView = view;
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
        DevSetNameActivity target = this.target;
        // The second call on the same binding throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editEdits = null;
        target.etClear = null;
        target.yellowNext = null;

        etClearView.setOnClickListener(null);
        etClearView = null;
        yellowNextView.setOnClickListener(null);
        yellowNextView = null;
    }
}
