/*
 * Binds LinkConditionActivity's RecyclerView and SwipeRefreshLayout by id from a root view, with
 * no click listeners; unbind nulls both fields, and a second unbind throws because the target is
 * already cleared.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LinkConditionActivity_ViewBinding implements Unbinder {
  private LinkConditionActivity target;

  @UiThread
  public LinkConditionActivity_ViewBinding(LinkConditionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkConditionActivity_ViewBinding(LinkConditionActivity target, View source) {
    this.target = target;

    target.linkConditionRv = Utils.findRequiredViewAsType(source, R.id.link_condition_rv, "field 'linkConditionRv'", RecyclerView.class);
    target.linkConditionSwipe = Utils.findRequiredViewAsType(source, R.id.link_condition_swipe, "field 'linkConditionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkConditionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws at the guard above.
    this.target = null;

    target.linkConditionRv = null;
    target.linkConditionSwipe = null;
  }
}
