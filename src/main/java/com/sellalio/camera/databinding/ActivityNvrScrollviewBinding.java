/*
 * Keeps typed references to the views of the activity_nvr_scrollview layout so callers can reach
 * them without searching the tree again. Either inflate overload builds the view tree and hands it
 * to bind. Callers can also call bind directly on a tree they already hold. bind finds each
 * required child by ID, stops at the first one it cannot find and throws, and otherwise passes
 * every view to the private constructor. Fields are final, so a binding stays tied to the single
 * tree it was built from.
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

import com.prilalix.views.ScrollListenerHorizontalScrollView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityNvrScrollviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind also passes this same object as
   * activityFunRealPlayer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind passes the root LinearLayout for this argument too, so this field
   * and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout activityFunRealPlayer;

  @NonNull
  public final ImageView btnBackVideo;

  @NonNull
  public final ImageView btnCot;

  @NonNull
  public final ImageView btnPhone;

  @NonNull
  public final ImageView btnVideoTape;

  @NonNull
  public final ImageView btnVoice;

  @NonNull
  public final ScrollListenerHorizontalScrollView hscrollview;

  @NonNull
  public final ImageView ivGoto4Screen;

  @NonNull
  public final ImageView ivGotoFullScreen;

  @NonNull
  public final ImageView ivSwitchStream;

  @NonNull
  public final ImageView liveSet;

  @NonNull
  public final RelativeLayout liveTitleRl;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llPointLay;

  @NonNull
  public final LinearLayout realFlow;

  @NonNull
  public final RelativeLayout rlBottomLay;

  @NonNull
  public final FrameLayout rlPalyLay;

  @NonNull
  public final LinearLayout srcllLay;

  @NonNull
  public final Tab_AlarmControlView tabAlarmControlView;

  @NonNull
  public final Tab_LocationView tabLocationView;

  @NonNull
  public final TextView tvBackVideoLive;

  @NonNull
  public final ImageView tvHoldAndTalk;

  @NonNull
  public final TextView tvTabLiveCallback;

  @NonNull
  public final TextView tvTabLiveNews;

  @NonNull
  public final TextView tvTabLiveSmart;

  @NonNull
  public final TextView tvTabLocation;

  @NonNull
  public final TextView tvTabPtz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Tab_ZTPControlView ztpControlView;

  /**
   * Only bind calls this constructor. It stores each argument as given, without checks, and relies
   * on bind having already rejected every null lookup.
   */
  private ActivityNvrScrollviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFunRealPlayer, @NonNull ImageView btnBackVideo,
      @NonNull ImageView btnCot, @NonNull ImageView btnPhone, @NonNull ImageView btnVideoTape,
      @NonNull ImageView btnVoice, @NonNull ScrollListenerHorizontalScrollView hscrollview,
      @NonNull ImageView ivGoto4Screen, @NonNull ImageView ivGotoFullScreen,
      @NonNull ImageView ivSwitchStream, @NonNull ImageView liveSet,
      @NonNull RelativeLayout liveTitleRl, @NonNull LinearLayout llBottomLay,
      @NonNull LinearLayout llPointLay, @NonNull LinearLayout realFlow,
      @NonNull RelativeLayout rlBottomLay, @NonNull FrameLayout rlPalyLay,
      @NonNull LinearLayout srcllLay, @NonNull Tab_AlarmControlView tabAlarmControlView,
      @NonNull Tab_LocationView tabLocationView, @NonNull TextView tvBackVideoLive,
      @NonNull ImageView tvHoldAndTalk, @NonNull TextView tvTabLiveCallback,
      @NonNull TextView tvTabLiveNews, @NonNull TextView tvTabLiveSmart,
      @NonNull TextView tvTabLocation, @NonNull TextView tvTabPtz, @NonNull TextView tvTitle,
      @NonNull Tab_ZTPControlView ztpControlView) {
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

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout params instead of ones built for a
   * container, and is left unattached.
   */
  @NonNull
  public static ActivityNvrScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it. attachToRoot is
    // false, so the root itself is returned rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_nvr_scrollview, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    // Example: inflate(inflater, container, true) inflates detached, adds the root to container,
    // then binds the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrScrollviewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any child ID is checked.
    LinearLayout rootView2 = (LinearLayout) rootView;
    // Always holds the ID of the latest lookup, so when the block is left early it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, skipping the
    // constructor. The String declared later shares this name but lives in a separate namespace
    // from labels.
    missingId: {
      id = R.id.btn_back_video;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view that has this ID but a different class raises ClassCastException instead
      // of the missing-view error.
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
      // The layout must declare this ID with the ScrollListenerHorizontalScrollView class or a
      // subclass, or the assignment cast fails.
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
      // The declared type is ImageView despite the name prefix, so the layout element with this ID
      // must be an ImageView or a subclass of it.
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

      // Reached only when all 28 lookups succeed. rootView2 is passed twice, once as the root and
      // once as activityFunRealPlayer.
      return new ActivityNvrScrollviewBinding(rootView2, rootView2, btnBackVideo, btnCot, btnPhone,
          btnVideoTape, btnVoice, hscrollview, ivGoto4Screen, ivGotoFullScreen, ivSwitchStream,
          liveSet, liveTitleRl, llBottomLay, llPointLay, realFlow, rlBottomLay, rlPalyLay,
          srcllLay, tabAlarmControlView, tabLocationView, tvBackVideoLive, tvHoldAndTalk,
          tvTabLiveCallback, tvTabLiveNews, tvTabLiveSmart, tvTabLocation, tvTabPtz, tvTitle,
          ztpControlView);
    }
    // The order of the lookups decides which ID is reported. Example: if both btn_phone and
    // tv_title are absent, the block stops at btn_phone, the third lookup, and only that name is
    // reported. getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
