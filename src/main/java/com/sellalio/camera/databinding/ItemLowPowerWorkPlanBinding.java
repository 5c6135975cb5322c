/*
 * Wraps the item_low_power_work_plan layout so callers get typed, non-null references to its
 * views. Both inflate overloads produce a root view and pass it to bind, which finds four children
 * by id and reuses the root as llItemLay. bind then builds the instance through the private
 * constructor. A binding is either complete or never created, because a failed lookup makes bind
 * throw before any instance exists.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLowPowerWorkPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEditImage;

    @NonNull
    public final ImageView ivMargin;

    @NonNull
    public final RelativeLayout llItemLay;

    @NonNull
    public final TimeBarView time1CardView;

    @NonNull
    public final TextView tvDay;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemLowPowerWorkPlanBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEditImage,
            @NonNull ImageView ivMargin,
            @NonNull RelativeLayout llItemLay,
            @NonNull TimeBarView time1CardView,
            @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.ivEditImage = ivEditImage;
        this.ivMargin = ivMargin;
        this.llItemLay = llItemLay;
        this.time1CardView = time1CardView;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLowPowerWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root receives no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLowPowerWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply layout params, and the call returns
        // the inflated item root rather than parent.
        View root = inflater.inflate(R.layout.item_low_power_work_plan, parent, false);
        // If attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLowPowerWorkPlanBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.ivEditImage;
            // The lookups run in a fixed order, so when several views are absent, only the first
            // missing one is reported.
            ImageView ivEditImage = rootView.findViewById(R.id.ivEditImage);
            if (ivEditImage == null) {
                break missingId;
            }

            id = R.id.iv_margin;
            ImageView ivMargin = rootView.findViewById(R.id.iv_margin);
            if (ivMargin == null) {
                break missingId;
            }

            // No lookup is done here, because llItemLay is the root itself. It therefore cannot be
            // missing, but rootView must be a RelativeLayout or this cast throws
            // ClassCastException.
            RelativeLayout llItemLay = (RelativeLayout) rootView;

            id = R.id.time1_card_view;
            TimeBarView time1CardView = rootView.findViewById(R.id.time1_card_view);
            if (time1CardView == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            return new ItemLowPowerWorkPlanBinding((RelativeLayout) rootView, ivEditImage, ivMargin,
                    llItemLay, time1CardView, tvDay);
        }
        // Example: if ivEditImage and iv_margin are found but time1_card_view is not, id still
        // holds R.id.time1_card_view here. getResourceName turns that number into the full
        // resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
