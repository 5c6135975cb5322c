package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.CusScanView;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds typed references to the views of activity_qr_camera_two. Instances come only from bind,
 * which checks every view before the private constructor runs, so no field is ever null.
 */
public final class ActivityQrCameraTwoBinding implements c {
  @j0_2
  private final FrameLayout rootView;

  @j0_2
  public final TextView addManual;

  @j0_2
  public final LinearLayout bottomMask;

  @j0_2
  public final TextView ivFlight;

  @j0_2
  public final TextView qrcodePhoto;

  @j0_2
  public final Button scanBack;

  @j0_2
  public final RelativeLayout titleLay;

  @j0_2
  public final TextView tvExample;

  @j0_2
  public final TextView tvScan;

  @j0_2
  public final TextView tvTitle;

  @j0_2
  public final CusScanView zxingview;

  private ActivityQrCameraTwoBinding(@j0_2 FrameLayout rootView, @j0_2 TextView addManual,
      @j0_2 LinearLayout bottomMask, @j0_2 TextView ivFlight, @j0_2 TextView qrcodePhoto,
      @j0_2 Button scanBack, @j0_2 RelativeLayout titleLay, @j0_2 TextView tvExample,
      @j0_2 TextView tvScan, @j0_2 TextView tvTitle, @j0_2 CusScanView zxingview) {
    this.rootView = rootView;
    this.addManual = addManual;
    this.bottomMask = bottomMask;
    this.ivFlight = ivFlight;
    this.qrcodePhoto = qrcodePhoto;
    this.scanBack = scanBack;
    this.titleLay = titleLay;
    this.tvExample = tvExample;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.zxingview = zxingview;
  }

  @Override
  @j0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityQrCameraTwoBinding inflate(@j0_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityQrCameraTwoBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view; the add is done below. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_qr_camera_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one missing, so only that id is
   * reported even if later views are also absent.
   */
  @j0_2
  public static ActivityQrCameraTwoBinding bind(@j0_2 View rootView) {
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

      id = R.id.iv_flight;
      TextView ivFlight = (TextView) rootView.findViewById(id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.qrcode_photo;
      TextView qrcodePhoto = (TextView) rootView.findViewById(id);
      if (qrcodePhoto == null) {
        break missingId;
      }

      id = R.id.scan_back;
      Button scanBack = (Button) rootView.findViewById(id);
      if (scanBack == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = (RelativeLayout) rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = (TextView) rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = (TextView) rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zxingview;
      CusScanView zxingview = (CusScanView) rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout. A different type throws
      // ClassCastException rather than the missing-view error, as does any lookup whose view type
      // changes in the layout.
      return new ActivityQrCameraTwoBinding((FrameLayout) rootView, addManual, bottomMask, ivFlight,
          qrcodePhoto, scanBack, titleLay, tvExample, tvScan, tvTitle, zxingview);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
