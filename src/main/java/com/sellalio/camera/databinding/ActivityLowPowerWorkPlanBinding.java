/*
 * Gives typed access to five views of activity_low_power_work_plan under a RelativeLayout root: a
 * RecyclerView, a SwipeRefreshLayout, a RelativeLayout and two TextViews. inflate creates the tree
 * and delegates to bind, which returns an instance only after every id resolves and otherwise
 * throws naming the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLowPowerWorkPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout rlBottomLay;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvReset;

  private ActivityLowPowerWorkPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLay,
      @NonNull RelativeLayout rlBottomLay, @NonNull TextView tvClear,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLay = refreshLay;
    this.rlBottomLay = rlBottomLay;
    this.tvClear = tvClear;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowPowerWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If refreshLay is absent, id still holds R.id.refreshLay when the block is left, and the
      // message names refreshLay even if later views are also missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      // Declared as SwipeRefreshLayout, so an element with this id of any other class throws
      // ClassCastException on assignment instead of reporting a missing view.
      SwipeRefreshLayout refreshLay = rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rl_bottom_lay;
      RelativeLayout rlBottomLay = rootView.findViewById(id);
      if (rlBottomLay == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all five lookups succeed.
      return new ActivityLowPowerWorkPlanBinding((RelativeLayout) rootView, recyclerView,
          refreshLay, rlBottomLay, tvClear, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
