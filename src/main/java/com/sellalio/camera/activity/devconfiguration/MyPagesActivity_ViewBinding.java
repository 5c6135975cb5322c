/*
 * Fills the list, refresh layout and empty-state fields of MyPagesActivity from its layout, and
 * nulls them in unbind. No click listeners are attached, so there are no views to detach.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MyPagesActivity_ViewBinding implements Unbinder {
    private MyPagesActivity target;

    @UiThread
    public MyPagesActivity_ViewBinding(MyPagesActivity target) {
        // Looks the views up under the window's decor view, which holds the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPagesActivity_ViewBinding(MyPagesActivity target, View source) {
        this.target = target;

        // Each lookup fails when the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.llNoDataLay = Utils.findRequiredViewAsType(source, R.id.ll_no_data_lay, "field 'llNoDataLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPagesActivity target = this.target;
        // A second unbind throws because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
        target.llNoDataLay = null;
    }
}
