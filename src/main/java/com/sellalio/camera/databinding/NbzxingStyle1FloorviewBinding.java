/*
 * Binds the nbzxing_style1_floorview layout, a RelativeLayout tree that mixes platform widgets
 * with LocationView and ScanBarView from com.ailiwean.core and the app's JzScanLightView. inflate
 * creates the tree, and bind resolves eight children by id in a fixed order. bind then builds a
 * holder whose fields give typed access to all of them plus the root. The first child not found
 * aborts binding with a NullPointerException naming that id, while a root of another type fails
 * its cast instead.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ailiwean.core.view.style1.LocationView;
import com.ailiwean.core.view.style1.ScanBarView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.JzScanLightView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NbzxingStyle1FloorviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching, so it is
   * never reported missing.
   */
  @NonNull
  public final RelativeLayout baseFloor;

  @NonNull
  public final RelativeLayout bom;

  @NonNull
  public final LinearLayout bottomMask;

  @NonNull
  public final JzScanLightView lightView;

  @NonNull
  public final LocationView locView;

  @NonNull
  public final TextView qrcodePhoto;

  @NonNull
  public final ScanBarView scanBarView;

  /**
   * Typed as a plain View, so any widget carrying the scanRectView id satisfies the check.
   */
  @NonNull
  public final View scanRectView;

  @NonNull
  public final TextView tvExample;

  private NbzxingStyle1FloorviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFloor, @NonNull RelativeLayout bom,
      @NonNull LinearLayout bottomMask, @NonNull JzScanLightView lightView,
      @NonNull LocationView locView, @NonNull TextView qrcodePhoto,
      @NonNull ScanBarView scanBarView, @NonNull View scanRectView,
      @NonNull TextView tvExample) {
    this.rootView = rootView;
    this.baseFloor = baseFloor;
    this.bom = bom;
    this.bottomMask = bottomMask;
    this.lightView = lightView;
    this.locView = locView;
    this.qrcodePhoto = qrcodePhoto;
    this.scanBarView = scanBarView;
    this.scanRectView = scanRectView;
    this.tvExample = tvExample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NbzxingStyle1FloorviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NbzxingStyle1FloorviewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
    // The parent only informs the layout params. Attaching happens after inflation, so bind
    // receives the floor view's own root rather than the parent.
    View root = inflater.inflate(R.layout.nbzxing_style1_floorview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NbzxingStyle1FloorviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, even if children are also missing.
      RelativeLayout baseFloor = (RelativeLayout) rootView;

      id = R.id.bom;
      RelativeLayout bom = rootView.findViewById(R.id.bom);
      if (bom == null) {
        break missingId;
      }

      id = R.id.bottom_mask;
      LinearLayout bottomMask = rootView.findViewById(R.id.bottom_mask);
      if (bottomMask == null) {
        break missingId;
      }

      id = R.id.lightView;
      // findViewById infers JzScanLightView from the variable's type, so a view with this id but
      // another class fails with ClassCastException rather than the null check.
      JzScanLightView lightView = rootView.findViewById(R.id.lightView);
      if (lightView == null) {
        break missingId;
      }

      id = R.id.locView;
      LocationView locView = rootView.findViewById(R.id.locView);
      if (locView == null) {
        break missingId;
      }

      id = R.id.qrcode_photo;
      TextView qrcodePhoto = rootView.findViewById(R.id.qrcode_photo);
      if (qrcodePhoto == null) {
        break missingId;
      }

      id = R.id.scanBarView;
      ScanBarView scanBarView = rootView.findViewById(R.id.scanBarView);
      if (scanBarView == null) {
        break missingId;
      }

      id = R.id.scanRectView;
      View scanRectView = rootView.findViewById(R.id.scanRectView);
      if (scanRectView == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(R.id.tv_example);
      if (tvExample == null) {
        break missingId;
      }

      return new NbzxingStyle1FloorviewBinding((RelativeLayout) rootView, baseFloor, bom, bottomMask,
          lightView, locView, qrcodePhoto, scanBarView, scanRectView, tvExample);
    }
    // Example: if only tv_example is absent, seven lookups succeed, id ends as R.id.tv_example,
    // and getResourceName turns it into a qualified name ending in id/tv_example for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
