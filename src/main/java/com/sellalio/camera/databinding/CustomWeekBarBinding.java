/*
 * Binds the custom_week_bar layout, which has no child fields, so the holder keeps only the view
 * it was given. Inflation adds the layout's contents straight into the caller's parent and returns
 * a holder rooted at that parent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class CustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check makes a null parent fail with a NullPointerException labelled "parent"
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is a merge layout, so the parent becomes the root.
    inflater.inflate(R.layout.custom_week_bar, parent);
    // The two-argument inflate call attaches the contents to parent. The holder is then built on
    // parent rather than on any inflated child.
    return bind(parent);
  }

  @NonNull
  public static CustomWeekBarBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so bind succeeds for any non-null view.
    return new CustomWeekBarBinding(rootView);
  }
}
