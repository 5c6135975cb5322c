/*
 * Connects the views of FourGRemainingTrafficFrg in ButterKnife's pattern. The constructor looks
 * up each view by id in the given root, casts it, and stores it in the fragment's public fields.
 * unbind sets those fields back to null and can only succeed once per binding.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.SinkingView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FourGRemainingTrafficFrg_ViewBinding implements Unbinder {
  private FourGRemainingTrafficFrg target;

  @UiThread
  public FourGRemainingTrafficFrg_ViewBinding(FourGRemainingTrafficFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the source
    // tree or the view has a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.sinking = Utils.findRequiredViewAsType(source, R.id.sinking, "field 'sinking'", SinkingView.class);
    target.tvRemainingFlow = Utils.findRequiredViewAsType(source, R.id.tv_remaining_flow, "field 'tvRemainingFlow'", TextView.class);
    target.tvTotalFlow = Utils.findRequiredViewAsType(source, R.id.tv_total_flow, "field 'tvTotalFlow'", TextView.class);
    target.rlSinkingLay = Utils.findRequiredViewAsType(source, R.id.rl_sinking_lay, "field 'rlSinkingLay'", RelativeLayout.class);
    target.settlementDate = Utils.findRequiredViewAsType(source, R.id.settlement_date, "field 'settlementDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind call sees null and throws instead of
    // clearing twice.
    FourGRemainingTrafficFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.sinking = null;
    target.tvRemainingFlow = null;
    target.tvTotalFlow = null;
    target.rlSinkingLay = null;
    target.settlementDate = null;
  }
}
