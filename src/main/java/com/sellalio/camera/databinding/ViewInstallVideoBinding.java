/*
 * Wraps the view_install_video layout in typed fields: inflate builds the view tree from that
 * layout and passes its root to bind, which finds the player background image, the play-button row
 * and the JZVideoPlayerStandard by id and keeps them, with the root, in final fields. Callers then
 * use these fields and getRoot instead of calling findViewById again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewInstallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerBg;

  @NonNull
  public final LinearLayout llPlayBtnLay;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  /**
   * Private, so bind is the only way to build an instance, and each field is set from a lookup
   * that has already passed its null check.
   */
  private ViewInstallVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlayerBg,
      @NonNull LinearLayout llPlayBtnLay, @NonNull JZVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.ivPlayerBg = ivPlayerBg;
    this.llPlayBtnLay = llPlayBtnLay;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInstallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach. It can then build layout params from
    // the parent and still return the inflated root itself, which bind needs. When attachToParent
    // is true the root is added by hand afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_install_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstallVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block means some lookup returned null. The only exit that skips the throw below
    // is the return at its end.
    missingId: {
      id = R.id.iv_player_bg;
      ImageView ivPlayerBg = rootView.findViewById(id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      id = R.id.ll_play_btn_lay;
      LinearLayout llPlayBtnLay = rootView.findViewById(id);
      if (llPlayBtnLay == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JZVideoPlayerStandard videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      return new ViewInstallVideoBinding((RelativeLayout) rootView, ivPlayerBg, llPlayBtnLay,
          videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
