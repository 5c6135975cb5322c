/*
 * Binds TFVideoPlanEditActivity's recycler and TimeBarView by id, throwing if either is missing or
 * of another type; unbind clears both fields and throws if called a second time.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TFVideoPlanEditActivity_ViewBinding implements Unbinder {
  private TFVideoPlanEditActivity activity;

  @UiThread
  public TFVideoPlanEditActivity_ViewBinding(TFVideoPlanEditActivity activity) {
    // Uses the decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TFVideoPlanEditActivity_ViewBinding(TFVideoPlanEditActivity activity, View source) {
    this.activity = activity;

    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    activity.time1CardView = Utils.findRequiredViewAsType(source, R.id.time1_card_view, "field 'time1CardView'", TimeBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TFVideoPlanEditActivity activity = this.activity;
    // A null activity means unbind already ran.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.recycler = null;
    activity.time1CardView = null;
  }
}
