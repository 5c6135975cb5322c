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

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds typed references to the views of R.layout.activity_duration_play so callers skip repeated
 * lookups. Every field is final and set once. None is null, because bind refuses to build the
 * object otherwise.
 */
public final class ActivityDurationPlayBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final ImageView btnCot;
    @NonNull2
    public final ImageView btnDownload;
    @NonNull2
    public final ImageView btnVideoTape;
    @NonNull2
    public final ImageView btnVoice;
    @NonNull2
    public final ImageView ivCloudType;
    @NonNull2
    public final ImageView ivErrImage;
    @NonNull2
    public final LinearLayout llCenterStateLay;
    @NonNull2
    public final LinearLayout llMainBottomLay;
    @NonNull2
    public final LinearLayout llToolLay;
    @NonNull2
    public final PrilaLixPlayControl mnPlayControl;
    @NonNull2
    public final FrameLayout mnPlayFrame;
    @NonNull2
    public final TextView resultTextCloud;
    @NonNull2
    public final RelativeLayout rlStateLayout;
    @NonNull2
    public final RulerView rulerViewCloud;
    @NonNull2
    public final RelativeLayout tlErrTipLay;
    @NonNull2
    public final TextView tvAlarmTip;
    @NonNull2
    public final TextView tvErrMsg;
    @NonNull2
    public final TextView tvLineHmsCloud;
    @NonNull2
    public final TextView tvRefresh;

    /**
     * Private, so the only way in is bind, which has already checked every argument for null.
     */
    private ActivityDurationPlayBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 ImageView btnCot, @NonNull2 ImageView btnDownload, @NonNull2 ImageView btnVideoTape,
            @NonNull2 ImageView btnVoice, @NonNull2 ImageView ivCloudType, @NonNull2 ImageView ivErrImage,
            @NonNull2 LinearLayout llCenterStateLay, @NonNull2 LinearLayout llMainBottomLay,
            @NonNull2 LinearLayout llToolLay, @NonNull2 PrilaLixPlayControl mnPlayControl,
            @NonNull2 FrameLayout mnPlayFrame, @NonNull2 TextView resultTextCloud,
            @NonNull2 RelativeLayout rlStateLayout, @NonNull2 RulerView rulerViewCloud,
            @NonNull2 RelativeLayout tlErrTipLay, @NonNull2 TextView tvAlarmTip, @NonNull2 TextView tvErrMsg,
            @NonNull2 TextView tvLineHmsCloud, @NonNull2 TextView tvRefresh) {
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
     * Returns the same LinearLayout that was passed to bind, which is the top of the inflated
     * hierarchy.
     */
    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root gets no layout params from a container and is attached
     * nowhere, so the caller must place getRoot() itself.
     */
    @NonNull2
    public static ActivityDurationPlayBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull2
    public static ActivityDurationPlayBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that match the parent's type.
        // Passing false keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_duration_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout that contains every id below, or the final cast throws
     * ClassCastException. Only the first missing id is reported, so the lookup order decides which
     * name appears in the exception.
     */
    @NonNull2
    public static ActivityDurationPlayBinding bind(@NonNull2 View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.btnCot;
            // findViewById searches rootView and its descendants. If this id sits on a view of
            // another type, the cast throws ClassCastException and never reaches the missing-id
            // path.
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

            // Reached only when all nineteen lookups returned non-null.
            return new ActivityDurationPlayBinding((LinearLayout) rootView, btnCot, btnDownload,
                    btnVideoTape, btnVoice, ivCloudType, ivErrImage, llCenterStateLay, llMainBottomLay,
                    llToolLay, mnPlayControl, mnPlayFrame, resultTextCloud, rlStateLayout,
                    rulerViewCloud, tlErrTipLay, tvAlarmTip, tvErrMsg, tvLineHmsCloud, tvRefresh);
        }
        // id still holds the value from the failed lookup, so its resource name identifies the
        // view the layout lacks. The label and this local share the name missingId, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException even though nothing was dereferenced. Callers
        // that catch it find the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
