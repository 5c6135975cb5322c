package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binds dlg_preview, a tip image and a tip message; both are required, and the root must be a
 * RelativeLayout.
 */
public final class DlgPreviewBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivTipImg;

  @NonNull2
  public final TextView tvTipMsg;

  private DlgPreviewBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ivTipImg,
      @NonNull2 TextView tvTipMsg) {
    this.rootView = rootView;
    this.ivTipImg = ivTipImg;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DlgPreviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DlgPreviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.dlg_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DlgPreviewBinding bind(@NonNull2 View rootView) {
    int id;
    // id is assigned before each lookup so the exception after the block names the view that was
    // not found.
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

      return new DlgPreviewBinding((RelativeLayout) rootView, ivTipImg, tvTipMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
