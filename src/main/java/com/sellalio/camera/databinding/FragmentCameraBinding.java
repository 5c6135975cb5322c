/*
 * Holds typed references to the 26 child views of R.layout.fragment_camera, a tree with a
 * LinearLayout root that mixes platform widgets with RecyclerView, SwipeRefreshLayout and views
 * from other packages. Control runs from either inflate overload into bind. bind looks up each
 * view by ID in a fixed order and calls the private constructor only when every one is found. A
 * missing ID ends bind with a NullPointerException that names it, so a built binding never holds a
 * null field. The fields are final and set once, so the binding keeps no state beyond these
 * references.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.prilalix.views.ScrollTextView;
import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCameraBinding implements ViewBinding {
  /**
   * Root of the searched tree. Every other field was found by findViewById on this view, which
   * checks the view itself and all its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these public fields directly instead of calling findViewById again. Each is
   * assigned once in the constructor and never changes afterwards.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoad;

  @NonNull
  public final RelativeLayout baseTitleRlay;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.bottom_line_view. The other
   * fields require their declared class or a subclass.
   */
  @NonNull
  public final View bottomLineView;

  @NonNull
  public final FrameLayout devFrameLayout;

  @NonNull
  public final ScrollTextView devHomeMarquee;

  @NonNull
  public final RecyclerView devRecycler;

  @NonNull
  public final ImageView homeBtnNewUser;

  @NonNull
  public final ImageView homeIvBg;

  @NonNull
  public final LinearLayout homeLlTip;

  @NonNull
  public final RelativeLayout homeRlNoDev;

  @NonNull
  public final ImageView ivBaseRights;

  @NonNull
  public final ImageView ivBtnHouse;

  @NonNull
  public final ImageView ivBtnMultiScreen;

  @NonNull
  public final ImageView ivEnjiyClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearchDev;

  @NonNull
  public final RelativeLayout llNoDataLay;

  @NonNull
  public final LinearLayout llRefreshLay;

  @NonNull
  public final FrameLayout playMianLay;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout rlPushLay;

  @NonNull
  public final RelativeLayout tipServerNotice;

  @NonNull
  public final TextView tvAddView;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final JZVideoPlayerStandard videoplayer;

  /**
   * Private, so bind is the only caller. The argument order must match the order bind passes them
   * in, because neighbouring arguments of the same type, such as the run of ImageViews, would swap
   * silently if reordered.
   */
  private FragmentCameraBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avLoad,
      @NonNull RelativeLayout baseTitleRlay, @NonNull View bottomLineView,
      @NonNull FrameLayout devFrameLayout, @NonNull ScrollTextView devHomeMarquee,
      @NonNull RecyclerView devRecycler, @NonNull ImageView homeBtnNewUser,
      @NonNull ImageView homeIvBg, @NonNull LinearLayout homeLlTip,
      @NonNull RelativeLayout homeRlNoDev, @NonNull ImageView ivBaseRights,
      @NonNull ImageView ivBtnHouse, @NonNull ImageView ivBtnMultiScreen,
      @NonNull ImageView ivEnjiyClose, @NonNull ImageView ivNoData,
      @NonNull ImageView ivSearchDev, @NonNull RelativeLayout llNoDataLay,
      @NonNull LinearLayout llRefreshLay, @NonNull FrameLayout playMianLay,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull RelativeLayout rlPushLay,
      @NonNull RelativeLayout tipServerNotice, @NonNull TextView tvAddView,
      @NonNull TextView tvBaseTitle, @NonNull TextView tvCenterMsg,
      @NonNull JZVideoPlayerStandard videoplayer) {
    this.rootView = rootView;
    this.avLoad = avLoad;
    this.baseTitleRlay = baseTitleRlay;
    this.bottomLineView = bottomLineView;
    this.devFrameLayout = devFrameLayout;
    this.devHomeMarquee = devHomeMarquee;
    this.devRecycler = devRecycler;
    this.homeBtnNewUser = homeBtnNewUser;
    this.homeIvBg = homeIvBg;
    this.homeLlTip = homeLlTip;
    this.homeRlNoDev = homeRlNoDev;
    this.ivBaseRights = ivBaseRights;
    this.ivBtnHouse = ivBtnHouse;
    this.ivBtnMultiScreen = ivBtnMultiScreen;
    this.ivEnjiyClose = ivEnjiyClose;
    this.ivNoData = ivNoData;
    this.ivSearchDev = ivSearchDev;
    this.llNoDataLay = llNoDataLay;
    this.llRefreshLay = llRefreshLay;
    this.playMianLay = playMianLay;
    this.refreshLay = refreshLay;
    this.rlPushLay = rlPushLay;
    this.tipServerNotice = tipServerNotice;
    this.tvAddView = tvAddView;
    this.tvBaseTitle = tvBaseTitle;
    this.tvCenterMsg = tvCenterMsg;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching waits for addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // findViewById is generic, so each assignment below casts implicitly. A view that exists
      // under the ID but has another class throws ClassCastException instead of breaking to the
      // named error.
      id = R.id.av_load;
      AVLoadingIndicatorView avLoad = rootView.findViewById(id);
      if (avLoad == null) {
        break missingId;
      }

      id = R.id.base_title_rlay;
      RelativeLayout baseTitleRlay = rootView.findViewById(id);
      if (baseTitleRlay == null) {
        break missingId;
      }

      id = R.id.bottom_line_view;
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.dev_frameLayout;
      FrameLayout devFrameLayout = rootView.findViewById(id);
      if (devFrameLayout == null) {
        break missingId;
      }

      id = R.id.dev_home_marquee;
      ScrollTextView devHomeMarquee = rootView.findViewById(id);
      if (devHomeMarquee == null) {
        break missingId;
      }

      id = R.id.dev_recycler;
      RecyclerView devRecycler = rootView.findViewById(id);
      if (devRecycler == null) {
        break missingId;
      }

      id = R.id.home_btn_new_user;
      ImageView homeBtnNewUser = rootView.findViewById(id);
      if (homeBtnNewUser == null) {
        break missingId;
      }

      id = R.id.home_iv_bg;
      ImageView homeIvBg = rootView.findViewById(id);
      if (homeIvBg == null) {
        break missingId;
      }

      id = R.id.home_ll_tip;
      LinearLayout homeLlTip = rootView.findViewById(id);
      if (homeLlTip == null) {
        break missingId;
      }

      id = R.id.home_rl_noDev;
      RelativeLayout homeRlNoDev = rootView.findViewById(id);
      if (homeRlNoDev == null) {
        break missingId;
      }

      id = R.id.iv_base_rights;
      ImageView ivBaseRights = rootView.findViewById(id);
      if (ivBaseRights == null) {
        break missingId;
      }

      id = R.id.iv_btn_house;
      ImageView ivBtnHouse = rootView.findViewById(id);
      if (ivBtnHouse == null) {
        break missingId;
      }

      id = R.id.iv_btn_multiScreen;
      ImageView ivBtnMultiScreen = rootView.findViewById(id);
      if (ivBtnMultiScreen == null) {
        break missingId;
      }

      id = R.id.iv_enjiy_close;
      ImageView ivEnjiyClose = rootView.findViewById(id);
      if (ivEnjiyClose == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_search_dev;
      ImageView ivSearchDev = rootView.findViewById(id);
      if (ivSearchDev == null) {
        break missingId;
      }

      id = R.id.ll_no_data_lay;
      RelativeLayout llNoDataLay = rootView.findViewById(id);
      if (llNoDataLay == null) {
        break missingId;
      }

      id = R.id.ll_refresh_lay;
      LinearLayout llRefreshLay = rootView.findViewById(id);
      if (llRefreshLay == null) {
        break missingId;
      }

      id = R.id.play_mian_lay;
      FrameLayout playMianLay = rootView.findViewById(id);
      if (playMianLay == null) {
        break missingId;
      }

      // Lookup order decides which ID gets reported. If both R.id.refreshLay and R.id.videoplayer
      // were absent, id would hold R.id.refreshLay when the break fires, and only that ID would be
      // named.
      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rl_push_lay;
      RelativeLayout rlPushLay = rootView.findViewById(id);
      if (rlPushLay == null) {
        break missingId;
      }

      id = R.id.tip_server_notice;
      RelativeLayout tipServerNotice = rootView.findViewById(id);
      if (tipServerNotice == null) {
        break missingId;
      }

      id = R.id.tv_add_view;
      TextView tvAddView = rootView.findViewById(id);
      if (tvAddView == null) {
        break missingId;
      }

      id = R.id.tv_base_title;
      TextView tvBaseTitle = rootView.findViewById(id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = rootView.findViewById(id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      JZVideoPlayerStandard videoplayer = rootView.findViewById(id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null. The LinearLayout cast still throws
      // ClassCastException if the layout's root is another class, even though every child was
      // found.
      return new FragmentCameraBinding((LinearLayout) rootView, avLoad, baseTitleRlay,
          bottomLineView, devFrameLayout, devHomeMarquee, devRecycler, homeBtnNewUser, homeIvBg,
          homeLlTip, homeRlNoDev, ivBaseRights, ivBtnHouse, ivBtnMultiScreen, ivEnjiyClose,
          ivNoData, ivSearchDev, llNoDataLay, llRefreshLay, playMianLay, refreshLay, rlPushLay,
          tipServerNotice, tvAddView, tvBaseTitle, tvCenterMsg, videoplayer);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that ID into a package:type/entry string, so a missing home_iv_bg gives a message
    // ending in id/home_iv_bg after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
