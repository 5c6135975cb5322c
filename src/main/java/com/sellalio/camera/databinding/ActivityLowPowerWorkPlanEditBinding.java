package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds activity_low_power_work_plan_edit. Both children, recycler and time1CardView, must be
 * present under the root.
 */
public final class ActivityLowPowerWorkPlanEditBinding implements c {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final RecyclerView recycler;

  @j0_2
  public final TimeBarView time1CardView;

  private ActivityLowPowerWorkPlanEditBinding(@j0_2 LinearLayout rootView,
      @j0_2 RecyclerView recycler, @j0_2 TimeBarView time1CardView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.time1CardView = time1CardView;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityLowPowerWorkPlanEditBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityLowPowerWorkPlanEditBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The root is added by hand below rather than by the inflater, so the returned view is always
    // the new layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityLowPowerWorkPlanEditBinding bind(@j0_2 View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time1_card_view;
      // time1_card_view must be a TimeBarView in the layout. Any other class throws
      // ClassCastException here instead of the missing-view error.
      TimeBarView time1CardView = rootView.findViewById(id);
      if (time1CardView == null) {
        break missingId;
      }

      return new ActivityLowPowerWorkPlanEditBinding((LinearLayout) rootView, recycler,
          time1CardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
