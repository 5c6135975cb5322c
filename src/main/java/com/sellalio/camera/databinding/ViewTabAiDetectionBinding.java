/*
 * Gives typed, direct access to the views of the view_tab_ai_detection layout, whose root must be
 * a LinearLayout. Either inflate overload builds the layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up all nineteen child IDs in a fixed order and only then
 * calls the private constructor. As a result, every public field is non-null for the life of the
 * binding. If any ID is absent, no binding is created and a NullPointerException names the first
 * missing resource.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTabAiDetectionBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers reach the tree root without being able
     * to replace it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View because bind needs nothing more specific from this element; any view
     * class in the layout satisfies it.
     */
    @NonNull
    public final View centerViewArea;

    @NonNull
    public final View centerViewLine;

    @NonNull
    public final ImageView ivAreaSwitch;

    @NonNull
    public final ImageView ivIconNews;

    @NonNull
    public final ImageView ivLineSwitch;

    @NonNull
    public final ImageView ivModeGo;

    @NonNull
    public final ImageView ivTrackBox;

    @NonNull
    public final ImageView ivTrackSwitch;

    @NonNull
    public final LinearLayout llCrossLay;

    @NonNull
    public final RelativeLayout llFlameLay;

    @NonNull
    public final RelativeLayout rcrAreaSettingLay;

    /**
     * Custom container type: if the layout declares a different class under this ID, the
     * assignment in bind fails with a ClassCastException rather than a null.
     */
    @NonNull
    public final RCRelativeLayout rcrCrossLineLay;

    @NonNull
    public final RelativeLayout rcrCrossLineSettingLay;

    @NonNull
    public final RCRelativeLayout rcrMsgDynamicLay;

    @NonNull
    public final RCRelativeLayout rcrTrackBoxLay;

    @NonNull
    public final RelativeLayout rlAreaSwitchLay;

    @NonNull
    public final RelativeLayout rlLineSwitchLay;

    @NonNull
    public final TextView tvPtzControl;

    @NonNull
    public final TextView tvTipMsg;

    /**
     * Private so the only way to get an instance is through bind, which guarantees every argument
     * was found first; the fields are final and never reassigned.
     */
    private ViewTabAiDetectionBinding(@NonNull LinearLayout rootView, @NonNull View centerViewArea,
            @NonNull View centerViewLine, @NonNull ImageView ivAreaSwitch, @NonNull ImageView ivIconNews,
            @NonNull ImageView ivLineSwitch, @NonNull ImageView ivModeGo, @NonNull ImageView ivTrackBox,
            @NonNull ImageView ivTrackSwitch, @NonNull LinearLayout llCrossLay,
            @NonNull RelativeLayout llFlameLay, @NonNull RelativeLayout rcrAreaSettingLay,
            @NonNull RCRelativeLayout rcrCrossLineLay, @NonNull RelativeLayout rcrCrossLineSettingLay,
            @NonNull RCRelativeLayout rcrMsgDynamicLay, @NonNull RCRelativeLayout rcrTrackBoxLay,
            @NonNull RelativeLayout rlAreaSwitchLay, @NonNull RelativeLayout rlLineSwitchLay,
            @NonNull TextView tvPtzControl, @NonNull TextView tvTipMsg) {
        this.rootView = rootView;
        this.centerViewArea = centerViewArea;
        this.centerViewLine = centerViewLine;
        this.ivAreaSwitch = ivAreaSwitch;
        this.ivIconNews = ivIconNews;
        this.ivLineSwitch = ivLineSwitch;
        this.ivModeGo = ivModeGo;
        this.ivTrackBox = ivTrackBox;
        this.ivTrackSwitch = ivTrackSwitch;
        this.llCrossLay = llCrossLay;
        this.llFlameLay = llFlameLay;
        this.rcrAreaSettingLay = rcrAreaSettingLay;
        this.rcrCrossLineLay = rcrCrossLineLay;
        this.rcrCrossLineSettingLay = rcrCrossLineSettingLay;
        this.rcrMsgDynamicLay = rcrMsgDynamicLay;
        this.rcrTrackBoxLay = rcrTrackBoxLay;
        this.rlAreaSwitchLay = rlAreaSwitchLay;
        this.rlLineSwitchLay = rlLineSwitchLay;
        this.tvPtzControl = tvPtzControl;
        this.tvTipMsg = tvTipMsg;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast in bind, so callers
     * need no cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build LayoutParams from the root element's
     * layout attributes, so the caller must supply them when adding the view.
     */
    @NonNull
    public static ViewTabAiDetectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTabAiDetectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // LayoutParams; attaching is done separately below.
        View root = inflater.inflate(R.layout.view_tab_ai_detection, parent, false);
        // If attachToParent is true while parent is null, addView is called on null and throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a lookup failure leaves the view already added to
        // the parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout holding
     * every ID below; a view with the wrong class under an ID throws ClassCastException at the
     * typed assignment.
     */
    @NonNull
    public static ViewTabAiDetectionBinding bind(@NonNull View rootView) {
        // The first view not found breaks out with its ID to report it.
        int id;
        // id always holds the last ID tried, so the break leaves the missing one in it for the
        // code after the block. Lookups stop at the first failure, so the order decides which ID
        // is reported when several are absent.
        missingId: {
            id = R.id.center_view_area;
            // findViewById checks rootView itself and then its descendants; if an ID occurs more
            // than once, whichever match it returns first is bound.
            View centerViewArea = rootView.findViewById(id);
            if (centerViewArea == null) {
                break missingId;
            }

            id = R.id.center_view_line;
            View centerViewLine = rootView.findViewById(id);
            if (centerViewLine == null) {
                break missingId;
            }

            id = R.id.iv_area_switch;
            ImageView ivAreaSwitch = rootView.findViewById(id);
            if (ivAreaSwitch == null) {
                break missingId;
            }

            id = R.id.iv_icon_news;
            ImageView ivIconNews = rootView.findViewById(id);
            if (ivIconNews == null) {
                break missingId;
            }

            id = R.id.iv_line_switch;
            ImageView ivLineSwitch = rootView.findViewById(id);
            if (ivLineSwitch == null) {
                break missingId;
            }

            id = R.id.iv_mode_go;
            ImageView ivModeGo = rootView.findViewById(id);
            if (ivModeGo == null) {
                break missingId;
            }

            id = R.id.iv_track_box;
            ImageView ivTrackBox = rootView.findViewById(id);
            if (ivTrackBox == null) {
                break missingId;
            }

            id = R.id.iv_track_switch;
            ImageView ivTrackSwitch = rootView.findViewById(id);
            if (ivTrackSwitch == null) {
                break missingId;
            }

            id = R.id.ll_cross_lay;
            LinearLayout llCrossLay = rootView.findViewById(id);
            if (llCrossLay == null) {
                break missingId;
            }

            id = R.id.ll_flame_lay;
            RelativeLayout llFlameLay = rootView.findViewById(id);
            if (llFlameLay == null) {
                break missingId;
            }

            id = R.id.rcr_area_setting_lay;
            RelativeLayout rcrAreaSettingLay = rootView.findViewById(id);
            if (rcrAreaSettingLay == null) {
                break missingId;
            }

            id = R.id.rcr_cross_line_lay;
            RCRelativeLayout rcrCrossLineLay = rootView.findViewById(id);
            if (rcrCrossLineLay == null) {
                break missingId;
            }

            id = R.id.rcr_cross_line_setting_lay;
            RelativeLayout rcrCrossLineSettingLay = rootView.findViewById(id);
            if (rcrCrossLineSettingLay == null) {
                break missingId;
            }

            id = R.id.rcr_msg_dynamic_lay;
            RCRelativeLayout rcrMsgDynamicLay = rootView.findViewById(id);
            if (rcrMsgDynamicLay == null) {
                break missingId;
            }

            id = R.id.rcr_track_box_lay;
            RCRelativeLayout rcrTrackBoxLay = rootView.findViewById(id);
            if (rcrTrackBoxLay == null) {
                break missingId;
            }

            id = R.id.rl_area_switch_lay;
            RelativeLayout rlAreaSwitchLay = rootView.findViewById(id);
            if (rlAreaSwitchLay == null) {
                break missingId;
            }

            id = R.id.rl_line_switch_lay;
            RelativeLayout rlLineSwitchLay = rootView.findViewById(id);
            if (rlLineSwitchLay == null) {
                break missingId;
            }

            id = R.id.tv_ptz_control;
            TextView tvPtzControl = rootView.findViewById(id);
            if (tvPtzControl == null) {
                break missingId;
            }

            id = R.id.tv_tip_msg;
            TextView tvTipMsg = rootView.findViewById(id);
            if (tvTipMsg == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the root passed to bind is not a LinearLayout.
            return new ViewTabAiDetectionBinding((LinearLayout) rootView, centerViewArea, centerViewLine,
                    ivAreaSwitch, ivIconNews, ivLineSwitch, ivModeGo, ivTrackBox, ivTrackSwitch, llCrossLay,
                    llFlameLay, rcrAreaSettingLay, rcrCrossLineLay, rcrCrossLineSettingLay, rcrMsgDynamicLay,
                    rcrTrackBoxLay, rlAreaSwitchLay, rlLineSwitchLay, tvPtzControl, tvTipMsg);
        }
        // Example: if iv_mode_go is missing, the first five lookups succeed, id is
        // R.id.iv_mode_go, and getResourceName yields the package:id/iv_mode_go form that is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
