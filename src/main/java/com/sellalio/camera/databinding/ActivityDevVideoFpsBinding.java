/*
 * Binds the five views of activity_dev_video_fps to final fields: a RelativeLayout container, a
 * LineProgressbar, two SettingItemViews and a TextView. inflate builds the view tree and passes
 * its root to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first id not found. The root must be a LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.LineProgressbar;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevVideoFpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id llCustomizeFpsLay and typed as a RelativeLayout, so the layout must
   * declare that id on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llCustomizeFpsLay;

  @NonNull
  public final LineProgressbar progressbar;

  @NonNull
  public final SettingItemView sivCustomizeFpsview;

  @NonNull
  public final SettingItemView sivDefaultFpsview;

  @NonNull
  public final TextView tvMinFps;

  private ActivityDevVideoFpsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llCustomizeFpsLay, @NonNull LineProgressbar progressbar,
      @NonNull SettingItemView sivCustomizeFpsview,
      @NonNull SettingItemView sivDefaultFpsview, @NonNull TextView tvMinFps) {
    this.rootView = rootView;
    this.llCustomizeFpsLay = llCustomizeFpsLay;
    this.progressbar = progressbar;
    this.sivCustomizeFpsview = sivCustomizeFpsview;
    this.sivDefaultFpsview = sivDefaultFpsview;
    this.tvMinFps = tvMinFps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevVideoFpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevVideoFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below instead of by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_video_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevVideoFpsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out leaves the id of the missing view.
    int id;
    // Order of checks: llCustomizeFpsLay, progressbar, sivCustomizeFpsview, sivDefaultFpsview,
    // tv_min_fps. If both SettingItemViews were absent, only sivCustomizeFpsview would be
    // reported.
    missingId: {
      id = R.id.llCustomizeFpsLay;
      RelativeLayout llCustomizeFpsLay = rootView.findViewById(id);
      if (llCustomizeFpsLay == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LineProgressbar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sivCustomizeFpsview;
      SettingItemView sivCustomizeFpsview = rootView.findViewById(id);
      if (sivCustomizeFpsview == null) {
        break missingId;
      }

      id = R.id.sivDefaultFpsview;
      SettingItemView sivDefaultFpsview = rootView.findViewById(id);
      if (sivDefaultFpsview == null) {
        break missingId;
      }

      id = R.id.tv_min_fps;
      TextView tvMinFps = rootView.findViewById(id);
      if (tvMinFps == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type fails with a
      // ClassCastException rather than the missing-view message.
      return new ActivityDevVideoFpsBinding((LinearLayout) rootView, llCustomizeFpsLay, progressbar,
          sivCustomizeFpsview, sivDefaultFpsview, tvMinFps);
    }
    // Builds the message from the id's resource name, so it reads as package:id/entry instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
