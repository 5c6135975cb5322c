/*
 * Gives typed access to the activity_splash layout: inflate builds the view tree, and bind
 * collects one button and two images under a RelativeLayout root, failing with a
 * NullPointerException that names the first id not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final Button sgGuideBtn;

  @NonNull
  public final ImageView spGuide;

  @NonNull
  public final ImageView spLogo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull Button sgGuideBtn,
      @NonNull ImageView spGuide, @NonNull ImageView spLogo) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.sgGuideBtn = sgGuideBtn;
    this.spGuide = spGuide;
    this.spLogo = spLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added to it only below,
    // and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as activitySplash without a findViewById call, so this field and
      // getRoot return the same object and it can never be reported missing. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout activitySplash = (RelativeLayout) rootView;

      id = R.id.sg_guide_btn;
      Button sgGuideBtn = (Button) rootView.findViewById(id);
      if (sgGuideBtn == null) {
        break missingId;
      }

      id = R.id.sp_guide;
      ImageView spGuide = (ImageView) rootView.findViewById(id);
      if (spGuide == null) {
        break missingId;
      }

      id = R.id.sp_logo;
      ImageView spLogo = (ImageView) rootView.findViewById(id);
      if (spLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplash, sgGuideBtn,
          spGuide, spLogo);
    }
    // getResourceName turns the numeric id left by the failing lookup into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
