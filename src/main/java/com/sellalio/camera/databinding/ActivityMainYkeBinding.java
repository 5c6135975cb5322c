package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bottom.avigation.PageNavigationView;
import com.prilalix.views.ScrollViewPager;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the raw data binding of the {@code activity_main_yke.xml}
 * layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityMainYkeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageNavigationView tab;

  @NonNull
  public final ScrollViewPager viewPager;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityMainYkeBinding(@NonNull RelativeLayout rootView, @NonNull PageNavigationView tab,
      @NonNull ScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainYkeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainYkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is this layout's own root even when a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_main_yke, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainYkeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.tab;
      PageNavigationView tab = (PageNavigationView) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ScrollViewPager viewPager = (ScrollViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a RelativeLayout.
      return new ActivityMainYkeBinding((RelativeLayout) rootView, tab, viewPager);
    }
    // Reached only through a break, with id set to the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
