/*
 * Binds dlg_preview, a RelativeLayout root with the ImageView iv_tip_img and the TextView
 * tv_tip_msg. Inflating passes the view tree to bind, which requires both children and returns
 * them together with the root in one holder.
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

public final class DlgPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final TextView tvTipMsg;

  private DlgPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTipImg,
      @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.ivTipImg = ivTipImg;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the root detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, addView does it,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dlg_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPreviewBinding bind(@NonNull View rootView) {
    int id;
    // iv_tip_img is checked first, so if both children are missing, the exception names
    // iv_tip_img.
    missingId: {
      id = R.id.iv_tip_img;
      ImageView ivTipImg = rootView.findViewById(id);
      if (ivTipImg == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new DlgPreviewBinding((RelativeLayout) rootView, ivTipImg, tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
