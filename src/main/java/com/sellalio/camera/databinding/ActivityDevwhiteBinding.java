/*
 * Binds the activity_devwhite layout into one object that holds its LinearLayout root and
 * thirty-eight required child views: three SettingItemSwitch views, one SettingItemView, one
 * LinearLayout, one ImageView, one RelativeLayout, one TextView, and five numbered sets of six
 * views each. The inflate methods produce the view tree and always finish in bind, which looks up
 * each child in a fixed order and calls the private constructor only when every lookup has
 * succeeded. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

/**
 * Views are read directly as public fields, for example binding.rlLay3, and a field name does not
 * always match its id spelling: iv_select_3 becomes ivSelect3 and t_t3 becomes tT3.
 */
public final class ActivityDevwhiteBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot; the layout's top element must be a
     * LinearLayout for the cast in bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemSwitch arertOne;

    @NonNull
    public final SettingItemSwitch arertThree;

    /**
     * Unlike the three switches around it, this is a SettingItemView, so the view under
     * arert_times must be of that type or a subclass, or the typed lookup in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SettingItemView arertTimes;

    @NonNull
    public final SettingItemSwitch arertTwo;

    @NonNull
    public final LinearLayout devSupportAction;

    @NonNull
    public final ImageView ivGomore;

    /**
     * ivLeftIcon carries no number; it is the first of six, followed by ivLeftIcon2 to
     * ivLeftIcon6, and its id is iv_left_icon.
     */
    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivLeftIcon2;

    @NonNull
    public final ImageView ivLeftIcon3;

    @NonNull
    public final ImageView ivLeftIcon4;

    @NonNull
    public final ImageView ivLeftIcon5;

    @NonNull
    public final ImageView ivLeftIcon6;

    /**
     * ivSelect1 to ivSelect6 come from ids iv_select_1 to iv_select_6; the underscore before the
     * digit is dropped in the field name.
     */
    @NonNull
    public final ImageView ivSelect1;

    @NonNull
    public final ImageView ivSelect2;

    @NonNull
    public final ImageView ivSelect3;

    @NonNull
    public final ImageView ivSelect4;

    @NonNull
    public final ImageView ivSelect5;

    @NonNull
    public final ImageView ivSelect6;

    /**
     * rlLay1 to rlLay6 use ids spelled exactly like the fields (R.id.rlLay1), unlike rlTimeGo,
     * whose id is rl_time_go.
     */
    @NonNull
    public final RelativeLayout rlLay1;

    @NonNull
    public final RelativeLayout rlLay2;

    @NonNull
    public final RelativeLayout rlLay3;

    @NonNull
    public final RelativeLayout rlLay4;

    @NonNull
    public final RelativeLayout rlLay5;

    @NonNull
    public final RelativeLayout rlLay6;

    @NonNull
    public final RelativeLayout rlTimeGo;

    /**
     * t1 to t6 and tT1 to tT6 are two separate sets of six TextViews; the second set comes from
     * ids t_t1 to t_t6.
     */
    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    @NonNull
    public final TextView t4;

    @NonNull
    public final TextView t5;

    @NonNull
    public final TextView t6;

    @NonNull
    public final TextView tT1;

    @NonNull
    public final TextView tT2;

    @NonNull
    public final TextView tT3;

    @NonNull
    public final TextView tT4;

    @NonNull
    public final TextView tT5;

    @NonNull
    public final TextView tT6;

    /**
     * Its id keeps the mixed spelling tv_timeModel.
     */
    @NonNull
    public final TextView tvTimeModel;

    /**
     * Private, with one parameter per field in the same order as the assignments, and bind is its
     * only caller, passing views already checked for null. Adding a view means changing the field
     * list, this signature, the assignments and the lookup in bind together.
     */
    private ActivityDevwhiteBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSwitch arertOne,
            @NonNull SettingItemSwitch arertThree,
            @NonNull SettingItemView arertTimes,
            @NonNull SettingItemSwitch arertTwo,
            @NonNull LinearLayout devSupportAction,
            @NonNull ImageView ivGomore,
            @NonNull ImageView ivLeftIcon,
            @NonNull ImageView ivLeftIcon2,
            @NonNull ImageView ivLeftIcon3,
            @NonNull ImageView ivLeftIcon4,
            @NonNull ImageView ivLeftIcon5,
            @NonNull ImageView ivLeftIcon6,
            @NonNull ImageView ivSelect1,
            @NonNull ImageView ivSelect2,
            @NonNull ImageView ivSelect3,
            @NonNull ImageView ivSelect4,
            @NonNull ImageView ivSelect5,
            @NonNull ImageView ivSelect6,
            @NonNull RelativeLayout rlLay1,
            @NonNull RelativeLayout rlLay2,
            @NonNull RelativeLayout rlLay3,
            @NonNull RelativeLayout rlLay4,
            @NonNull RelativeLayout rlLay5,
            @NonNull RelativeLayout rlLay6,
            @NonNull RelativeLayout rlTimeGo,
            @NonNull TextView t1,
            @NonNull TextView t2,
            @NonNull TextView t3,
            @NonNull TextView t4,
            @NonNull TextView t5,
            @NonNull TextView t6,
            @NonNull TextView tT1,
            @NonNull TextView tT2,
            @NonNull TextView tT3,
            @NonNull TextView tT4,
            @NonNull TextView tT5,
            @NonNull TextView tT6,
            @NonNull TextView tvTimeModel) {
        this.rootView = rootView;
        this.arertOne = arertOne;
        this.arertThree = arertThree;
        this.arertTimes = arertTimes;
        this.arertTwo = arertTwo;
        this.devSupportAction = devSupportAction;
        this.ivGomore = ivGomore;
        this.ivLeftIcon = ivLeftIcon;
        this.ivLeftIcon2 = ivLeftIcon2;
        this.ivLeftIcon3 = ivLeftIcon3;
        this.ivLeftIcon4 = ivLeftIcon4;
        this.ivLeftIcon5 = ivLeftIcon5;
        this.ivLeftIcon6 = ivLeftIcon6;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.ivSelect5 = ivSelect5;
        this.ivSelect6 = ivSelect6;
        this.rlLay1 = rlLay1;
        this.rlLay2 = rlLay2;
        this.rlLay3 = rlLay3;
        this.rlLay4 = rlLay4;
        this.rlLay5 = rlLay5;
        this.rlLay6 = rlLay6;
        this.rlTimeGo = rlTimeGo;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
        this.t4 = t4;
        this.t5 = t5;
        this.t6 = t6;
        this.tT1 = tT1;
        this.tT2 = tT2;
        this.tT3 = tT3;
        this.tT4 = tT4;
        this.tT5 = tT5;
        this.tT6 = tT6;
        this.tvTimeModel = tvTimeModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevwhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching; the returned root has no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevwhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than the
        // parent; a given parent only supplies layout parameters, and attaching happens in the
        // addView below.
        View root = inflater.inflate(R.layout.activity_devwhite, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevwhiteBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Thirty-eight lookups run in the written order, and the first null breaks out with id
        // naming that view; views after it are never searched. The order is not by field number:
        // arert_three is checked before arert_times and arert_two, so if both arert_two and
        // arert_three are missing, the message names arert_three.
        missingId: {
            id = R.id.arert_one;
            // Assigning the result to a typed local casts it, so a view of another type under this
            // id throws ClassCastException here rather than reaching the missing-id path.
            SettingItemSwitch arertOne = rootView.findViewById(R.id.arert_one);
            if (arertOne == null) {
                break missingId;
            }

            id = R.id.arert_three;
            SettingItemSwitch arertThree = rootView.findViewById(R.id.arert_three);
            if (arertThree == null) {
                break missingId;
            }

            id = R.id.arert_times;
            SettingItemView arertTimes = rootView.findViewById(R.id.arert_times);
            if (arertTimes == null) {
                break missingId;
            }

            id = R.id.arert_two;
            SettingItemSwitch arertTwo = rootView.findViewById(R.id.arert_two);
            if (arertTwo == null) {
                break missingId;
            }

            id = R.id.dev_support_action;
            LinearLayout devSupportAction = rootView.findViewById(R.id.dev_support_action);
            if (devSupportAction == null) {
                break missingId;
            }

            id = R.id.iv_gomore;
            ImageView ivGomore = rootView.findViewById(R.id.iv_gomore);
            if (ivGomore == null) {
                break missingId;
            }

            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = rootView.findViewById(R.id.iv_left_icon);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_left_icon2;
            ImageView ivLeftIcon2 = rootView.findViewById(R.id.iv_left_icon2);
            if (ivLeftIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon3;
            ImageView ivLeftIcon3 = rootView.findViewById(R.id.iv_left_icon3);
            if (ivLeftIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon4;
            ImageView ivLeftIcon4 = rootView.findViewById(R.id.iv_left_icon4);
            if (ivLeftIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon5;
            ImageView ivLeftIcon5 = rootView.findViewById(R.id.iv_left_icon5);
            if (ivLeftIcon5 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon6;
            ImageView ivLeftIcon6 = rootView.findViewById(R.id.iv_left_icon6);
            if (ivLeftIcon6 == null) {
                break missingId;
            }

            id = R.id.iv_select_1;
            ImageView ivSelect1 = rootView.findViewById(R.id.iv_select_1);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.iv_select_2;
            ImageView ivSelect2 = rootView.findViewById(R.id.iv_select_2);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.iv_select_3;
            ImageView ivSelect3 = rootView.findViewById(R.id.iv_select_3);
            if (ivSelect3 == null) {
                break missingId;
            }

            id = R.id.iv_select_4;
            ImageView ivSelect4 = rootView.findViewById(R.id.iv_select_4);
            if (ivSelect4 == null) {
                break missingId;
            }

            id = R.id.iv_select_5;
            ImageView ivSelect5 = rootView.findViewById(R.id.iv_select_5);
            if (ivSelect5 == null) {
                break missingId;
            }

            id = R.id.iv_select_6;
            ImageView ivSelect6 = rootView.findViewById(R.id.iv_select_6);
            if (ivSelect6 == null) {
                break missingId;
            }

            // The six rlLay ids are checked in numeric order, so a layout lacking rlLay4 reports
            // rlLay4 even if rlLay5 and rlLay6 are also absent.
            id = R.id.rlLay1;
            RelativeLayout rlLay1 = rootView.findViewById(R.id.rlLay1);
            if (rlLay1 == null) {
                break missingId;
            }

            id = R.id.rlLay2;
            RelativeLayout rlLay2 = rootView.findViewById(R.id.rlLay2);
            if (rlLay2 == null) {
                break missingId;
            }

            id = R.id.rlLay3;
            RelativeLayout rlLay3 = rootView.findViewById(R.id.rlLay3);
            if (rlLay3 == null) {
                break missingId;
            }

            id = R.id.rlLay4;
            RelativeLayout rlLay4 = rootView.findViewById(R.id.rlLay4);
            if (rlLay4 == null) {
                break missingId;
            }

            id = R.id.rlLay5;
            RelativeLayout rlLay5 = rootView.findViewById(R.id.rlLay5);
            if (rlLay5 == null) {
                break missingId;
            }

            id = R.id.rlLay6;
            RelativeLayout rlLay6 = rootView.findViewById(R.id.rlLay6);
            if (rlLay6 == null) {
                break missingId;
            }

            id = R.id.rl_time_go;
            RelativeLayout rlTimeGo = rootView.findViewById(R.id.rl_time_go);
            if (rlTimeGo == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = rootView.findViewById(R.id.t1);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = rootView.findViewById(R.id.t2);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.t3;
            TextView t3 = rootView.findViewById(R.id.t3);
            if (t3 == null) {
                break missingId;
            }

            id = R.id.t4;
            TextView t4 = rootView.findViewById(R.id.t4);
            if (t4 == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView t5 = rootView.findViewById(R.id.t5);
            if (t5 == null) {
                break missingId;
            }

            id = R.id.t6;
            TextView t6 = rootView.findViewById(R.id.t6);
            if (t6 == null) {
                break missingId;
            }

            // The t_t ids come after all six t ids, so a missing t6 is reported before any missing
            // t_t view.
            id = R.id.t_t1;
            TextView tT1 = rootView.findViewById(R.id.t_t1);
            if (tT1 == null) {
                break missingId;
            }

            id = R.id.t_t2;
            TextView tT2 = rootView.findViewById(R.id.t_t2);
            if (tT2 == null) {
                break missingId;
            }

            id = R.id.t_t3;
            TextView tT3 = rootView.findViewById(R.id.t_t3);
            if (tT3 == null) {
                break missingId;
            }

            id = R.id.t_t4;
            TextView tT4 = rootView.findViewById(R.id.t_t4);
            if (tT4 == null) {
                break missingId;
            }

            id = R.id.t_t5;
            TextView tT5 = rootView.findViewById(R.id.t_t5);
            if (tT5 == null) {
                break missingId;
            }

            id = R.id.t_t6;
            TextView tT6 = rootView.findViewById(R.id.t_t6);
            if (tT6 == null) {
                break missingId;
            }

            id = R.id.tv_timeModel;
            TextView tvTimeModel = rootView.findViewById(R.id.tv_timeModel);
            if (tvTimeModel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; many neighbours share a
            // type, such as twelve ImageViews in a row, so swapping two would still compile but
            // bind the wrong views. The cast requires the root itself to be a LinearLayout.
            return new ActivityDevwhiteBinding((LinearLayout) rootView, arertOne, arertThree,
                    arertTimes, arertTwo, devSupportAction, ivGomore, ivLeftIcon, ivLeftIcon2,
                    ivLeftIcon3, ivLeftIcon4, ivLeftIcon5, ivLeftIcon6, ivSelect1, ivSelect2,
                    ivSelect3, ivSelect4, ivSelect5, ivSelect6, rlLay1, rlLay2, rlLay3, rlLay4,
                    rlLay5, rlLay6, rlTimeGo, t1, t2, t3, t4, t5, t6, tT1, tT2, tT3, tT4, tT5, tT6,
                    tvTimeModel);
        }
        // getResourceName turns the stored numeric id into a name of the form package:id/t_t2, so
        // the message identifies the absent view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
