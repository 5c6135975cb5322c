/*
 * Binds the float_btn layout, a RelativeLayout root holding two ImageViews. inflate passes the new
 * tree to bind, which finds both images by ID or throws for the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class FloatBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView floatButton;

  @NonNull
  public final ImageView ivShine;

  private FloatBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView floatButton,
      @NonNull ImageView ivShine) {
    this.rootView = rootView;
    this.floatButton = floatButton;
    this.ivShine = ivShine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; with true the inflater
    // would return the parent instead, and bind would then look up IDs from the wrong view.
    View root = inflater.inflate(R.layout.float_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBtnBinding bind(@NonNull View rootView) {
    int id;
    // If float_button is missing, the second lookup never runs, so the message names float_button
    // even when iv_shine is also absent.
    missingId: {
      id = R.id.float_button;
      ImageView floatButton = rootView.findViewById(id);
      if (floatButton == null) {
        break missingId;
      }

      id = R.id.iv_shine;
      ImageView ivShine = rootView.findViewById(id);
      if (ivShine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FloatBtnBinding((RelativeLayout) rootView, floatButton, ivShine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
