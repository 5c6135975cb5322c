/*
 * ButterKnife view binding for LinkDevSetActivity. It looks up the RecyclerView and
 * SwipeRefreshLayout by id inside a source view and assigns them to the activity's public fields;
 * findRequiredViewAsType fails if either view is absent or of another type. unbind clears both
 * fields and the target, so a second call throws IllegalStateException.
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

public class LinkDevSetActivity_ViewBinding implements Unbinder {
  private LinkDevSetActivity target;

  @UiThread
  public LinkDevSetActivity_ViewBinding(LinkDevSetActivity target) {
    // Uses the window's decor view as the source, so the activity's layout has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkDevSetActivity_ViewBinding(LinkDevSetActivity target, View source) {
    this.target = target;

    target.linkDevsetRv = Utils.findRequiredViewAsType(source, R.id.link_devset_rv, "field 'linkDevsetRv'", RecyclerView.class);
    target.linkDevsetSwipe = Utils.findRequiredViewAsType(source, R.id.link_devset_swipe, "field 'linkDevsetSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkDevSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkDevsetRv = null;
    target.linkDevsetSwipe = null;
  }
}
