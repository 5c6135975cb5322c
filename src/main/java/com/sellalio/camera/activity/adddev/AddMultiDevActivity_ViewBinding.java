/*
 * Binds the grid and the swipe layout of AddMultiDevActivity to its fields and sends clicks on the
 * back icon to the activity's no-argument onClick. The back icon is not stored in the activity, so
 * this object keeps it itself so that unbind can remove its listener. A second unbind throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddMultiDevActivity_ViewBinding implements Unbinder {
    private AddMultiDevActivity target;

    private View backBtnView;

    @UiThread
    public AddMultiDevActivity_ViewBinding(AddMultiDevActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddMultiDevActivity_ViewBinding(final AddMultiDevActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.addSwipe = Utils.findRequiredViewAsType(source, R.id.add_swipe, "field 'addSwipe'", SwipeRefreshLayout.class);
        View view;
        // This view is only looked up for its click, so no field in the target receives it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The click view is not passed on, because the bound method takes no arguments.
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMultiDevActivity target = this.target;
        // this.target is nulled right after this check, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.addSwipe = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
