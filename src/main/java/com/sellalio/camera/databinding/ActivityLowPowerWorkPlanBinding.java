package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds activity_low_power_work_plan with a RelativeLayout root. All five children are required,
 * and bind fails on the first one missing.
 */
public final class ActivityLowPowerWorkPlanBinding implements c {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final SwipeRefreshLayout refreshLay;

  @j0_2
  public final RelativeLayout rlBottomLay;

  @j0_2
  public final TextView tvClear;

  @j0_2
  public final TextView tvReset;

  private ActivityLowPowerWorkPlanBinding(@j0_2 RelativeLayout rootView,
      @j0_2 RecyclerView recyclerView, @j0_2 SwipeRefreshLayout refreshLay,
      @j0_2 RelativeLayout rlBottomLay, @j0_2 TextView tvClear,
      @j0_2 TextView tvReset) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLay = refreshLay;
    this.rlBottomLay = rlBottomLay;
    this.tvClear = tvClear;
    this.tvReset = tvReset;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityLowPowerWorkPlanBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false whenever parent is null, since parent is dereferenced to add the
   * view.
   */
  @j0_2
  public static ActivityLowPowerWorkPlanBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees root is the layout's own root view, which bind needs.
    // parent only provides layout params here.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityLowPowerWorkPlanBinding bind(@j0_2 View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLay;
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

      // The cast to RelativeLayout throws ClassCastException if bind is given any other root, even
      // when all five views were found.
      return new ActivityLowPowerWorkPlanBinding((RelativeLayout) rootView, recyclerView,
          refreshLay, rlBottomLay, tvClear, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
