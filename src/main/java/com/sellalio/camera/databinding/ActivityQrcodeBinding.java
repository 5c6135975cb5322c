package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds typed references to the views of activity_qrcode. Only bind creates instances, and it does
 * so only after every lookup succeeds, so no field is null.
 */
public final class ActivityQrcodeBinding implements c {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final TextView addManual;

  @j0_2
  public final LinearLayout bottomMask;

  @j0_2
  public final RelativeLayout captureContainter;

  @j0_2
  public final RelativeLayout captureCropLayout;

  @j0_2
  public final SurfaceView capturePreview;

  @j0_2
  public final ImageView captureScanLine;

  @j0_2
  public final TextView ivFlight;

  @j0_2
  public final ImageView leftMask;

  @j0_2
  public final TextView qrcodePhoto;

  @j0_2
  public final ImageView rightMask;

  @j0_2
  public final Button scanBack;

  @j0_2
  public final ImageView tipPic;

  @j0_2
  public final ImageView topMask;

  @j0_2
  public final TextView tvScan;

  private ActivityQrcodeBinding(@j0_2 RelativeLayout rootView, @j0_2 TextView addManual,
      @j0_2 LinearLayout bottomMask, @j0_2 RelativeLayout captureContainter,
      @j0_2 RelativeLayout captureCropLayout, @j0_2 SurfaceView capturePreview,
      @j0_2 ImageView captureScanLine, @j0_2 TextView ivFlight, @j0_2 ImageView leftMask,
      @j0_2 TextView qrcodePhoto, @j0_2 ImageView rightMask, @j0_2 Button scanBack,
      @j0_2 ImageView tipPic, @j0_2 ImageView topMask, @j0_2 TextView tvScan) {
    this.rootView = rootView;
    this.addManual = addManual;
    this.bottomMask = bottomMask;
    this.captureContainter = captureContainter;
    this.captureCropLayout = captureCropLayout;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ivFlight = ivFlight;
    this.leftMask = leftMask;
    this.qrcodePhoto = qrcodePhoto;
    this.rightMask = rightMask;
    this.scanBack = scanBack;
    this.tipPic = tipPic;
    this.topMask = topMask;
    this.tvScan = tvScan;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityQrcodeBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityQrcodeBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the view is attached below. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in order and the first missing one ends the search, so only its id appears
   * in the exception.
   */
  @j0_2
  public static ActivityQrcodeBinding bind(@j0_2 View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.add_Manual;
      TextView addManual = (TextView) rootView.findViewById(id);
      if (addManual == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      LinearLayout bottomMask = (LinearLayout) rootView.findViewById(id);
      if (bottomMask == null) {
        break missingId;
      }

      // The capture container is the root itself, so there is no lookup and no null check. The
      // root is never null, and id keeps the previous value because nothing here can fail with a
      // missing view. The root must be a RelativeLayout or this cast throws ClassCastException.
      RelativeLayout captureContainter = (RelativeLayout) rootView;

      id = R.id.capture_crop_layout;
      RelativeLayout captureCropLayout = (RelativeLayout) rootView.findViewById(id);
      if (captureCropLayout == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = (SurfaceView) rootView.findViewById(id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = (ImageView) rootView.findViewById(id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      TextView ivFlight = (TextView) rootView.findViewById(id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.left_mask;
      ImageView leftMask = (ImageView) rootView.findViewById(id);
      if (leftMask == null) {
        break missingId;
      }

      id = R.id.qrcode_photo;
      TextView qrcodePhoto = (TextView) rootView.findViewById(id);
      if (qrcodePhoto == null) {
        break missingId;
      }

      id = R.id.right_mask;
      ImageView rightMask = (ImageView) rootView.findViewById(id);
      if (rightMask == null) {
        break missingId;
      }

      id = R.id.scan_back;
      Button scanBack = (Button) rootView.findViewById(id);
      if (scanBack == null) {
        break missingId;
      }

      id = R.id.tip_pic;
      ImageView tipPic = (ImageView) rootView.findViewById(id);
      if (tipPic == null) {
        break missingId;
      }

      id = R.id.top_mask;
      ImageView topMask = (ImageView) rootView.findViewById(id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      // captureContainter and the root field refer to the same view object.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, addManual, bottomMask,
          captureContainter, captureCropLayout, capturePreview, captureScanLine, ivFlight, leftMask,
          qrcodePhoto, rightMask, scanBack, tipPic, topMask, tvScan);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
