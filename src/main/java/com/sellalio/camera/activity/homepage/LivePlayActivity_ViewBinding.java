/*
 * Binds the views of a live-play screen layout to fields of a LivePlayActivity, routes their
 * clicks and touches to the activity, and undoes all of it on unbind. The constructor looks up
 * each view by resource id under one root view, casts it to the field's type and stores it
 * straight into the activity. Twenty views get a debounced click listener that calls
 * target.onClick, and two get a touch listener that calls target.onTouchView. The views that carry
 * listeners are also kept in this object's own fields, so unbind can detach exactly those
 * listeners after nulling the activity's fields. The binding is made once after the layout is in
 * place, and unbind may run only once.
 */
package com.sellalio.camera.activity.homepage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LivePlayActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set in the constructor and cleared by unbind,
     * which uses its null value to detect a second unbind call.
     */
    private LivePlayActivity target;

    /**
     * Each of these keeps a view that received a listener, so unbind can remove that listener
     * later. Views bound without a listener are not kept here, only in the activity's fields.
     */
    private View viewIvSingleType;
    private View viewTvTabTime;
    private View viewLlElectricityLay;
    private View viewTvTabPtz;
    private View viewTvTabLocation;
    private View viewBtnVoice;
    private View viewBtnVideoTape;
    private View viewTvHoldAndTalk;
    private View viewBtnPhone;
    private View viewBtnCot;
    private View viewIvSwitchStream;
    private View viewBtnBackVideo;
    private View viewLiveSet;
    private View viewTvBackVideoLive;
    private View viewTvTabLiveNews;
    private View viewTvTabLiveCallback;
    private View viewTvTabLiveSmart;
    private View viewTvTabCruise;
    private View viewTvTabLight;
    private View viewIvShareOther;
    private View viewTvTabTuration;
    private View viewTvTabAi;

    @UiThread
    public LivePlayActivity_ViewBinding(LivePlayActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must already be
        // present in the activity's content. If the content is not set yet, the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lint warns when a touch listener is set on a view without a matching performClick call. The
     * warning is silenced here for the two touch-bound views.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
        this.target = target;

        // Reused local that holds the view just found, so it can be cast into the activity field,
        // saved for unbind and given its listener.
        View view;
        // findRequiredViewAsType searches source for the id, throws IllegalStateException when it
        // is absent, and casts it to the given class. The quoted description is only used in the
        // error message; for example, a layout lacking tv_flow fails naming field 'tvFlow'.
        target.tvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'tvFlow'", TextView.class);
        target.tvAllFlow = Utils.findRequiredViewAsType(source, R.id.tv_all_flow, "field 'tvAllFlow'", TextView.class);
        // Views that also take a listener are looked up untyped first and cast separately. That
        // way the same View reference can be stored in viewIvSingleType and given the listener,
        // while a wrong type in the layout still fails in castView.
        view = Utils.findRequiredView(source, R.id.iv_single_type, "field 'ivSingleType' and method 'onClick'");
        target.ivSingleType = Utils.castView(view, R.id.iv_single_type, "field 'ivSingleType'", ImageView.class);
        viewIvSingleType = view;
        // DebouncingOnClickListener suppresses clicks that follow each other too quickly, so a
        // fast double tap reaches onClick once. Every clickable view here funnels into the single
        // target.onClick, which must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view passed in is the same object stored in viewIvSingleType and
                // target.ivSingleType.
                target.onClick(v);
            }
        });
        target.rlDevNavBarLay = Utils.findRequiredViewAsType(source, R.id.rl_dev_nav_bar_lay, "field 'rlDevNavBarLay'", RelativeLayout.class);
        // Same untyped-then-cast pattern as above. Every tab label bound this way reports to the
        // shared onClick.
        view = Utils.findRequiredView(source, R.id.tv_tab_time, "field 'tvTabTime' and method 'onClick'");
        target.tvTabTime = Utils.castView(view, R.id.tv_tab_time, "field 'tvTabTime'", TextView.class);
        viewTvTabTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tvElectricity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_electricity_lay, "field 'llElectricityLay' and method 'onClick'");
        // The container itself is clickable, so a tap anywhere inside ll_electricity_lay reaches
        // onClick, while tvElectricity and batteryView inside it get no listener of their own.
        target.llElectricityLay = Utils.castView(view, R.id.ll_electricity_lay, "field 'llElectricityLay'", LinearLayout.class);
        viewLlElectricityLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These tab panel views are bound without listeners, so they are not kept for unbind and
        // only their activity fields are cleared later.
        target.batteryView = Utils.findRequiredViewAsType(source, R.id.batteryView, "field 'batteryView'", BatteryView.class);
        target.tabTimeVideoView = Utils.findRequiredViewAsType(source, R.id.tab_time_video_View, "field 'tabTimeVideoView'", Tab_TimeVideoView.class);
        target.ztpControlView = Utils.findRequiredViewAsType(source, R.id.ztp_view, "field 'ztpControlView'", Tab_ZTPView.class);
        target.tabCurseView = Utils.findRequiredViewAsType(source, R.id.tab_curiseView, "field 'tabCurseView'", Tab_CuriseView.class);
        target.tabAlarmControlView = Utils.findRequiredViewAsType(source, R.id.tab_AlarmControlView, "field 'tabAlarmControlView'", Tab_AlarmControlView.class);
        target.tabLightView = Utils.findRequiredViewAsType(source, R.id.tab_LightControlView, "field 'tabLightView'", Tab_LightView.class);
        target.tabTurationStorageView = Utils.findRequiredViewAsType(source, R.id.tab_turation_storage_view, "field 'tabTurationStorageView'", Tab_TurationStorageView.class);
        target.tabAiDetectionView = Utils.findRequiredViewAsType(source, R.id.tab_ai_detection_view, "field 'tabAiDetectionView'", Tab_AiDetectionView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_ptz, "field 'tvTabPtz' and method 'onClick'");
        target.tvTabPtz = Utils.castView(view, R.id.tv_tab_ptz, "field 'tvTabPtz'", TextView.class);
        viewTvTabPtz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_location, "field 'tvTabLocation' and method 'onClick'");
        target.tvTabLocation = Utils.castView(view, R.id.tv_tab_location, "field 'tvTabLocation'", TextView.class);
        viewTvTabLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound by type only, so a layout whose mn_play_control is not a PrilaLixPlayControl fails
        // here with IllegalStateException rather than at first use.
        target.mnPlayControl = Utils.findRequiredViewAsType(source, R.id.mn_play_control, "field 'mnPlayControl'", PrilaLixPlayControl.class);
        view = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'onClick'");
        target.btnVoice = Utils.castView(view, R.id.btnVoice, "field 'btnVoice'", ImageView.class);
        viewBtnVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnVideoTape, "field 'btnVideoTape' and method 'onClick'");
        target.btnVideoTape = Utils.castView(view, R.id.btnVideoTape, "field 'btnVideoTape'", ImageView.class);
        viewBtnVideoTape = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound with a touch listener instead of a click listener, so onTouchView receives every
        // MotionEvent of a gesture, from the press to the release, and no debouncing applies.
        view = Utils.findRequiredView(source, R.id.tv_hold_and_talk, "field 'tvHoldAndTalk' and method 'onTouchView'");
        target.tvHoldAndTalk = Utils.castView(view, R.id.tv_hold_and_talk, "field 'tvHoldAndTalk'", ImageView.class);
        viewTvHoldAndTalk = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The boolean from onTouchView is returned as is. True consumes the event so the
                // view's own touch handling does not run; false lets it continue.
                return target.onTouchView(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
        target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
        viewBtnPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Second touch-bound view. It shares onTouchView with tvHoldAndTalk, so that method must
        // branch on the view it is given.
        view = Utils.findRequiredView(source, R.id.btnCot, "field 'btnCot' and method 'onTouchView'");
        target.btnCot = Utils.castView(view, R.id.btnCot, "field 'btnCot'", ImageView.class);
        viewBtnCot = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchView(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switch_stream, "field 'ivSwitchStream' and method 'onClick'");
        target.ivSwitchStream = Utils.castView(view, R.id.iv_switch_stream, "field 'ivSwitchStream'", ImageView.class);
        viewIvSwitchStream = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back_video, "field 'btnBackVideo' and method 'onClick'");
        target.btnBackVideo = Utils.castView(view, R.id.btn_back_video, "field 'btnBackVideo'", ImageView.class);
        viewBtnBackVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_set, "field 'liveSet' and method 'onClick'");
        target.liveSet = Utils.castView(view, R.id.live_set, "field 'liveSet'", ImageView.class);
        viewLiveSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.liveTitleRl = Utils.findRequiredViewAsType(source, R.id.live_title_rl, "field 'liveTitleRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_back_video_live, "field 'tvBackVideoLive' and method 'onClick'");
        target.tvBackVideoLive = Utils.castView(view, R.id.tv_back_video_live, "field 'tvBackVideoLive'", TextView.class);
        viewTvBackVideoLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.realFlow = Utils.findRequiredViewAsType(source, R.id.real_flow, "field 'realFlow'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_live_news, "field 'tvTabLiveNews' and method 'onClick'");
        target.tvTabLiveNews = Utils.castView(view, R.id.tv_tab_live_news, "field 'tvTabLiveNews'", TextView.class);
        viewTvTabLiveNews = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_live_callback, "field 'tvTabLiveCallback' and method 'onClick'");
        target.tvTabLiveCallback = Utils.castView(view, R.id.tv_tab_live_callback, "field 'tvTabLiveCallback'", TextView.class);
        viewTvTabLiveCallback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_live_smart, "field 'tvTabLiveSmart' and method 'onClick'");
        target.tvTabLiveSmart = Utils.castView(view, R.id.tv_tab_live_smart, "field 'tvTabLiveSmart'", TextView.class);
        viewTvTabLiveSmart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Layout containers bound without listeners. The activity reaches them only through these
        // fields, which unbind nulls.
        target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", LinearLayout.class);
        target.rlBottomLay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
        target.activityFunRealPlayer = Utils.findRequiredViewAsType(source, R.id.activity_fun_real_player, "field 'activityFunRealPlayer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_cruise, "field 'tvTabCruise' and method 'onClick'");
        target.tvTabCruise = Utils.castView(view, R.id.tv_tab_cruise, "field 'tvTabCruise'", TextView.class);
        viewTvTabCruise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTouchLayout = Utils.findRequiredViewAsType(source, R.id.ll_touch_layout, "field 'llTouchLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_light, "field 'tvTabLight' and method 'onClick'");
        target.tvTabLight = Utils.castView(view, R.id.tv_tab_light, "field 'tvTabLight'", TextView.class);
        viewTvTabLight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llFlowLayout = Utils.findRequiredViewAsType(source, R.id.ll_flow_layout, "field 'llFlowLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share_other, "field 'ivShareOther' and method 'onClick'");
        target.ivShareOther = Utils.castView(view, R.id.iv_share_other, "field 'ivShareOther'", ImageView.class);
        viewIvShareOther = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_turation, "field 'tvTabTuration' and method 'onClick'");
        target.tvTabTuration = Utils.castView(view, R.id.tv_tab_turation, "field 'tvTabTuration'", TextView.class);
        viewTvTabTuration = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_ai, "field 'tvTabAi' and method 'onClick'");
        target.tvTabAi = Utils.castView(view, R.id.tv_tab_ai, "field 'tvTabAi'", TextView.class);
        viewTvTabAi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tabRv is bound as a plain RecyclerView. No adapter or layout manager is set by this
        // binding.
        target.tabRv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tabRv'", RecyclerView.class);
        target.tabNormal = Utils.findRequiredViewAsType(source, R.id.tab_normal, "field 'tabNormal'", LinearLayout.class);
        target.liveRoot = Utils.findRequiredViewAsType(source, R.id.live_root, "field 'liveRoot'", FrameLayout.class);
        // The field name tab_deviceVoice_view is used as it stands, while the id it reads is
        // tab_device_voice_view.
        target.tab_deviceVoice_view = Utils.findRequiredViewAsType(source, R.id.tab_device_voice_view, "field 'tab_deviceVoice_view'",
                Tab_DeviceVoice_View.class);
        // findRequiredView without a type leaves these as plain View, so no cast can fail here;
        // only a missing id throws.
        target.indicatorBg = Utils.findRequiredView(source, R.id.indicator_bg, "field 'indicatorBg'");
        target.indicatorSlider = Utils.findRequiredView(source, R.id.indicator_slider, "field 'indicatorSlider'");
        target.ivLiveBg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'ivLiveBg'", ImageView.class);
        target.talkTipLay = Utils.findRequiredViewAsType(source, R.id.ll_istalk_tip_lay, "field 'talkTipLay'", RelativeLayout.class);
        target.tabLiveView = Utils.findRequiredView(source, R.id.tab_live_view, "field 'tabLiveView'");
        // If any lookup in this constructor throws, the fields and listeners set before it stay in
        // place, since nothing here undoes them.
        target.ivLiveTalkAudioTip = Utils.findRequiredViewAsType(source, R.id.iv_talk_audio_tip, "field 'ivLiveTalkAudioTip'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field. The rest of the method can still
        // reach the activity, while a second call sees null and throws.
        LivePlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field the constructor filled, so the activity no longer holds the
        // views. Activity code that reads these fields after unbind gets null.
        target.tvFlow = null;
        target.tvAllFlow = null;
        target.ivSingleType = null;
        target.rlDevNavBarLay = null;
        target.tvTabTime = null;
        target.tvElectricity = null;
        target.llElectricityLay = null;
        target.batteryView = null;
        target.tabTimeVideoView = null;
        target.ztpControlView = null;
        target.tabCurseView = null;
        target.tabAlarmControlView = null;
        target.tabLightView = null;
        target.tabTurationStorageView = null;
        target.tabAiDetectionView = null;
        target.tvTabPtz = null;
        target.tvTabLocation = null;
        target.mnPlayControl = null;
        target.btnVoice = null;
        target.btnVideoTape = null;
        target.tvHoldAndTalk = null;
        target.btnPhone = null;
        target.btnCot = null;
        target.ivSwitchStream = null;
        target.tvTitle = null;
        target.btnBackVideo = null;
        target.liveSet = null;
        target.liveTitleRl = null;
        target.tvBackVideoLive = null;
        target.realFlow = null;
        target.tvTabLiveNews = null;
        target.tvTabLiveCallback = null;
        target.tvTabLiveSmart = null;
        target.llBottomLay = null;
        target.rlBottomLay = null;
        target.activityFunRealPlayer = null;
        target.tvTabCruise = null;
        target.llTouchLayout = null;
        target.tvTabLight = null;
        target.llFlowLayout = null;
        target.ivShareOther = null;
        target.tvTabTuration = null;
        target.tvTabAi = null;
        target.tabRv = null;
        target.tabNormal = null;
        target.liveRoot = null;
        target.tab_deviceVoice_view = null;
        target.indicatorBg = null;
        target.indicatorSlider = null;
        target.ivLiveBg = null;
        target.talkTipLay = null;
        target.tabLiveView = null;
        target.ivLiveTalkAudioTip = null;

        // Removes each listener this binding installed, using the same kind, click or touch, that
        // was set. The anonymous listeners capture target, so leaving one on a view would keep the
        // activity reachable through that view.
        viewIvSingleType.setOnClickListener(null);
        viewIvSingleType = null;
        viewTvTabTime.setOnClickListener(null);
        viewTvTabTime = null;
        viewLlElectricityLay.setOnClickListener(null);
        viewLlElectricityLay = null;
        viewTvTabPtz.setOnClickListener(null);
        viewTvTabPtz = null;
        viewTvTabLocation.setOnClickListener(null);
        viewTvTabLocation = null;
        viewBtnVoice.setOnClickListener(null);
        viewBtnVoice = null;
        viewBtnVideoTape.setOnClickListener(null);
        viewBtnVideoTape = null;
        // Touch-bound views are cleared with setOnTouchListener(null). Clearing a click listener
        // instead would leave the touch listener, and its reference to the activity, in place.
        viewTvHoldAndTalk.setOnTouchListener(null);
        viewTvHoldAndTalk = null;
        viewBtnPhone.setOnClickListener(null);
        viewBtnPhone = null;
        // Same touch-listener removal for btnCot, matching how it was bound.
        viewBtnCot.setOnTouchListener(null);
        viewBtnCot = null;
        viewIvSwitchStream.setOnClickListener(null);
        viewIvSwitchStream = null;
        viewBtnBackVideo.setOnClickListener(null);
        viewBtnBackVideo = null;
        viewLiveSet.setOnClickListener(null);
        viewLiveSet = null;
        viewTvBackVideoLive.setOnClickListener(null);
        viewTvBackVideoLive = null;
        viewTvTabLiveNews.setOnClickListener(null);
        viewTvTabLiveNews = null;
        viewTvTabLiveCallback.setOnClickListener(null);
        viewTvTabLiveCallback = null;
        viewTvTabLiveSmart.setOnClickListener(null);
        viewTvTabLiveSmart = null;
        viewTvTabCruise.setOnClickListener(null);
        viewTvTabCruise = null;
        viewTvTabLight.setOnClickListener(null);
        viewTvTabLight = null;
        viewIvShareOther.setOnClickListener(null);
        viewIvShareOther = null;
        viewTvTabTuration.setOnClickListener(null);
        viewTvTabTuration = null;
        // After this last removal the binding holds no view and no activity. It cannot be reused,
        // because target is null and a further unbind throws.
        viewTvTabAi.setOnClickListener(null);
        viewTvTabAi = null;
    }
}
