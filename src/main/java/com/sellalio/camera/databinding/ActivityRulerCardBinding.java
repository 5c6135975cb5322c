/*
 * Binds the views of the activity_ruler_card layout to typed final fields, so callers reach them
 * without repeated findViewById calls. Callers either call inflate, which builds the layout from
 * R.layout.activity_ruler_card and passes its root to bind, or call bind directly on a view tree
 * they already hold. bind looks up 45 child views by id in a fixed order and casts each to its
 * declared type. It constructs the binding only when every lookup succeeds; the first missing id
 * aborts with a NullPointerException naming it. A finished binding holds no other state, and its
 * fields never change after construction.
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

import com.hdl.ruler.RulerView;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.BackPlayNoCardView;
import com.prilalix.views.RulerCardPlayStateView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one public final reference per looked-up view plus the private root. Instances exist only
 * through bind, called directly or via inflate, so a caller never sees a partly filled binding.
 */
public final class ActivityRulerCardBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed only through getRoot. It is the whole layout, not one of
     * the child views below, and it must be a FrameLayout or bind fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView btnBackVideo;
    @NonNull
    public final ImageView btnCot;
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final ImageView btnVideoTape;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final FrameLayout flRulerContent;
    /**
     * Fields ending in Cloud mirror an unsuffixed field of the same type, such as flRulerContent
     * and flRulerContentCloud. Each field in a pair is bound from its own id, so changing one id
     * in the layout leaves its partner bound as before.
     */
    @NonNull
    public final FrameLayout flRulerContentCloud;
    @NonNull
    public final ImageView ivCardType;
    @NonNull
    public final ImageView ivCloudType;
    @NonNull
    public final ImageView ivExceptionImage;
    @NonNull
    public final ImageView ivLeftMore;
    @NonNull
    public final ImageView ivLeftMoreCloud;
    @NonNull
    public final ImageView ivNoPermission;
    @NonNull
    public final ImageView ivRightMore;
    @NonNull
    public final ImageView ivRightMoreCloud;
    @NonNull
    public final RelativeLayout linearCard;
    @NonNull
    public final RelativeLayout linearCloud;
    @NonNull
    public final RelativeLayout liveTitleRl;
    @NonNull
    public final LinearLayout llCenterStateLay;
    @NonNull
    public final LinearLayout llTitleLay;
    @NonNull
    public final LinearLayout llToolLay;
    @NonNull
    public final RelativeLayout llTouchLayout;
    /**
     * Declared with its own view class rather than a platform widget, so the layout must put
     * exactly that class, or a subclass, under the matching id, or the cast in bind throws.
     */
    @NonNull
    public final PrilaLixPlayControl mnPlayControl;
    @NonNull
    public final FrameLayout mnPlayFrame;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView resultTextCloud;
    @NonNull
    public final LinearLayout rlMainLay;
    @NonNull
    public final BackPlayNoCardView rlNoTfcardView;
    @NonNull
    public final RelativeLayout rlStateLayout;
    @NonNull
    public final RulerCardPlayStateView rulerCardStateView;
    /**
     * rulerView and rulerViewCloud share one type but come from separate ids, so they are two
     * distinct view instances, and changing one has no effect on the other.
     */
    @NonNull
    public final RulerView rulerView;
    @NonNull
    public final RulerView rulerViewCloud;
    @NonNull
    public final RelativeLayout tlNoPermissionLay;
    @NonNull
    public final TextView tvAlarmTip;
    @NonNull
    public final TextView tvBtnGo;
    @NonNull
    public final TextView tvCardPlayback;
    @NonNull
    public final TextView tvChannelName;
    @NonNull
    public final TextView tvCloudPlayback;
    @NonNull
    public final TextView tvLineHms;
    @NonNull
    public final TextView tvLineHmsCloud;
    @NonNull
    public final TextView tvLowpowerTip;
    @NonNull
    public final TextView tvNoPermission;
    @NonNull
    public final TextView tvNvrCardTitle;
    @NonNull
    public final TextView tvQuickView;
    @NonNull
    public final TextView tvQuickViewCloud;

    /**
     * Private so that bind is its only caller. It takes the root and every child in field order
     * and copies them straight into the final fields without checks, since bind has already
     * rejected nulls.
     */
    private ActivityRulerCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBackVideo,
            @NonNull ImageView btnCot, @NonNull ImageView btnDownload, @NonNull ImageView btnVideoTape,
            @NonNull ImageView btnVoice, @NonNull FrameLayout flRulerContent,
            @NonNull FrameLayout flRulerContentCloud, @NonNull ImageView ivCardType,
            @NonNull ImageView ivCloudType, @NonNull ImageView ivExceptionImage,
            @NonNull ImageView ivLeftMore, @NonNull ImageView ivLeftMoreCloud,
            @NonNull ImageView ivNoPermission, @NonNull ImageView ivRightMore,
            @NonNull ImageView ivRightMoreCloud, @NonNull RelativeLayout linearCard,
            @NonNull RelativeLayout linearCloud, @NonNull RelativeLayout liveTitleRl,
            @NonNull LinearLayout llCenterStateLay, @NonNull LinearLayout llTitleLay,
            @NonNull LinearLayout llToolLay, @NonNull RelativeLayout llTouchLayout,
            @NonNull PrilaLixPlayControl mnPlayControl, @NonNull FrameLayout mnPlayFrame,
            @NonNull TextView resultText, @NonNull TextView resultTextCloud,
            @NonNull LinearLayout rlMainLay, @NonNull BackPlayNoCardView rlNoTfcardView,
            @NonNull RelativeLayout rlStateLayout, @NonNull RulerCardPlayStateView rulerCardStateView,
            @NonNull RulerView rulerView, @NonNull RulerView rulerViewCloud,
            @NonNull RelativeLayout tlNoPermissionLay, @NonNull TextView tvAlarmTip,
            @NonNull TextView tvBtnGo, @NonNull TextView tvCardPlayback,
            @NonNull TextView tvChannelName, @NonNull TextView tvCloudPlayback,
            @NonNull TextView tvLineHms, @NonNull TextView tvLineHmsCloud,
            @NonNull TextView tvLowpowerTip, @NonNull TextView tvNoPermission,
            @NonNull TextView tvNvrCardTitle, @NonNull TextView tvQuickView,
            @NonNull TextView tvQuickViewCloud) {
        // Plain assignments in declaration order. The argument order at the single call in bind
        // must match this parameter list exactly, because many neighbouring parameters share a
        // type and a swap would still compile.
        this.rootView = rootView;
        this.btnBackVideo = btnBackVideo;
        this.btnCot = btnCot;
        this.btnDownload = btnDownload;
        this.btnVideoTape = btnVideoTape;
        this.btnVoice = btnVoice;
        this.flRulerContent = flRulerContent;
        this.flRulerContentCloud = flRulerContentCloud;
        this.ivCardType = ivCardType;
        this.ivCloudType = ivCloudType;
        this.ivExceptionImage = ivExceptionImage;
        this.ivLeftMore = ivLeftMore;
        this.ivLeftMoreCloud = ivLeftMoreCloud;
        this.ivNoPermission = ivNoPermission;
        this.ivRightMore = ivRightMore;
        this.ivRightMoreCloud = ivRightMoreCloud;
        this.linearCard = linearCard;
        this.linearCloud = linearCloud;
        this.liveTitleRl = liveTitleRl;
        this.llCenterStateLay = llCenterStateLay;
        this.llTitleLay = llTitleLay;
        this.llToolLay = llToolLay;
        this.llTouchLayout = llTouchLayout;
        this.mnPlayControl = mnPlayControl;
        this.mnPlayFrame = mnPlayFrame;
        this.resultText = resultText;
        this.resultTextCloud = resultTextCloud;
        this.rlMainLay = rlMainLay;
        this.rlNoTfcardView = rlNoTfcardView;
        this.rlStateLayout = rlStateLayout;
        this.rulerCardStateView = rulerCardStateView;
        this.rulerView = rulerView;
        this.rulerViewCloud = rulerViewCloud;
        this.tlNoPermissionLay = tlNoPermissionLay;
        this.tvAlarmTip = tvAlarmTip;
        this.tvBtnGo = tvBtnGo;
        this.tvCardPlayback = tvCardPlayback;
        this.tvChannelName = tvChannelName;
        this.tvCloudPlayback = tvCloudPlayback;
        this.tvLineHms = tvLineHms;
        this.tvLineHmsCloud = tvLineHmsCloud;
        this.tvLowpowerTip = tvLowpowerTip;
        this.tvNoPermission = tvNoPermission;
        this.tvNvrCardTitle = tvNvrCardTitle;
        this.tvQuickView = tvQuickView;
        this.tvQuickViewCloud = tvQuickViewCloud;
    }

    /**
     * Satisfies ViewBinding with a FrameLayout return type, narrower than View, so callers can use
     * FrameLayout methods on the root without a cast. It returns the same object that bind
     * received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. The root therefore
     * gets no layout params from a parent, and the caller must add it to a hierarchy itself, for
     * example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityRulerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. A true attachToParent requires a non-null
     * parent, because the attach step calls addView on it.
     */
    @NonNull
    public static ActivityRulerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given. With attachToRoot false
        // it returns the layout's own root rather than the parent, which bind needs, while still
        // using the parent to build matching layout params.
        View root = inflater.inflate(R.layout.activity_ruler_card, parent, false);
        // Attaching here, after inflation, adds the root as the parent's last child. With
        // attachToParent false, the root is left detached for the caller to place.
        if (attachToParent) {
            parent.addView(root);
        }
        // A view missing from the inflated layout surfaces here as the NullPointerException from
        // bind, possibly after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one built by inflate, such as an activity's content view.
     * Each lookup uses findViewById on rootView, which searches rootView itself and all its
     * descendants and returns the first match for the id.
     */
    @NonNull
    public static ActivityRulerCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // The labeled block acts as a single exit. Any lookup that returns null breaks out to the
        // throw below, and only the path that passes all 45 checks reaches the return inside.
        missingId: {
            // The order of the lookups decides which id is reported when several are missing. If
            // both btn_back_video and tv_quick_view are absent, only btn_back_video appears in the
            // message, because the first null stops the search.
            id = R.id.btn_back_video;
            // The cast runs before the null check. A view of the wrong type under this id throws
            // ClassCastException at once, while an absent view yields null, which the cast passes
            // through.
            ImageView btnBackVideo = ((ImageView) rootView.findViewById(id));
            if (btnBackVideo == null) {
                break missingId;
            }

            // Worked case: if btn_back_video is found but btnCot is not, id now holds R.id.btnCot,
            // the break skips every later lookup, and the exception message names btnCot.
            id = R.id.btnCot;
            ImageView btnCot = ((ImageView) rootView.findViewById(id));
            if (btnCot == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            ImageView btnDownload = ((ImageView) rootView.findViewById(id));
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btnVideoTape;
            ImageView btnVideoTape = ((ImageView) rootView.findViewById(id));
            if (btnVideoTape == null) {
                break missingId;
            }

            id = R.id.btnVoice;
            ImageView btnVoice = ((ImageView) rootView.findViewById(id));
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.fl_ruler_content;
            FrameLayout flRulerContent = ((FrameLayout) rootView.findViewById(id));
            if (flRulerContent == null) {
                break missingId;
            }

            id = R.id.fl_ruler_content_cloud;
            FrameLayout flRulerContentCloud = ((FrameLayout) rootView.findViewById(id));
            if (flRulerContentCloud == null) {
                break missingId;
            }

            id = R.id.iv_card_type;
            ImageView ivCardType = ((ImageView) rootView.findViewById(id));
            if (ivCardType == null) {
                break missingId;
            }

            id = R.id.iv_cloud_type;
            ImageView ivCloudType = ((ImageView) rootView.findViewById(id));
            if (ivCloudType == null) {
                break missingId;
            }

            id = R.id.iv_exception_image;
            ImageView ivExceptionImage = ((ImageView) rootView.findViewById(id));
            if (ivExceptionImage == null) {
                break missingId;
            }

            id = R.id.iv_left_more;
            ImageView ivLeftMore = ((ImageView) rootView.findViewById(id));
            if (ivLeftMore == null) {
                break missingId;
            }

            id = R.id.iv_left_more_cloud;
            ImageView ivLeftMoreCloud = ((ImageView) rootView.findViewById(id));
            if (ivLeftMoreCloud == null) {
                break missingId;
            }

            id = R.id.iv_no_permission;
            ImageView ivNoPermission = ((ImageView) rootView.findViewById(id));
            if (ivNoPermission == null) {
                break missingId;
            }

            id = R.id.iv_right_more;
            ImageView ivRightMore = ((ImageView) rootView.findViewById(id));
            if (ivRightMore == null) {
                break missingId;
            }

            id = R.id.iv_right_more_cloud;
            ImageView ivRightMoreCloud = ((ImageView) rootView.findViewById(id));
            if (ivRightMoreCloud == null) {
                break missingId;
            }

            id = R.id.linear_card;
            RelativeLayout linearCard = ((RelativeLayout) rootView.findViewById(id));
            if (linearCard == null) {
                break missingId;
            }

            id = R.id.linear_cloud;
            RelativeLayout linearCloud = ((RelativeLayout) rootView.findViewById(id));
            if (linearCloud == null) {
                break missingId;
            }

            id = R.id.live_title_rl;
            RelativeLayout liveTitleRl = ((RelativeLayout) rootView.findViewById(id));
            if (liveTitleRl == null) {
                break missingId;
            }

            id = R.id.ll_center_state_lay;
            LinearLayout llCenterStateLay = ((LinearLayout) rootView.findViewById(id));
            if (llCenterStateLay == null) {
                break missingId;
            }

            id = R.id.ll_title_lay;
            LinearLayout llTitleLay = ((LinearLayout) rootView.findViewById(id));
            if (llTitleLay == null) {
                break missingId;
            }

            id = R.id.ll_tool_lay;
            LinearLayout llToolLay = ((LinearLayout) rootView.findViewById(id));
            if (llToolLay == null) {
                break missingId;
            }

            id = R.id.ll_touch_layout;
            RelativeLayout llTouchLayout = ((RelativeLayout) rootView.findViewById(id));
            if (llTouchLayout == null) {
                break missingId;
            }

            id = R.id.mn_play_control;
            PrilaLixPlayControl mnPlayControl = ((PrilaLixPlayControl) rootView.findViewById(id));
            if (mnPlayControl == null) {
                break missingId;
            }

            id = R.id.mn_play_frame;
            FrameLayout mnPlayFrame = ((FrameLayout) rootView.findViewById(id));
            if (mnPlayFrame == null) {
                break missingId;
            }

            id = R.id.result_text;
            TextView resultText = ((TextView) rootView.findViewById(id));
            if (resultText == null) {
                break missingId;
            }

            id = R.id.result_text_cloud;
            TextView resultTextCloud = ((TextView) rootView.findViewById(id));
            if (resultTextCloud == null) {
                break missingId;
            }

            id = R.id.rl_main_lay;
            LinearLayout rlMainLay = ((LinearLayout) rootView.findViewById(id));
            if (rlMainLay == null) {
                break missingId;
            }

            id = R.id.rl_no_tfcard_view;
            BackPlayNoCardView rlNoTfcardView = ((BackPlayNoCardView) rootView.findViewById(id));
            if (rlNoTfcardView == null) {
                break missingId;
            }

            id = R.id.rl__state_layout;
            RelativeLayout rlStateLayout = ((RelativeLayout) rootView.findViewById(id));
            if (rlStateLayout == null) {
                break missingId;
            }

            id = R.id.ruler_card_state_view;
            RulerCardPlayStateView rulerCardStateView = ((RulerCardPlayStateView) rootView.findViewById(id));
            if (rulerCardStateView == null) {
                break missingId;
            }

            // Both ruler views must be present in the layout for bind to succeed, whatever their
            // visibility, because findViewById also finds hidden views.
            id = R.id.ruler_view;
            RulerView rulerView = ((RulerView) rootView.findViewById(id));
            if (rulerView == null) {
                break missingId;
            }

            id = R.id.ruler_view_cloud;
            RulerView rulerViewCloud = ((RulerView) rootView.findViewById(id));
            if (rulerViewCloud == null) {
                break missingId;
            }

            id = R.id.tl_no_permission_lay;
            RelativeLayout tlNoPermissionLay = ((RelativeLayout) rootView.findViewById(id));
            if (tlNoPermissionLay == null) {
                break missingId;
            }

            id = R.id.tv_alarm_tip;
            TextView tvAlarmTip = ((TextView) rootView.findViewById(id));
            if (tvAlarmTip == null) {
                break missingId;
            }

            id = R.id.tv_btn_go;
            TextView tvBtnGo = ((TextView) rootView.findViewById(id));
            if (tvBtnGo == null) {
                break missingId;
            }

            id = R.id.tv_card_playback;
            TextView tvCardPlayback = ((TextView) rootView.findViewById(id));
            if (tvCardPlayback == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ((TextView) rootView.findViewById(id));
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_cloud_playback;
            TextView tvCloudPlayback = ((TextView) rootView.findViewById(id));
            if (tvCloudPlayback == null) {
                break missingId;
            }

            id = R.id.tv_line_hms;
            TextView tvLineHms = ((TextView) rootView.findViewById(id));
            if (tvLineHms == null) {
                break missingId;
            }

            id = R.id.tv_line_hms_cloud;
            TextView tvLineHmsCloud = ((TextView) rootView.findViewById(id));
            if (tvLineHmsCloud == null) {
                break missingId;
            }

            id = R.id.tv_lowpower_tip;
            TextView tvLowpowerTip = ((TextView) rootView.findViewById(id));
            if (tvLowpowerTip == null) {
                break missingId;
            }

            id = R.id.tv_no_permission;
            TextView tvNoPermission = ((TextView) rootView.findViewById(id));
            if (tvNoPermission == null) {
                break missingId;
            }

            id = R.id.tv_nvr_card_title;
            TextView tvNvrCardTitle = ((TextView) rootView.findViewById(id));
            if (tvNvrCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_quick_view;
            TextView tvQuickView = ((TextView) rootView.findViewById(id));
            if (tvQuickView == null) {
                break missingId;
            }

            id = R.id.tv_quick_view_cloud;
            TextView tvQuickViewCloud = ((TextView) rootView.findViewById(id));
            if (tvQuickViewCloud == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root cast still throws
            // ClassCastException if rootView is not a FrameLayout, even though all children were
            // found.
            return new ActivityRulerCardBinding((FrameLayout) rootView, btnBackVideo, btnCot,
                    btnDownload, btnVideoTape, btnVoice, flRulerContent, flRulerContentCloud,
                    ivCardType, ivCloudType, ivExceptionImage, ivLeftMore, ivLeftMoreCloud,
                    ivNoPermission, ivRightMore, ivRightMoreCloud, linearCard, linearCloud,
                    liveTitleRl, llCenterStateLay, llTitleLay, llToolLay, llTouchLayout,
                    mnPlayControl, mnPlayFrame, resultText, resultTextCloud, rlMainLay,
                    rlNoTfcardView, rlStateLayout, rulerCardStateView, rulerView, rulerViewCloud,
                    tlNoPermissionLay, tvAlarmTip, tvBtnGo, tvCardPlayback, tvChannelName,
                    tvCloudPlayback, tvLineHms, tvLineHmsCloud, tvLowpowerTip, tvNoPermission,
                    tvNvrCardTitle, tvQuickView, tvQuickViewCloud);
        }
        // id still holds the value set just before the failing lookup. getResourceName turns it
        // into the full name in package:type/entry form, ending for example in id/btnCot.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the failure type for a missing view, and callers that catch it
        // can read the resource name from the message text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
