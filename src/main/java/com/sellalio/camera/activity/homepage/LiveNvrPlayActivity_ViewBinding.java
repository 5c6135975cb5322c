/*
 * Binds the live NVR player activity's layout to its fields and handlers. The constructor looks up
 * each view by id under a root view, stores it in the matching activity field, and attaches click
 * or touch listeners that forward to activity.onClick or activity.onTouchView. Views that get
 * listeners are also kept in this object's own fields so that unbind can detach those listeners
 * later. unbind works once: it nulls the activity fields, removes the listeners and releases the
 * kept views, and a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.NvrViewPager;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LiveNvrPlayActivity_ViewBinding implements Unbinder {
	/**
	 * The target activity, set to null by unbind and checked there as the sign that the bindings
	 * were already cleared.
	 */
	private LiveNvrPlayActivity activity;

	/**
	 * These are the raw views that received a click or touch listener, kept only so unbind can
	 * remove the listener from the exact view it was attached to. Views bound without a listener,
	 * such as tvTitle, are not kept here.
	 */
	private View ivGoto4ScreenView;
	private View ivGotoFullScreenView;
	private View tvTabPtzView;
	private View tvTabLocationView;
	private View btnVoiceView;
	private View btnVideoTapeView;
	private View tvHoldAndTalkView;
	private View btnPhoneView;
	private View btnCotView;
	private View ivSwitchStreamView;
	private View btnBackVideoView;
	private View liveSetView;
	private View tvBackVideoLiveView;
	private View tvTabLiveNewsView;
	private View tvTabLiveCallbackView;
	private View tvTabLiveSmartView;

	@UiThread
	public LiveNvrPlayActivity_ViewBinding(LiveNvrPlayActivity activity) {
		// Passing the window's decor view as the root puts every id in the activity's window in
		// scope for the lookups.
		this(activity, activity.getWindow().getDecorView());
	}

	@SuppressLint("ClickableViewAccessibility")
	@UiThread
	public LiveNvrPlayActivity_ViewBinding(LiveNvrPlayActivity activity, View source) {
		// This field is kept for unbind. The listeners below capture the constructor parameter,
		// which shadows this field, so nulling the field does not stop them; only removing the
		// listeners does.
		this.activity = activity;

		// A required lookup throws an exception whose message includes the quoted description when
		// the id is absent under source or the view has the wrong type. A layout missing any of
		// these ids therefore stops construction instead of leaving a null field.
		activity.llPointLay = Utils.findRequiredViewAsType(source, R.id.ll_point_lay, "field 'llPointLay'", LinearLayout.class);
		activity.mainViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'mainViewPager'", NvrViewPager.class);
		// Views with a handler are fetched as a plain View and cast separately. The uncast
		// reference is stored in ivGoto4ScreenView for unbind, and the cast one goes to the
		// activity field.
		View view2 = Utils.findRequiredView(source, R.id.iv_goto_4_screen, "field 'ivGoto4Screen' and method 'onClick'");
		activity.ivGoto4Screen = Utils.castView(view2, R.id.iv_goto_4_screen, "field 'ivGoto4Screen'", ImageView.class);
		ivGoto4ScreenView = view2;
		// After one accepted click, a debouncing listener ignores further clicks on any debounced
		// view until a reset it posts to the main thread has run, so a quick double tap reaches
		// onClick once.
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// Every click handler here calls the same activity.onClick, so the activity can
				// tell the buttons apart only through the view passed in.
				activity.onClick(view);
			}
		});
		activity.activityFunRealPlayer = Utils.findRequiredViewAsType(source, R.id.activity_fun_real_player, "field 'activityFunRealPlayer'", LinearLayout.class);
		View view3 = Utils.findRequiredView(source, R.id.iv_goto_full_screen, "field 'ivGotoFullScreen' and method 'onClick'");
		activity.ivGotoFullScreen = Utils.castView(view3, R.id.iv_goto_full_screen, "field 'ivGotoFullScreen'", ImageView.class);
		ivGotoFullScreenView = view3;
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		// Tab content views get no listener, so they are not kept in this object's fields, and
		// unbind only nulls the activity fields for them.
		activity.ztpControlView = Utils.findRequiredViewAsType(source, R.id.ztp_control_view, "field 'ztpControlView'", Tab_ZTPControlView.class);
		activity.tabLocationView = Utils.findRequiredViewAsType(source, R.id.tab_LocationView, "field 'tabLocationView'", Tab_LocationView.class);
		activity.tabAlarmControlView = Utils.findRequiredViewAsType(source, R.id.tab_AlarmControlView, "field 'tabAlarmControlView'", Tab_AlarmControlView.class);
		View view4 = Utils.findRequiredView(source, R.id.tv_tab_ptz, "field 'tvTabPtz' and method 'onClick'");
		activity.tvTabPtz = Utils.castView(view4, R.id.tv_tab_ptz, "field 'tvTabPtz'", TextView.class);
		tvTabPtzView = view4;
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view5 = Utils.findRequiredView(source, R.id.tv_tab_location, "field 'tvTabLocation' and method 'onClick'");
		activity.tvTabLocation = Utils.castView(view5, R.id.tv_tab_location, "field 'tvTabLocation'", TextView.class);
		tvTabLocationView = view5;
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view6 = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'onClick'");
		activity.btnVoice = Utils.castView(view6, R.id.btnVoice, "field 'btnVoice'", ImageView.class);
		btnVoiceView = view6;
		view6.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view7 = Utils.findRequiredView(source, R.id.btnVideoTape, "field 'btnVideoTape' and method 'onClick'");
		activity.btnVideoTape = Utils.castView(view7, R.id.btnVideoTape, "field 'btnVideoTape'", ImageView.class);
		btnVideoTapeView = view7;
		view7.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		// Hold-to-talk uses a plain touch listener rather than a debounced click so that each
		// press and release reaches onTouchView. Whatever onTouchView returns decides whether the
		// touch event is consumed.
		View view8 = Utils.findRequiredView(source, R.id.tv_hold_and_talk, "field 'tvHoldAndTalk' and method 'onTouchView'");
		activity.tvHoldAndTalk = Utils.castView(view8, R.id.tv_hold_and_talk, "field 'tvHoldAndTalk'", ImageView.class);
		tvHoldAndTalkView = view8;
		view8.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return activity.onTouchView(view, event);
			}
		});
		View view9 = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'onClick'");
		activity.btnPhone = Utils.castView(view9, R.id.btn_phone, "field 'btnPhone'", ImageView.class);
		btnPhoneView = view9;
		view9.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		// btnCot is also routed to onTouchView, so that method separates it from tvHoldAndTalk by
		// the view argument.
		View view10 = Utils.findRequiredView(source, R.id.btnCot, "field 'btnCot' and method 'onTouchView'");
		activity.btnCot = Utils.castView(view10, R.id.btnCot, "field 'btnCot'", ImageView.class);
		btnCotView = view10;
		view10.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return activity.onTouchView(view, event);
			}
		});
		View view11 = Utils.findRequiredView(source, R.id.iv_switch_stream, "field 'ivSwitchStream' and method 'onClick'");
		activity.ivSwitchStream = Utils.castView(view11, R.id.iv_switch_stream, "field 'ivSwitchStream'", ImageView.class);
		ivSwitchStreamView = view11;
		view11.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		View view12 = Utils.findRequiredView(source, R.id.btn_back_video, "field 'btnBackVideo' and method 'onClick'");
		activity.btnBackVideo = Utils.castView(view12, R.id.btn_back_video, "field 'btnBackVideo'", ImageView.class);
		btnBackVideoView = view12;
		view12.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view13 = Utils.findRequiredView(source, R.id.live_set, "field 'liveSet' and method 'onClick'");
		activity.liveSet = Utils.castView(view13, R.id.live_set, "field 'liveSet'", ImageView.class);
		liveSetView = view13;
		view13.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		activity.liveTitleRl = Utils.findRequiredViewAsType(source, R.id.live_title_rl, "field 'liveTitleRl'", RelativeLayout.class);
		View view14 = Utils.findRequiredView(source, R.id.tv_back_video_live, "field 'tvBackVideoLive' and method 'onClick'");
		activity.tvBackVideoLive = Utils.castView(view14, R.id.tv_back_video_live, "field 'tvBackVideoLive'", TextView.class);
		tvBackVideoLiveView = view14;
		view14.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		activity.realFlow = Utils.findRequiredViewAsType(source, R.id.real_flow, "field 'realFlow'", LinearLayout.class);
		activity.rlPalyLay = Utils.findRequiredViewAsType(source, R.id.rl_paly_lay, "field 'rlPalyLay'", FrameLayout.class);
		View view15 = Utils.findRequiredView(source, R.id.tv_tab_live_news, "field 'tvTabLiveNews' and method 'onClick'");
		activity.tvTabLiveNews = Utils.castView(view15, R.id.tv_tab_live_news, "field 'tvTabLiveNews'", TextView.class);
		tvTabLiveNewsView = view15;
		view15.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view16 = Utils.findRequiredView(source, R.id.tv_tab_live_callback, "field 'tvTabLiveCallback' and method 'onClick'");
		activity.tvTabLiveCallback = Utils.castView(view16, R.id.tv_tab_live_callback, "field 'tvTabLiveCallback'", TextView.class);
		tvTabLiveCallbackView = view16;
		view16.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		View view17 = Utils.findRequiredView(source, R.id.tv_tab_live_smart, "field 'tvTabLiveSmart' and method 'onClick'");
		activity.tvTabLiveSmart = Utils.castView(view17, R.id.tv_tab_live_smart, "field 'tvTabLiveSmart'", TextView.class);
		tvTabLiveSmartView = view17;
		view17.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				activity.onClick(view);
			}
		});
		activity.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", LinearLayout.class);
		activity.rlBottomLay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Reading and clearing the target first makes a repeated unbind fail at the check instead
		// of calling methods on kept views that are already null.
		LiveNvrPlayActivity target = this.activity;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.activity = null;
		// Clearing the activity fields drops its references to the bound views, so any later use
		// of one of these fields fails as a null reference.
		target.llPointLay = null;
		target.mainViewPager = null;
		target.ivGoto4Screen = null;
		target.activityFunRealPlayer = null;
		target.ivGotoFullScreen = null;
		target.ztpControlView = null;
		target.tabLocationView = null;
		target.tabAlarmControlView = null;
		target.tvTabPtz = null;
		target.tvTabLocation = null;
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
		target.rlPalyLay = null;
		target.tvTabLiveNews = null;
		target.tvTabLiveCallback = null;
		target.tvTabLiveSmart = null;
		target.llBottomLay = null;
		target.rlBottomLay = null;

		// Removing each listener drops the view's reference to the anonymous listener, which holds
		// the activity captured at construction. The kept reference is cleared right after.
		this.ivGoto4ScreenView.setOnClickListener(null);
		this.ivGoto4ScreenView = null;
		this.ivGotoFullScreenView.setOnClickListener(null);
		this.ivGotoFullScreenView = null;
		this.tvTabPtzView.setOnClickListener(null);
		this.tvTabPtzView = null;
		this.tvTabLocationView.setOnClickListener(null);
		this.tvTabLocationView = null;
		this.btnVoiceView.setOnClickListener(null);
		this.btnVoiceView = null;
		this.btnVideoTapeView.setOnClickListener(null);
		this.btnVideoTapeView = null;
		// Views given a touch listener are detached with setOnTouchListener to match how they were
		// attached; setOnClickListener(null) would leave the touch listener in place.
		this.tvHoldAndTalkView.setOnTouchListener(null);
		this.tvHoldAndTalkView = null;
		this.btnPhoneView.setOnClickListener(null);
		this.btnPhoneView = null;
		this.btnCotView.setOnTouchListener(null);
		this.btnCotView = null;
		this.ivSwitchStreamView.setOnClickListener(null);
		this.ivSwitchStreamView = null;
		this.btnBackVideoView.setOnClickListener(null);
		this.btnBackVideoView = null;
		this.liveSetView.setOnClickListener(null);
		this.liveSetView = null;
		this.tvBackVideoLiveView.setOnClickListener(null);
		this.tvBackVideoLiveView = null;
		this.tvTabLiveNewsView.setOnClickListener(null);
		this.tvTabLiveNewsView = null;
		this.tvTabLiveCallbackView.setOnClickListener(null);
		this.tvTabLiveCallbackView = null;
		// This list must mirror the constructor: a view that gets a listener there needs a kept
		// field and a removal here, or its listener stays attached after unbind.
		this.tvTabLiveSmartView.setOnClickListener(null);
		this.tvTabLiveSmartView = null;
	}
}
