/*
 * Gives typed access to five views of the activity_qr_camera_two_help layout: a back button, a
 * title row, two texts and a CusScanAllView. Inflation goes through inflate, which hands the root
 * to bind. bind resolves each id in turn and creates the holder only when all five are present.
 * Otherwise it throws at the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.CusScanAllView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityQrCameraTwoHelpBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout before storing it here, so the layout root must be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button scanBack;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever view carries the zxingAllview id, cast to CusScanAllView. A view of another
   * class under that id makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CusScanAllView zxingAllview;

  private ActivityQrCameraTwoHelpBinding(@NonNull FrameLayout rootView, @NonNull Button scanBack,
      @NonNull RelativeLayout titleLay, @NonNull TextView tvScan, @NonNull TextView tvTitle,
      @NonNull CusScanAllView zxingAllview) {
    this.rootView = rootView;
    this.scanBack = scanBack;
    this.titleLay = titleLay;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
    this.zxingAllview = zxingAllview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCameraTwoHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the root no container layout parameters and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCameraTwoHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, which bind needs to
    // search. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_qr_camera_two_help, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCameraTwoHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A null result breaks out of this labeled block with id left at the failing lookup. Falling
    // through to the return means every view was found.
    missingId: {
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

      id = R.id.zxingAllview;
      CusScanAllView zxingAllview = (CusScanAllView) rootView.findViewById(id);
      if (zxingAllview == null) {
        break missingId;
      }

      return new ActivityQrCameraTwoHelpBinding((FrameLayout) rootView, scanBack, titleLay, tvScan,
          tvTitle, zxingAllview);
    }
    // Example: with scan_back present but title_lay missing, id still equals R.id.title_lay after
    // the break, so the message names title_lay and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
