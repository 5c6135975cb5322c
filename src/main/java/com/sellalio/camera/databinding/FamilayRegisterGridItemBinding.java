/*
 * Binds the familay_register_grid_item layout, whose FrameLayout root is exposed twice: through
 * getRoot and as faceFrame. bind checks only two child IDs, face_del and face_image, and reports
 * the first one it cannot find by its resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class FamilayRegisterGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceDel;

  @NonNull
  public final FrameLayout faceFrame;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView faceImage;

  private FamilayRegisterGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceDel,
      @NonNull FrameLayout faceFrame,
      @NonNull de.hdodenhof.circleimageview.CircleImageView faceImage) {
    this.rootView = rootView;
    this.faceDel = faceDel;
    this.faceFrame = faceFrame;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilayRegisterGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilayRegisterGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.familay_register_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilayRegisterGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants. A null result means the layout has no
      // view with this ID.
      id = R.id.face_del;
      ImageView faceDel = rootView.findViewById(id);
      if (faceDel == null) {
        break missingId;
      }

      // There is no lookup here: faceFrame is the root view itself, so no missing-ID case exists
      // for it. The cast fails with ClassCastException unless the root is a FrameLayout.
      FrameLayout faceFrame = (FrameLayout) rootView;

      id = R.id.face_image;
      de.hdodenhof.circleimageview.CircleImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      return new FamilayRegisterGridItemBinding((FrameLayout) rootView, faceDel, faceFrame,
          faceImage);
    }
    // The break leaves id at the last attempted lookup, either R.id.face_del or R.id.face_image.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
