/*
 * Binds the views of the activity_playtask layout to typed, final fields so callers can reach them
 * without their own findViewById calls. Both inflate methods inflate that layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order, remembers the id of the
 * current lookup, and throws a NullPointerException naming the first id that finds nothing. Only
 * when every lookup succeeds does bind call the private constructor, which stores each reference
 * once. The root itself is cast to FrameLayout and serves both as getRoot's result and as the
 * liveRoot field. Instances hold no other state and run no logic after construction.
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

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BatteryView;
import com.prilalix.views.Tab_AiDetectionView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_CuriseView;
import com.prilalix.views.Tab_DeviceVoice_View;
import com.prilalix.views.Tab_LightView;
import com.prilalix.views.Tab_TimeVideoView;
import com.prilalix.views.Tab_TurationStorageView;
import com.prilalix.views.Tab_ZTPView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPlaytaskBinding implements ViewBinding {
   /**
    * Private holder for the object getRoot returns. The only constructor call passes the same cast
    * FrameLayout here and to liveRoot, so the two fields always refer to one view.
    */
   @NonNull
   private final FrameLayout rootView;
   /**
    * First view bind looks up. If the layout has no view with this id, the exception names it and
    * no later lookup runs.
    */
   @NonNull
   public final RelativeLayout activityFunRealPlayer;
   /**
    * Declared as the imported BatteryView type. findViewById's result is cast on assignment, so a
    * view with this id of some other class makes bind fail with ClassCastException, not with the
    * missing-view exception.
    */
   @NonNull
   public final BatteryView batteryView;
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
   /**
    * FrameLayout child found by id. Like every field here it is final and non-null after
    * construction, because bind never reaches the constructor with a null lookup.
    */
   @NonNull
   public final FrameLayout fl;
   /**
    * Typed as plain View, so any view class in the layout passes bind's lookup. Code that needs
    * subtype methods must cast it.
    */
   @NonNull
   public final View indicatorBg;
   /**
    * Also a plain View, found independently of indicatorBg. bind does not check whether the two
    * are related in the hierarchy.
    */
   @NonNull
   public final View indicatorSlider;
   @NonNull
   public final ImageView ivLiveBg;
   @NonNull
   public final ImageView ivShareOther;
   @NonNull
   public final ImageView ivSingleType;
   @NonNull
   public final ImageView ivSwitchStream;
   @NonNull
   public final ImageView ivTalkAudioTip;
   /**
    * Plain View, like the indicator fields; only its presence under the root is checked.
    */
   @NonNull
   public final View line;
   /**
    * Not found by id. bind casts the root view itself into this field, so it is the same object as
    * rootView and getRoot's result.
    */
   @NonNull
   public final FrameLayout liveRoot;
   @NonNull
   public final ImageView liveSet;
   @NonNull
   public final RelativeLayout liveTitleRl;
   @NonNull
   public final LinearLayout llBottomLay;
   @NonNull
   public final LinearLayout llElectricityLay;
   @NonNull
   public final LinearLayout llFlowLayout;
   @NonNull
   public final RelativeLayout llIstalkTipLay;
   @NonNull
   public final LinearLayout llLeftLay;
   @NonNull
   public final LinearLayout llRightLay;
   @NonNull
   public final RelativeLayout llTouchLayout;
   /**
    * Holds the PrilaLixPlayControl from the imported player package. bind checks only that a view
    * with this id exists and has this type; the binding never calls into it.
    */
   @NonNull
   public final PrilaLixPlayControl mnPlayControl;
   @NonNull
   public final LinearLayout realFlow;
   @NonNull
   public final RelativeLayout rlBottomLay;
   @NonNull
   public final RelativeLayout rlDevNavBarLay;
   @NonNull
   public final Tab_AiDetectionView tabAiDetectionView;
   @NonNull
   public final Tab_AlarmControlView tabAlarmControlView;
   @NonNull
   public final Tab_CuriseView tabCuriseView;
   @NonNull
   public final Tab_DeviceVoice_View tabDeviceVoiceView;
   @NonNull
   public final Tab_LightView tabLightControlView;
   /**
    * Typed as plain View, so the layout may use any view class at this id without changing the
    * binding.
    */
   @NonNull
   public final View tabLiveView;
   @NonNull
   public final LinearLayout tabNormal;
   /**
    * RecyclerView from androidx. The binding attaches no adapter or layout manager, so code that
    * uses it must set those itself.
    */
   @NonNull
   public final RecyclerView tabRv;
   @NonNull
   public final Tab_TimeVideoView tabTimeVideoView;
   @NonNull
   public final Tab_TurationStorageView tabTurationStorageView;
   @NonNull
   public final TextView tvAllFlow;
   @NonNull
   public final TextView tvBackVideoLive;
   @NonNull
   public final TextView tvElectricity;
   @NonNull
   public final TextView tvFlow;
   /**
    * Typed as ImageView although its name starts like the TextView fields. bind looks it up and
    * casts it as an ImageView, so treat it as one.
    */
   @NonNull
   public final ImageView tvHoldAndTalk;
   @NonNull
   public final TextView tvTabAi;
   @NonNull
   public final TextView tvTabCruise;
   @NonNull
   public final TextView tvTabLight;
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
   public final TextView tvTabTime;
   @NonNull
   public final TextView tvTabTuration;
   @NonNull
   public final TextView tvTitle;
   /**
    * Last field filled and last lookup in bind. Only after it succeeds does bind construct the
    * binding.
    */
   @NonNull
   public final Tab_ZTPView ztpView;

   /**
    * Only bind calls this, and it only stores references, with no checks of its own. Many
    * parameters share a type (ImageView, TextView, LinearLayout), so reordering arguments in the
    * call from bind still compiles but binds the wrong views. Keep the two argument lists in the
    * same order.
    */
   private ActivityPlaytaskBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout activityFunRealPlayer, @NonNull BatteryView batteryView, @NonNull ImageView btnBackVideo, @NonNull ImageView btnCot, @NonNull ImageView btnPhone, @NonNull ImageView btnVideoTape, @NonNull ImageView btnVoice, @NonNull FrameLayout fl, @NonNull View indicatorBg, @NonNull View indicatorSlider, @NonNull ImageView ivLiveBg, @NonNull ImageView ivShareOther, @NonNull ImageView ivSingleType, @NonNull ImageView ivSwitchStream, @NonNull ImageView ivTalkAudioTip, @NonNull View line, @NonNull FrameLayout liveRoot, @NonNull ImageView liveSet, @NonNull RelativeLayout liveTitleRl, @NonNull LinearLayout llBottomLay, @NonNull LinearLayout llElectricityLay, @NonNull LinearLayout llFlowLayout, @NonNull RelativeLayout llIstalkTipLay, @NonNull LinearLayout llLeftLay, @NonNull LinearLayout llRightLay, @NonNull RelativeLayout llTouchLayout, @NonNull PrilaLixPlayControl mnPlayControl, @NonNull LinearLayout realFlow, @NonNull RelativeLayout rlBottomLay, @NonNull RelativeLayout rlDevNavBarLay, @NonNull Tab_AiDetectionView tabAiDetectionView, @NonNull Tab_AlarmControlView tabAlarmControlView, @NonNull Tab_CuriseView tabCuriseView, @NonNull Tab_DeviceVoice_View tabDeviceVoiceView, @NonNull Tab_LightView tabLightControlView, @NonNull View tabLiveView, @NonNull LinearLayout tabNormal, @NonNull RecyclerView tabRv, @NonNull Tab_TimeVideoView tabTimeVideoView, @NonNull Tab_TurationStorageView tabTurationStorageView, @NonNull TextView tvAllFlow, @NonNull TextView tvBackVideoLive, @NonNull TextView tvElectricity, @NonNull TextView tvFlow, @NonNull ImageView tvHoldAndTalk, @NonNull TextView tvTabAi, @NonNull TextView tvTabCruise, @NonNull TextView tvTabLight, @NonNull TextView tvTabLiveCallback, @NonNull TextView tvTabLiveNews, @NonNull TextView tvTabLiveSmart, @NonNull TextView tvTabLocation, @NonNull TextView tvTabPtz, @NonNull TextView tvTabTime, @NonNull TextView tvTabTuration, @NonNull TextView tvTitle, @NonNull Tab_ZTPView ztpView) {
      this.rootView = rootView;
      this.activityFunRealPlayer = activityFunRealPlayer;
      this.batteryView = batteryView;
      this.btnBackVideo = btnBackVideo;
      this.btnCot = btnCot;
      this.btnPhone = btnPhone;
      this.btnVideoTape = btnVideoTape;
      this.btnVoice = btnVoice;
      this.fl = fl;
      this.indicatorBg = indicatorBg;
      this.indicatorSlider = indicatorSlider;
      this.ivLiveBg = ivLiveBg;
      this.ivShareOther = ivShareOther;
      this.ivSingleType = ivSingleType;
      this.ivSwitchStream = ivSwitchStream;
      this.ivTalkAudioTip = ivTalkAudioTip;
      this.line = line;
      this.liveRoot = liveRoot;
      this.liveSet = liveSet;
      this.liveTitleRl = liveTitleRl;
      this.llBottomLay = llBottomLay;
      this.llElectricityLay = llElectricityLay;
      this.llFlowLayout = llFlowLayout;
      this.llIstalkTipLay = llIstalkTipLay;
      this.llLeftLay = llLeftLay;
      this.llRightLay = llRightLay;
      this.llTouchLayout = llTouchLayout;
      this.mnPlayControl = mnPlayControl;
      this.realFlow = realFlow;
      this.rlBottomLay = rlBottomLay;
      this.rlDevNavBarLay = rlDevNavBarLay;
      this.tabAiDetectionView = tabAiDetectionView;
      this.tabAlarmControlView = tabAlarmControlView;
      this.tabCuriseView = tabCuriseView;
      this.tabDeviceVoiceView = tabDeviceVoiceView;
      this.tabLightControlView = tabLightControlView;
      this.tabLiveView = tabLiveView;
      this.tabNormal = tabNormal;
      this.tabRv = tabRv;
      this.tabTimeVideoView = tabTimeVideoView;
      this.tabTurationStorageView = tabTurationStorageView;
      this.tvAllFlow = tvAllFlow;
      this.tvBackVideoLive = tvBackVideoLive;
      this.tvElectricity = tvElectricity;
      this.tvFlow = tvFlow;
      this.tvHoldAndTalk = tvHoldAndTalk;
      this.tvTabAi = tvTabAi;
      this.tvTabCruise = tvTabCruise;
      this.tvTabLight = tvTabLight;
      this.tvTabLiveCallback = tvTabLiveCallback;
      this.tvTabLiveNews = tvTabLiveNews;
      this.tvTabLiveSmart = tvTabLiveSmart;
      this.tvTabLocation = tvTabLocation;
      this.tvTabPtz = tvTabPtz;
      this.tvTabTime = tvTabTime;
      this.tvTabTuration = tvTabTuration;
      this.tvTitle = tvTitle;
      this.ztpView = ztpView;
   }

   /**
    * Resolves every field from an already inflated view tree. findViewById searches rootView and
    * its descendants, so ids must be unique enough that the first match is the intended view.
    * Returns a new binding on each call. A missing id raises NullPointerException; a view of the
    * wrong type raises ClassCastException at the assignment. rootView must itself be a
    * FrameLayout, or the cast for liveRoot fails.
    */
   @NonNull
   public static ActivityPlaytaskBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup now running. When a lookup returns null, control
      // falls out of every nested block with id still set to that failing id, which the exception
      // message then reports.
      int id = R.id.activity_fun_real_player;
      RelativeLayout activityFunRealPlayer = rootView.findViewById(R.id.activity_fun_real_player);
      // Each later lookup sits inside the previous null check, so lookups run strictly in this
      // order and stop at the first failure. For example, if btnCot is absent, id equals
      // R.id.btnCot and no lookups after it run.
      if (activityFunRealPlayer != null) {
         id = R.id.batteryView;
         // Assignment casts to BatteryView. A view with this id of a different class throws here,
         // before the null check.
         BatteryView batteryView = rootView.findViewById(R.id.batteryView);
         if (batteryView != null) {
            id = R.id.btn_back_video;
            // A missing view here leaves id at R.id.btn_back_video. The first three views were
            // already found, but they are simply discarded.
            ImageView btnBackVideo = rootView.findViewById(R.id.btn_back_video);
            if (btnBackVideo != null) {
               id = R.id.btnCot;
               ImageView btnCot = rootView.findViewById(R.id.btnCot);
               if (btnCot != null) {
                  id = R.id.btn_phone;
                  ImageView btnPhone = rootView.findViewById(R.id.btn_phone);
                  if (btnPhone != null) {
                     id = R.id.btnVideoTape;
                     ImageView btnVideoTape = rootView.findViewById(R.id.btnVideoTape);
                     if (btnVideoTape != null) {
                        id = R.id.btnVoice;
                        ImageView btnVoice = rootView.findViewById(R.id.btnVoice);
                        if (btnVoice != null) {
                           id = R.id.fl;
                           // Lookup only checks for a non-null FrameLayout; its children are not
                           // inspected.
                           FrameLayout fl = rootView.findViewById(R.id.fl);
                           if (fl != null) {
                              id = R.id.indicator_bg;
                              // Plain View lookup, so only absence, not type, can fail here.
                              View indicatorBg = rootView.findViewById(R.id.indicator_bg);
                              if (indicatorBg != null) {
                                 id = R.id.indicator_slider;
                                 View indicatorSlider = rootView.findViewById(R.id.indicator_slider);
                                 if (indicatorSlider != null) {
                                    id = R.id.iv_live_bg;
                                    ImageView ivLiveBg = rootView.findViewById(R.id.iv_live_bg);
                                    if (ivLiveBg != null) {
                                       id = R.id.iv_share_other;
                                       ImageView ivShareOther = rootView.findViewById(R.id.iv_share_other);
                                       if (ivShareOther != null) {
                                          id = R.id.iv_single_type;
                                          ImageView ivSingleType = rootView.findViewById(R.id.iv_single_type);
                                          if (ivSingleType != null) {
                                             id = R.id.iv_switch_stream;
                                             ImageView ivSwitchStream = rootView.findViewById(R.id.iv_switch_stream);
                                             if (ivSwitchStream != null) {
                                                id = R.id.iv_talk_audio_tip;
                                                ImageView ivTalkAudioTip = rootView.findViewById(R.id.iv_talk_audio_tip);
                                                if (ivTalkAudioTip != null) {
                                                   id = R.id.line;
                                                   // After this check, the next step reads no id, so id
                                                   // keeps the value R.id.line until live_set is
                                                   // searched.
                                                   View line = rootView.findViewById(R.id.line);
                                                   if (line != null) {
                                                      // The root is taken as liveRoot without a null check
                                                      // or id update. rootView is non-null by contract,
                                                      // but if it is not a FrameLayout this throws
                                                      // ClassCastException, and the NullPointerException
                                                      // path is never reached.
                                                      FrameLayout liveRoot = (FrameLayout)rootView;
                                                      // Id tracking resumes here. A failure from this
                                                      // point reports live_set or a later id, never the
                                                      // root.
                                                      id = R.id.live_set;
                                                      ImageView liveSet = rootView.findViewById(R.id.live_set);
                                                      if (liveSet != null) {
                                                         id = R.id.live_title_rl;
                                                         RelativeLayout liveTitleRl = rootView.findViewById(R.id.live_title_rl);
                                                         if (liveTitleRl != null) {
                                                            id = R.id.ll_bottom_lay;
                                                            LinearLayout llBottomLay = rootView.findViewById(R.id.ll_bottom_lay);
                                                            if (llBottomLay != null) {
                                                               id = R.id.ll_electricity_lay;
                                                               LinearLayout llElectricityLay = rootView.findViewById(R.id.ll_electricity_lay);
                                                               if (llElectricityLay != null) {
                                                                  id = R.id.ll_flow_layout;
                                                                  LinearLayout llFlowLayout = rootView.findViewById(R.id.ll_flow_layout);
                                                                  if (llFlowLayout != null) {
                                                                     id = R.id.ll_istalk_tip_lay;
                                                                     RelativeLayout llIstalkTipLay = rootView.findViewById(R.id.ll_istalk_tip_lay);
                                                                     if (llIstalkTipLay != null) {
                                                                        id = R.id.ll_left_lay;
                                                                        LinearLayout llLeftLay = rootView.findViewById(R.id.ll_left_lay);
                                                                        if (llLeftLay != null) {
                                                                           id = R.id.ll_right_lay;
                                                                           LinearLayout llRightLay = rootView.findViewById(R.id.ll_right_lay);
                                                                           if (llRightLay != null) {
                                                                              id = R.id.ll_touch_layout;
                                                                              // Found by id like its siblings; bind does not check
                                                                              // its position relative to llLeftLay or llRightLay.
                                                                              RelativeLayout llTouchLayout = rootView.findViewById(R.id.ll_touch_layout);
                                                                              if (llTouchLayout != null) {
                                                                                 id = R.id.mn_play_control;
                                                                                 // Cast to the player package's control type. bind
                                                                                 // needs that class at run time only to check the
                                                                                 // found view's type.
                                                                                 PrilaLixPlayControl mnPlayControl = rootView.findViewById(R.id.mn_play_control);
                                                                                 if (mnPlayControl != null) {
                                                                                    id = R.id.real_flow;
                                                                                    LinearLayout realFlow = rootView.findViewById(R.id.real_flow);
                                                                                    if (realFlow != null) {
                                                                                       id = R.id.rl_bottom_lay;
                                                                                       RelativeLayout rlBottomLay = rootView.findViewById(R.id.rl_bottom_lay);
                                                                                       if (rlBottomLay != null) {
                                                                                          id = R.id.rl_dev_nav_bar_lay;
                                                                                          RelativeLayout rlDevNavBarLay = rootView.findViewById(R.id.rl_dev_nav_bar_lay);
                                                                                          if (rlDevNavBarLay != null) {
                                                                                             id = R.id.tab_ai_detection_view;
                                                                                             // First of the tab view types. Each Tab_ lookup
                                                                                             // works the same way: find by id, cast on
                                                                                             // assignment, stop if null.
                                                                                             Tab_AiDetectionView tabAiDetectionView = rootView.findViewById(R.id.tab_ai_detection_view);
                                                                                             if (tabAiDetectionView != null) {
                                                                                                id = R.id.tab_AlarmControlView;
                                                                                                Tab_AlarmControlView tabAlarmControlView = rootView.findViewById(R.id.tab_AlarmControlView);
                                                                                                if (tabAlarmControlView != null) {
                                                                                                   id = R.id.tab_curiseView;
                                                                                                   Tab_CuriseView tabCuriseView = rootView.findViewById(R.id.tab_curiseView);
                                                                                                   if (tabCuriseView != null) {
                                                                                                      id = R.id.tab_device_voice_view;
                                                                                                      Tab_DeviceVoice_View tabDeviceVoiceView = rootView.findViewById(R.id.tab_device_voice_view);
                                                                                                      if (tabDeviceVoiceView != null) {
                                                                                                         id = R.id.tab_LightControlView;
                                                                                                         Tab_LightView tabLightControlView = rootView.findViewById(R.id.tab_LightControlView);
                                                                                                         if (tabLightControlView != null) {
                                                                                                            id = R.id.tab_live_view;
                                                                                                            // Plain View lookup, so any view class at
                                                                                                            // tab_live_view succeeds.
                                                                                                            View tabLiveView = rootView.findViewById(R.id.tab_live_view);
                                                                                                            if (tabLiveView != null) {
                                                                                                               id = R.id.tab_normal;
                                                                                                               LinearLayout tabNormal = rootView.findViewById(R.id.tab_normal);
                                                                                                               if (tabNormal != null) {
                                                                                                                  id = R.id.tab_rv;
                                                                                                                  // RecyclerView lookup. A view of another class with
                                                                                                                  // this id fails on the cast, not on the null check.
                                                                                                                  RecyclerView tabRv = rootView.findViewById(R.id.tab_rv);
                                                                                                                  if (tabRv != null) {
                                                                                                                     id = R.id.tab_time_video_View;
                                                                                                                     // Id mixes case (tab_time_video_View). The R.id name
                                                                                                                     // must match the layout's id exactly, as it does
                                                                                                                     // here.
                                                                                                                     Tab_TimeVideoView tabTimeVideoView = rootView.findViewById(R.id.tab_time_video_View);
                                                                                                                     if (tabTimeVideoView != null) {
                                                                                                                        id = R.id.tab_turation_storage_view;
                                                                                                                        Tab_TurationStorageView tabTurationStorageView = rootView.findViewById(R.id.tab_turation_storage_view);
                                                                                                                        if (tabTurationStorageView != null) {
                                                                                                                           id = R.id.tv_all_flow;
                                                                                                                           TextView tvAllFlow = rootView.findViewById(R.id.tv_all_flow);
                                                                                                                           if (tvAllFlow != null) {
                                                                                                                              id = R.id.tv_back_video_live;
                                                                                                                              TextView tvBackVideoLive = rootView.findViewById(R.id.tv_back_video_live);
                                                                                                                              if (tvBackVideoLive != null) {
                                                                                                                                 id = R.id.tv_electricity;
                                                                                                                                 TextView tvElectricity = rootView.findViewById(R.id.tv_electricity);
                                                                                                                                 if (tvElectricity != null) {
                                                                                                                                    id = R.id.tv_flow;
                                                                                                                                    TextView tvFlow = rootView.findViewById(R.id.tv_flow);
                                                                                                                                    if (tvFlow != null) {
                                                                                                                                       id = R.id.tv_hold_and_talk;
                                                                                                                                       // Cast to ImageView. If the layout puts a TextView
                                                                                                                                       // at tv_hold_and_talk, bind throws
                                                                                                                                       // ClassCastException.
                                                                                                                                       ImageView tvHoldAndTalk = rootView.findViewById(R.id.tv_hold_and_talk);
                                                                                                                                       if (tvHoldAndTalk != null) {
                                                                                                                                          id = R.id.tv_tab_ai;
                                                                                                                                          TextView tvTabAi = rootView.findViewById(R.id.tv_tab_ai);
                                                                                                                                          if (tvTabAi != null) {
                                                                                                                                             id = R.id.tv_tab_cruise;
                                                                                                                                             TextView tvTabCruise = rootView.findViewById(R.id.tv_tab_cruise);
                                                                                                                                             if (tvTabCruise != null) {
                                                                                                                                                id = R.id.tv_tab_light;
                                                                                                                                                TextView tvTabLight = rootView.findViewById(R.id.tv_tab_light);
                                                                                                                                                if (tvTabLight != null) {
                                                                                                                                                   id = R.id.tv_tab_live_callback;
                                                                                                                                                   // Each tab label is a separate required TextView, so
                                                                                                                                                   // removing any one of them from the layout makes
                                                                                                                                                   // every bind call throw.
                                                                                                                                                   TextView tvTabLiveCallback = rootView.findViewById(R.id.tv_tab_live_callback);
                                                                                                                                                   if (tvTabLiveCallback != null) {
                                                                                                                                                      id = R.id.tv_tab_live_news;
                                                                                                                                                      TextView tvTabLiveNews = rootView.findViewById(R.id.tv_tab_live_news);
                                                                                                                                                      if (tvTabLiveNews != null) {
                                                                                                                                                         id = R.id.tv_tab_live_smart;
                                                                                                                                                         TextView tvTabLiveSmart = rootView.findViewById(R.id.tv_tab_live_smart);
                                                                                                                                                         if (tvTabLiveSmart != null) {
                                                                                                                                                            id = R.id.tv_tab_location;
                                                                                                                                                            TextView tvTabLocation = rootView.findViewById(R.id.tv_tab_location);
                                                                                                                                                            if (tvTabLocation != null) {
                                                                                                                                                               id = R.id.tv_tab_ptz;
                                                                                                                                                               TextView tvTabPtz = rootView.findViewById(R.id.tv_tab_ptz);
                                                                                                                                                               if (tvTabPtz != null) {
                                                                                                                                                                  id = R.id.tv_tab_time;
                                                                                                                                                                  TextView tvTabTime = rootView.findViewById(R.id.tv_tab_time);
                                                                                                                                                                  if (tvTabTime != null) {
                                                                                                                                                                     id = R.id.tv_tab_turation;
                                                                                                                                                                     TextView tvTabTuration = rootView.findViewById(R.id.tv_tab_turation);
                                                                                                                                                                     if (tvTabTuration != null) {
                                                                                                                                                                        id = R.id.tv_title;
                                                                                                                                                                        TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                                           id = R.id.ztp_view;
                                                                                                                                                                           // Final lookup. If it fails, id is R.id.ztp_view
                                                                                                                                                                           // when the method reaches the exception.
                                                                                                                                                                           Tab_ZTPView ztpView = rootView.findViewById(R.id.ztp_view);
                                                                                                                                                                           if (ztpView != null) {
                                                                                                                                                                              // liveRoot is passed twice: once as the
                                                                                                                                                                              // constructor's rootView (which needs a FrameLayout,
                                                                                                                                                                              // not the plain View parameter) and once as the
                                                                                                                                                                              // liveRoot field. Argument order must match the
                                                                                                                                                                              // constructor's parameter order exactly.
                                                                                                                                                                              return new ActivityPlaytaskBinding(liveRoot, activityFunRealPlayer, batteryView, btnBackVideo, btnCot, btnPhone, btnVideoTape, btnVoice, fl, indicatorBg, indicatorSlider, ivLiveBg, ivShareOther, ivSingleType, ivSwitchStream, ivTalkAudioTip, line, liveRoot, liveSet, liveTitleRl, llBottomLay, llElectricityLay, llFlowLayout, llIstalkTipLay, llLeftLay, llRightLay, llTouchLayout, mnPlayControl, realFlow, rlBottomLay, rlDevNavBarLay, tabAiDetectionView, tabAlarmControlView, tabCuriseView, tabDeviceVoiceView, tabLightControlView, tabLiveView, tabNormal, tabRv, tabTimeVideoView, tabTurationStorageView, tvAllFlow, tvBackVideoLive, tvElectricity, tvFlow, tvHoldAndTalk, tvTabAi, tvTabCruise, tvTabLight, tvTabLiveCallback, tvTabLiveNews, tvTabLiveSmart, tvTabLocation, tvTabPtz, tvTabTime, tvTabTuration, tvTitle, ztpView);
                                                                                                                                                                           }
                                                                                                                                                                        }
                                                                                                                                                                     }
                                                                                                                                                                  }
                                                                                                                                                               }
                                                                                                                                                            }
                                                                                                                                                         }
                                                                                                                                                      }
                                                                                                                                                   }
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null, since success returns above. getResourceName
      // turns the saved numeric id into its full package:type/entry name, so the message shows the
      // readable id rather than a number.
      String resourceName = rootView.getResources().getResourceName(id);
      // Uses concat on the fixed prefix, so the message reads "Missing required view with ID: "
      // followed by the resource name from the failing lookup.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * No parent is given, so LayoutInflater has no ViewGroup from which to build LayoutParams for
    * the layout root. Its layout_ attributes go unused until the caller adds it somewhere.
    */
   @NonNull
   public static ActivityPlaytaskBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false. With true and a null parent, addView on
    * the next lines throws NullPointerException.
    */
   @NonNull
   public static ActivityPlaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
      // then returns the layout's own root rather than the parent, and uses parent only to build
      // LayoutParams. bind therefore receives the FrameLayout it expects.
      View root = inflater.inflate(R.layout.activity_playtask, parent, false);
      // Attaching by hand after inflation adds the inflated root to parent with the LayoutParams
      // made from parent, keeping the returned root the inflated view either way.
      if (attachToParent) {
         parent.addView(root);
      }

      // Lookups run after any attach, so when bind throws for a missing id the view has already
      // been added to parent.
      return bind(root);
   }

   /**
    * Returns the same FrameLayout held in liveRoot. Callers typically pass this to setContentView
    * or add it to a container themselves when they did not attach on inflate.
    */
   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
