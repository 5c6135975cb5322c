/*
 * Collects the 21 views of the fragment_all_cameras layout, whose root is a FrameLayout, into one
 * object so callers reach each view by field instead of by repeated lookups. The views come from
 * the platform, the AndroidX ViewPager2, the Material TabLayout and several view classes from
 * other packages. The two inflate methods inflate the layout and hand its root to bind, and bind
 * may also be called directly on a tree inflated elsewhere. bind checks every id in field order
 * and either constructs the instance or throws with the first id it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.devs.AdSubtitleView;
import com.sellalio.camera.activity.homepage.devs.InstallExoplayerView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAllCamerasBinding implements ViewBinding {
  /**
   * Root of the tree; it is private and reachable through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set from bind's lookup of the matching id and is never null afterwards;
   * the declared types, not the names, give the widget class, as with tvAddView being a Button and
   * rlInstallVideoView an InstallExoplayerView.
   */
  @NonNull
  public final AdSubtitleView adSubtitleView;

  @NonNull
  public final ViewPager2 cameraViewPager;

  @NonNull
  public final TabLayout homeTablayout;

  @NonNull
  public final ImageView ivAddDev;

  @NonNull
  public final ImageView ivAppAlert;

  @NonNull
  public final ImageView ivBtnMultiScreen;

  @NonNull
  public final ImageView ivCameraBg;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivMoreAction;

  @NonNull
  public final ImageView ivSearchDev;

  @NonNull
  public final LinearLayout llDevLay;

  @NonNull
  public final LinearLayout llRefreshLay;

  @NonNull
  public final InstallExoplayerView rlInstallVideoView;

  @NonNull
  public final RelativeLayout rlNoDevLay;

  @NonNull
  public final RelativeLayout rlPushLay;

  @NonNull
  public final RelativeLayout rlSortSelectLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final Button tvAddView;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VpSwipeRefreshLayout vpRefreshLayout;

  /**
   * Only stores its arguments, whose order mirrors the lookups in bind; several neighbours share a
   * type, such as the six ImageViews, so reordering them would still compile while wiring views to
   * the wrong fields.
   */
  private FragmentAllCamerasBinding(@NonNull FrameLayout rootView,
      @NonNull AdSubtitleView adSubtitleView, @NonNull ViewPager2 cameraViewPager,
      @NonNull TabLayout homeTablayout, @NonNull ImageView ivAddDev,
      @NonNull ImageView ivAppAlert, @NonNull ImageView ivBtnMultiScreen,
      @NonNull ImageView ivCameraBg, @NonNull ImageView ivCenterIcon,
      @NonNull ImageView ivMoreAction, @NonNull ImageView ivSearchDev,
      @NonNull LinearLayout llDevLay, @NonNull LinearLayout llRefreshLay,
      @NonNull InstallExoplayerView rlInstallVideoView, @NonNull RelativeLayout rlNoDevLay,
      @NonNull RelativeLayout rlPushLay, @NonNull RelativeLayout rlSortSelectLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull Button tvAddView,
      @NonNull TextView tvCenterMsg, @NonNull TextView tvTitle,
      @NonNull VpSwipeRefreshLayout vpRefreshLayout) {
    this.rootView = rootView;
    this.adSubtitleView = adSubtitleView;
    this.cameraViewPager = cameraViewPager;
    this.homeTablayout = homeTablayout;
    this.ivAddDev = ivAddDev;
    this.ivAppAlert = ivAppAlert;
    this.ivBtnMultiScreen = ivBtnMultiScreen;
    this.ivCameraBg = ivCameraBg;
    this.ivCenterIcon = ivCenterIcon;
    this.ivMoreAction = ivMoreAction;
    this.ivSearchDev = ivSearchDev;
    this.llDevLay = llDevLay;
    this.llRefreshLay = llRefreshLay;
    this.rlInstallVideoView = rlInstallVideoView;
    this.rlNoDevLay = rlNoDevLay;
    this.rlPushLay = rlPushLay;
    this.rlSortSelectLay = rlSortSelectLay;
    this.rlTitleLay = rlTitleLay;
    this.tvAddView = tvAddView;
    this.tvCenterMsg = tvCenterMsg;
    this.tvTitle = tvTitle;
    this.vpRefreshLayout = vpRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; adding getRoot to a container is then left to the
   * caller.
   */
  @NonNull
  public static FragmentAllCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root gets layout parameters generated by that parent; attachToParent true
   * also adds it, and then parent must not be null.
   */
  @NonNull
  public static FragmentAllCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so inflate hands back the FrameLayout
    // root itself, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.fragment_all_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing all 21 ids, because the lookups search its whole
   * subtree and the final cast requires FrameLayout.
   */
  @NonNull
  public static FragmentAllCamerasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block exits by break on the first null lookup, which skips construction and leaves id at
    // the failing id.
    missingId: {
      id = R.id.ad_subtitle_view;
      // findViewById takes its target type from the variable, so a view with this id but of
      // another class fails with ClassCastException here, not with the missing-view message.
      AdSubtitleView adSubtitleView = rootView.findViewById(id);
      if (adSubtitleView == null) {
        break missingId;
      }

      id = R.id.camera_view_pager;
      ViewPager2 cameraViewPager = rootView.findViewById(id);
      if (cameraViewPager == null) {
        break missingId;
      }

      id = R.id.home_tablayout;
      TabLayout homeTablayout = rootView.findViewById(id);
      if (homeTablayout == null) {
        break missingId;
      }

      id = R.id.iv_add_dev;
      ImageView ivAddDev = rootView.findViewById(id);
      if (ivAddDev == null) {
        break missingId;
      }

      id = R.id.iv_app_alert;
      ImageView ivAppAlert = rootView.findViewById(id);
      if (ivAppAlert == null) {
        break missingId;
      }

      id = R.id.iv_btn_multiScreen;
      ImageView ivBtnMultiScreen = rootView.findViewById(id);
      if (ivBtnMultiScreen == null) {
        break missingId;
      }

      id = R.id.iv_camera_bg;
      ImageView ivCameraBg = rootView.findViewById(id);
      if (ivCameraBg == null) {
        break missingId;
      }

      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = rootView.findViewById(id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_action;
      ImageView ivMoreAction = rootView.findViewById(id);
      if (ivMoreAction == null) {
        break missingId;
      }

      id = R.id.iv_search_dev;
      ImageView ivSearchDev = rootView.findViewById(id);
      if (ivSearchDev == null) {
        break missingId;
      }

      id = R.id.ll_dev_lay;
      LinearLayout llDevLay = rootView.findViewById(id);
      if (llDevLay == null) {
        break missingId;
      }

      id = R.id.ll_refresh_lay;
      LinearLayout llRefreshLay = rootView.findViewById(id);
      if (llRefreshLay == null) {
        break missingId;
      }

      // Example: if the layout lacked rl_install_video_view, the twelve lookups before it would
      // succeed, this one would break out, and the message would name rl_install_video_view; the
      // eight lookups after it are never attempted.
      id = R.id.rl_install_video_view;
      InstallExoplayerView rlInstallVideoView = rootView.findViewById(id);
      if (rlInstallVideoView == null) {
        break missingId;
      }

      id = R.id.rl_no_dev_lay;
      RelativeLayout rlNoDevLay = rootView.findViewById(id);
      if (rlNoDevLay == null) {
        break missingId;
      }

      id = R.id.rl_push_lay;
      RelativeLayout rlPushLay = rootView.findViewById(id);
      if (rlPushLay == null) {
        break missingId;
      }

      id = R.id.rl_sort_select_lay;
      RelativeLayout rlSortSelectLay = rootView.findViewById(id);
      if (rlSortSelectLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_add_view;
      Button tvAddView = rootView.findViewById(id);
      if (tvAddView == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = rootView.findViewById(id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_refresh_layout;
      VpSwipeRefreshLayout vpRefreshLayout = rootView.findViewById(id);
      if (vpRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed.
      return new FragmentAllCamerasBinding((FrameLayout) rootView, adSubtitleView, cameraViewPager,
          homeTablayout, ivAddDev, ivAppAlert, ivBtnMultiScreen, ivCameraBg, ivCenterIcon,
          ivMoreAction, ivSearchDev, llDevLay, llRefreshLay, rlInstallVideoView, rlNoDevLay,
          rlPushLay, rlSortSelectLay, rlTitleLay, tvAddView, tvCenterMsg, tvTitle,
          vpRefreshLayout);
    }
    // getResourceName gives the full name, such as package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure therefore surfaces at bind time, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
