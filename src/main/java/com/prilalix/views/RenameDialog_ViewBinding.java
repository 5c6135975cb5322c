/*
 * Connects a RenameDialog to its layout. It finds each view by id in source, checks its type and
 * stores it in the dialog's fields. The clear, cancel and confirm views get listeners that forward
 * to RenameDialog.onClick. Those three views are also kept here so unbind() can detach the
 * listeners and null the dialog's fields. unbind() works once and throws if called again.
 */
package com.prilalix.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class RenameDialog_ViewBinding implements Unbinder {
    private RenameDialog target;

    private View clearNameView;
    private View cancelView;
    private View confirmView;

    @UiThread
    public RenameDialog_ViewBinding(RenameDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content must already be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RenameDialog_ViewBinding(final RenameDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is absent or the view has another
        // type, rather than leaving a null field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edNewName = Utils.findRequiredViewAsType(source, R.id.ed_new_name, "field 'edNewName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_name, "field 'ivClearName' and method 'onClick'");
        target.ivClearName = Utils.castView(view, R.id.iv_clear_name, "field 'ivClearName'", ImageView.class);
        clearNameView = view;
        // A DebouncingOnClickListener drops clicks that arrive before the first one has been
        // handled, so a double tap on confirm does not rename twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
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
        RenameDialog target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later call hits the check above.
        this.target = null;

        target.tvTitle = null;
        target.edNewName = null;
        target.ivClearName = null;
        target.tvCancel = null;
        target.tvConfirm = null;

        // Detaches the listeners, whose anonymous classes hold the dialog, so these views no
        // longer call into it.
        clearNameView.setOnClickListener(null);
        clearNameView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
