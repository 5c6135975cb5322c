/*
 * Wraps an inflated or existing view tree and exposes its named child views as typed, non-null
 * fields. The two inflate overloads build the tree from R.layout.view_time_record_control and pass
 * its root to bind. bind finds each child by its id, and only when every lookup succeeds does it
 * call the private constructor, which stores them. Callers then reach the children through the
 * public fields and the root through getRoot. Instances are immutable: every field is final, and
 * no method changes a field after construction.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTimeRecordControlBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; unlike the other fields it is not looked up by
   * id, and only getRoot exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching R.id constant. Because
   * bind throws before construction when any lookup fails, none of these fields is ever null.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoadView;

  @NonNull
  public final EncryptedImageView ivCurrentVideo;

  @NonNull
  public final ImageView ivRightMore;

  @NonNull
  public final ImageView ivRightMore2;

  @NonNull
  public final ImageView ivRightMore3;

  @NonNull
  public final LinearLayout llMainLay;

  @NonNull
  public final LinearLayout llOpenedLay;

  @NonNull
  public final LinearLayout llUnopenedLay;

  @NonNull
  public final RelativeLayout llWaitingLay;

  @NonNull
  public final RelativeLayout rlCloudValityLay;

  @NonNull
  public final RelativeLayout rlRecordingStartTimeLay;

  @NonNull
  public final RelativeLayout rlReqLayout;

  @NonNull
  public final RelativeLayout rlSelcetOutputTime;

  @NonNull
  public final RelativeLayout rlSelectRecordTimeLay;

  @NonNull
  public final RelativeLayout rlShareLayout;

  @NonNull
  public final TextView tvBuyCloud;

  @NonNull
  public final TextView tvClickLook;

  @NonNull
  public final TextView tvGotoTimeVideo;

  @NonNull
  public final TextView tvKnowTimeMachine;

  @NonNull
  public final TextView tvKnowTimeMachine2;

  @NonNull
  public final TextView tvNetErr;

  @NonNull
  public final TextView tvOutputTime;

  @NonNull
  public final TextView tvOutputTimeName;

  @NonNull
  public final TextView tvRecordBtn;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeName;

  @NonNull
  public final TextView tvRecordingStartTime;

  @NonNull
  public final TextView tvRecordingStartTimeHint;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final View viewPoint;

  private ViewTimeRecordControlBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadView, @NonNull EncryptedImageView ivCurrentVideo,
      @NonNull ImageView ivRightMore, @NonNull ImageView ivRightMore2,
      @NonNull ImageView ivRightMore3, @NonNull LinearLayout llMainLay,
      @NonNull LinearLayout llOpenedLay, @NonNull LinearLayout llUnopenedLay,
      @NonNull RelativeLayout llWaitingLay, @NonNull RelativeLayout rlCloudValityLay,
      @NonNull RelativeLayout rlRecordingStartTimeLay, @NonNull RelativeLayout rlReqLayout,
      @NonNull RelativeLayout rlSelcetOutputTime, @NonNull RelativeLayout rlSelectRecordTimeLay,
      @NonNull RelativeLayout rlShareLayout, @NonNull TextView tvBuyCloud,
      @NonNull TextView tvClickLook, @NonNull TextView tvGotoTimeVideo,
      @NonNull TextView tvKnowTimeMachine, @NonNull TextView tvKnowTimeMachine2,
      @NonNull TextView tvNetErr, @NonNull TextView tvOutputTime,
      @NonNull TextView tvOutputTimeName, @NonNull TextView tvRecordBtn,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTimeName,
      @NonNull TextView tvRecordingStartTime, @NonNull TextView tvRecordingStartTimeHint,
      @NonNull TextView tvRecordingTime, @NonNull TextView tvTimeLeft,
      @NonNull TextView tvVideoDuration, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.avLoadView = avLoadView;
    this.ivCurrentVideo = ivCurrentVideo;
    this.ivRightMore = ivRightMore;
    this.ivRightMore2 = ivRightMore2;
    this.ivRightMore3 = ivRightMore3;
    this.llMainLay = llMainLay;
    this.llOpenedLay = llOpenedLay;
    this.llUnopenedLay = llUnopenedLay;
    this.llWaitingLay = llWaitingLay;
    this.rlCloudValityLay = rlCloudValityLay;
    this.rlRecordingStartTimeLay = rlRecordingStartTimeLay;
    this.rlReqLayout = rlReqLayout;
    this.rlSelcetOutputTime = rlSelcetOutputTime;
    this.rlSelectRecordTimeLay = rlSelectRecordTimeLay;
    this.rlShareLayout = rlShareLayout;
    this.tvBuyCloud = tvBuyCloud;
    this.tvClickLook = tvClickLook;
    this.tvGotoTimeVideo = tvGotoTimeVideo;
    this.tvKnowTimeMachine = tvKnowTimeMachine;
    this.tvKnowTimeMachine2 = tvKnowTimeMachine2;
    this.tvNetErr = tvNetErr;
    this.tvOutputTime = tvOutputTime;
    this.tvOutputTimeName = tvOutputTimeName;
    this.tvRecordBtn = tvRecordBtn;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeName = tvRecordTimeName;
    this.tvRecordingStartTime = tvRecordingStartTime;
    this.tvRecordingStartTimeHint = tvRecordingStartTimeHint;
    this.tvRecordingTime = tvRecordingTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvVideoDuration = tvVideoDuration;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeRecordControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent container; this
    // matches calling the three-argument form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeRecordControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view itself. A non-null parent is
    // still used to create layout params for the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_time_record_control, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      // The view is added before bind runs, so a missing child view throws after the root is
      // already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeRecordControlBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block sets the control flow: every failed check breaks out with id still holding
    // the id that failed. The success path returns inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.av_load_view;
      // findViewById searches the root and all of its descendants. Its generic result is cast to
      // the declared local type, so a view that has this id but is of an unrelated class throws
      // ClassCastException instead of breaking out.
      AVLoadingIndicatorView avLoadView = rootView.findViewById(id);
      if (avLoadView == null) {
        break missingId;
      }

      id = R.id.iv_current_video;
      EncryptedImageView ivCurrentVideo = rootView.findViewById(id);
      if (ivCurrentVideo == null) {
        break missingId;
      }

      id = R.id.iv_right_more;
      ImageView ivRightMore = rootView.findViewById(id);
      if (ivRightMore == null) {
        break missingId;
      }

      id = R.id.iv_right_more_2;
      ImageView ivRightMore2 = rootView.findViewById(id);
      if (ivRightMore2 == null) {
        break missingId;
      }

      id = R.id.iv_right_more_3;
      ImageView ivRightMore3 = rootView.findViewById(id);
      if (ivRightMore3 == null) {
        break missingId;
      }

      id = R.id.ll_main_lay;
      LinearLayout llMainLay = rootView.findViewById(id);
      if (llMainLay == null) {
        break missingId;
      }

      id = R.id.ll_opened_lay;
      LinearLayout llOpenedLay = rootView.findViewById(id);
      if (llOpenedLay == null) {
        break missingId;
      }

      id = R.id.ll_unopened_lay;
      LinearLayout llUnopenedLay = rootView.findViewById(id);
      if (llUnopenedLay == null) {
        break missingId;
      }

      id = R.id.ll_waiting_lay;
      RelativeLayout llWaitingLay = rootView.findViewById(id);
      if (llWaitingLay == null) {
        break missingId;
      }

      id = R.id.rl_cloud_vality_lay;
      RelativeLayout rlCloudValityLay = rootView.findViewById(id);
      if (rlCloudValityLay == null) {
        break missingId;
      }

      id = R.id.rl_recording_start_time_lay;
      RelativeLayout rlRecordingStartTimeLay = rootView.findViewById(id);
      if (rlRecordingStartTimeLay == null) {
        break missingId;
      }

      id = R.id.rl_req_layout;
      RelativeLayout rlReqLayout = rootView.findViewById(id);
      if (rlReqLayout == null) {
        break missingId;
      }

      // The id is looked up through the R.id constant exactly as spelled; renaming it in the
      // layout without changing this constant sends control to the failure path.
      id = R.id.rl_selcet_output_time;
      RelativeLayout rlSelcetOutputTime = rootView.findViewById(id);
      if (rlSelcetOutputTime == null) {
        break missingId;
      }

      id = R.id.rl_select_record_time_lay;
      RelativeLayout rlSelectRecordTimeLay = rootView.findViewById(id);
      if (rlSelectRecordTimeLay == null) {
        break missingId;
      }

      id = R.id.rl_share_layout;
      RelativeLayout rlShareLayout = rootView.findViewById(id);
      if (rlShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_cloud;
      TextView tvBuyCloud = rootView.findViewById(id);
      if (tvBuyCloud == null) {
        break missingId;
      }

      id = R.id.tv_click_look;
      TextView tvClickLook = rootView.findViewById(id);
      if (tvClickLook == null) {
        break missingId;
      }

      id = R.id.tv_goto_time_video;
      TextView tvGotoTimeVideo = rootView.findViewById(id);
      if (tvGotoTimeVideo == null) {
        break missingId;
      }

      id = R.id.tv_know_time_machine;
      TextView tvKnowTimeMachine = rootView.findViewById(id);
      if (tvKnowTimeMachine == null) {
        break missingId;
      }

      id = R.id.tv_know_time_machine_2;
      TextView tvKnowTimeMachine2 = rootView.findViewById(id);
      if (tvKnowTimeMachine2 == null) {
        break missingId;
      }

      id = R.id.tv_net_err;
      TextView tvNetErr = rootView.findViewById(id);
      if (tvNetErr == null) {
        break missingId;
      }

      id = R.id.tv_output_time;
      TextView tvOutputTime = rootView.findViewById(id);
      if (tvOutputTime == null) {
        break missingId;
      }

      id = R.id.tv_output_time_name;
      TextView tvOutputTimeName = rootView.findViewById(id);
      if (tvOutputTimeName == null) {
        break missingId;
      }

      id = R.id.tv_record_btn;
      TextView tvRecordBtn = rootView.findViewById(id);
      if (tvRecordBtn == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_time_name;
      TextView tvRecordTimeName = rootView.findViewById(id);
      if (tvRecordTimeName == null) {
        break missingId;
      }

      id = R.id.tv_recording_start_time;
      TextView tvRecordingStartTime = rootView.findViewById(id);
      if (tvRecordingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_recording_start_time_hint;
      TextView tvRecordingStartTimeHint = rootView.findViewById(id);
      if (tvRecordingStartTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView tvRecordingTime = rootView.findViewById(id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = rootView.findViewById(id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = rootView.findViewById(id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup succeeds. A root of any
      // other type throws ClassCastException here, not the missing-view error.
      return new ViewTimeRecordControlBinding((FrameLayout) rootView, avLoadView, ivCurrentVideo,
          ivRightMore, ivRightMore2, ivRightMore3, llMainLay, llOpenedLay, llUnopenedLay,
          llWaitingLay, rlCloudValityLay, rlRecordingStartTimeLay, rlReqLayout, rlSelcetOutputTime,
          rlSelectRecordTimeLay, rlShareLayout, tvBuyCloud, tvClickLook, tvGotoTimeVideo,
          tvKnowTimeMachine, tvKnowTimeMachine2, tvNetErr, tvOutputTime, tvOutputTimeName,
          tvRecordBtn, tvRecordTime, tvRecordTimeName, tvRecordingStartTime,
          tvRecordingStartTimeHint, tvRecordingTime, tvTimeLeft, tvVideoDuration, viewPoint);
    }
    // getResourceName returns the full name in the form package:type/entry. For example, if both
    // iv_right_more_2 and tv_net_err are absent, only iv_right_more_2 is reported, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
