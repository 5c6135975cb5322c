/*
 * Binds the item_home_devs_layout layout, giving typed access to a ViewPager and a TabLayout under
 * a LinearLayout root. bind finds the pager first and the tab layout second, and constructs the
 * binding only when both exist. Nothing here connects the tabs to the pager.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

public final class ItemHomeDevsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager cameraViewPager;

  @NonNull
  public final TabLayout homeTablayout;

  private ItemHomeDevsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager cameraViewPager, @NonNull TabLayout homeTablayout) {
    this.rootView = rootView;
    this.cameraViewPager = cameraViewPager;
    this.homeTablayout = homeTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDevsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDevsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_devs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDevsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both views are missing the error names camera_view_pager,
    // the first failure, and the tab layout is never searched.
    missingId: {
      id = R.id.camera_view_pager;
      ViewPager cameraViewPager = rootView.findViewById(id);
      if (cameraViewPager == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      TabLayout homeTablayout = rootView.findViewById(id);
      if (homeTablayout == null) {
        break missingId;
      }

      // Both children come from findViewById, which searches the root and its descendants, so they
      // may sit at any depth under the LinearLayout.
      return new ItemHomeDevsLayoutBinding((LinearLayout) rootView, cameraViewPager, homeTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
