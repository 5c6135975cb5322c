/*
 * Binds a small layout whose RelativeLayout root holds three text views under the ids
 * tv_night_auto, tv_night_off and tv_night_on. Callers inflate it or bind an existing view. bind
 * checks the three ids in that order and returns the binding only if all are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NightWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNightAuto;

  @NonNull
  public final TextView tvNightOff;

  @NonNull
  public final TextView tvNightOn;

  private NightWindowBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNightAuto,
      @NonNull TextView tvNightOff, @NonNull TextView tvNightOn) {
    this.rootView = rootView;
    this.tvNightAuto = tvNightAuto;
    this.tvNightOff = tvNightOff;
    this.tvNightOn = tvNightOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NightWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NightWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.night_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NightWindowBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first null among the three lookups breaks out with id set to that view. If tv_night_off
    // is absent, tv_night_on is never searched and the message names tv_night_off.
    missingId: {
      id = R.id.tv_night_auto;
      TextView tvNightAuto = rootView.findViewById(id);
      if (tvNightAuto == null) {
        break missingId;
      }

      id = R.id.tv_night_off;
      TextView tvNightOff = rootView.findViewById(id);
      if (tvNightOff == null) {
        break missingId;
      }

      id = R.id.tv_night_on;
      TextView tvNightOn = rootView.findViewById(id);
      if (tvNightOn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes a RelativeLayout root.
      return new NightWindowBinding((RelativeLayout) rootView, tvNightAuto, tvNightOff, tvNightOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
