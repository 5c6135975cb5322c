/*
 * Binds item_time_machine_main, a RelativeLayout root with fourteen children looked up by id. The
 * root itself fills both rootView and rlAlarmMainLay. inflate builds the tree and passes it to
 * bind, which checks each lookup in a fixed order and throws on the first absent child, so a
 * returned instance has all seventeen fields non-null. Several fields use classes from other
 * packages, such as EncryptedImageView and RCRelativeLayout, and the layout must declare exactly
 * those types or subclasses for the casts to pass.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTimeMachineMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View circlePointView;

  @NonNull
  public final EncryptedImageView ivAlarmImage;

  @NonNull
  public final ImageView ivDelSelect;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final ImageView ivVideoType;

  @NonNull
  public final LinearLayout lineLay;

  @NonNull
  public final LinearLayout llDownLoadLay;

  @NonNull
  public final LinearLayout llMsgLay;

  @NonNull
  public final RCRelativeLayout rlAlarmImageLay;

  @NonNull
  public final RelativeLayout rlAlarmMainLay;

  @NonNull
  public final RelativeLayout rlBgLay;

  @NonNull
  public final LinearLayout rlRightLay;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvPreview;

  /**
   * rootView and rlAlarmMainLay receive the same object from bind, so changes made through either
   * field affect one view.
   */
  private ItemTimeMachineMainBinding(@NonNull RelativeLayout rootView,
      @NonNull View circlePointView, @NonNull EncryptedImageView ivAlarmImage,
      @NonNull ImageView ivDelSelect, @NonNull ImageView ivDownloadStatus,
      @NonNull ImageView ivVideoType, @NonNull LinearLayout lineLay,
      @NonNull LinearLayout llDownLoadLay, @NonNull LinearLayout llMsgLay,
      @NonNull RCRelativeLayout rlAlarmImageLay, @NonNull RelativeLayout rlAlarmMainLay,
      @NonNull RelativeLayout rlBgLay, @NonNull LinearLayout rlRightLay,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvDevName,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvPreview) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeMachineMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeMachineMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by the caller's flag on the next line.
    // A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_time_machine_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeMachineMainBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_point_view;
      // This lookup has no cast, so only absence can stop bind at this step.
      View circlePointView = rootView.findViewById(id);
      if (circlePointView == null) {
        break missingId;
      }

      id = R.id.iv_alarm_image;
      // The view with this id must be an EncryptedImageView or a subclass; any other type throws
      // ClassCastException, not the missing-view exception.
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
      // The view with this id must be an RCRelativeLayout or a subclass of it.
      RCRelativeLayout rlAlarmImageLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rlAlarmImageLay == null) {
        break missingId;
      }

      // This is the root itself rather than a lookup, so it sets no id. If the root is not a
      // RelativeLayout, ClassCastException is thrown after the nine lookups above have passed and
      // before rl_bg_lay is checked.
      RelativeLayout rlAlarmMainLay = (RelativeLayout) rootView;

      id = R.id.rl_bg_lay;
      RelativeLayout rlBgLay = (RelativeLayout) rootView.findViewById(id);
      if (rlBgLay == null) {
        break missingId;
      }

      id = R.id.rl_right_lay;
      // rlRightLay is cast to LinearLayout, so the view with id rl_right_lay must be a
      // LinearLayout.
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

      // rlAlarmMainLay is passed as the root argument here, where the other bindings pass a cast
      // of rootView. It is the same object, already cast above.
      return new ItemTimeMachineMainBinding(rlAlarmMainLay, circlePointView,
          ivAlarmImage, ivDelSelect, ivDownloadStatus, ivVideoType, lineLay, llDownLoadLay,
          llMsgLay, rlAlarmImageLay, rlAlarmMainLay, rlBgLay, rlRightLay, tvAlarmTime, tvDevName,
          tvDownloadStatus, tvPreview);
    }
    // id holds the first absent child in lookup order. For example, if circle_point_view through
    // rl_alarm_image_lay all exist but rl_bg_lay does not, the message names rl_bg_lay, and the
    // five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
