/*
 * Gives typed access to the root RelativeLayout of the pop_take_photo layout and to two TextViews,
 * btnSelectPhoto and btnTakePhoto. Either inflate overload hands the inflated view to bind, which
 * finds both by id and then builds the binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSelectPhoto;

  @NonNull
  public final TextView btnTakePhoto;
  /**
   * Private; bind is the only caller, and it passes both TextViews only after checking they are
   * non-null.
   */
  private PopTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSelectPhoto, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  /**
   * Unlike the other bindings here, the root type is RelativeLayout, so getRoot returns a
   * RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root; attaching happens only in the
    // step below.
    View root = inflater.inflate(R.layout.pop_take_photo, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTakePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_selectPhoto;
      TextView btnSelectPhoto = rootView.findViewById(id);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      // Searched after btn_selectPhoto, so when both views are absent, the error names
      // btn_selectPhoto.
      id = R.id.btn_takePhoto;
      TextView btnTakePhoto = rootView.findViewById(id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // The view passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopTakePhotoBinding((RelativeLayout) rootView, btnSelectPhoto, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
