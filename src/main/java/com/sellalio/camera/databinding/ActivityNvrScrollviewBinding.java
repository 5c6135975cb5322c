package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.ScrollListenerHorizontalScrollView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds typed references to the views of the activity_nvr_scrollview layout. bind sets every
 * public field once, and none is null afterwards.
 */
public final class ActivityNvrScrollviewBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  /**
   * This is the layout root itself, not a child found by ID. bind passes the same LinearLayout for
   * both rootView and this field.
   */
  @NonNull2
  public final LinearLayout activityFunRealPlayer;

  @NonNull2
  public final ImageView btnBackVideo;

  @NonNull2
  public final ImageView btnCot;

  @NonNull2
  public final ImageView btnPhone;

  @NonNull2
  public final ImageView btnVideoTape;

  @NonNull2
  public final ImageView btnVoice;

  @NonNull2
  public final ScrollListenerHorizontalScrollView hscrollview;

  @NonNull2
  public final ImageView ivGoto4Screen;

  @NonNull2
  public final ImageView ivGotoFullScreen;

  @NonNull2
  public final ImageView ivSwitchStream;

  @NonNull2
  public final ImageView liveSet;

  @NonNull2
  public final RelativeLayout liveTitleRl;

  @NonNull2
  public final LinearLayout llBottomLay;

  @NonNull2
  public final LinearLayout llPointLay;

  @NonNull2
  public final LinearLayout realFlow;

  @NonNull2
  public final RelativeLayout rlBottomLay;

  @NonNull2
  public final FrameLayout rlPalyLay;

  @NonNull2
  public final LinearLayout srcllLay;

  @NonNull2
  public final Tab_AlarmControlView tabAlarmControlView;

  @NonNull2
  public final Tab_LocationView tabLocationView;

  @NonNull2
  public final TextView tvBackVideoLive;

  /**
   * Despite its prefix, this field is an ImageView. The layout must declare this ID as an
   * ImageView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull2
  public final ImageView tvHoldAndTalk;

  @NonNull2
  public final TextView tvTabLiveCallback;

  @NonNull2
  public final TextView tvTabLiveNews;

  @NonNull2
  public final TextView tvTabLiveSmart;

  @NonNull2
  public final TextView tvTabLocation;

  @NonNull2
  public final TextView tvTabPtz;

  @NonNull2
  public final TextView tvTitle;

  @NonNull2
  public final Tab_ZTPControlView ztpControlView;

  /**
   * Many parameters share a type, so the positional call in bind must keep exactly this order.
   * Swapping two ImageView or TextView arguments still compiles but binds the wrong views.
   */
  private ActivityNvrScrollviewBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout activityFunRealPlayer, @NonNull2 ImageView btnBackVideo,
      @NonNull2 ImageView btnCot, @NonNull2 ImageView btnPhone, @NonNull2 ImageView btnVideoTape,
      @NonNull2 ImageView btnVoice, @NonNull2 ScrollListenerHorizontalScrollView hscrollview,
      @NonNull2 ImageView ivGoto4Screen, @NonNull2 ImageView ivGotoFullScreen,
      @NonNull2 ImageView ivSwitchStream, @NonNull2 ImageView liveSet,
      @NonNull2 RelativeLayout liveTitleRl, @NonNull2 LinearLayout llBottomLay,
      @NonNull2 LinearLayout llPointLay, @NonNull2 LinearLayout realFlow,
      @NonNull2 RelativeLayout rlBottomLay, @NonNull2 FrameLayout rlPalyLay,
      @NonNull2 LinearLayout srcllLay, @NonNull2 Tab_AlarmControlView tabAlarmControlView,
      @NonNull2 Tab_LocationView tabLocationView, @NonNull2 TextView tvBackVideoLive,
      @NonNull2 ImageView tvHoldAndTalk, @NonNull2 TextView tvTabLiveCallback,
      @NonNull2 TextView tvTabLiveNews, @NonNull2 TextView tvTabLiveSmart,
      @NonNull2 TextView tvTabLocation, @NonNull2 TextView tvTabPtz, @NonNull2 TextView tvTitle,
      @NonNull2 Tab_ZTPControlView ztpControlView) {
    this.rootView = rootView;
    this.activityFunRealPlayer = activityFunRealPlayer;
    this.btnBackVideo = btnBackVideo;
    this.btnCot = btnCot;
    this.btnPhone = btnPhone;
    this.btnVideoTape = btnVideoTape;
    this.btnVoice = btnVoice;
    this.hscrollview = hscrollview;
    this.ivGoto4Screen = ivGoto4Screen;
    this.ivGotoFullScreen = ivGotoFullScreen;
    this.ivSwitchStream = ivSwitchStream;
    this.liveSet = liveSet;
    this.liveTitleRl = liveTitleRl;
    this.llBottomLay = llBottomLay;
    this.llPointLay = llPointLay;
    this.realFlow = realFlow;
    this.rlBottomLay = rlBottomLay;
    this.rlPalyLay = rlPalyLay;
    this.srcllLay = srcllLay;
    this.tabAlarmControlView = tabAlarmControlView;
    this.tabLocationView = tabLocationView;
    this.tvBackVideoLive = tvBackVideoLive;
    this.tvHoldAndTalk = tvHoldAndTalk;
    this.tvTabLiveCallback = tvTabLiveCallback;
    this.tvTabLiveNews = tvTabLiveNews;
    this.tvTabLiveSmart = tvTabLiveSmart;
    this.tvTabLocation = tvTabLocation;
    this.tvTabPtz = tvTabPtz;
    this.tvTitle = tvTitle;
    this.ztpControlView = ztpControlView;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull2
  public static ActivityNvrScrollviewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. parent is also passed to the inflater so the root gets layout params
   * generated by that parent.
   */
  @NonNull2
  public static ActivityNvrScrollviewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root. With true
    // it would return parent, and bind would treat parent as the root.
    View root = inflater.inflate(R.layout.activity_nvr_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root only, so views elsewhere under parent never match an
    // ID.
    return bind(root);
  }

  /**
   * Resolves every required view by ID under rootView. The first ID that finds nothing ends the
   * search, and the exception names only that ID, even if later ones are missing too.
   */
  @NonNull2
  public static ActivityNvrScrollviewBinding bind(@NonNull2 View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws a
    // ClassCastException even when every ID is present.
    LinearLayout rootView2 = (LinearLayout) rootView;
    // Updated before each lookup so that, after a break out of the labelled block, it holds the ID
    // that returned null.
    int id;
    missingId: {
      // findViewById also checks rootView itself and returns the first match in its subtree. If an
      // ID occurs twice, the first one found is the one bound.
      id = R.id.btn_back_video;
      ImageView btnBackVideo = rootView.findViewById(id);
      if (btnBackVideo == null) {
        break missingId;
      }

      id = R.id.btnCot;
      ImageView btnCot = rootView.findViewById(id);
      if (btnCot == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      ImageView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnVideoTape;
      ImageView btnVideoTape = rootView.findViewById(id);
      if (btnVideoTape == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageView btnVoice = rootView.findViewById(id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.hscrollview;
      // The result is cast to the declared type, so a view of another class under this ID throws a
      // ClassCastException instead of reaching the null check.
      ScrollListenerHorizontalScrollView hscrollview = rootView.findViewById(id);
      if (hscrollview == null) {
        break missingId;
      }

      id = R.id.iv_goto_4_screen;
      ImageView ivGoto4Screen = rootView.findViewById(id);
      if (ivGoto4Screen == null) {
        break missingId;
      }

      id = R.id.iv_goto_full_screen;
      ImageView ivGotoFullScreen = rootView.findViewById(id);
      if (ivGotoFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_switch_stream;
      ImageView ivSwitchStream = rootView.findViewById(id);
      if (ivSwitchStream == null) {
        break missingId;
      }

      id = R.id.live_set;
      ImageView liveSet = rootView.findViewById(id);
      if (liveSet == null) {
        break missingId;
      }

      id = R.id.live_title_rl;
      RelativeLayout liveTitleRl = rootView.findViewById(id);
      if (liveTitleRl == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_point_lay;
      LinearLayout llPointLay = rootView.findViewById(id);
      if (llPointLay == null) {
        break missingId;
      }

      id = R.id.real_flow;
      LinearLayout realFlow = rootView.findViewById(id);
      if (realFlow == null) {
        break missingId;
      }

      id = R.id.rl_bottom_lay;
      RelativeLayout rlBottomLay = rootView.findViewById(id);
      if (rlBottomLay == null) {
        break missingId;
      }

      id = R.id.rl_paly_lay;
      FrameLayout rlPalyLay = rootView.findViewById(id);
      if (rlPalyLay == null) {
        break missingId;
      }

      id = R.id.srcll_lay;
      LinearLayout srcllLay = rootView.findViewById(id);
      if (srcllLay == null) {
        break missingId;
      }

      id = R.id.tab_AlarmControlView;
      Tab_AlarmControlView tabAlarmControlView = rootView.findViewById(id);
      if (tabAlarmControlView == null) {
        break missingId;
      }

      id = R.id.tab_LocationView;
      Tab_LocationView tabLocationView = rootView.findViewById(id);
      if (tabLocationView == null) {
        break missingId;
      }

      id = R.id.tv_back_video_live;
      TextView tvBackVideoLive = rootView.findViewById(id);
      if (tvBackVideoLive == null) {
        break missingId;
      }

      id = R.id.tv_hold_and_talk;
      ImageView tvHoldAndTalk = rootView.findViewById(id);
      if (tvHoldAndTalk == null) {
        break missingId;
      }

      id = R.id.tv_tab_live_callback;
      TextView tvTabLiveCallback = rootView.findViewById(id);
      if (tvTabLiveCallback == null) {
        break missingId;
      }

      id = R.id.tv_tab_live_news;
      TextView tvTabLiveNews = rootView.findViewById(id);
      if (tvTabLiveNews == null) {
        break missingId;
      }

      id = R.id.tv_tab_live_smart;
      TextView tvTabLiveSmart = rootView.findViewById(id);
      if (tvTabLiveSmart == null) {
        break missingId;
      }

      id = R.id.tv_tab_location;
      TextView tvTabLocation = rootView.findViewById(id);
      if (tvTabLocation == null) {
        break missingId;
      }

      id = R.id.tv_tab_ptz;
      TextView tvTabPtz = rootView.findViewById(id);
      if (tvTabPtz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ztp_control_view;
      Tab_ZTPControlView ztpControlView = rootView.findViewById(id);
      if (ztpControlView == null) {
        break missingId;
      }

      return new ActivityNvrScrollviewBinding(rootView2, rootView2, btnBackVideo, btnCot, btnPhone,
          btnVideoTape, btnVoice, hscrollview, ivGoto4Screen, ivGotoFullScreen, ivSwitchStream,
          liveSet, liveTitleRl, llBottomLay, llPointLay, realFlow, rlBottomLay, rlPalyLay,
          srcllLay, tabAlarmControlView, tabLocationView, tvBackVideoLive, tvHoldAndTalk,
          tvTabLiveCallback, tvTabLiveNews, tvTabLiveSmart, tvTabLocation, tvTabPtz, tvTitle,
          ztpControlView);
    }
    // Reached only through a break, with id set to the failed lookup. For example, if every ID
    // before tv_title resolves and tv_title does not, the message ends with tv_title's full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
