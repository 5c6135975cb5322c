/*
 * Binds the face_group_item layout, whose RelativeLayout root is also exposed as faceGroupLay,
 * next to a TextView for the group name and an ImageView under select_image. Both inflate
 * overloads load the layout and pass the root to bind. bind takes faceGroupLay from the root
 * itself, then looks up the two children by ID and throws a NullPointerException naming the first
 * one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FaceGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it from the root and not from a separate
   * lookup.
   */
  @NonNull
  public final RelativeLayout faceGroupLay;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView selectImage;

  private FaceGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout faceGroupLay, @NonNull TextView groupName,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.faceGroupLay = faceGroupLay;
    this.groupName = groupName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the root handed to bind is always the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.face_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceGroupItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root needs no ID lookup, only a cast; this cast runs before any child is checked, so a
      // root that is not a RelativeLayout throws ClassCastException before a missing child could
      // be reported.
      RelativeLayout faceGroupLay = (RelativeLayout) rootView;

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = rootView.findViewById(R.id.select_image);
      if (selectImage == null) {
        break missingId;
      }

      // rootView and faceGroupLay are passed as the same RelativeLayout.
      return new FaceGroupItemBinding((RelativeLayout) rootView, faceGroupLay, groupName,
          selectImage);
    }
    // Only group_name or select_image can be named here, because faceGroupLay never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
