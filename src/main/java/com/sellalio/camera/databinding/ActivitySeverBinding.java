/*
 * Holds the tab strip and the pager from the activity_sever layout in final fields, so callers
 * read them without repeated lookups. Both inflate overloads end in bind. bind looks the two views
 * up in order and throws naming the first absent one; otherwise it casts the root to LinearLayout
 * and builds the holder.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySeverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout ipTablayout;

  @NonNull
  public final ViewPager ipViewPager;

  private ActivitySeverBinding(@NonNull LinearLayout rootView, @NonNull TabLayout ipTablayout,
      @NonNull ViewPager ipViewPager) {
    this.rootView = rootView;
    this.ipTablayout = ipTablayout;
    this.ipViewPager = ipViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout, not the parent, is returned; the parent
    // only supplies layout parameters, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ip_tablayout;
      TabLayout ipTablayout = rootView.findViewById(R.id.ip_tablayout);
      if (ipTablayout == null) {
        break missingId;
      }

      // Reached only after the tab layout was found; if the pager is absent, id now names it in
      // the exception.
      id = R.id.ip_viewPager;
      ViewPager ipViewPager = rootView.findViewById(R.id.ip_viewPager);
      if (ipViewPager == null) {
        break missingId;
      }

      return new ActivitySeverBinding((LinearLayout) rootView, ipTablayout, ipViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
