/*
 * Binds nine views of the activity_set_pri layout under a ConstraintLayout root. The inflate
 * overloads feed bind, which resolves every id in a fixed order and reports the first missing one
 * in a NullPointerException. Otherwise bind builds the instance through the private constructor.
 * Fields are public and final, so callers read views straight from the binding and cannot reassign
 * them.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySetPriBinding implements ViewBinding {
    /**
     * Exposed only by getRoot. bind casts its argument to ConstraintLayout, so a tree with another
     * root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingItemView devModelEye;

    @NonNull
    public final RelativeLayout ingoFa;

    @NonNull
    public final ImageView ivHumanRadarSwitch;

    /**
     * The 1-suffixed ids are separate from the unsuffixed ones, and each is looked up and required
     * on its own.
     */
    @NonNull
    public final ImageView ivHumanRadarSwitch1;

    @NonNull
    public final TextView tvHumanRadarDetection;

    @NonNull
    public final TextView tvHumanRadarDetection1;

    @NonNull
    public final TextView tvHumanRadarTitle;

    @NonNull
    public final TextView tvHumanRadarTitle1;

    @NonNull
    public final RelativeLayout userPersonalPush;

    /**
     * Private, so only bind constructs instances, after all nine lookups have succeeded.
     */
    private ActivitySetPriBinding(@NonNull ConstraintLayout rootView,
            @NonNull SettingItemView devModelEye, @NonNull RelativeLayout ingoFa,
            @NonNull ImageView ivHumanRadarSwitch, @NonNull ImageView ivHumanRadarSwitch1,
            @NonNull TextView tvHumanRadarDetection, @NonNull TextView tvHumanRadarDetection1,
            @NonNull TextView tvHumanRadarTitle, @NonNull TextView tvHumanRadarTitle1,
            @NonNull RelativeLayout userPersonalPush) {
        this.rootView = rootView;
        this.devModelEye = devModelEye;
        this.ingoFa = ingoFa;
        this.ivHumanRadarSwitch = ivHumanRadarSwitch;
        this.ivHumanRadarSwitch1 = ivHumanRadarSwitch1;
        this.tvHumanRadarDetection = tvHumanRadarDetection;
        this.tvHumanRadarDetection1 = tvHumanRadarDetection1;
        this.tvHumanRadarTitle = tvHumanRadarTitle;
        this.tvHumanRadarTitle1 = tvHumanRadarTitle1;
        this.userPersonalPush = userPersonalPush;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no container layout params and nothing is attached.
     */
    @NonNull
    public static ActivitySetPriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPriBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, if given, only shapes the root's layout
        // params, and the addView below performs any attachment. A true attachToParent with a null
        // parent fails at that call.
        View root = inflater.inflate(R.layout.activity_set_pri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPriBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // Lookups run top to bottom. If the first four succeed and tv_human_radar_detection is
        // absent, id holds R.id.tv_human_radar_detection at the break, that name is reported, and
        // the four later lookups are skipped.
        missingId: {
            id = R.id.dev_model_eye;
            SettingItemView devModelEye = rootView.findViewById(id);
            if (devModelEye == null) {
                break missingId;
            }

            id = R.id.ingo_fa;
            RelativeLayout ingoFa = rootView.findViewById(id);
            if (ingoFa == null) {
                break missingId;
            }

            id = R.id.iv_human_radar_switch;
            ImageView ivHumanRadarSwitch = rootView.findViewById(id);
            if (ivHumanRadarSwitch == null) {
                break missingId;
            }

            id = R.id.iv_human_radar_switch1;
            ImageView ivHumanRadarSwitch1 = rootView.findViewById(id);
            if (ivHumanRadarSwitch1 == null) {
                break missingId;
            }

            id = R.id.tv_human_radar_detection;
            TextView tvHumanRadarDetection = rootView.findViewById(id);
            if (tvHumanRadarDetection == null) {
                break missingId;
            }

            id = R.id.tv_human_radar_detection1;
            TextView tvHumanRadarDetection1 = rootView.findViewById(id);
            if (tvHumanRadarDetection1 == null) {
                break missingId;
            }

            id = R.id.tv_human_radar_title;
            TextView tvHumanRadarTitle = rootView.findViewById(id);
            if (tvHumanRadarTitle == null) {
                break missingId;
            }

            id = R.id.tv_human_radar_title1;
            TextView tvHumanRadarTitle1 = rootView.findViewById(id);
            if (tvHumanRadarTitle1 == null) {
                break missingId;
            }

            id = R.id.user_personal_push;
            RelativeLayout userPersonalPush = rootView.findViewById(id);
            if (userPersonalPush == null) {
                break missingId;
            }

            // Four TextViews, two ImageViews and two RelativeLayouts share types, so this argument
            // order must follow the constructor's. A swap would still compile and misassign views.
            return new ActivitySetPriBinding((ConstraintLayout) rootView, devModelEye, ingoFa,
                    ivHumanRadarSwitch, ivHumanRadarSwitch1, tvHumanRadarDetection,
                    tvHumanRadarDetection1, tvHumanRadarTitle, tvHumanRadarTitle1,
                    userPersonalPush);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
