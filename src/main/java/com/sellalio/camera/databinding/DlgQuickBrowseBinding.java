package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.CircleProgress;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binds dlg_quick_browse. All nine views are required, including the CircleProgress custom view,
 * and the root must be a LinearLayout.
 */
public final class DlgQuickBrowseBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final CircleProgress circleProgress;

  @NonNull2
  public final ImageView ivPause;

  @NonNull2
  public final ImageView ivQuickPer;

  @NonNull2
  public final LinearLayout llProgressLay;

  @NonNull2
  public final TextView tvDownloadIt;

  @NonNull2
  public final TextView tvOneTouchCall;

  @NonNull2
  public final TextView tvPlayState;

  @NonNull2
  public final TextView tvShareIt;

  @NonNull2
  public final TextView tvTipMsg;

  private DlgQuickBrowseBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 CircleProgress circleProgress, @NonNull2 ImageView ivPause,
      @NonNull2 ImageView ivQuickPer, @NonNull2 LinearLayout llProgressLay,
      @NonNull2 TextView tvDownloadIt, @NonNull2 TextView tvOneTouchCall,
      @NonNull2 TextView tvPlayState, @NonNull2 TextView tvShareIt, @NonNull2 TextView tvTipMsg) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivPause = ivPause;
    this.ivQuickPer = ivQuickPer;
    this.llProgressLay = llProgressLay;
    this.tvDownloadIt = tvDownloadIt;
    this.tvOneTouchCall = tvOneTouchCall;
    this.tvPlayState = tvPlayState;
    this.tvShareIt = tvShareIt;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DlgQuickBrowseBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DlgQuickBrowseBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing. A given parent only supplies layout params, and
    // attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.dlg_quick_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DlgQuickBrowseBinding bind(@NonNull2 View rootView) {
    int id;
    // Each lookup records its id first, so the first missing view ends the block with id naming
    // it.
    missingId: {
      id = R.id.circleProgress;
      // If the view with this id is not a CircleProgress, the generic cast throws
      // ClassCastException instead of taking the missing-view path.
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_quick_per;
      ImageView ivQuickPer = rootView.findViewById(id);
      if (ivQuickPer == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name ll_Progress_lay; renaming it in the layout
      // breaks this reference.
      id = R.id.ll_Progress_lay;
      LinearLayout llProgressLay = rootView.findViewById(id);
      if (llProgressLay == null) {
        break missingId;
      }

      id = R.id.tv_download_it;
      TextView tvDownloadIt = rootView.findViewById(id);
      if (tvDownloadIt == null) {
        break missingId;
      }

      id = R.id.tv_one_touch_call;
      TextView tvOneTouchCall = rootView.findViewById(id);
      if (tvOneTouchCall == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView tvPlayState = rootView.findViewById(id);
      if (tvPlayState == null) {
        break missingId;
      }

      id = R.id.tv_share_it;
      TextView tvShareIt = rootView.findViewById(id);
      if (tvShareIt == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      return new DlgQuickBrowseBinding((LinearLayout) rootView, circleProgress, ivPause, ivQuickPer,
          llProgressLay, tvDownloadIt, tvOneTouchCall, tvPlayState, tvShareIt, tvTipMsg);
    }
    // Only reached through a break; the message gives the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
