/*
 * Gives typed access to the attendance_cfg_main_activity layout: a LinearLayout root with two
 * TextViews. Both inflate overloads route through bind, which finds each child and then either
 * returns a binding with both set or throws naming the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttendanceCfgMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfigureTheNetwork;

  @NonNull
  public final TextView tvScanCodeAddition;

  private AttendanceCfgMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfigureTheNetwork, @NonNull TextView tvScanCodeAddition) {
    this.rootView = rootView;
    this.tvConfigureTheNetwork = tvConfigureTheNetwork;
    this.tvScanCodeAddition = tvScanCodeAddition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCfgMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceCfgMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; a true
    // attachToParent is carried out by addView afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.attendance_cfg_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceCfgMainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_configure_the_network;
      TextView tvConfigureTheNetwork = rootView.findViewById(id);
      if (tvConfigureTheNetwork == null) {
        break missingId;
      }

      id = R.id.tv_scan_code_addition;
      TextView tvScanCodeAddition = rootView.findViewById(id);
      if (tvScanCodeAddition == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AttendanceCfgMainActivityBinding((LinearLayout) rootView, tvConfigureTheNetwork,
          tvScanCodeAddition);
    }
    // Only reached through a break, with id naming the first missing view. If
    // tv_configure_the_network was absent, the message names it and says nothing about whether the
    // second TextView exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
