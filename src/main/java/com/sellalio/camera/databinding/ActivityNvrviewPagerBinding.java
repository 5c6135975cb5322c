/*
 * Binds the views of the activity_nvrview_pager layout to typed final fields, so callers reach
 * each control without doing their own lookups. Callers either use one of the inflate overloads,
 * which create the tree and hand its root to bind, or pass an already inflated root straight to
 * bind. bind resolves twenty-seven child ids in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find. Once built, the object holds nothing but these references, and getRoot returns the
 * LinearLayout at the top of the tree.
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

import com.prilalix.views.NvrViewPager;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so a
 * binding refers to one inflated tree for its whole life.
 */
public final class ActivityNvrviewPagerBinding implements ViewBinding {

    /**
     * Holds the same object bind received, cast to LinearLayout, and is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind does not look this up by id but assigns the root itself to it, so this field and
     * getRoot return the same LinearLayout instance.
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
    public final NvrViewPager mainViewPager;

    @NonNull
    public final LinearLayout realFlow;

    @NonNull
    public final RelativeLayout rlBottomLay;

    @NonNull
    public final FrameLayout rlPalyLay;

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

    private ActivityNvrviewPagerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityFunRealPlayer, @NonNull ImageView btnBackVideo,
            @NonNull ImageView btnCot, @NonNull ImageView btnPhone,
            @NonNull ImageView btnVideoTape, @NonNull ImageView btnVoice,
            @NonNull ImageView ivGoto4Screen, @NonNull ImageView ivGotoFullScreen,
            @NonNull ImageView ivSwitchStream, @NonNull ImageView liveSet,
            @NonNull RelativeLayout liveTitleRl, @NonNull LinearLayout llBottomLay,
            @NonNull LinearLayout llPointLay, @NonNull NvrViewPager mainViewPager,
            @NonNull LinearLayout realFlow, @NonNull RelativeLayout rlBottomLay,
            @NonNull FrameLayout rlPalyLay, @NonNull Tab_AlarmControlView tabAlarmControlView,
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
        this.ivGoto4Screen = ivGoto4Screen;
        this.ivGotoFullScreen = ivGotoFullScreen;
        this.ivSwitchStream = ivSwitchStream;
        this.liveSet = liveSet;
        this.liveTitleRl = liveTitleRl;
        this.llBottomLay = llBottomLay;
        this.llPointLay = llPointLay;
        this.mainViewPager = mainViewPager;
        this.realFlow = realFlow;
        this.rlBottomLay = rlBottomLay;
        this.rlPalyLay = rlPalyLay;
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no LayoutParams from a parent and is not
     * added anywhere.
     */
    @NonNull
    public static ActivityNvrviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls addView
     * on it.
     */
    @NonNull
    public static ActivityNvrviewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's own root
        // rather than parent; parent is still passed so the root's layout attributes become
        // LayoutParams for that parent type, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_nvrview_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
     * of the ids below has no match in rootView or its descendants.
     */
    @NonNull
    public static ActivityNvrviewPagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup writes its id into id before searching, so at the break the variable names
        // exactly the view that failed; for example, if btn_back_video and btnCot resolve but
        // btn_phone does not, id holds R.id.btn_phone and none of the later lookups run.
        missingId: {
            // The root itself serves as activityFunRealPlayer; this cast runs before any lookup,
            // so a root of another type fails here with ClassCastException even when all ids
            // exist.
            LinearLayout activityFunRealPlayer = (LinearLayout) rootView;
            id = R.id.btn_back_video;
            // findViewById checks the view it is called on as well as its descendants and returns
            // the first match it reaches, so an id repeated in the layout binds whichever instance
            // is found first.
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
            id = R.id.main_viewPager;
            // The assignment casts the found view to NvrViewPager, so a view of another class
            // under this id throws ClassCastException rather than the missing-view error; the same
            // holds for the custom tab views below.
            NvrViewPager mainViewPager = rootView.findViewById(id);
            if (mainViewPager == null) {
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
            // Reached only when all twenty-seven lookups succeeded; rootView is cast again for the
            // private root field, so rootView and activityFunRealPlayer end up as the same object.
            return new ActivityNvrviewPagerBinding((LinearLayout) rootView, activityFunRealPlayer,
                    btnBackVideo, btnCot, btnPhone, btnVideoTape, btnVoice, ivGoto4Screen,
                    ivGotoFullScreen, ivSwitchStream, liveSet, liveTitleRl, llBottomLay, llPointLay,
                    mainViewPager, realFlow, rlBottomLay, rlPalyLay, tabAlarmControlView,
                    tabLocationView, tvBackVideoLive, tvHoldAndTalk, tvTabLiveCallback, tvTabLiveNews,
                    tvTabLiveSmart, tvTabLocation, tvTabPtz, tvTitle, ztpControlView);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the layout id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException whichever view was missing, so only the
        // message tells callers which id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
