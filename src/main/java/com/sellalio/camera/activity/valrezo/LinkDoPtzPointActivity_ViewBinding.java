/*
 * ButterKnife view binding for LinkDoPtzPointActivity. It finds the preset RecyclerView and its
 * SwipeRefreshLayout by id in a source view and stores them in the activity's public fields,
 * failing if either view is missing or of the wrong type. unbind nulls both fields and the target,
 * so calling it twice throws IllegalStateException.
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

public class LinkDoPtzPointActivity_ViewBinding implements Unbinder {
  private LinkDoPtzPointActivity target;

  @UiThread
  public LinkDoPtzPointActivity_ViewBinding(LinkDoPtzPointActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkDoPtzPointActivity_ViewBinding(LinkDoPtzPointActivity target, View source) {
    this.target = target;

    target.ptzRv = Utils.findRequiredViewAsType(source, R.id.ptz_rv, "field 'ptzRv'", RecyclerView.class);
    target.ptzSwipe = Utils.findRequiredViewAsType(source, R.id.ptz_swipe, "field 'ptzSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkDoPtzPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptzRv = null;
    target.ptzSwipe = null;
  }
}
