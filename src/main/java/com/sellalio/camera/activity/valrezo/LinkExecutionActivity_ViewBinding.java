/*
 * Looks up the recycler grid and the pull-to-refresh layout of LinkExecutionActivity by resource
 * id in a source view and writes them into its public fields, then sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the source, so it needs the
 * activity's content to be set before it runs.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class LinkExecutionActivity_ViewBinding implements Unbinder {
  private LinkExecutionActivity target;

  @UiThread
  public LinkExecutionActivity_ViewBinding(LinkExecutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkExecutionActivity_ViewBinding(LinkExecutionActivity target, View source) {
    this.target = target;

    target.linkExecutionRv = Utils.findRequiredViewAsType(source, R.id.link_execution_rv, "field 'linkExecutionRv'", RecyclerView.class);
    target.linkExecutionSwipe = Utils.findRequiredViewAsType(source, R.id.link_execution_swipe, "field 'linkExecutionSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkExecutionActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkExecutionRv = null;
    target.linkExecutionSwipe = null;
  }
}
