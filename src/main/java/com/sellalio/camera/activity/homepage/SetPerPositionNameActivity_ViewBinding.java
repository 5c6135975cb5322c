/*
 * Connects the activity's layout to its fields: it looks up the name field, preview image and
 * delete icon under the given root view and sends delete-icon clicks to the activity's onClick
 * through a debouncing listener. unbind reverses this by nulling the fields and removing the
 * listener, and can run once per binding.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SetPerPositionNameActivity_ViewBinding implements Unbinder {
    private SetPerPositionNameActivity target;

    private View ivDelView;

    @UiThread
    public SetPerPositionNameActivity_ViewBinding(SetPerPositionNameActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPerPositionNameActivity_ViewBinding(final SetPerPositionNameActivity target, View source) {
        this.target = target;

        View view;
        target.etPerName = Utils.findRequiredViewAsType(source, R.id.et_per_name, "field 'etPerName'", EditText.class);
        target.ivPerImage = Utils.findRequiredViewAsType(source, R.id.iv_perImage, "field 'ivPerImage'", ImageView.class);
        // A missing view makes the lookup fail with an error that names both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
        target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
        // The view is kept so unbind can remove its click listener.
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPerPositionNameActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPerName = null;
        target.ivPerImage = null;
        target.ivDel = null;

        this.ivDelView.setOnClickListener(null);
        this.ivDelView = null;
    }
}
