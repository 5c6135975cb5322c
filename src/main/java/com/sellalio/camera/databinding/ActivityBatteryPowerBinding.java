/*
 * Binds the battery power screen, a ScrollView root with a refresh button, an extra-info container
 * and four text views, to final typed fields. inflate builds R.layout.activity_battery_power and
 * passes it to bind. bind checks the six children in a fixed order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBatteryPowerBinding implements ViewBinding {

  /**
   * bind casts the root to ScrollView after the lookups, so a different root type fails with
   * ClassCastException even if all six children exist.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btRefresh;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvLowBatteryWarning;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private, so instances exist only through bind, with every field non-null.
   */
  private ActivityBatteryPowerBinding(@NonNull ScrollView rootView, @NonNull Button btRefresh,
      @NonNull LinearLayout llOtherInfo, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvLowBatteryWarning,
      @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.btRefresh = btRefresh;
    this.llOtherInfo = llOtherInfo;
    this.tvBattery = tvBattery;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvLowBatteryWarning = tvLowBatteryWarning;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; its layout_ attributes are ignored and the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it when asked. That path dereferences
    // parent, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_battery_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryPowerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set just before its lookup so that after a break it identifies the missing
      // view. With several missing, the earliest in this order wins.
      id = R.id.bt_Refresh;
      Button btRefresh = rootView.findViewById(R.id.bt_Refresh);
      if (btRefresh == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = rootView.findViewById(R.id.ll_other_info);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = rootView.findViewById(R.id.tv_battery);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = rootView.findViewById(R.id.tv_battery_status);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_low_battery_warning;
      TextView tvLowBatteryWarning = rootView.findViewById(R.id.tv_low_battery_warning);
      if (tvLowBatteryWarning == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(R.id.tv_suggest);
      if (tvSuggest == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views.
      return new ActivityBatteryPowerBinding((ScrollView) rootView, btRefresh, llOtherInfo,
          tvBattery, tvBatteryStatus, tvLowBatteryWarning, tvSuggest);
    }
    // Converts the int id to a package:id/name string. For example, a missing tv_suggest gives a
    // message ending in ":id/tv_suggest".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
