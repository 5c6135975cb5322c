/*
 * Binds the single RecyclerView of the video mode screen into DevVideoModelActivity, throwing if
 * the id is missing or the view has another type. unbind clears the field and throws if called a
 * second time.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevVideoModelActivity_ViewBinding implements Unbinder {
    private DevVideoModelActivity activity;

    @UiThread
    public DevVideoModelActivity_ViewBinding(DevVideoModelActivity activity) {
        // Uses the decor view as the search root, so the list can be anywhere in the window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DevVideoModelActivity_ViewBinding(DevVideoModelActivity activity, View source) {
        this.activity = activity;

        activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevVideoModelActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.recycler = null;

    }
}
