package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the two share-method entries, the history list and its empty-history text from
 * activity_share_method_select. All nine views are required.
 */
public final class ActivityShareMethodSelectBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageView ivCodeShare;

  @NonNull2
  public final ImageView ivPhoneShare;

  /**
   * Typed as plain View, so any widget with the line_view id satisfies the lookup and no cast can
   * fail here.
   */
  @NonNull2
  public final View lineView;

  @NonNull2
  public final LinearLayout llAccountSharing;

  @NonNull2
  public final LinearLayout llBottomLay;

  @NonNull2
  public final LinearLayout llQRCodeSharing;

  @NonNull2
  public final RecyclerView recycler;

  @NonNull2
  public final RelativeLayout rlRecyclerLay;

  @NonNull2
  public final TextView tvNoshareHistory;

  private ActivityShareMethodSelectBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageView ivCodeShare, @NonNull2 ImageView ivPhoneShare, @NonNull2 View lineView,
      @NonNull2 LinearLayout llAccountSharing, @NonNull2 LinearLayout llBottomLay,
      @NonNull2 LinearLayout llQRCodeSharing, @NonNull2 RecyclerView recycler,
      @NonNull2 RelativeLayout rlRecyclerLay, @NonNull2 TextView tvNoshareHistory) {
    this.rootView = rootView;
    this.ivCodeShare = ivCodeShare;
    this.ivPhoneShare = ivPhoneShare;
    this.lineView = lineView;
    this.llAccountSharing = llAccountSharing;
    this.llBottomLay = llBottomLay;
    this.llQRCodeSharing = llQRCodeSharing;
    this.recycler = recycler;
    this.rlRecyclerLay = rlRecyclerLay;
    this.tvNoshareHistory = tvNoshareHistory;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityShareMethodSelectBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityShareMethodSelectBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching follows separately. attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_share_method_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first one absent ends the lookup and is named in the
   * message. A view whose class does not match its field throws ClassCastException at its
   * assignment instead.
   */
  @NonNull2
  public static ActivityShareMethodSelectBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_code_share;
      ImageView ivCodeShare = rootView.findViewById(R.id.iv_code_share);
      if (ivCodeShare == null) {
        break missingId;
      }

      id = R.id.iv_phone_share;
      ImageView ivPhoneShare = rootView.findViewById(R.id.iv_phone_share);
      if (ivPhoneShare == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_Account_sharing;
      LinearLayout llAccountSharing = rootView.findViewById(R.id.ll_Account_sharing);
      if (llAccountSharing == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(R.id.ll_bottom_lay);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_QR_code_sharing;
      LinearLayout llQRCodeSharing = rootView.findViewById(R.id.ll_QR_code_sharing);
      if (llQRCodeSharing == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_recycler_lay;
      RelativeLayout rlRecyclerLay = rootView.findViewById(R.id.rl_recycler_lay);
      if (rlRecyclerLay == null) {
        break missingId;
      }

      id = R.id.tv_noshare_history;
      TextView tvNoshareHistory = rootView.findViewById(R.id.tv_noshare_history);
      if (tvNoshareHistory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all nine lookups succeed.
      return new ActivityShareMethodSelectBinding((LinearLayout) rootView, ivCodeShare, ivPhoneShare,
          lineView, llAccountSharing, llBottomLay, llQRCodeSharing, recycler, rlRecyclerLay,
          tvNoshareHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
