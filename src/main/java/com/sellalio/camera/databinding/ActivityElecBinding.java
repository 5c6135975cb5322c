package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for activity_elec. The layout exposes no child views, so only the root is kept.
 */
public final class ActivityElecBinding implements BindingRoot {
  @annotation.NonNull2
  private final LinearLayout rootView;

  private ActivityElecBinding(@annotation.NonNull2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @annotation.NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull2
  public static ActivityElecBinding inflate(@annotation.NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull2
  public static ActivityElecBinding inflate(@annotation.NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_elec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull2
  public static ActivityElecBinding bind(@annotation.NonNull2 View rootView) {
    // There are no lookups that would fail on a null root, so this check makes a null argument
    // fail right away.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a LinearLayout.
    return new ActivityElecBinding((LinearLayout) rootView);
  }
}
