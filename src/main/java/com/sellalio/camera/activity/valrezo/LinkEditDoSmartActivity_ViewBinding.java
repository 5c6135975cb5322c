/*
 * Looks up the recycler list and the pull-to-refresh layout of LinkEditDoSmartActivity by resource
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

public class LinkEditDoSmartActivity_ViewBinding implements Unbinder {
  private LinkEditDoSmartActivity target;

  @UiThread
  public LinkEditDoSmartActivity_ViewBinding(LinkEditDoSmartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkEditDoSmartActivity_ViewBinding(LinkEditDoSmartActivity target, View source) {
    this.target = target;

    target.linkDoSmartRv = Utils.findRequiredViewAsType(source, R.id.link_doSmart_rv, "field 'linkDoSmartRv'", RecyclerView.class);
    target.linkDoSmartSwipe = Utils.findRequiredViewAsType(source, R.id.link_doSmart_swipe, "field 'linkDoSmartSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkEditDoSmartActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkDoSmartRv = null;
    target.linkDoSmartSwipe = null;
  }
}
