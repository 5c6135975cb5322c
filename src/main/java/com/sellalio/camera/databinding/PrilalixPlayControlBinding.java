/*
 * Binds the prilalix_play_control layout, whose root is a LinearLayout, to one final typed field
 * per view, including a GLSurfaceView and views from the rocker and prilalix libraries. inflate
 * builds the tree without attaching it, adds it to the parent on request, and hands it to bind.
 * bind resolves ids one at a time in a fixed order and stops at the first one it cannot find. Only
 * when every lookup succeeds does it pass the views to the private constructor. The root is stored
 * twice, as rootView and as prilalixPalyControlLay.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongqw.rockerlibrary.view.RockerView;
import com.prilalix.decrypt.SecretLayout;
import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed references to every view in the prilalix_play_control layout. Instances come only from bind,
 * which fails unless every listed id is found, so no field is ever null.
 */
public final class PrilalixPlayControlBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in prilalixPalyControlLay, so both fields
     * refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id bind checks. Because bind stops at the first failure, the exception names
     * alarm_video_lay whenever it is among several missing views.
     */
    @NonNull
    public final LinearLayout alarmVideoLay;

    @NonNull
    public final ImageView btnAddChannel;

    @NonNull
    public final ImageView btnRego;

    @NonNull
    public final FrameLayout flRockerviewScreenBg;

    @NonNull
    public final FrameLayout framePasswordLoadingLay;

    /**
     * The layout element with id glsf_view must be a GLSurfaceView or a subclass, because bind
     * assigns the found view to this type.
     */
    @NonNull
    public final GLSurfaceView glsfView;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivCaptureScreen;

    /**
     * Held as a TextView, unlike the ImageView fields around it. bind looks up iv_choose_alart as
     * a TextView, so changing the element's class means changing this field and that lookup
     * together.
     */
    @NonNull
    public final TextView ivChooseAlart;

    @NonNull
    public final ImageView ivLiveImage;

    @NonNull
    public final ImageView ivRealplayerBackscreen;

    @NonNull
    public final ImageView ivRealplayerFullscreen;

    @NonNull
    public final ImageView ivScreenshot;

    @NonNull
    public final ImageView ivSoundScreen;

    @NonNull
    public final ImageView ivSwitchStreamScreen;

    @NonNull
    public final ImageView ivTfPlay;

    @NonNull
    public final ImageView ivVideoTape;

    @NonNull
    public final LinearLayout llFourg;

    @NonNull
    public final LinearLayout llPlayTip;

    @NonNull
    public final LinearLayout llScreenToolsLay;

    @NonNull
    public final FrameLayout mainFrameLay;

    @NonNull
    public final FrameLayout prilalixFramlayout;

    /**
     * Never looked up by id. bind assigns the root view itself, so this field and getRoot return
     * one object, and this field needs no id on the layout's root.
     */
    @NonNull
    public final LinearLayout prilalixPalyControlLay;

    @NonNull
    public final ProgressBar pbProgress;

    @NonNull
    public final RelativeLayout playSidebar;

    @NonNull
    public final TextView realplayerDataflowMo;

    @NonNull
    public final TextView realplayerDataflowTxt;

    /**
     * Type from com.prilalix.decrypt. bind finds it by the mixed-case id rl_SecretLayout, which
     * must match the layout exactly because resource ids are case-sensitive.
     */
    @NonNull
    public final SecretLayout rlSecretLayout;

    /**
     * RockerView from com.kongqw.rockerlibrary, found by the mixed-case id rv_rockerView_screen.
     */
    @NonNull
    public final RockerView rvRockerViewScreen;

    /**
     * First of eight ImageViews with screen_ ids. bind resolves them in the order down, down-left,
     * down-right, left, right, up, up-left, up-right. If several are missing, the earliest one in
     * that order is the one reported.
     */
    @NonNull
    public final ImageView screenDown;

    @NonNull
    public final ImageView screenDownLeft;

    @NonNull
    public final ImageView screenDownRight;

    @NonNull
    public final ImageView screenLeft;

    @NonNull
    public final ImageView screenRight;

    @NonNull
    public final ImageView screenUp;

    @NonNull
    public final ImageView screenUpLeft;

    @NonNull
    public final ImageView screenUpRight;

    @NonNull
    public final ImageView toolExpand;

    @NonNull
    public final ImageView toolPlay;

    /**
     * A LineProgressbar from com.prilalix.views rather than a platform SeekBar, although its id is
     * tool_SeekBar.
     */
    @NonNull
    public final LineProgressbar toolSeekBar;

    /**
     * Held as an ImageView despite the tv prefix, as is tvPhoneTalkScreen. bind looks both up as
     * ImageViews.
     */
    @NonNull
    public final ImageView tvHoldAndTalkScreen;

    @NonNull
    public final ImageView tvPhoneTalkScreen;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvRec;

    @NonNull
    public final TextView tvTipmsg;

    /**
     * Only bind calls this. Many neighbouring parameters share a type, mostly ImageView, so the
     * compiler cannot catch two swapped arguments. Such a swap would silently bind each view to
     * the other's field.
     */
    private PrilalixPlayControlBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout alarmVideoLay, @NonNull ImageView btnAddChannel,
            @NonNull ImageView btnRego, @NonNull FrameLayout flRockerviewScreenBg,
            @NonNull FrameLayout framePasswordLoadingLay, @NonNull GLSurfaceView glsfView,
            @NonNull ImageView ivAudio, @NonNull ImageView ivCaptureScreen,
            @NonNull TextView ivChooseAlart, @NonNull ImageView ivLiveImage,
            @NonNull ImageView ivRealplayerBackscreen, @NonNull ImageView ivRealplayerFullscreen,
            @NonNull ImageView ivScreenshot, @NonNull ImageView ivSoundScreen,
            @NonNull ImageView ivSwitchStreamScreen, @NonNull ImageView ivTfPlay,
            @NonNull ImageView ivVideoTape, @NonNull LinearLayout llFourg,
            @NonNull LinearLayout llPlayTip, @NonNull LinearLayout llScreenToolsLay,
            @NonNull FrameLayout mainFrameLay, @NonNull FrameLayout prilalixFramlayout,
            @NonNull LinearLayout prilalixPalyControlLay, @NonNull ProgressBar pbProgress,
            @NonNull RelativeLayout playSidebar, @NonNull TextView realplayerDataflowMo,
            @NonNull TextView realplayerDataflowTxt, @NonNull SecretLayout rlSecretLayout,
            @NonNull RockerView rvRockerViewScreen, @NonNull ImageView screenDown,
            @NonNull ImageView screenDownLeft, @NonNull ImageView screenDownRight,
            @NonNull ImageView screenLeft, @NonNull ImageView screenRight,
            @NonNull ImageView screenUp, @NonNull ImageView screenUpLeft,
            @NonNull ImageView screenUpRight, @NonNull ImageView toolExpand,
            @NonNull ImageView toolPlay, @NonNull LineProgressbar toolSeekBar,
            @NonNull ImageView tvHoldAndTalkScreen, @NonNull ImageView tvPhoneTalkScreen,
            @NonNull TextView tvPlayTime, @NonNull TextView tvRec, @NonNull TextView tvTipmsg) {
        // Each final field is set once here, and nothing checks for null. The non-null guarantee
        // rests on bind having found every view before it calls the constructor.
        this.rootView = rootView;
        this.alarmVideoLay = alarmVideoLay;
        this.btnAddChannel = btnAddChannel;
        this.btnRego = btnRego;
        this.flRockerviewScreenBg = flRockerviewScreenBg;
        this.framePasswordLoadingLay = framePasswordLoadingLay;
        this.glsfView = glsfView;
        this.ivAudio = ivAudio;
        this.ivCaptureScreen = ivCaptureScreen;
        this.ivChooseAlart = ivChooseAlart;
        this.ivLiveImage = ivLiveImage;
        this.ivRealplayerBackscreen = ivRealplayerBackscreen;
        this.ivRealplayerFullscreen = ivRealplayerFullscreen;
        this.ivScreenshot = ivScreenshot;
        this.ivSoundScreen = ivSoundScreen;
        this.ivSwitchStreamScreen = ivSwitchStreamScreen;
        this.ivTfPlay = ivTfPlay;
        this.ivVideoTape = ivVideoTape;
        this.llFourg = llFourg;
        this.llPlayTip = llPlayTip;
        this.llScreenToolsLay = llScreenToolsLay;
        this.mainFrameLay = mainFrameLay;
        this.prilalixFramlayout = prilalixFramlayout;
        this.prilalixPalyControlLay = prilalixPalyControlLay;
        this.pbProgress = pbProgress;
        this.playSidebar = playSidebar;
        this.realplayerDataflowMo = realplayerDataflowMo;
        this.realplayerDataflowTxt = realplayerDataflowTxt;
        this.rlSecretLayout = rlSecretLayout;
        this.rvRockerViewScreen = rvRockerViewScreen;
        this.screenDown = screenDown;
        this.screenDownLeft = screenDownLeft;
        this.screenDownRight = screenDownRight;
        this.screenLeft = screenLeft;
        this.screenRight = screenRight;
        this.screenUp = screenUp;
        this.screenUpLeft = screenUpLeft;
        this.screenUpRight = screenUpRight;
        this.toolExpand = toolExpand;
        this.toolPlay = toolPlay;
        this.toolSeekBar = toolSeekBar;
        this.tvHoldAndTalkScreen = tvHoldAndTalkScreen;
        this.tvPhoneTalkScreen = tvPhoneTalkScreen;
        this.tvPlayTime = tvPlayTime;
        this.tvRec = tvRec;
        this.tvTipmsg = tvTipmsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as prilalixPalyControlLay. Callers add this to a container themselves when
        // they inflated without attaching.
        return rootView;
    }

    @NonNull
    public static PrilalixPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has no container to build layout params from.
        // The root's layout_ attributes are therefore not applied here; the caller attaches
        // getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrilalixPlayControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so that inflate returns the layout's own LinearLayout. With true it
        // would return parent, and bind would then cast and search parent instead. parent is still
        // passed so the root gets layout params generated for that container.
        View root = inflater.inflate(R.layout.prilalix_play_control, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true. The view is attached
            // after inflation and before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrilalixPlayControlBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A found view falls through to the next lookup, while break leaves the block, skipping
        // the return, with id still set. For example, if alarm_video_lay and btn_add_channel are
        // found but btn_rego is not, id equals R.id.btn_rego at the break. The message names it,
        // and no id after it is looked up.
        missingId: {
            id = R.id.alarm_video_lay;
            LinearLayout alarmVideoLay = rootView.findViewById(id);
            if (alarmVideoLay == null) {
                break missingId;
            }

            id = R.id.btn_add_channel;
            ImageView btnAddChannel = rootView.findViewById(id);
            if (btnAddChannel == null) {
                break missingId;
            }

            id = R.id.btn_rego;
            ImageView btnRego = rootView.findViewById(id);
            if (btnRego == null) {
                break missingId;
            }

            id = R.id.fl_rockerview_screen_bg;
            FrameLayout flRockerviewScreenBg = rootView.findViewById(id);
            if (flRockerviewScreenBg == null) {
                break missingId;
            }

            id = R.id.frame_password_loading_lay;
            FrameLayout framePasswordLoadingLay = rootView.findViewById(id);
            if (framePasswordLoadingLay == null) {
                break missingId;
            }

            id = R.id.glsf_view;
            GLSurfaceView glsfView = rootView.findViewById(id);
            if (glsfView == null) {
                break missingId;
            }

            id = R.id.iv_audio;
            ImageView ivAudio = rootView.findViewById(id);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.iv_capture_screen;
            ImageView ivCaptureScreen = rootView.findViewById(id);
            if (ivCaptureScreen == null) {
                break missingId;
            }

            id = R.id.iv_choose_alart;
            TextView ivChooseAlart = rootView.findViewById(id);
            if (ivChooseAlart == null) {
                break missingId;
            }

            id = R.id.iv_live_image;
            ImageView ivLiveImage = rootView.findViewById(id);
            if (ivLiveImage == null) {
                break missingId;
            }

            id = R.id.iv_realplayer_backscreen;
            ImageView ivRealplayerBackscreen = rootView.findViewById(id);
            if (ivRealplayerBackscreen == null) {
                break missingId;
            }

            id = R.id.iv_realplayer_fullscreen;
            ImageView ivRealplayerFullscreen = rootView.findViewById(id);
            if (ivRealplayerFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_screenshot;
            ImageView ivScreenshot = rootView.findViewById(id);
            if (ivScreenshot == null) {
                break missingId;
            }

            id = R.id.iv_sound_screen;
            ImageView ivSoundScreen = rootView.findViewById(id);
            if (ivSoundScreen == null) {
                break missingId;
            }

            id = R.id.iv_switch_stream_screen;
            ImageView ivSwitchStreamScreen = rootView.findViewById(id);
            if (ivSwitchStreamScreen == null) {
                break missingId;
            }

            id = R.id.iv_tf_play;
            ImageView ivTfPlay = rootView.findViewById(id);
            if (ivTfPlay == null) {
                break missingId;
            }

            id = R.id.iv_video_tape;
            ImageView ivVideoTape = rootView.findViewById(id);
            if (ivVideoTape == null) {
                break missingId;
            }

            id = R.id.ll_fourg;
            LinearLayout llFourg = rootView.findViewById(id);
            if (llFourg == null) {
                break missingId;
            }

            id = R.id.ll_play_tip;
            LinearLayout llPlayTip = rootView.findViewById(id);
            if (llPlayTip == null) {
                break missingId;
            }

            id = R.id.ll_screen_tools_lay;
            LinearLayout llScreenToolsLay = rootView.findViewById(id);
            if (llScreenToolsLay == null) {
                break missingId;
            }

            id = R.id.main_frame_lay;
            FrameLayout mainFrameLay = rootView.findViewById(id);
            if (mainFrameLay == null) {
                break missingId;
            }

            id = R.id.prilalix_framlayout;
            FrameLayout prilalixFramlayout = rootView.findViewById(id);
            if (prilalixFramlayout == null) {
                break missingId;
            }

            // The root is cast rather than found. A root that is not a LinearLayout therefore
            // throws ClassCastException here, after all earlier lookups succeeded, instead of the
            // missing-view exception.
            LinearLayout prilalixPalyControlLay = (LinearLayout) rootView;

            id = R.id.pb_progress;
            ProgressBar pbProgress = rootView.findViewById(id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.play_sidebar;
            RelativeLayout playSidebar = rootView.findViewById(id);
            if (playSidebar == null) {
                break missingId;
            }

            id = R.id.realplayer_dataflow_mo;
            TextView realplayerDataflowMo = rootView.findViewById(id);
            if (realplayerDataflowMo == null) {
                break missingId;
            }

            id = R.id.realplayer_dataflow_txt;
            TextView realplayerDataflowTxt = rootView.findViewById(id);
            if (realplayerDataflowTxt == null) {
                break missingId;
            }

            id = R.id.rl_SecretLayout;
            SecretLayout rlSecretLayout = rootView.findViewById(id);
            if (rlSecretLayout == null) {
                break missingId;
            }

            id = R.id.rv_rockerView_screen;
            RockerView rvRockerViewScreen = rootView.findViewById(id);
            if (rvRockerViewScreen == null) {
                break missingId;
            }

            id = R.id.screen_down;
            ImageView screenDown = rootView.findViewById(id);
            if (screenDown == null) {
                break missingId;
            }

            id = R.id.screen_down_left;
            ImageView screenDownLeft = rootView.findViewById(id);
            if (screenDownLeft == null) {
                break missingId;
            }

            id = R.id.screen_down_right;
            ImageView screenDownRight = rootView.findViewById(id);
            if (screenDownRight == null) {
                break missingId;
            }

            id = R.id.screen_left;
            ImageView screenLeft = rootView.findViewById(id);
            if (screenLeft == null) {
                break missingId;
            }

            id = R.id.screen_right;
            ImageView screenRight = rootView.findViewById(id);
            if (screenRight == null) {
                break missingId;
            }

            id = R.id.screen_up;
            ImageView screenUp = rootView.findViewById(id);
            if (screenUp == null) {
                break missingId;
            }

            id = R.id.screen_up_left;
            ImageView screenUpLeft = rootView.findViewById(id);
            if (screenUpLeft == null) {
                break missingId;
            }

            id = R.id.screen_up_right;
            ImageView screenUpRight = rootView.findViewById(id);
            if (screenUpRight == null) {
                break missingId;
            }

            id = R.id.tool_expand;
            ImageView toolExpand = rootView.findViewById(id);
            if (toolExpand == null) {
                break missingId;
            }

            id = R.id.tool_play;
            ImageView toolPlay = rootView.findViewById(id);
            if (toolPlay == null) {
                break missingId;
            }

            id = R.id.tool_SeekBar;
            LineProgressbar toolSeekBar = rootView.findViewById(id);
            if (toolSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_hold_and_talk_screen;
            ImageView tvHoldAndTalkScreen = rootView.findViewById(id);
            if (tvHoldAndTalkScreen == null) {
                break missingId;
            }

            id = R.id.tv_phone_talk_screen;
            ImageView tvPhoneTalkScreen = rootView.findViewById(id);
            if (tvPhoneTalkScreen == null) {
                break missingId;
            }

            id = R.id.tv_play_time;
            TextView tvPlayTime = rootView.findViewById(id);
            if (tvPlayTime == null) {
                break missingId;
            }

            id = R.id.tv_rec;
            TextView tvRec = rootView.findViewById(id);
            if (tvRec == null) {
                break missingId;
            }

            id = R.id.tv_tipmsg;
            // Last lookup; once it succeeds, every required view has been found.
            TextView tvTipmsg = rootView.findViewById(id);
            if (tvTipmsg == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. rootView is passed
            // twice, once as the root and once as prilalixPalyControlLay.
            return new PrilalixPlayControlBinding((LinearLayout) rootView, alarmVideoLay, btnAddChannel,
                    btnRego, flRockerviewScreenBg, framePasswordLoadingLay, glsfView, ivAudio,
                    ivCaptureScreen, ivChooseAlart, ivLiveImage, ivRealplayerBackscreen,
                    ivRealplayerFullscreen, ivScreenshot, ivSoundScreen, ivSwitchStreamScreen,
                    ivTfPlay, ivVideoTape, llFourg, llPlayTip, llScreenToolsLay, mainFrameLay,
                    prilalixFramlayout, prilalixPalyControlLay, pbProgress, playSidebar,
                    realplayerDataflowMo, realplayerDataflowTxt, rlSecretLayout, rvRockerViewScreen,
                    screenDown, screenDownLeft, screenDownRight, screenLeft, screenRight, screenUp,
                    screenUpLeft, screenUpRight, toolExpand, toolPlay, toolSeekBar, tvHoldAndTalkScreen,
                    tvPhoneTalkScreen, tvPlayTime, tvRec, tvTipmsg);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message names the view's id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly built binding escapes: the method either returns with every field found or
        // throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
