package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Views of activity_background_preview. The root also serves as the guide layout.
 */
public final class ActivityBackgroundPreviewBinding implements BindingRoot {

  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final FrameLayout activityGuideLay;

  @NonNull2
  public final Button btnUse;

  @NonNull2
  public final LinearLayout llIndicatorLay;

  @NonNull2
  public final ViewPager2 viewPager;

  private ActivityBackgroundPreviewBinding(@NonNull2 FrameLayout rootView,
      @NonNull2 FrameLayout activityGuideLay, @NonNull2 Button btnUse,
      @NonNull2 LinearLayout llIndicatorLay, @NonNull2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activityGuideLay = activityGuideLay;
    this.btnUse = btnUse;
    this.llIndicatorLay = llIndicatorLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityBackgroundPreviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityBackgroundPreviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent, so a null parent is only valid when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityBackgroundPreviewBinding bind(@NonNull2 View rootView) {
    // The root view is itself the guide layout.
    FrameLayout activityGuideLay = (FrameLayout) rootView;

    int id;
    // The root cast above runs before any lookup. A root that is not a FrameLayout fails with
    // ClassCastException before any missing child is reported, and no id is recorded for it.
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

      // activityGuideLay and the root are the same object, passed twice.
      return new ActivityBackgroundPreviewBinding((FrameLayout) rootView, activityGuideLay, btnUse,
          llIndicatorLay, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
