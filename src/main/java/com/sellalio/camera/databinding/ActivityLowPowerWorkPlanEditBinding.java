/*
 * Wraps activity_low_power_work_plan_edit, a LinearLayout root holding a RecyclerView and a
 * TimeBarView from com.prilalix.views, as typed final fields. inflate hands the new tree to bind,
 * which resolves recycler, then time1_card_view, and throws naming whichever is first missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLowPowerWorkPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TimeBarView time1CardView;

  private ActivityLowPowerWorkPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TimeBarView time1CardView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.time1CardView = time1CardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowPowerWorkPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root so bind can cast it; any attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only after recycler was found; if this lookup fails the message names
      // time1_card_view, and a view with this id of a class other than TimeBarView throws
      // ClassCastException instead.
      id = R.id.time1_card_view;
      TimeBarView time1CardView = rootView.findViewById(id);
      if (time1CardView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLowPowerWorkPlanEditBinding((LinearLayout) rootView, recycler,
          time1CardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
