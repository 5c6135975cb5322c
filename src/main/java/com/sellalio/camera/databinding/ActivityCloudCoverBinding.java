package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds activity_cloud_cover; all eight views are required, and the LinearLayout root is held only
 * as rootView, with no separate field.
 */
public final class ActivityCloudCoverBinding implements c {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final RCRelativeLayout autoCaptureFrame;

  @j0_2
  public final ImageView ivBack;

  @j0_2
  public final RCRelativeLayout rcrCornerLay;

  @j0_2
  public final RelativeLayout rlTitleLay;

  @j0_2
  public final EncryptedImageView selfCapture;

  @j0_2
  public final RCRelativeLayout selfCaptureFrame;

  @j0_2
  public final TextView tvRights;

  @j0_2
  public final TextView tvTitle;

  private ActivityCloudCoverBinding(@j0_2 LinearLayout rootView,
      @j0_2 RCRelativeLayout autoCaptureFrame, @j0_2 ImageView ivBack,
      @j0_2 RCRelativeLayout rcrCornerLay, @j0_2 RelativeLayout rlTitleLay,
      @j0_2 EncryptedImageView selfCapture, @j0_2 RCRelativeLayout selfCaptureFrame,
      @j0_2 TextView tvRights, @j0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.autoCaptureFrame = autoCaptureFrame;
    this.ivBack = ivBack;
    this.rcrCornerLay = rcrCornerLay;
    this.rlTitleLay = rlTitleLay;
    this.selfCapture = selfCapture;
    this.selfCaptureFrame = selfCaptureFrame;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityCloudCoverBinding inflate(@j0_2 LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no parent to produce layout params, and it
    // is never attached.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityCloudCoverBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a non-null parent supplies layout params, and the flag below
    // decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_cloud_cover, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityCloudCoverBinding bind(@j0_2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The three frames and selfCapture use project view classes; an id bound to another class
      // throws ClassCastException instead of being reported by name.
      id = R.id.auto_capture_frame;
      RCRelativeLayout autoCaptureFrame = (RCRelativeLayout) rootView.findViewById(R.id.auto_capture_frame);
      if (autoCaptureFrame == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcr_corner_lay;
      RCRelativeLayout rcrCornerLay = (RCRelativeLayout) rootView.findViewById(R.id.rcr_corner_lay);
      if (rcrCornerLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = (RelativeLayout) rootView.findViewById(R.id.rl_title_lay);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.self_capture;
      EncryptedImageView selfCapture = (EncryptedImageView) rootView.findViewById(R.id.self_capture);
      if (selfCapture == null) {
        break missingId;
      }

      id = R.id.self_capture_frame;
      RCRelativeLayout selfCaptureFrame = (RCRelativeLayout) rootView.findViewById(R.id.self_capture_frame);
      if (selfCaptureFrame == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = (TextView) rootView.findViewById(R.id.tv_rights);
      if (tvRights == null) {
        break missingId;
      }

      // This layout uses tv_title, while other layouts use tvTitle; the two ids are distinct
      // resources.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityCloudCoverBinding((LinearLayout) rootView, autoCaptureFrame, ivBack,
          rcrCornerLay, rlTitleLay, selfCapture, selfCaptureFrame, tvRights, tvTitle);
    }
    // Only the first id, in lookup order, that findViewById did not find is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
