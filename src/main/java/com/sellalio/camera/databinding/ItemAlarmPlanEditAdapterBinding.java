/*
 * Wraps the item_alarm_plan_edit_adapter layout: a RelativeLayout root with four TextViews looked
 * up by id. inflate creates the tree and hands it to bind, which walks the ids in a fixed order
 * (tv_event, tv_ordinary, tv_plan_serialNo, tv_plan_time). It returns a holder only if every
 * lookup succeeds. rlPlanItem is the root view itself, so it and getRoot give one object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAlarmPlanEditAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlPlanItem;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvOrdinary;

    @NonNull
    public final TextView tvPlanSerialNo;

    @NonNull
    public final TextView tvPlanTime;

    private ItemAlarmPlanEditAdapterBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout rlPlanItem, @NonNull TextView tvEvent,
                                            @NonNull TextView tvOrdinary, @NonNull TextView tvPlanSerialNo,
                                            @NonNull TextView tvPlanTime) {
        this.rootView = rootView;
        this.rlPlanItem = rlPlanItem;
        this.tvEvent = tvEvent;
        this.tvOrdinary = tvOrdinary;
        this.tvPlanSerialNo = tvPlanSerialNo;
        this.tvPlanTime = tvPlanTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmPlanEditAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmPlanEditAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; the manual addView below
        // then attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_alarm_plan_edit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlarmPlanEditAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException ahead of the missing-view check.
        RelativeLayout rlPlanItem = (RelativeLayout) rootView;

        TextView tvEvent = (TextView) rootView.findViewById(R.id.tv_event);
        if (tvEvent != null) {
            TextView tvOrdinary = (TextView) rootView.findViewById(R.id.tv_ordinary);
            if (tvOrdinary != null) {
                TextView tvPlanSerialNo = (TextView) rootView.findViewById(R.id.tv_plan_serialNo);
                if (tvPlanSerialNo != null) {
                    TextView tvPlanTime = (TextView) rootView.findViewById(R.id.tv_plan_time);
                    if (tvPlanTime != null) {
                        return new ItemAlarmPlanEditAdapterBinding((RelativeLayout) rootView,
                                rlPlanItem, tvEvent, tvOrdinary, tvPlanSerialNo, tvPlanTime);
                    }
                    // Each failed check records its own id. For example, if the first three views
                    // exist but tv_plan_time does not, id becomes tv_plan_time and the message
                    // names that resource.
                    id = R.id.tv_plan_time;
                } else {
                    id = R.id.tv_plan_serialNo;
                }
            } else {
                id = R.id.tv_ordinary;
            }
        } else {
            id = R.id.tv_event;
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception text.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
