package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds the views of activity_captcha; bind sets every field once and the fields are final, so
 * none can change afterwards.
 */
public final class ActivityCaptchaBinding implements c {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final ImageView ivClose;

  @j0_2
  public final WebView webview;

  private ActivityCaptchaBinding(@j0_2 ConstraintLayout rootView, @j0_2 ImageView ivClose,
      @j0_2 WebView webview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.webview = webview;
  }

  @Override
  @j0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityCaptchaBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityCaptchaBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a non-null parent still supplies layout
    // params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityCaptchaBinding bind(@j0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new ActivityCaptchaBinding((ConstraintLayout) rootView, ivClose, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
