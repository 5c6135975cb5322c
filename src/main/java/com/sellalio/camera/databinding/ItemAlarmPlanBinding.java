/*
 * Holds typed references to the views of the item_alarm_plan layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which searches the inflated tree
 * for each required child and builds the holder only when all are present. Otherwise bind throws,
 * naming the first missing id. The root RelativeLayout doubles as llItemLay, so getRoot and
 * llItemLay return the same object.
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

public final class ItemAlarmPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMargin;

    @NonNull
    public final RelativeLayout llItemLay;

    @NonNull
    public final TimeBarView time1CardView;

    @NonNull
    public final TextView tvDay;

    private ItemAlarmPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMargin,
                                 @NonNull RelativeLayout llItemLay, @NonNull TimeBarView time1CardView,
                                 @NonNull TextView tvDay) {
        this.rootView = rootView;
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
    public static ItemAlarmPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmPlanBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while the add happens below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_alarm_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmPlanBinding bind(@NonNull View rootView) {
        int id;
        ImageView ivMargin = (ImageView) rootView.findViewById(R.id.iv_margin);
        if (ivMargin != null) {
            // The root itself is cast, so it must be a RelativeLayout or a ClassCastException
            // follows.
            RelativeLayout llItemLay = (RelativeLayout) rootView;

            TimeBarView time1CardView = (TimeBarView) rootView.findViewById(R.id.time1_card_view);
            if (time1CardView != null) {
                TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
                if (tvDay != null) {
                    return new ItemAlarmPlanBinding((RelativeLayout) rootView, ivMargin, llItemLay,
                            time1CardView, tvDay);
                }
                id = R.id.tv_day;
            } else {
                id = R.id.time1_card_view;
            }
        } else {
            id = R.id.iv_margin;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
