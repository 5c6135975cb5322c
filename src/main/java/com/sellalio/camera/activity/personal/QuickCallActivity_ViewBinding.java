/*
 * Finds the three views that QuickCallActivity marks with @BindView and assigns them to its
 * fields; unbind nulls them again and may be called only once. No listeners are set here, since
 * QuickCallActivity wires its own in initListView.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class QuickCallActivity_ViewBinding implements Unbinder {
  private QuickCallActivity target;

  @UiThread
  public QuickCallActivity_ViewBinding(QuickCallActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickCallActivity_ViewBinding(QuickCallActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so the field is
    // never left null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", SwipeRefreshLayout.class);
    target.noContactLay = Utils.findRequiredViewAsType(source, R.id.no_contact_lay, "field 'noContactLay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCallActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLay = null;
    target.noContactLay = null;
  }
}
