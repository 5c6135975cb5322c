/*
 * Binds the view_install_exoplayer layout, a RelativeLayout root holding an ImageView, a
 * LinearLayout, a ProgressBar and an ExoPlayer PlayerView. Either inflate overload inflates the
 * layout and passes the tree to bind. bind resolves the four ids in order and throws with the
 * resource name of the first one missing. Only a fully resolved instance is returned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewInstallExoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlayerBg;

  @NonNull
  public final LinearLayout llPlayBtnLay;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Typed as ExoPlayer's PlayerView; the binding only holds the view, so giving it a player is
   * left to the caller.
   */
  @NonNull
  public final PlayerView videoplayer;

  private ViewInstallExoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlayerBg, @NonNull LinearLayout llPlayBtnLay,
      @NonNull ProgressBar pbProgress, @NonNull PlayerView videoplayer) {
    this.rootView = rootView;
    this.ivPlayerBg = ivPlayerBg;
    this.llPlayBtnLay = llPlayBtnLay;
    this.pbProgress = pbProgress;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstallExoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; with false,
   * the root comes back detached.
   */
  @NonNull
  public static ViewInstallExoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root, not parent, reaches bind for its cast.
    View root = inflater.inflate(R.layout.view_install_exoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInstallExoplayerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checked first, so when all four ids are absent the error names iv_player_bg.
      id = R.id.iv_player_bg;
      ImageView ivPlayerBg = (ImageView) rootView.findViewById(id);
      if (ivPlayerBg == null) {
        break missingId;
      }

      id = R.id.ll_play_btn_lay;
      LinearLayout llPlayBtnLay = (LinearLayout) rootView.findViewById(id);
      if (llPlayBtnLay == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = (ProgressBar) rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The cast requires the layout to declare PlayerView or a subclass for this id; any other
      // view class throws ClassCastException here.
      PlayerView videoplayer = (PlayerView) rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // The root's RelativeLayout cast runs only after all four children were found.
      return new ViewInstallExoplayerBinding((RelativeLayout) rootView, ivPlayerBg, llPlayBtnLay,
          pbProgress, videoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
