/*
 * Binds the activity_qr_camera layout, which has a RelativeLayout root, to ten typed child views.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves every child by
 * id in a fixed order and builds the binding through the private constructor. If any view is
 * missing, no binding is returned and a NullPointerException names the id of the first missing
 * view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The private constructor means only bind creates instances, so each public field is guaranteed
 * non-null.
 */
public final class ActivityQrCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addManual;

  @NonNull
  public final RelativeLayout bom;

  @NonNull
  public final LinearLayout bottomMask;

  /**
   * Declared as a TextView, and bind casts the iv_flight view to that type, so the layout must
   * declare a TextView or a subclass for this id.
   */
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
   * Copies each reference without checking it; bind has already rejected nulls before calling
   * this.
   */
  private ActivityQrCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView addManual,
      @NonNull RelativeLayout bom, @NonNull LinearLayout bottomMask, @NonNull TextView ivFlight,
      @NonNull TextView qrcodePhoto, @NonNull Button scanBack,
      @NonNull RelativeLayout titleLay, @NonNull TextView tvExample, @NonNull TextView tvScan,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addManual = addManual;
    this.bom = bom;
    this.bottomMask = bottomMask;
    this.ivFlight = ivFlight;
    this.qrcodePhoto = qrcodePhoto;
    this.scanBack = scanBack;
    this.titleLay = titleLay;
    this.tvExample = tvExample;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is returned unattached and without layout params from a container.
   */
  @NonNull
  public static ActivityQrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent. That
    // root is what bind needs, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_qr_camera, parent, false);
    // Asking to attach with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so a failure always reports the view being
      // searched for. If add_Manual through iv_flight are found but qrcode_photo is missing, the
      // message names qrcode_photo.
      id = R.id.add_Manual;
      TextView addManual = (TextView) rootView.findViewById(id);
      if (addManual == null) {
        break missingId;
      }

      id = R.id.bom;
      RelativeLayout bom = (RelativeLayout) rootView.findViewById(id);
      if (bom == null) {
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
      // Cast to Button; the view with the scan_back id must be a Button or one of its subclasses,
      // or this throws ClassCastException.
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

      // The root cast requires the layout's top-level view to be a RelativeLayout. This runs only
      // after all ten child lookups have succeeded.
      return new ActivityQrCameraBinding((RelativeLayout) rootView, addManual, bom, bottomMask,
          ivFlight, qrcodePhoto, scanBack, titleLay, tvExample, tvScan, tvTitle);
    }
    // Converts the failing int id into its resource name so the exception message is readable. It
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
