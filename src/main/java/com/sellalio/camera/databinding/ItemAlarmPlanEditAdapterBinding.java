package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds the views of item_alarm_plan_edit_adapter. Every field is non-null once bind returns.
 */
public final class ItemAlarmPlanEditAdapterBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final RelativeLayout rlPlanItem;

    @NonNull2
    public final TextView tvEvent;

    @NonNull2
    public final TextView tvOrdinary;

    @NonNull2
    public final TextView tvPlanSerialNo;

    @NonNull2
    public final TextView tvPlanTime;

    private ItemAlarmPlanEditAdapterBinding(@NonNull2 RelativeLayout rootView,
                                            @NonNull2 RelativeLayout rlPlanItem, @NonNull2 TextView tvEvent,
                                            @NonNull2 TextView tvOrdinary, @NonNull2 TextView tvPlanSerialNo,
                                            @NonNull2 TextView tvPlanTime) {
        this.rootView = rootView;
        this.rlPlanItem = rlPlanItem;
        this.tvEvent = tvEvent;
        this.tvOrdinary = tvOrdinary;
        this.tvPlanSerialNo = tvPlanSerialNo;
        this.tvPlanTime = tvPlanTime;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemAlarmPlanEditAdapterBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemAlarmPlanEditAdapterBinding inflate(@NonNull2 LayoutInflater inflater,
                                                          @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView attaches only when asked. attachToParent true
        // with a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.item_alarm_plan_edit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemAlarmPlanEditAdapterBinding bind(@NonNull2 View rootView) {
        int id;
        // rlPlanItem is the root cast to RelativeLayout. A root of another type throws
        // ClassCastException before any child is looked up.
        RelativeLayout rlPlanItem = (RelativeLayout) rootView;

        // Order matters for the error. If both tv_event and tv_plan_time are missing, only
        // tv_event is named.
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
        // getResourceName gives the package:type/entry form of the ID for a readable message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
