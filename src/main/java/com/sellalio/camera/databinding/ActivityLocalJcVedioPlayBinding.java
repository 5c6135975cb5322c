/*
 * Binds the activity_local_jc_vedio_play layout. Its RelativeLayout root holds back and share
 * ImageViews, a title bar, a title TextView, a plain View and a JZVideoPlayerStandard player.
 * inflate and bind share one path: inflation never attaches directly, an optional addView follows,
 * and bind resolves the six children by ID in declaration order. Only then does bind call the
 * private constructor, so callers get either a fully populated holder or an exception.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;

public final class ActivityLocalJcVedioPlayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  private ActivityLocalJcVedioPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull JZVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rlTitleLay = rlTitleLay;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalJcVedioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalJcVedioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters, but the view is not
    // attached. The returned view is therefore the layout's own root and can be passed straight to
    // bind.
    View root = inflater.inflate(R.layout.activity_local_jc_vedio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalJcVedioPlayBinding bind(@NonNull View rootView) {
      // Each lookup searches the whole tree under rootView. If, for example, only iv_share were
      // absent, iv_back would be found first and the exception would name iv_share.
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
          throw missingId(rootView, R.id.iv_back);
      }
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
          throw missingId(rootView, R.id.iv_share);
      }
      RelativeLayout rlTitleLay = rootView.findViewById(R.id.rl_title_lay);
      if (rlTitleLay == null) {
          throw missingId(rootView, R.id.rl_title_lay);
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
          throw missingId(rootView, R.id.tv_title);
      }
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
          throw missingId(rootView, R.id.v_line);
      }
      // The player is cast to JZVideoPlayerStandard by assignment. A view of another type under
      // this ID raises ClassCastException instead of the missing-ID error.
      JZVideoPlayerStandard videoplayer = rootView.findViewById(R.id.videoplayer);
      if (videoplayer == null) {
          throw missingId(rootView, R.id.videoplayer);
      }

    return new ActivityLocalJcVedioPlayBinding((RelativeLayout) rootView, ivBack, ivShare, rlTitleLay, tvTitle, vLine, videoplayer);
  }

  private static android.content.res.Resources res(View rootView) {
    return rootView.getResources();
  }

  private static NullPointerException missingId(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(res(rootView).getResourceName(id)));
  }
}
