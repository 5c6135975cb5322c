/*
 * Connects an AllCamerasFragment to the views of its layout. The constructor finds each view by
 * id, stores it in the matching fragment field and routes clicks on six views to the fragment's
 * onClick. unbind undoes both steps and throws if it is called a second time. The push-layout view
 * is the only one bound to a click method without a fragment field, so this binding holds the sole
 * reference needed to detach its listener.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.devs.AdSubtitleView;
import com.sellalio.camera.activity.homepage.devs.InstallExoplayerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * @desc   : Butterknife注入
 */
public class AllCamerasFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a repeated call.
   */
  private AllCamerasFragment target;

  /**
   * One field per view with a click listener, six in all, kept so unbind can remove each listener.
   */
  private View viewIvBtnMultiScreen;

  private View viewIvSearchDev;

  private View viewIvAddDev;

  private View viewTvAddView;

  private View viewIvMoreAction;

  private View viewRlPushLay;

  /**
   * A required lookup fails with the quoted description when its id is missing from source. Any id
   * removed from the layout must therefore also be removed here. castView checks that the found
   * view has the declared field type before the fragment field is assigned.
   */
  @UiThread
  public AllCamerasFragment_ViewBinding(final AllCamerasFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAppAlert = Utils.findRequiredViewAsType(source, R.id.iv_app_alert, "field 'ivAppAlert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_multiScreen, "field 'ivBtnMultiScreen' and method 'onClick'");
    target.ivBtnMultiScreen = Utils.castView(view, R.id.iv_btn_multiScreen, "field 'ivBtnMultiScreen'", ImageView.class);
    viewIvBtnMultiScreen = view;
    // Every listener forwards to the same target.onClick(v), so the fragment must branch on v's
    // id. The debouncing wrapper ignores repeated taps arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_dev, "field 'ivSearchDev' and method 'onClick'");
    target.ivSearchDev = Utils.castView(view, R.id.iv_search_dev, "field 'ivSearchDev'", ImageView.class);
    viewIvSearchDev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_dev, "field 'ivAddDev' and method 'onClick'");
    target.ivAddDev = Utils.castView(view, R.id.iv_add_dev, "field 'ivAddDev'", ImageView.class);
    viewIvAddDev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'homeTablayout'", TabLayout.class);
    target.cameraViewPager = Utils.findRequiredViewAsType(source, R.id.camera_view_pager, "field 'cameraViewPager'", ViewPager2.class);
    target.tvCenterMsg = Utils.findRequiredViewAsType(source, R.id.tv_center_msg, "field 'tvCenterMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_view, "field 'tvAddView' and method 'onClick'");
    target.tvAddView = Utils.castView(view, R.id.tv_add_view, "field 'tvAddView'", TextView.class);
    viewTvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without a click method are resolved and type-checked in a single call. Their order
    // here has no effect on behavior.
    target.ivCenterIcon = Utils.findRequiredViewAsType(source, R.id.iv_center_icon, "field 'ivCenterIcon'", ImageView.class);
    target.llRefreshLay = Utils.findRequiredViewAsType(source, R.id.ll_refresh_lay, "field 'llRefreshLay'", LinearLayout.class);
    target.rlNoDevLay = Utils.findRequiredViewAsType(source, R.id.rl_no_dev_lay, "field 'rlNoDevLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more_action, "field 'ivMoreAction' and method 'onClick'");
    target.ivMoreAction = Utils.castView(view, R.id.iv_more_action, "field 'ivMoreAction'", ImageView.class);
    viewIvMoreAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vp_refresh_layout, "field 'vpRefreshLayout'", VpSwipeRefreshLayout.class);
    target.adSubtitleView = Utils.findRequiredViewAsType(source, R.id.ad_subtitle_view, "field 'adSubtitleView'", AdSubtitleView.class);
    target.llDevLay = Utils.findRequiredViewAsType(source, R.id.ll_dev_lay, "field 'llDevLay'", LinearLayout.class);
    target.rlInstallVideoView = Utils.findRequiredViewAsType(source, R.id.rl_install_video_view, "field 'rlInstallVideoView'", InstallExoplayerView.class);
    target.rlSortSelectLay = Utils.findRequiredViewAsType(source, R.id.rl_sort_select_lay, "field 'rlSortSelectLay'", RelativeLayout.class);
    target.ivCameraBg = Utils.findRequiredViewAsType(source, R.id.iv_camera_bg, "field 'ivCameraBg'", ImageView.class);
    // Only a click method is bound here. The fragment gets no field for this view, so
    // viewRlPushLay is the only handle on it.
    view = Utils.findRequiredView(source, R.id.rl_push_lay, "method 'onClick'");
    viewRlPushLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, and subclasses overriding it have to call it. The
   * fragment's twenty view fields are cleared, so the fragment must not use them after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    AllCamerasFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAppAlert = null;
    target.ivBtnMultiScreen = null;
    target.ivSearchDev = null;
    target.ivAddDev = null;
    target.rlTitleLay = null;
    target.homeTablayout = null;
    target.cameraViewPager = null;
    target.tvCenterMsg = null;
    target.tvAddView = null;
    target.ivCenterIcon = null;
    target.llRefreshLay = null;
    target.rlNoDevLay = null;
    target.ivMoreAction = null;
    target.vpRefreshLayout = null;
    target.adSubtitleView = null;
    target.llDevLay = null;
    target.rlInstallVideoView = null;
    target.rlSortSelectLay = null;
    target.ivCameraBg = null;

    // Each listener captures target, so it is removed before the cached view reference is dropped.
    // Otherwise a view outliving the binding would keep the fragment reachable.
    viewIvBtnMultiScreen.setOnClickListener(null);
    viewIvBtnMultiScreen = null;
    viewIvSearchDev.setOnClickListener(null);
    viewIvSearchDev = null;
    viewIvAddDev.setOnClickListener(null);
    viewIvAddDev = null;
    viewTvAddView.setOnClickListener(null);
    viewTvAddView = null;
    viewIvMoreAction.setOnClickListener(null);
    viewIvMoreAction = null;
    viewRlPushLay.setOnClickListener(null);
    viewRlPushLay = null;
  }
}
