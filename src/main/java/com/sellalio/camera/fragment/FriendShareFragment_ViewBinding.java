/*
 * Looks up the list, refresh layout and empty-state views of FriendShareFragment by id, and stores
 * them in the fragment's fields. unbind nulls them and allows only one successful call.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FriendShareFragment_ViewBinding implements Unbinder {
  private FriendShareFragment target;

  @UiThread
  public FriendShareFragment_ViewBinding(FriendShareFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing from the source tree or has
    // an unexpected type, so the layout must contain all five views.
    target.myRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'myRv'", RecyclerView.class);
    target.mySr = Utils.findRequiredViewAsType(source, R.id.my_sr, "field 'mySr'", SwipeRefreshLayout.class);
    target.ivShareNull = Utils.findRequiredViewAsType(source, R.id.iv_share_null, "field 'ivShareNull'", ImageView.class);
    target.tvShareNullTip = Utils.findRequiredViewAsType(source, R.id.tv_share_null_tip, "field 'tvShareNullTip'", TextView.class);
    target.rlMyShareIsNull = Utils.findRequiredViewAsType(source, R.id.rl_my_share_is_null, "field 'rlMyShareIsNull'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, and a repeated
    // call then fails fast.
    FriendShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRv = null;
    target.mySr = null;
    target.ivShareNull = null;
    target.tvShareNullTip = null;
    target.rlMyShareIsNull = null;
  }
}
