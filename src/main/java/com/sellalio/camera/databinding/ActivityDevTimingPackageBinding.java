package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for activity_dev_timing_package, a LinearLayout root with one required RecyclerView.
 */
public final class ActivityDevTimingPackageBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RecyclerView recyclerView;

  private ActivityDevTimingPackageBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityDevTimingPackageBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityDevTimingPackageBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. The view is added below, and only when asked.
    View root = inflater.inflate(R.layout.activity_dev_timing_package, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityDevTimingPackageBinding bind(@NonNull2 View rootView) {
    // With a single required view, the missing-view check is inline rather than in a labelled
    // block.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ActivityDevTimingPackageBinding((LinearLayout) rootView, recyclerView);
  }
}
