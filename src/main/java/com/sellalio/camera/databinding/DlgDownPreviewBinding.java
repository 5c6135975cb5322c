/*
 * Gives typed access to the dlg_down_preview layout: a CircleProgress, a tip ImageView and a tip
 * TextView under a LinearLayout root. It mirrors DlgDowloadTfVideoBinding without tvCancel.
 * inflate builds the tree, bind finds the three children by id, and the private constructor stores
 * them with the root.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.CircleProgress;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgDownPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress cir;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final TextView tvTipMsg;

  private DlgDownPreviewBinding(@NonNull LinearLayout rootView, @NonNull CircleProgress cir,
      @NonNull ImageView ivTipImg, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.cir = cir;
    this.ivTipImg = ivTipImg;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDownPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDownPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root; a true attachToParent needs a non-null
    // parent for addView below.
    View root = inflater.inflate(R.layout.dlg_down_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDownPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null at any lookup breaks here. For example, a layout lacking iv_tip_img reports
    // iv_tip_img, and tv_tip_msg is never looked up.
    missingId: {
      id = R.id.cir;
      CircleProgress cir = ((CircleProgress) rootView.findViewById(id));
      if (cir == null) {
        break missingId;
      }

      id = R.id.iv_tip_img;
      ImageView ivTipImg = ((ImageView) rootView.findViewById(id));
      if (ivTipImg == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ((TextView) rootView.findViewById(id));
      if (tvTipMsg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new DlgDownPreviewBinding((LinearLayout) rootView, cir, ivTipImg, tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
