package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.BatteryView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds typed references to the view_home_battery layout: a RelativeLayout root with a BatteryView
 * and a power tip text. Both are non-null once bound.
 */
public final class ViewHomeBatteryBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final BatteryView batteryView;

  @NonNull2
  public final TextView devPowerTip;

  private ViewHomeBatteryBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 BatteryView batteryView, @NonNull2 TextView devPowerTip) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.devPowerTip = devPowerTip;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ViewHomeBatteryBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ViewHomeBatteryBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is always the layout root. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ViewHomeBatteryBinding bind(@NonNull2 View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.batteryView;
      BatteryView batteryView = (BatteryView) rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.dev_power_tip;
      TextView devPowerTip = (TextView) rootView.findViewById(id);
      if (devPowerTip == null) {
        break missingId;
      }

      // A root other than RelativeLayout throws ClassCastException here.
      return new ViewHomeBatteryBinding((RelativeLayout) rootView, batteryView, devPowerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
