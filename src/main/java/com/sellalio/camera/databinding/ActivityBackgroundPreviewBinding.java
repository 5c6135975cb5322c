/*
 * Binds the background preview layout, whose FrameLayout root is also exposed as activityGuideLay.
 * inflate builds the tree from R.layout.activity_background_preview and passes it to bind. bind
 * casts the root, then requires three children, btn_use, ll_indicator_lay and viewPager, in that
 * order. The first one missing ends the call with a NullPointerException naming its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBackgroundPreviewBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityGuideLay;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final LinearLayout llIndicatorLay;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, so rootView and activityGuideLay always refer to the same view.
   */
  private ActivityBackgroundPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityGuideLay, @NonNull Button btnUse,
      @NonNull LinearLayout llIndicatorLay, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityGuideLay = activityGuideLay;
    this.btnUse = btnUse;
    this.llIndicatorLay = llIndicatorLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundPreviewBinding bind(@NonNull View rootView) {
    // The root view is itself the guide layout.
    FrameLayout activityGuideLay = (FrameLayout) rootView;

    // Receives each id before its lookup so the exception can name the missing view. The cast
    // above runs first, so a root that is not a FrameLayout throws ClassCastException before any
    // lookup.
    int id;
    missingId: {
      id = R.id.btn_use;
      Button btnUse = rootView.findViewById(R.id.btn_use);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ll_indicator_lay;
      LinearLayout llIndicatorLay = rootView.findViewById(R.id.ll_indicator_lay);
      if (llIndicatorLay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object fills both the rootView and activityGuideLay slots, so getRoot() ==
      // activityGuideLay.
      return new ActivityBackgroundPreviewBinding((FrameLayout) rootView, activityGuideLay, btnUse,
          llIndicatorLay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
