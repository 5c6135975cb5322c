/*
 * Gives typed access to the dlg_dowload_tf_video layout: a CircleProgress, a tip ImageView, and
 * tip and cancel TextViews under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind looks up the four children in order and builds the binding through the private
 * constructor. getRoot() returns the root.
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

public final class DlgDowloadTfVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id cir; the view must be a CircleProgress, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleProgress cir;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTipMsg;

  private DlgDowloadTfVideoBinding(@NonNull LinearLayout rootView, @NonNull CircleProgress cir,
      @NonNull ImageView ivTipImg, @NonNull TextView tvCancel, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.cir = cir;
    this.ivTipImg = ivTipImg;
    this.tvCancel = tvCancel;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDowloadTfVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDowloadTfVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind searches from this layout's root. When attaching is requested it
    // is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_dowload_tf_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDowloadTfVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order is cir, iv_tip_img, tv_cancel, tv_tip_msg. The first null breaks out, and that id
    // becomes the resource name in the exception.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ((TextView) rootView.findViewById(id));
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ((TextView) rootView.findViewById(id));
      if (tvTipMsg == null) {
        break missingId;
      }

      return new DlgDowloadTfVideoBinding((LinearLayout) rootView, cir, ivTipImg, tvCancel,
          tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
