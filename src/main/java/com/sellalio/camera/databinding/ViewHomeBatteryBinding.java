/*
 * Binds the view_home_battery layout: a RelativeLayout root holding batteryView, a BatteryView,
 * and devPowerTip, a TextView. Either inflate overload builds the tree and passes it to bind. bind
 * checks the two ids in order and throws with the name of the first missing one, so a returned
 * instance has both fields non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.BatteryView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewHomeBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView devPowerTip;

  private ViewHomeBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView batteryView, @NonNull TextView devPowerTip) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.devPowerTip = devPowerTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView; otherwise the root is returned
   * detached when the flag is false.
   */
  @NonNull
  public static ViewHomeBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself is returned and passes the cast in
    // bind.
    View root = inflater.inflate(R.layout.view_home_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBatteryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // This id is written in camelCase, unlike dev_power_tip; renaming it in the layout makes
      // R.id.batteryView stop resolving here.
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

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups.
      return new ViewHomeBatteryBinding((RelativeLayout) rootView, batteryView, devPowerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
