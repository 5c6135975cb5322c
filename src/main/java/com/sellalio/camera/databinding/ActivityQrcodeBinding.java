/*
 * Binds the activity_qrcode layout: a RelativeLayout root containing a SurfaceView preview, a crop
 * area with a scan line, four mask views, and several text, image and button controls. inflate
 * always yields the layout root and passes it to bind. bind looks up thirteen ids in a fixed order
 * and fills fourteen fields, because captureContainter is the root itself. Any missing id ends the
 * lookups and throws an exception naming that id; otherwise the private constructor stores all the
 * references.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityQrcodeBinding implements ViewBinding {
  /**
   * The root as a RelativeLayout. bind casts to this type twice, once for captureContainter and
   * once for the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addManual;

  @NonNull
  public final LinearLayout bottomMask;

  /**
   * This is the same object as rootView, stored under a second name. bind assigns it from the root
   * directly, with no id lookup.
   */
  @NonNull
  public final RelativeLayout captureContainter;

  @NonNull
  public final RelativeLayout captureCropLayout;

  /**
   * The camera preview surface. bind only checks that it exists, so its surface lifecycle is left
   * to the code that uses this binding.
   */
  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  /**
   * In this layout ivFlight and qrcodePhoto are TextViews. The activity_qrcode_new binding types
   * them as ImageViews, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final TextView ivFlight;

  @NonNull
  public final ImageView leftMask;

  @NonNull
  public final TextView qrcodePhoto;

  @NonNull
  public final ImageView rightMask;

  @NonNull
  public final Button scanBack;

  @NonNull
  public final ImageView tipPic;

  @NonNull
  public final ImageView topMask;

  @NonNull
  public final TextView tvScan;

  /**
   * Private, so only bind can create instances, and only after every looked-up view is known to be
   * non-null.
   */
  private ActivityQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView addManual,
      @NonNull LinearLayout bottomMask, @NonNull RelativeLayout captureContainter,
      @NonNull RelativeLayout captureCropLayout, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull TextView ivFlight, @NonNull ImageView leftMask,
      @NonNull TextView qrcodePhoto, @NonNull ImageView rightMask, @NonNull Button scanBack,
      @NonNull ImageView tipPic, @NonNull ImageView topMask, @NonNull TextView tvScan) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the result is always the layout root, even when a parent is
    // given. The parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Every null check breaks out of this labeled block with id holding the id that just failed.
    // Only a run with all thirteen lookups successful reaches the constructor call.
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

      // The root view is taken as the container without any findViewById call. It therefore cannot
      // trigger the missing-view error, and id keeps its previous value, R.id.bottom_mask.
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

      // The constructor call lists the references in the same order the constructor declares its
      // parameters; reordering either one must keep them matched.
      return new ActivityQrcodeBinding((RelativeLayout) rootView, addManual, bottomMask,
          captureContainter, captureCropLayout, capturePreview, captureScanLine, ivFlight, leftMask,
          qrcodePhoto, rightMask, scanBack, tipPic, topMask, tvScan);
    }
    // Example: if top_mask is absent, twelve lookups pass first, the break leaves id at
    // R.id.top_mask, and the message names that resource as package:id/top_mask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
