package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.CustomScrollView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds typed references to the views of R.layout.activity_customize_background. Every field is
 * set once in bind and is never null.
 */
public final class ActivityCustomizeBackgroundBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivBgImage;

  @NonNull2
  public final ImageView ivTipImg;

  @NonNull2
  public final LinearLayout llNoDataLay;

  @NonNull2
  public final RCRelativeLayout rcLay;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final RelativeLayout rlScreenLay;

  @NonNull2
  public final CustomScrollView sclCumView;

  @NonNull2
  public final TextView tvBgName;

  @NonNull2
  public final TextView tvErrMsg;

  private ActivityCustomizeBackgroundBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivBgImage, @NonNull2 ImageView ivTipImg, @NonNull2 LinearLayout llNoDataLay,
      @NonNull2 RCRelativeLayout rcLay, @NonNull2 RecyclerView recyclerView,
      @NonNull2 RelativeLayout rlScreenLay, @NonNull2 CustomScrollView sclCumView,
      @NonNull2 TextView tvBgName, @NonNull2 TextView tvErrMsg) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivTipImg = ivTipImg;
    this.llNoDataLay = llNoDataLay;
    this.rcLay = rcLay;
    this.recyclerView = recyclerView;
    this.rlScreenLay = rlScreenLay;
    this.sclCumView = sclCumView;
    this.tvBgName = tvBgName;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityCustomizeBackgroundBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityCustomizeBackgroundBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater is told not to attach so it returns the
    // new root, which addView attaches when requested.
    View root = inflater.inflate(R.layout.activity_customize_background, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityCustomizeBackgroundBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves the block with id naming that view. A
    // layout missing several views reports only the first.
    missingId: {
      id = R.id.iv_bg_image;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_tip_img;
      ImageView ivTipImg = rootView.findViewById(id);
      if (ivTipImg == null) {
        break missingId;
      }

      id = R.id.ll_no_data_lay;
      LinearLayout llNoDataLay = rootView.findViewById(id);
      if (llNoDataLay == null) {
        break missingId;
      }

      id = R.id.rc_lay;
      RCRelativeLayout rcLay = rootView.findViewById(id);
      if (rcLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rlScreenLay is the root view itself, not a child, so it needs no lookup and cannot be
      // missing. It and rootView refer to the same object.
      RelativeLayout rlScreenLay = (RelativeLayout) rootView;

      id = R.id.scl_cum_view;
      CustomScrollView sclCumView = rootView.findViewById(id);
      if (sclCumView == null) {
        break missingId;
      }

      id = R.id.tv_bg_name;
      TextView tvBgName = rootView.findViewById(id);
      if (tvBgName == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = rootView.findViewById(id);
      if (tvErrMsg == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException.
      return new ActivityCustomizeBackgroundBinding((RelativeLayout) rootView, ivBgImage, ivTipImg,
          llNoDataLay, rcLay, recyclerView, rlScreenLay, sclCumView, tvBgName, tvErrMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
