/*
 * Binds the scan screen layout, a FrameLayout root holding a ScanView from the me.devilsen.czxing
 * library, to two final typed fields. inflate builds R.layout.activity_base_scan and passes it to
 * bind. bind requires main_frame_lay and then surface_view_scan, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.devilsen.czxing.view.ScanView;

public final class ActivityBaseScanBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final ScanView surfaceViewScan;

  private ActivityBaseScanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrameLay, @NonNull ScanView surfaceViewScan) {
    this.rootView = rootView;
    this.mainFrameLay = mainFrameLay;
    this.surfaceViewScan = surfaceViewScan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root manually after inflating. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the exception below name the view that was not found.
      // If both are absent, main_frame_lay is the one reported.
      id = R.id.main_frame_lay;
      FrameLayout mainFrameLay = rootView.findViewById(R.id.main_frame_lay);
      if (mainFrameLay == null) {
        break missingId;
      }

      id = R.id.surface_view_scan;
      ScanView surfaceViewScan = rootView.findViewById(R.id.surface_view_scan);
      if (surfaceViewScan == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass; any other root type throws
      // ClassCastException.
      return new ActivityBaseScanBinding((FrameLayout) rootView, mainFrameLay, surfaceViewScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
