/*
 * Binds views from a RulerAcrdActivity layout to that activity's fields, using ButterKnife, and
 * sends their clicks and touches back to the activity. The constructor finds each view by resource
 * id under a root view, casts it to the field's type and stores it on the target. For the
 * interactive views it also attaches a listener that calls target.onClick or target.onTouchView.
 * Those views are kept in this object's own fields so that unbind can detach their listeners after
 * it has nulled the target's fields. Each instance can unbind only once.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hdl.ruler.RulerView;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BackPlayNoCardView;
import com.prilalix.views.RulerCardPlayStateView;
import com.sellalio.camera.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the instance and calls unbind when the
 * views should be released.
 */
public class RulerAcrdActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind. A null value is how unbind detects
     * that it has already run.
     */
    private RulerAcrdActivity target;

    /**
     * These fields hold their own references to the views that receive listeners. They are needed
     * because unbind clears the matching fields on the target before it detaches the listeners.
     */
    private View resultTextClickView;
    private View tvQuickViewClickView;
    private View resultTextCloudClickView;
    private View tvQuickViewCloudClickView;
    private View btnBackVideoClickView;
    private View tvCloudPlaybackClickView;
    private View tvCardPlaybackClickView;
    private View btnVoiceClickView;
    private View btnVideoTapeClickView;
    /**
     * Unlike the other thirteen, this view gets a touch listener rather than a click listener, so
     * unbind clears it with setOnTouchListener.
     */
    private View btnCotTouchView;
    private View btnDownloadClickView;
    private View tvBtnGoClickView;
    private View tvChannelNameClickView;
    private View tvLowpowerTipClickView;

    /**
     * Calls the two-argument constructor with the window's decor view as the search root. The
     * layout holding every id below must already be attached to the window, or the first required
     * lookup fails.
     */
    @UiThread
    public RulerAcrdActivity_ViewBinding(RulerAcrdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Suppresses the lint warning caused by giving btnCot an OnTouchListener further down.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public RulerAcrdActivity_ViewBinding(final RulerAcrdActivity target, View source) {
        this.target = target;

        // This one variable is reused for each view that needs both a field and a listener.
        View view;
        // Throws IllegalStateException if the id is not found under source, or if the view is not
        // a LinearLayout. The quoted description appears only in that error message.
        target.llToolLay = Utils.findRequiredViewAsType(source, R.id.ll_tool_lay, "field 'llToolLay'", LinearLayout.class);
        // The lookup and the cast are split into two steps because the raw View is also needed,
        // both to attach the listener and to store it for unbind.
        view = Utils.findRequiredView(source, R.id.result_text, "field 'resultText' and method 'onClick'");
        target.resultText = Utils.castView(view, R.id.result_text, "field 'resultText'", TextView.class);
        resultTextClickView = view;
        // After one click, DebouncingOnClickListener ignores further clicks on any view using it
        // until the main thread has handled a re-enable it posted. A quick double tap therefore
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener in this constructor calls the same target.onClick with the
                // clicked view, so the activity has to tell the sources apart from v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quick_view, "field 'tvQuickView' and method 'onClick'");
        target.tvQuickView = Utils.castView(view, R.id.tv_quick_view, "field 'tvQuickView'", TextView.class);
        tvQuickViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain bindings have no listener and are not stored here; unbind only sets them back to
        // null on the target.
        target.rulerView = Utils.findRequiredViewAsType(source, R.id.ruler_view, "field 'rulerView'", RulerView.class);
        target.ivLeftMore = Utils.findRequiredViewAsType(source, R.id.iv_left_more, "field 'ivLeftMore'", ImageView.class);
        target.ivRightMore = Utils.findRequiredViewAsType(source, R.id.iv_right_more, "field 'ivRightMore'", ImageView.class);
        target.flRulerContent = Utils.findRequiredViewAsType(source, R.id.fl_ruler_content, "field 'flRulerContent'", FrameLayout.class);
        target.linearCard = Utils.findRequiredViewAsType(source, R.id.linear_card, "field 'linearCard'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.result_text_cloud, "field 'resultTextCloud' and method 'onClick'");
        target.resultTextCloud = Utils.castView(view, R.id.result_text_cloud, "field 'resultTextCloud'", TextView.class);
        resultTextCloudClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quick_view_cloud, "field 'tvQuickViewCloud' and method 'onClick'");
        target.tvQuickViewCloud = Utils.castView(view, R.id.tv_quick_view_cloud, "field 'tvQuickViewCloud'", TextView.class);
        tvQuickViewCloudClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The ids ending in _cloud bind a second, parallel group of ruler, arrow and container
        // views to their own fields, separate from the ones bound above.
        target.rulerViewCloud = Utils.findRequiredViewAsType(source, R.id.ruler_view_cloud, "field 'rulerViewCloud'", RulerView.class);
        target.ivLeftMoreCloud = Utils.findRequiredViewAsType(source, R.id.iv_left_more_cloud, "field 'ivLeftMoreCloud'", ImageView.class);
        target.ivRightMoreCloud = Utils.findRequiredViewAsType(source, R.id.iv_right_more_cloud, "field 'ivRightMoreCloud'", ImageView.class);
        target.flRulerContentCloud = Utils.findRequiredViewAsType(source, R.id.fl_ruler_content_cloud, "field 'flRulerContentCloud'", FrameLayout.class);
        target.linearCloud = Utils.findRequiredViewAsType(source, R.id.linear_cloud, "field 'linearCloud'", RelativeLayout.class);
        target.tvLineHms = Utils.findRequiredViewAsType(source, R.id.tv_line_hms, "field 'tvLineHms'", TextView.class);
        target.tvLineHmsCloud = Utils.findRequiredViewAsType(source, R.id.tv_line_hms_cloud, "field 'tvLineHmsCloud'", TextView.class);
        target.ivNoPermission = Utils.findRequiredViewAsType(source, R.id.iv_no_permission, "field 'ivNoPermission'", ImageView.class);
        target.tvNoPermission = Utils.findRequiredViewAsType(source, R.id.tv_no_permission, "field 'tvNoPermission'", TextView.class);
        target.tlNoPermissionLay = Utils.findRequiredViewAsType(source, R.id.tl_no_permission_lay, "field 'tlNoPermissionLay'", RelativeLayout.class);
        target.ivCardType = Utils.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
        target.ivCloudType = Utils.findRequiredViewAsType(source, R.id.iv_cloud_type, "field 'ivCloudType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_back_video, "field 'btnBackVideo' and method 'onClick'");
        target.btnBackVideo = Utils.castView(view, R.id.btn_back_video, "field 'btnBackVideo'", ImageView.class);
        btnBackVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cloud_playback, "field 'tvCloudPlayback' and method 'onClick'");
        target.tvCloudPlayback = Utils.castView(view, R.id.tv_cloud_playback, "field 'tvCloudPlayback'", TextView.class);
        tvCloudPlaybackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_playback, "field 'tvCardPlayback' and method 'onClick'");
        target.tvCardPlayback = Utils.castView(view, R.id.tv_card_playback, "field 'tvCardPlayback'", TextView.class);
        tvCardPlaybackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.liveTitleRl = Utils.findRequiredViewAsType(source, R.id.live_title_rl, "field 'liveTitleRl'", RelativeLayout.class);
        // Custom view types are cast exactly like the framework widgets, so the layout must
        // declare a PrilaLixPlayControl, or a subclass of it, under this id.
        target.mnPlayControl = Utils.findRequiredViewAsType(source, R.id.mn_play_control, "field 'mnPlayControl'", PrilaLixPlayControl.class);
        view = Utils.findRequiredView(source, R.id.btnVoice, "field 'btnVoice' and method 'onClick'");
        target.btnVoice = Utils.castView(view, R.id.btnVoice, "field 'btnVoice'", ImageView.class);
        btnVoiceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnVideoTape, "field 'btnVideoTape' and method 'onClick'");
        target.btnVideoTape = Utils.castView(view, R.id.btnVideoTape, "field 'btnVideoTape'", ImageView.class);
        btnVideoTapeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description names onTouchView instead of onClick, matching the different listener
        // attached below.
        view = Utils.findRequiredView(source, R.id.btnCot, "field 'btnCot' and method 'onTouchView'");
        target.btnCot = Utils.castView(view, R.id.btnCot, "field 'btnCot'", ImageView.class);
        btnCotTouchView = view;
        // Touch events are not debounced. Each MotionEvent, from press to release, is passed
        // straight to onTouchView.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Whatever onTouchView returns becomes the listener's result. Returning true
                // consumes the event, so the view's own touch handling, including any click, does
                // not run for it.
                return target.onTouchView(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'onClick'");
        target.btnDownload = Utils.castView(view, R.id.btnDownload, "field 'btnDownload'", ImageView.class);
        btnDownloadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlMainLay = Utils.findRequiredViewAsType(source, R.id.rl_main_lay, "field 'rlMainLay'", RelativeLayout.class);
        target.rlStateLayout = Utils.findRequiredViewAsType(source, R.id.rl__state_layout, "field 'rlStateLayout'", RelativeLayout.class);
        target.tvAlarmTip = Utils.findRequiredViewAsType(source, R.id.tv_alarm_tip, "field 'tvAlarmTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_go, "field 'tvBtnGo' and method 'onClick'");
        target.tvBtnGo = Utils.castView(view, R.id.tv_btn_go, "field 'tvBtnGo'", TextView.class);
        tvBtnGoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_channel_name, "field 'tvChannelName' and method 'onClick'");
        target.tvChannelName = Utils.castView(view, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
        tvChannelNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llTitleLay = Utils.findRequiredViewAsType(source, R.id.ll_title_lay, "field 'llTitleLay'", LinearLayout.class);
        target.tvNvrCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_nvr_card_title, "field 'tvNvrCardTitle'", TextView.class);
        target.llTouchLayout = Utils.findRequiredViewAsType(source, R.id.ll_touch_layout, "field 'llTouchLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_lowpower_tip, "field 'tvLowpowerTip' and method 'onClick'");
        target.tvLowpowerTip = Utils.castView(view, R.id.tv_lowpower_tip, "field 'tvLowpowerTip'", TextView.class);
        tvLowpowerTipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // BackPlayNoCardView and RulerCardPlayStateView are bound through the same required-view
        // check and fail the same way if the id holds another type.
        target.rlNoTfcardView = Utils.findRequiredViewAsType(source, R.id.rl_no_tfcard_view, "field 'rlNoTfcardView'", BackPlayNoCardView.class);
        target.rulerCardStateView = Utils.findRequiredViewAsType(source, R.id.ruler_card_state_view, "field 'rulerCardStateView'", RulerCardPlayStateView.class);
        target.llCenterStateLay = Utils.findRequiredViewAsType(source, R.id.ll_center_state_lay, "field 'llCenterStateLay'", LinearLayout.class);
        target.ivExceptionImage = Utils.findRequiredViewAsType(source, R.id.iv_exception_image, "field 'ivExceptionImage'", ImageView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this method, so the fields and
     * listeners here are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken because this.target is nulled before the target's fields are
        // cleared through this reference.
        RulerAcrdActivity target = this.target;
        // A second call, or a call after the clearing step has started, finds a null target and
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the reference first makes any repeated unbind fail fast at the check above
            // instead of running the clearing again.
            this.target = null;
            // From here on, each bound field on the activity is null, so activity code that
            // touches these views after unbind gets a NullPointerException.
            target.llToolLay = null;
            target.resultText = null;
            target.tvQuickView = null;
            target.rulerView = null;
            target.ivLeftMore = null;
            target.ivRightMore = null;
            target.flRulerContent = null;
            target.linearCard = null;
            target.resultTextCloud = null;
            target.tvQuickViewCloud = null;
            target.rulerViewCloud = null;
            target.ivLeftMoreCloud = null;
            target.ivRightMoreCloud = null;
            target.flRulerContentCloud = null;
            target.linearCloud = null;
            target.tvLineHms = null;
            target.tvLineHmsCloud = null;
            target.ivNoPermission = null;
            target.tvNoPermission = null;
            target.tlNoPermissionLay = null;
            target.ivCardType = null;
            target.ivCloudType = null;
            target.btnBackVideo = null;
            target.tvCloudPlayback = null;
            target.tvCardPlayback = null;
            target.liveTitleRl = null;
            target.mnPlayControl = null;
            target.btnVoice = null;
            target.btnVideoTape = null;
            target.btnCot = null;
            target.btnDownload = null;
            target.rlMainLay = null;
            target.rlStateLayout = null;
            target.tvAlarmTip = null;
            target.tvBtnGo = null;
            target.tvChannelName = null;
            target.llTitleLay = null;
            target.tvNvrCardTitle = null;
            target.llTouchLayout = null;
            target.tvLowpowerTip = null;
            target.rlNoTfcardView = null;
            target.rulerCardStateView = null;
            target.llCenterStateLay = null;
            target.ivExceptionImage = null;

            // The anonymous listeners capture target. Detaching them means the views no longer
            // keep the activity reachable once the bindings are released.
            this.resultTextClickView.setOnClickListener((View.OnClickListener) null);
            this.resultTextClickView = null;
            this.tvQuickViewClickView.setOnClickListener((View.OnClickListener) null);
            this.tvQuickViewClickView = null;
            this.resultTextCloudClickView.setOnClickListener((View.OnClickListener) null);
            this.resultTextCloudClickView = null;
            this.tvQuickViewCloudClickView.setOnClickListener((View.OnClickListener) null);
            this.tvQuickViewCloudClickView = null;
            this.btnBackVideoClickView.setOnClickListener((View.OnClickListener) null);
            this.btnBackVideoClickView = null;
            this.tvCloudPlaybackClickView.setOnClickListener((View.OnClickListener) null);
            this.tvCloudPlaybackClickView = null;
            this.tvCardPlaybackClickView.setOnClickListener((View.OnClickListener) null);
            this.tvCardPlaybackClickView = null;
            this.btnVoiceClickView.setOnClickListener((View.OnClickListener) null);
            this.btnVoiceClickView = null;
            this.btnVideoTapeClickView.setOnClickListener((View.OnClickListener) null);
            this.btnVideoTapeClickView = null;
            // The touch listener is removed through setOnTouchListener because btnCot never
            // received a click listener from this class.
            this.btnCotTouchView.setOnTouchListener((View.OnTouchListener) null);
            this.btnCotTouchView = null;
            this.btnDownloadClickView.setOnClickListener((View.OnClickListener) null);
            this.btnDownloadClickView = null;
            this.tvBtnGoClickView.setOnClickListener((View.OnClickListener) null);
            this.tvBtnGoClickView = null;
            this.tvChannelNameClickView.setOnClickListener((View.OnClickListener) null);
            this.tvChannelNameClickView = null;
            this.tvLowpowerTipClickView.setOnClickListener((View.OnClickListener) null);
            this.tvLowpowerTipClickView = null;
        }
    }
}
