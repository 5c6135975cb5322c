/*
 * Holds typed references to the root LinearLayout of a layout and to the twenty-six views looked
 * up inside it, plus one field that is the root itself. Both inflate methods inflate the layout
 * and pass its root to bind, which finds each child by id in a fixed order and throws on the first
 * one that is missing. Only bind calls the private constructor, so a holder exists only when every
 * lookup succeeded. All fields are final, so a holder stays tied to the one view tree it was bound
 * to.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.NvrPlayView;
import com.prilalix.views.Tab_AlarmControlView;
import com.prilalix.views.Tab_LocationView;
import com.prilalix.views.Tab_ZTPControlView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityNvrPlaytaskBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the same object as activityFunRealPlayer, since bind passes the
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind fills it with the root view itself, so code may use either this
     * field or getRoot and get the same instance.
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
    public final NvrPlayView mnNvrView;

    @NonNull
    public final LinearLayout realFlow;

    @NonNull
    public final RelativeLayout rlBottomLay;

    @NonNull
    public final RelativeLayout rlPalyLay;

    @NonNull
    public final Tab_AlarmControlView tabAlarmControlView;

    @NonNull
    public final Tab_LocationView tabLocationView;

    @NonNull
    public final TextView tvBackVideoLive;

    /**
     * Declared as ImageView, so the view under tv_hold_and_talk in the layout must be an ImageView
     * or a subclass for bind to succeed.
     */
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
     * Many parameters share a type, so the argument order in bind must match this list exactly;
     * swapping two ImageView or TextView arguments would still compile but wire fields to the
     * wrong views.
     */
    private ActivityNvrPlaytaskBinding(@NonNull LinearLayout rootView,
                                       @NonNull LinearLayout activityFunRealPlayer,
                                       @NonNull ImageView btnBackVideo,
                                       @NonNull ImageView btnCot,
                                       @NonNull ImageView btnPhone,
                                       @NonNull ImageView btnVideoTape,
                                       @NonNull ImageView btnVoice,
                                       @NonNull ImageView ivGoto4Screen,
                                       @NonNull ImageView ivGotoFullScreen,
                                       @NonNull ImageView ivSwitchStream,
                                       @NonNull ImageView liveSet,
                                       @NonNull RelativeLayout liveTitleRl,
                                       @NonNull LinearLayout llBottomLay,
                                       @NonNull NvrPlayView mnNvrView,
                                       @NonNull LinearLayout realFlow,
                                       @NonNull RelativeLayout rlBottomLay,
                                       @NonNull RelativeLayout rlPalyLay,
                                       @NonNull Tab_AlarmControlView tabAlarmControlView,
                                       @NonNull Tab_LocationView tabLocationView,
                                       @NonNull TextView tvBackVideoLive,
                                       @NonNull ImageView tvHoldAndTalk,
                                       @NonNull TextView tvTabLiveCallback,
                                       @NonNull TextView tvTabLiveNews,
                                       @NonNull TextView tvTabLiveSmart,
                                       @NonNull TextView tvTabLocation,
                                       @NonNull TextView tvTabPtz,
                                       @NonNull TextView tvTitle,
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
        this.mnNvrView = mnNvrView;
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

    /**
     * Returns the LinearLayout passed in by bind, the same instance held in activityFunRealPlayer.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNvrPlaytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // detached, for the caller to attach or set as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNvrPlaytaskBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the parent, when non-null, only supplies layout
        // parameters; the flag below then decides attachment.
        View root = inflater.inflate(R.layout.activity_nvr_playtask, parent, false);
        if (attachToParent) {
            // A true flag with a null parent makes this call throw a NullPointerException, so
            // callers attaching must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNvrPlaytaskBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any id is assigned, so a root that is not a LinearLayout
            // throws ClassCastException directly and never reaches the missing-view message below.
            LinearLayout activityFunRealPlayer = (LinearLayout) rootView;

            // Lookups run in this fixed order and stop at the first null; for example, if both
            // tv_tab_ptz and tv_title are absent, the break under tv_tab_ptz fires first and only
            // that id is named in the exception.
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

            id = R.id.mn_nvr_view;
            // findViewById is generic, so the assignment casts the result; a view of another class
            // under this id throws ClassCastException instead of the missing-view error, and the
            // same holds for the other custom view types below.
            NvrPlayView mnNvrView = rootView.findViewById(id);
            if (mnNvrView == null) {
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
            RelativeLayout rlPalyLay = rootView.findViewById(id);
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
            // Assigned to an ImageView, matching the field type; a view under this id that is not
            // an ImageView fails the cast here.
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

            // The root is passed twice, once as the private root and once as
            // activityFunRealPlayer, so both fields reference the same LinearLayout.
            return new ActivityNvrPlaytaskBinding((LinearLayout) rootView, activityFunRealPlayer,
                    btnBackVideo, btnCot, btnPhone, btnVideoTape, btnVoice, ivGoto4Screen,
                    ivGotoFullScreen, ivSwitchStream, liveSet, liveTitleRl, llBottomLay, mnNvrView,
                    realFlow, rlBottomLay, rlPalyLay, tabAlarmControlView, tabLocationView,
                    tvBackVideoLive, tvHoldAndTalk, tvTabLiveCallback, tvTabLiveNews, tvTabLiveSmart,
                    tvTabLocation, tvTabPtz, tvTitle, ztpControlView);
        }
        // Reached only through a break, so id holds the id of the first lookup that returned null;
        // the cast at the top assigns none, and the first lookup sets id before any break can run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
