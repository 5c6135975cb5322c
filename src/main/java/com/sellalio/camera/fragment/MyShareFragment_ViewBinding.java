/*
 * Connects MyShareFragment to its layout through ButterKnife's Unbinder contract. The constructor
 * looks up five views in the source view and assigns them to the fragment's fields. unbind later
 * sets those same fields back to null. Only one unbind per binding is allowed.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class MyShareFragment_ViewBinding implements Unbinder {
  private MyShareFragment target;

  @UiThread
  public MyShareFragment_ViewBinding(MyShareFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.myRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'myRv'", RecyclerView.class);
    target.mySr = Utils.findRequiredViewAsType(source, R.id.my_sr, "field 'mySr'", SwipeRefreshLayout.class);
    target.rlMyShareIsNull = Utils.findRequiredViewAsType(source, R.id.rl_my_share_is_null, "field 'rlMyShareIsNull'", LinearLayout.class);
    target.ivShareNull = Utils.findRequiredViewAsType(source, R.id.iv_share_null, "field 'ivShareNull'", ImageView.class);
    target.tvShareNullTip = Utils.findRequiredViewAsType(source, R.id.tv_share_null_tip, "field 'tvShareNullTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released while the fragment object itself may
    // live on.
    target.myRv = null;
    target.mySr = null;
    target.rlMyShareIsNull = null;
    target.ivShareNull = null;
    target.tvShareNullTip = null;
  }
}
