/*
 * Wraps the view_face layout, whose root is a LinearLayout, and holds its six id'd children as
 * public fields; one of them is a CircleImageView from an imported library. Callers use either
 * inflate overload or pass an existing view to bind. Both paths end in bind, which looks up each
 * id in turn and throws with the resource name of the first one not found. An instance therefore
 * exists only when all six children are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final FrameLayout itemClickLay;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivErrImage;

  @NonNull
  public final CircleImageView personImage;

  @NonNull
  public final TextView tvTipText;

  /**
   * Reached only from bind, after each view has passed its null check.
   */
  private ViewFaceBinding(@NonNull LinearLayout rootView, @NonNull TextView familyName,
      @NonNull FrameLayout itemClickLay, @NonNull ImageView ivDel, @NonNull ImageView ivErrImage,
      @NonNull CircleImageView personImage, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.familyName = familyName;
    this.itemClickLay = itemClickLay;
    this.ivDel = ivDel;
    this.ivErrImage = ivErrImage;
    this.personImage = personImage;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView. With a parent and false, the parent
   * only supplies layout params and the caller attaches the root later.
   */
  @NonNull
  public static ViewFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root itself, which the cast
    // in bind requires.
    View root = inflater.inflate(R.layout.view_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFaceBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.family_name;
      TextView familyName = (TextView) rootView.findViewById(id);
      if (familyName == null) {
        break missingId;
      }

      id = R.id.item_click_lay;
      FrameLayout itemClickLay = (FrameLayout) rootView.findViewById(id);
      if (itemClickLay == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_err_image;
      ImageView ivErrImage = (ImageView) rootView.findViewById(id);
      if (ivErrImage == null) {
        break missingId;
      }

      id = R.id.person_image;
      // The cast means the layout must declare CircleImageView or a subclass for this id; a plain
      // ImageView here throws ClassCastException.
      CircleImageView personImage = (CircleImageView) rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = (TextView) rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      // The root's LinearLayout cast is checked only here, after the children, so a wrong root
      // type surfaces as ClassCastException and not as a missing-id error.
      return new ViewFaceBinding((LinearLayout) rootView, familyName, itemClickLay, ivDel,
          ivErrImage, personImage, tvTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
