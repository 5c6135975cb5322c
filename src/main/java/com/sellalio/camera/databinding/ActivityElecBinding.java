/*
 * Wraps the root of R.layout.activity_elec and exposes no child views, so bind only checks the
 * root for null and casts it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityElecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityElecBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElecBinding bind(@NonNull View rootView) {
    // Casting null would succeed and build a binding with a null root, so this check fails early
    // and names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a LinearLayout throws ClassCastException here.
    return new ActivityElecBinding((LinearLayout) rootView);
  }
}
