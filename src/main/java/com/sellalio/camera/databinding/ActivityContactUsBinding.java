package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import java.util.Objects;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * The root is the only bound view, so there are no child lookups and no missing-view error.
 */
public final class ActivityContactUsBinding implements BindingRoot {
  @NonNull2
  private final ScrollView rootView;

  private ActivityContactUsBinding(@NonNull2 ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull2
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityContactUsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityContactUsBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityContactUsBinding bind(@NonNull2 View rootView) {
    // A null root fails here with a message naming the argument, rather than at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ScrollView throws a ClassCastException here.
    return new ActivityContactUsBinding((ScrollView) rootView);
  }
}
