/*
 * Gives typed access to the dlg_cloud_alarm layout, which holds a GLSurfaceView, a preview
 * ImageView, two progress views, a SecretLayout and several TextViews under a LinearLayout root.
 * The inflate overloads create the tree and defer to bind. bind resolves fourteen children by id
 * in a fixed order and hands them, plus the root, to the private constructor. rlAllLay is not
 * looked up: it is the root itself, so it and getRoot() refer to the same LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.CircleProgress;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgCloudAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final GLSurfaceView glsfView;

  @NonNull
  public final ImageView ivRePlay;

  @NonNull
  public final LinearLayout llDownLoadLay;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final LineProgressbar progressBar;

  /**
   * Same object as the private rootView; bind fills both from the root view rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rlAllLay;

  /**
   * The view under rl_SecretLayout must be a SecretLayout or a subclass of it, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SecretLayout rlSecretLayout;

  @NonNull
  public final TextView tvDownloadIt;

  @NonNull
  public final TextView tvOneTouchCall;

  @NonNull
  public final TextView tvShareIt;

  @NonNull
  public final TextView tvTaskTip;

  @NonNull
  public final TextView tvTipMsg;

  private DlgCloudAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull FrameLayout frameLay,
      @NonNull GLSurfaceView glsfView, @NonNull ImageView ivRePlay,
      @NonNull LinearLayout llDownLoadLay, @NonNull FrameLayout mainFrameLay,
      @NonNull ImageView previewImg, @NonNull LineProgressbar progressBar,
      @NonNull LinearLayout rlAllLay, @NonNull SecretLayout rlSecretLayout,
      @NonNull TextView tvDownloadIt, @NonNull TextView tvOneTouchCall,
      @NonNull TextView tvShareIt, @NonNull TextView tvTaskTip, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.frameLay = frameLay;
    this.glsfView = glsfView;
    this.ivRePlay = ivRePlay;
    this.llDownLoadLay = llDownLoadLay;
    this.mainFrameLay = mainFrameLay;
    this.previewImg = previewImg;
    this.progressBar = progressBar;
    this.rlAllLay = rlAllLay;
    this.rlSecretLayout = rlSecretLayout;
    this.tvDownloadIt = tvDownloadIt;
    this.tvOneTouchCall = tvOneTouchCall;
    this.tvShareIt = tvShareIt;
    this.tvTaskTip = tvTaskTip;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCloudAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCloudAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's own top view. With true the inflater would
    // return the parent instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dlg_cloud_alarm, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCloudAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the same order as the constructor's parameters. At each miss, break missingId
    // skips the rest, so only the first absent id is reported; for example, if preview_img and
    // tv_tip_msg are both absent, the message names preview_img.
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = ((CircleProgress) rootView.findViewById(id));
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.frame_lay;
      FrameLayout frameLay = ((FrameLayout) rootView.findViewById(id));
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.glsf_view;
      GLSurfaceView glsfView = ((GLSurfaceView) rootView.findViewById(id));
      if (glsfView == null) {
        break missingId;
      }

      id = R.id.iv_RePlay;
      ImageView ivRePlay = ((ImageView) rootView.findViewById(id));
      if (ivRePlay == null) {
        break missingId;
      }

      id = R.id.ll_downLoad_lay;
      LinearLayout llDownLoadLay = ((LinearLayout) rootView.findViewById(id));
      if (llDownLoadLay == null) {
        break missingId;
      }

      id = R.id.main_frame_lay;
      FrameLayout mainFrameLay = ((FrameLayout) rootView.findViewById(id));
      if (mainFrameLay == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = ((ImageView) rootView.findViewById(id));
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LineProgressbar progressBar = ((LineProgressbar) rootView.findViewById(id));
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast here, between the progress_bar and rl_SecretLayout lookups. If it is not
      // a LinearLayout, bind throws ClassCastException at this point, even when a later id is also
      // missing, instead of naming that id.
      LinearLayout rlAllLay = (LinearLayout) rootView;

      id = R.id.rl_SecretLayout;
      SecretLayout rlSecretLayout = ((SecretLayout) rootView.findViewById(id));
      if (rlSecretLayout == null) {
        break missingId;
      }

      id = R.id.tv_download_it;
      TextView tvDownloadIt = ((TextView) rootView.findViewById(id));
      if (tvDownloadIt == null) {
        break missingId;
      }

      id = R.id.tv_one_touch_call;
      TextView tvOneTouchCall = ((TextView) rootView.findViewById(id));
      if (tvOneTouchCall == null) {
        break missingId;
      }

      id = R.id.tv_share_it;
      TextView tvShareIt = ((TextView) rootView.findViewById(id));
      if (tvShareIt == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      TextView tvTaskTip = ((TextView) rootView.findViewById(id));
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ((TextView) rootView.findViewById(id));
      if (tvTipMsg == null) {
        break missingId;
      }

      // rlAllLay is passed twice, once as rootView and once as its own field.
      return new DlgCloudAlarmBinding(rlAllLay, circleProgress, frameLay, glsfView, ivRePlay,
          llDownLoadLay, mainFrameLay, previewImg, progressBar, rlAllLay, rlSecretLayout,
          tvDownloadIt, tvOneTouchCall, tvShareIt, tvTaskTip, tvTipMsg);
    }
    // Reached only through a break; getResourceName turns the failing int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
