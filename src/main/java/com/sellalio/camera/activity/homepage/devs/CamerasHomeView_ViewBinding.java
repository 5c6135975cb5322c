/*
 * Binds four CamerasHomeView fields to their views by id and clears them again on unbind.
 */
package com.sellalio.camera.activity.homepage.devs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class CamerasHomeView_ViewBinding implements Unbinder {
  private CamerasHomeView target;

  @UiThread
  public CamerasHomeView_ViewBinding(CamerasHomeView target) {
    // The target view itself is used as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public CamerasHomeView_ViewBinding(CamerasHomeView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.llLoadingLay = Utils.findRequiredViewAsType(source, R.id.ll_loading_lay, "field 'llLoadingLay'", LinearLayout.class);
    target.devRecycler = Utils.findRequiredViewAsType(source, R.id.dev_recycler, "field 'devRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CamerasHomeView target = this.target;
    // A second unbind throws instead of silently passing, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
    target.tvLoading = null;
    target.llLoadingLay = null;
    target.devRecycler = null;
  }
}
