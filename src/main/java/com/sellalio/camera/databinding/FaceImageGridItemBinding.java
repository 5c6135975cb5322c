/*
 * Binds the face_image_grid_item layout, whose FrameLayout root is also exposed as faceFrame, with
 * two ImageViews: face_image for the picture and face_del. The inflate overloads load the layout
 * and hand the root to bind. bind finds face_del, casts the root to get faceFrame, then finds
 * face_image, and throws a NullPointerException naming the first ID that is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FaceImageGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView faceDel;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout faceFrame;

  @NonNull
  public final ImageView faceImage;

  private FaceImageGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView faceDel,
      @NonNull FrameLayout faceFrame, @NonNull ImageView faceImage) {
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
  public static FaceImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always gets the layout root whether or not it is added
    // to parent.
    View root = inflater.inflate(R.layout.face_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceImageGridItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.face_del;
      ImageView faceDel = rootView.findViewById(R.id.face_del);
      if (faceDel == null) {
        break missingId;
      }

      // The cast sits between the two lookups: a missing face_del breaks out before it, while a
      // wrong root type throws ClassCastException here before face_image is checked.
      FrameLayout faceFrame = (FrameLayout) rootView;

      id = R.id.face_image;
      ImageView faceImage = rootView.findViewById(R.id.face_image);
      if (faceImage == null) {
        break missingId;
      }

      // rootView and faceFrame are passed as the same FrameLayout.
      return new FaceImageGridItemBinding((FrameLayout) rootView, faceDel, faceFrame, faceImage);
    }
    // id can only hold face_del or face_image, because the root cast sets no ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
