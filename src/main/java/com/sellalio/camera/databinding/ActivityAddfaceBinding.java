/*
 * Collects typed references to the ten child views of the activity_addface layout, which is rooted
 * at a RelativeLayout. The children mix TextViews and an ImageView with NoScrollGridView,
 * FaceItemView and FrameLayout views. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind on a view already inflated elsewhere. bind
 * resolves the ids one after another and either returns a fully populated instance or throws, so
 * every public field is non-null once an instance exists.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;
import com.sellalio.camera.widget.FaceItemView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddfaceBinding implements ViewBinding {
  /**
   * Held as RelativeLayout rather than View so getRoot can return the concrete type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addFaceComplate;

  @NonNull
  public final NoScrollGridView addFaceGridview;

  @NonNull
  public final FaceItemView anotherName;

  @NonNull
  public final FrameLayout baseSelsetPictureBailment;

  @NonNull
  public final FaceItemView explain;

  @NonNull
  public final FaceItemView faceBankSelect;

  @NonNull
  public final ImageView faceRegisterBack;

  @NonNull
  public final RelativeLayout faceRegisterTitle;

  @NonNull
  public final TextView postSize;

  @NonNull
  public final TextView registerFace;

  /**
   * Reached only from bind, which passes the ten views it found, so no argument here is ever null.
   */
  private ActivityAddfaceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFaceComplate, @NonNull NoScrollGridView addFaceGridview,
      @NonNull FaceItemView anotherName, @NonNull FrameLayout baseSelsetPictureBailment,
      @NonNull FaceItemView explain, @NonNull FaceItemView faceBankSelect,
      @NonNull ImageView faceRegisterBack, @NonNull RelativeLayout faceRegisterTitle,
      @NonNull TextView postSize, @NonNull TextView registerFace) {
    this.rootView = rootView;
    this.addFaceComplate = addFaceComplate;
    this.addFaceGridview = addFaceGridview;
    this.anotherName = anotherName;
    this.baseSelsetPictureBailment = baseSelsetPictureBailment;
    this.explain = explain;
    this.faceBankSelect = faceBankSelect;
    this.faceRegisterBack = faceRegisterBack;
    this.faceRegisterTitle = faceRegisterTitle;
    this.postSize = postSize;
    this.registerFace = registerFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent until the caller adds getRoot() somewhere, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout params for the root. Attaching is
    // deferred to addView so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_addface, parent, false);
    // With attachToParent true the caller must supply a non-null parent, otherwise addView is
    // invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddfaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If add_face_complate and
      // add_face_gridview exist but another_name does not, the message names another_name and the
      // remaining seven ids are never searched.
      id = R.id.add_face_complate;
      TextView addFaceComplate = rootView.findViewById(id);
      if (addFaceComplate == null) {
        break missingId;
      }

      id = R.id.add_face_gridview;
      NoScrollGridView addFaceGridview = rootView.findViewById(id);
      if (addFaceGridview == null) {
        break missingId;
      }

      id = R.id.another_name;
      FaceItemView anotherName = rootView.findViewById(id);
      if (anotherName == null) {
        break missingId;
      }

      id = R.id.base_selsetPicture_bailment;
      FrameLayout baseSelsetPictureBailment = rootView.findViewById(id);
      if (baseSelsetPictureBailment == null) {
        break missingId;
      }

      id = R.id.explain;
      FaceItemView explain = rootView.findViewById(id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.face_bank_select;
      FaceItemView faceBankSelect = rootView.findViewById(id);
      if (faceBankSelect == null) {
        break missingId;
      }

      id = R.id.face_register_back;
      ImageView faceRegisterBack = rootView.findViewById(id);
      if (faceRegisterBack == null) {
        break missingId;
      }

      id = R.id.face_register_title;
      RelativeLayout faceRegisterTitle = rootView.findViewById(id);
      if (faceRegisterTitle == null) {
        break missingId;
      }

      id = R.id.post_size;
      TextView postSize = rootView.findViewById(id);
      if (postSize == null) {
        break missingId;
      }

      id = R.id.register_face;
      TextView registerFace = rootView.findViewById(id);
      if (registerFace == null) {
        break missingId;
      }

      // Assumes rootView is the layout's RelativeLayout root. Any other view type throws
      // ClassCastException here even when all ten ids were found beneath it.
      return new ActivityAddfaceBinding((RelativeLayout) rootView, addFaceComplate,
          addFaceGridview, anotherName, baseSelsetPictureBailment, explain, faceBankSelect,
          faceRegisterBack, faceRegisterTitle, postSize, registerFace);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
