/*
 * Gives typed access to the views of the activity_duration_play layout. The inflate methods build
 * the tree from that layout and pass its root to bind. bind looks up nineteen child views by id in
 * a fixed order and casts each one to its widget type. It then stores them, with the root
 * LinearLayout, in a new instance whose fields never change. Callers can either inflate a new tree
 * or bind one that already exists, and afterwards they read the fields instead of repeating the
 * lookups. If any required id is absent, bind stops at the first one missing and throws with that
 * id's resource name.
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
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDurationPlayBinding implements ViewBinding {
    /**
     * Top of the bound tree, exposed only through getRoot. bind casts whatever view it receives to
     * LinearLayout, so the layout's outermost element has to be one.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field is final and set once by the private constructor. A field keeps pointing
     * at its view even if code later removes that view from the tree.
     */
    @NonNull
    public final ImageView btnCot;
    @NonNull
    public final ImageView btnDownload;
    @NonNull
    public final ImageView btnVideoTape;
    @NonNull
    public final ImageView btnVoice;
    @NonNull
    public final ImageView ivCloudType;
    @NonNull
    public final ImageView ivErrImage;
    @NonNull
    public final LinearLayout llCenterStateLay;
    @NonNull
    public final LinearLayout llMainBottomLay;
    @NonNull
    public final LinearLayout llToolLay;
    @NonNull
    public final PrilaLixPlayControl mnPlayControl;
    @NonNull
    public final FrameLayout mnPlayFrame;
    @NonNull
    public final TextView resultTextCloud;
    @NonNull
    public final RelativeLayout rlStateLayout;
    @NonNull
    public final RulerView rulerViewCloud;
    @NonNull
    public final RelativeLayout tlErrTipLay;
    @NonNull
    public final TextView tvAlarmTip;
    @NonNull
    public final TextView tvErrMsg;
    @NonNull
    public final TextView tvLineHmsCloud;
    @NonNull
    public final TextView tvRefresh;

    /**
     * Private, so instances come only from bind, and only after bind has checked every argument
     * for null.
     */
    private ActivityDurationPlayBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnCot, @NonNull ImageView btnDownload, @NonNull ImageView btnVideoTape,
            @NonNull ImageView btnVoice, @NonNull ImageView ivCloudType, @NonNull ImageView ivErrImage,
            @NonNull LinearLayout llCenterStateLay, @NonNull LinearLayout llMainBottomLay,
            @NonNull LinearLayout llToolLay, @NonNull PrilaLixPlayControl mnPlayControl,
            @NonNull FrameLayout mnPlayFrame, @NonNull TextView resultTextCloud,
            @NonNull RelativeLayout rlStateLayout, @NonNull RulerView rulerViewCloud,
            @NonNull RelativeLayout tlErrTipLay, @NonNull TextView tvAlarmTip, @NonNull TextView tvErrMsg,
            @NonNull TextView tvLineHmsCloud, @NonNull TextView tvRefresh) {
        this.rootView = rootView;
        this.btnCot = btnCot;
        this.btnDownload = btnDownload;
        this.btnVideoTape = btnVideoTape;
        this.btnVoice = btnVoice;
        this.ivCloudType = ivCloudType;
        this.ivErrImage = ivErrImage;
        this.llCenterStateLay = llCenterStateLay;
        this.llMainBottomLay = llMainBottomLay;
        this.llToolLay = llToolLay;
        this.mnPlayControl = mnPlayControl;
        this.mnPlayFrame = mnPlayFrame;
        this.resultTextCloud = resultTextCloud;
        this.rlStateLayout = rlStateLayout;
        this.rulerViewCloud = rulerViewCloud;
        this.tlErrTipLay = tlErrTipLay;
        this.tvAlarmTip = tvAlarmTip;
        this.tvErrMsg = tvErrMsg;
        this.tvLineHmsCloud = tvLineHmsCloud;
        this.tvRefresh = tvRefresh;
    }

    /**
     * Returns the exact view given to bind, the parent of every other field's view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and the caller must
     * attach the returned root itself.
     */
    @NonNull
    public static ActivityDurationPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method then calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivityDurationPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent is passed only so the root gets layout
        // params that suit the parent's type. If the inflater attached the view itself, it would
        // return the parent, and bind would run on the wrong view. Attaching by hand below keeps
        // root as the inflated layout.
        View root = inflater.inflate(R.layout.activity_duration_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result holds references into the new tree. A layout whose ids do not match fails
        // here, not later in the caller.
        return bind(root);
    }

    @NonNull
    public static ActivityDurationPlayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        // Each break follows an assignment to id, which is what makes id definitely assigned when
        // it is read below. A new lookup must set id before its null check, or the error names the
        // previous view.
        missingId: {
            id = R.id.btnCot;
            ImageView btnCot = (ImageView) rootView.findViewById(id);
            if (btnCot == null) {
                break missingId;
            }

            id = R.id.btnDownload;
            ImageView btnDownload = (ImageView) rootView.findViewById(id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btnVideoTape;
            ImageView btnVideoTape = (ImageView) rootView.findViewById(id);
            if (btnVideoTape == null) {
                break missingId;
            }

            id = R.id.btnVoice;
            ImageView btnVoice = (ImageView) rootView.findViewById(id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.iv_cloud_type;
            ImageView ivCloudType = (ImageView) rootView.findViewById(id);
            if (ivCloudType == null) {
                break missingId;
            }

            id = R.id.iv_err_image;
            ImageView ivErrImage = (ImageView) rootView.findViewById(id);
            if (ivErrImage == null) {
                break missingId;
            }

            id = R.id.ll_center_state_lay;
            LinearLayout llCenterStateLay = (LinearLayout) rootView.findViewById(id);
            if (llCenterStateLay == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_lay;
            LinearLayout llMainBottomLay = (LinearLayout) rootView.findViewById(id);
            if (llMainBottomLay == null) {
                break missingId;
            }

            id = R.id.ll_tool_lay;
            LinearLayout llToolLay = (LinearLayout) rootView.findViewById(id);
            if (llToolLay == null) {
                break missingId;
            }

            id = R.id.mn_play_control;
            // The view under mn_play_control must be a PrilaLixPlayControl or a subclass of it. A
            // plain view with that id fails here at the cast.
            PrilaLixPlayControl mnPlayControl = (PrilaLixPlayControl) rootView.findViewById(id);
            if (mnPlayControl == null) {
                break missingId;
            }

            id = R.id.mn_play_frame;
            FrameLayout mnPlayFrame = (FrameLayout) rootView.findViewById(id);
            if (mnPlayFrame == null) {
                break missingId;
            }

            id = R.id.result_text_cloud;
            TextView resultTextCloud = (TextView) rootView.findViewById(id);
            if (resultTextCloud == null) {
                break missingId;
            }

            id = R.id.rl_state_layout;
            RelativeLayout rlStateLayout = (RelativeLayout) rootView.findViewById(id);
            if (rlStateLayout == null) {
                break missingId;
            }

            // The same cast rule applies to ruler_view_cloud: the view under that id has to be a
            // RulerView.
            id = R.id.ruler_view_cloud;
            RulerView rulerViewCloud = (RulerView) rootView.findViewById(id);
            if (rulerViewCloud == null) {
                break missingId;
            }

            id = R.id.tl_err_tip_lay;
            RelativeLayout tlErrTipLay = (RelativeLayout) rootView.findViewById(id);
            if (tlErrTipLay == null) {
                break missingId;
            }

            id = R.id.tv_alarm_tip;
            TextView tvAlarmTip = (TextView) rootView.findViewById(id);
            if (tvAlarmTip == null) {
                break missingId;
            }

            id = R.id.tv_err_msg;
            TextView tvErrMsg = (TextView) rootView.findViewById(id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tv_line_hms_cloud;
            TextView tvLineHmsCloud = (TextView) rootView.findViewById(id);
            if (tvLineHmsCloud == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = (TextView) rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view. The cast of rootView to
            // LinearLayout is not checked first, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ActivityDurationPlayBinding((LinearLayout) rootView, btnCot, btnDownload,
                    btnVideoTape, btnVoice, ivCloudType, ivErrImage, llCenterStateLay, llMainBottomLay,
                    llToolLay, mnPlayControl, mnPlayFrame, resultTextCloud, rlStateLayout,
                    rulerViewCloud, tlErrTipLay, tvAlarmTip, tvErrMsg, tvLineHmsCloud, tvRefresh);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry. For
        // example, if only tv_refresh is absent, the first eighteen lookups succeed and the
        // message ends in id/tv_refresh. When several ids are missing, only the first in lookup
        // order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException carrying the id's name. The
        // failure therefore surfaces inside bind, instead of as an unexplained null dereference in
        // later code that reads the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
