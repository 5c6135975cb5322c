/*
 * Looks up the recycler list and the pull-to-refresh layout of LinkIfDevEditSetPointActivity by
 * resource id in a source view and writes them into its public fields, then sets them back to null
 * on unbind. The one-argument constructor uses the window's decor view as the source, so it needs
 * the activity's content to be set before it runs.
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

public class LinkIfDevEditSetPointActivity_ViewBinding implements Unbinder {
  private LinkIfDevEditSetPointActivity target;

  @UiThread
  public LinkIfDevEditSetPointActivity_ViewBinding(LinkIfDevEditSetPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkIfDevEditSetPointActivity_ViewBinding(LinkIfDevEditSetPointActivity target,
      View source) {
    this.target = target;

    target.linkDevsetRv = Utils.findRequiredViewAsType(source, R.id.link_devset_rv, "field 'linkDevsetRv'", RecyclerView.class);
    target.linkDevsetSwipe = Utils.findRequiredViewAsType(source, R.id.link_devset_swipe, "field 'linkDevsetSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkIfDevEditSetPointActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkDevsetRv = null;
    target.linkDevsetSwipe = null;
  }
}
