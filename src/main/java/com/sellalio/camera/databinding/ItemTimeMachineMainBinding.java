package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for item_time_machine_main. It holds fifteen looked-up children plus the root, which is
 * also exposed as rlAlarmMainLay.
 */
public final class ItemTimeMachineMainBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout satisfies it.
   */
  @NonNull2
  public final View circlePointView;

  @NonNull2
  public final EncryptedImageView ivAlarmImage;

  @NonNull2
  public final ImageView ivDelSelect;

  @NonNull2
  public final ImageView ivDownloadStatus;

  @NonNull2
  public final ImageView ivVideoType;

  @NonNull2
  public final LinearLayout lineLay;

  @NonNull2
  public final LinearLayout llDownLoadLay;

  @NonNull2
  public final LinearLayout llMsgLay;

  @NonNull2
  public final RCRelativeLayout rlAlarmImageLay;

  @NonNull2
  public final RelativeLayout rlAlarmMainLay;

  @NonNull2
  public final RelativeLayout rlBgLay;

  @NonNull2
  public final LinearLayout rlRightLay;

  @NonNull2
  public final TextView tvAlarmTime;

  @NonNull2
  public final TextView tvDevName;

  @NonNull2
  public final TextView tvDownloadStatus;

  @NonNull2
  public final TextView tvPreview;

  private ItemTimeMachineMainBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 View circlePointView, @NonNull2 EncryptedImageView ivAlarmImage,
      @NonNull2 ImageView ivDelSelect, @NonNull2 ImageView ivDownloadStatus,
      @NonNull2 ImageView ivVideoType, @NonNull2 LinearLayout lineLay,
      @NonNull2 LinearLayout llDownLoadLay, @NonNull2 LinearLayout llMsgLay,
      @NonNull2 RCRelativeLayout rlAlarmImageLay, @NonNull2 RelativeLayout rlAlarmMainLay,
      @NonNull2 RelativeLayout rlBgLay, @NonNull2 LinearLayout rlRightLay,
      @NonNull2 TextView tvAlarmTime, @NonNull2 TextView tvDevName,
      @NonNull2 TextView tvDownloadStatus, @NonNull2 TextView tvPreview) {
    this.rootView = rootView;
    this.circlePointView = circlePointView;
    this.ivAlarmImage = ivAlarmImage;
    this.ivDelSelect = ivDelSelect;
    this.ivDownloadStatus = ivDownloadStatus;
    this.ivVideoType = ivVideoType;
    this.lineLay = lineLay;
    this.llDownLoadLay = llDownLoadLay;
    this.llMsgLay = llMsgLay;
    this.rlAlarmImageLay = rlAlarmImageLay;
    this.rlAlarmMainLay = rlAlarmMainLay;
    this.rlBgLay = rlBgLay;
    this.rlRightLay = rlRightLay;
    this.tvAlarmTime = tvAlarmTime;
    this.tvDevName = tvDevName;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemTimeMachineMainBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemTimeMachineMainBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_time_machine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemTimeMachineMainBinding bind(@NonNull2 View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. If several views are missing, only the first in this sequence
      // is reported.
      id = R.id.circle_point_view;
      // There is no cast, so only a missing id can fail this step, never the view's class.
      View circlePointView = rootView.findViewById(id);
      if (circlePointView == null) {
        break missingId;
      }

      id = R.id.iv_alarm_image;
      EncryptedImageView ivAlarmImage = (EncryptedImageView) rootView.findViewById(id);
      if (ivAlarmImage == null) {
        break missingId;
      }

      id = R.id.iv_del_select;
      ImageView ivDelSelect = (ImageView) rootView.findViewById(id);
      if (ivDelSelect == null) {
        break missingId;
      }

      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = (ImageView) rootView.findViewById(id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.iv_video_type;
      ImageView ivVideoType = (ImageView) rootView.findViewById(id);
      if (ivVideoType == null) {
        break missingId;
      }

      id = R.id.line_lay;
      LinearLayout lineLay = (LinearLayout) rootView.findViewById(id);
      if (lineLay == null) {
        break missingId;
      }

      id = R.id.ll_downLoad_lay;
      LinearLayout llDownLoadLay = (LinearLayout) rootView.findViewById(id);
      if (llDownLoadLay == null) {
        break missingId;
      }

      id = R.id.ll_msg_lay;
      LinearLayout llMsgLay = (LinearLayout) rootView.findViewById(id);
      if (llMsgLay == null) {
        break missingId;
      }

      id = R.id.rl_alarm_image_lay;
      // This cast fails with ClassCastException if the layout uses a plain RelativeLayout under
      // this id.
      RCRelativeLayout rlAlarmImageLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rlAlarmImageLay == null) {
        break missingId;
      }

      // rlAlarmMainLay is the root, with no lookup and no change to id. A non-RelativeLayout root
      // throws ClassCastException here, after the first nine lookups succeed.
      RelativeLayout rlAlarmMainLay = (RelativeLayout) rootView;

      id = R.id.rl_bg_lay;
      RelativeLayout rlBgLay = (RelativeLayout) rootView.findViewById(id);
      if (rlBgLay == null) {
        break missingId;
      }

      id = R.id.rl_right_lay;
      LinearLayout rlRightLay = (LinearLayout) rootView.findViewById(id);
      if (rlRightLay == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = (TextView) rootView.findViewById(id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = (TextView) rootView.findViewById(id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = (TextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      // rlAlarmMainLay is passed as both the root and the field, so getRoot() and rlAlarmMainLay
      // return the same instance.
      return new ItemTimeMachineMainBinding(rlAlarmMainLay, circlePointView,
          ivAlarmImage, ivDelSelect, ivDownloadStatus, ivVideoType, lineLay, llDownLoadLay,
          llMsgLay, rlAlarmImageLay, rlAlarmMainLay, rlBgLay, rlRightLay, tvAlarmTime, tvDevName,
          tvDownloadStatus, tvPreview);
    }
    // id holds the last view looked up before the break. For example, a missing tv_preview yields
    // a name like "package:id/tv_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
