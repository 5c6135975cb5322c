/*
 * Binds the activity_advanced_dev_settings layout, a LinearLayout root holding a SettingItemView
 * with id sivVideoFpsview. inflate builds the tree and calls bind. bind either wraps the root and
 * that view, or throws a NullPointerException naming sivVideoFpsview when it cannot be found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAdvancedDevSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivVideoFpsview;

  private ActivityAdvancedDevSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivVideoFpsview) {
    this.rootView = rootView;
    this.sivVideoFpsview = sivVideoFpsview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not parent, which the
    // LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_advanced_dev_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedDevSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.sivVideoFpsview;
      SettingItemView sivVideoFpsview = rootView.findViewById(id);
      if (sivVideoFpsview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the view
      // lookup succeeded.
      return new ActivityAdvancedDevSettingsBinding((LinearLayout) rootView, sivVideoFpsview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
