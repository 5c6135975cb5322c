/*
 * Binds the activity_my_share layout: a LinearLayout root holding a TabLayout and a ViewPager. The
 * inflate overloads inflate the layout, optionally add it to a parent, and call bind. bind exposes
 * the root both through getRoot and as the activityMyShare field, then looks up the two remaining
 * views by ID. A missing one aborts with a NullPointerException naming it.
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

public final class ActivityMyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself here instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout activityMyShare;

  @NonNull
  public final TabLayout ipTablayout;

  @NonNull
  public final ViewPager ipViewPager;

  private ActivityMyShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyShare, @NonNull TabLayout ipTablayout,
      @NonNull ViewPager ipViewPager) {
    this.rootView = rootView;
    this.activityMyShare = activityMyShare;
    this.ipTablayout = ipTablayout;
    this.ipViewPager = ipViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView handles it below, and it throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any ID lookup, so a layout whose root is not a LinearLayout fails
      // here with a ClassCastException. id is not yet assigned, which is fine because no break can
      // happen before the first lookup.
      LinearLayout activityMyShare = (LinearLayout) rootView;

      // If ip_tablayout is missing, the block breaks with id still set to it, and ip_viewPager is
      // never looked up.
      id = R.id.ip_tablayout;
      TabLayout ipTablayout = rootView.findViewById(id);
      if (ipTablayout == null) {
        break missingId;
      }

      id = R.id.ip_viewPager;
      ViewPager ipViewPager = rootView.findViewById(id);
      if (ipViewPager == null) {
        break missingId;
      }

      return new ActivityMyShareBinding((LinearLayout) rootView, activityMyShare, ipTablayout,
          ipViewPager);
    }
    // Only reached after a failed lookup; the numeric ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
