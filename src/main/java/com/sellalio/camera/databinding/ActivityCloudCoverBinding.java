/*
 * Inflates or wraps the cloud cover layout and exposes its back icon, title row, texts, three
 * RCRelativeLayout frames and an EncryptedImageView as typed final fields. inflate produces the
 * view tree, and bind resolves eight ids in order. bind returns a binding only when all of them
 * are present, and the first absent id is turned into an exception message.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCloudCoverBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the layout root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three fields share the RCRelativeLayout type. bind casts each of their lookups to that class
   * and throws ClassCastException if a view with the id is a different class.
   */
  @NonNull
  public final RCRelativeLayout autoCaptureFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RCRelativeLayout rcrCornerLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  /**
   * Declared as EncryptedImageView, so the view with id self_capture must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EncryptedImageView selfCapture;

  @NonNull
  public final RCRelativeLayout selfCaptureFrame;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  private ActivityCloudCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RCRelativeLayout autoCaptureFrame, @NonNull ImageView ivBack,
      @NonNull RCRelativeLayout rcrCornerLay, @NonNull RelativeLayout rlTitleLay,
      @NonNull EncryptedImageView selfCapture, @NonNull RCRelativeLayout selfCaptureFrame,
      @NonNull TextView tvRights, @NonNull TextView tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself. With true it would
    // return the parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.activity_cloud_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow a fixed order, so when several views are absent, only the first one,
      // starting here, is named in the error.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is cast to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, even after all eight lookups passed.
      return new ActivityCloudCoverBinding((LinearLayout) rootView, autoCaptureFrame, ivBack,
          rcrCornerLay, rlTitleLay, selfCapture, selfCaptureFrame, tvRights, tvTitle);
    }
    // id still holds the value set just before the failed lookup, because the break skips every
    // later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
