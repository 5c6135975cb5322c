/*
 * Holds direct, typed references to ten views of the activity_qr_camera_two layout so callers can
 * reach them without repeated lookups. Both inflate methods end in bind. bind resolves each id
 * under the root view and builds the holder through the private constructor only when every lookup
 * succeeds. If a view is absent, bind stops at the first gap and throws an exception naming that
 * id, so a layout edit that drops or renames a view fails as soon as bind runs.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityQrCameraTwoBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot. bind casts the view it receives to
   * FrameLayout, so any other root class makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addManual;

  @NonNull
  public final LinearLayout bottomMask;

  @NonNull
  public final TextView ivFlight;

  @NonNull
  public final TextView qrcodePhoto;

  @NonNull
  public final Button scanBack;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind casts the view found under this id to CusScanView, so the layout must use that class or a
   * subclass.
   */
  @NonNull
  public final CusScanView zxingview;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked against null.
   */
  private ActivityQrCameraTwoBinding(@NonNull FrameLayout rootView, @NonNull TextView addManual,
      @NonNull LinearLayout bottomMask, @NonNull TextView ivFlight, @NonNull TextView qrcodePhoto,
      @NonNull Button scanBack, @NonNull RelativeLayout titleLay, @NonNull TextView tvExample,
      @NonNull TextView tvScan, @NonNull TextView tvTitle, @NonNull CusScanView zxingview) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCameraTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCameraTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. A parent, when given, still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_qr_camera_two, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCameraTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the id that was just
    // looked up. Reaching the return inside the block means all ten lookups succeeded.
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

      return new ActivityQrCameraTwoBinding((FrameLayout) rootView, addManual, bottomMask, ivFlight,
          qrcodePhoto, scanBack, titleLay, tvExample, tvScan, tvTitle, zxingview);
    }
    // Example: if tv_scan is absent, the seven earlier lookups pass, the break leaves id at
    // R.id.tv_scan, and getResourceName turns it into a name of the form package:id/tv_scan.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
