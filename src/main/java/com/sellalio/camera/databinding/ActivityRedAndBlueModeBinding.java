/*
 * Binds the activity_red_and_blue_mode layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which fetches three ImageViews and three RelativeLayouts by id in a
 * fixed order and builds the binding only if none is null. getRoot hands back the LinearLayout
 * root for display, and the public fields stay valid for as long as that tree does.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRedAndBlueModeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    //第一个标识
    @NonNull
    public final ImageView ivSelect1;
    //标识2
    @NonNull
    public final ImageView ivSelect2;
    //第3个标识
    @NonNull
    public final ImageView ivSelect3;
    //自动
    @NonNull
    public final RelativeLayout rlAutoLay;
    @NonNull
    public final RelativeLayout rlCloseLay;
    @NonNull
    public final RelativeLayout rlNormalLay;

    private ActivityRedAndBlueModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect1,
            @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull RelativeLayout rlAutoLay,
            @NonNull RelativeLayout rlCloseLay, @NonNull RelativeLayout rlNormalLay) {
        this.rootView = rootView;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.rlAutoLay = rlAutoLay;
        this.rlCloseLay = rlCloseLay;
        this.rlNormalLay = rlNormalLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedAndBlueModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout parameters are not applied, and the
        // view is returned unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedAndBlueModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here keeps the inflater from attaching. With attachToParent set, the code adds the
        // view to parent itself, so parent must then not be null.
        View root = inflater.inflate(R.layout.activity_red_and_blue_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedAndBlueModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_select_1;
            // findViewById casts to ImageView through the declared type, so a view with this id of
            // another class throws ClassCastException instead of reaching the null check.
            ImageView ivSelect1 = rootView.findViewById(id);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.iv_select_2;
            ImageView ivSelect2 = rootView.findViewById(id);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.iv_select_3;
            ImageView ivSelect3 = rootView.findViewById(id);
            if (ivSelect3 == null) {
                break missingId;
            }

            id = R.id.rl_auto_lay;
            RelativeLayout rlAutoLay = rootView.findViewById(id);
            if (rlAutoLay == null) {
                break missingId;
            }

            id = R.id.rl_close_lay;
            RelativeLayout rlCloseLay = rootView.findViewById(id);
            if (rlCloseLay == null) {
                break missingId;
            }

            id = R.id.rl_normal_lay;
            RelativeLayout rlNormalLay = rootView.findViewById(id);
            if (rlNormalLay == null) {
                break missingId;
            }

            // The cast assumes the given view is a LinearLayout. A view of another type throws
            // ClassCastException here, after all six lookups have passed.
            return new ActivityRedAndBlueModeBinding((LinearLayout) rootView, ivSelect1, ivSelect2, ivSelect3,
                    rlAutoLay, rlCloseLay, rlNormalLay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
