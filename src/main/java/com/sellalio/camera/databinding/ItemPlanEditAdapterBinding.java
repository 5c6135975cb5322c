package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds item_plan_edit_adapter. rlPlanItem and getRoot() return the same RelativeLayout, so a
 * listener set through either applies to the whole item.
 */
public final class ItemPlanEditAdapterBinding implements BindingRoot {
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

    private ItemPlanEditAdapterBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 RelativeLayout rlPlanItem,
            @NonNull2 TextView tvEvent,
            @NonNull2 TextView tvOrdinary,
            @NonNull2 TextView tvPlanSerialNo,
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
    public static ItemPlanEditAdapterBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemPlanEditAdapterBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching happens below. Setting
        // attachToParent to true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_plan_edit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemPlanEditAdapterBinding bind(@NonNull2 View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a RelativeLayout throws
            // ClassCastException before any child is checked.
            RelativeLayout rlPlanItem = (RelativeLayout) rootView;

            // The order is tv_event, tv_ordinary, tv_plan_serialNo, then tv_plan_time. The
            // exception names only the first of these that is missing.
            id = R.id.tv_event;
            TextView tvEvent = rootView.findViewById(id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tv_ordinary;
            TextView tvOrdinary = rootView.findViewById(id);
            if (tvOrdinary == null) {
                break missingId;
            }

            id = R.id.tv_plan_serialNo;
            TextView tvPlanSerialNo = rootView.findViewById(id);
            if (tvPlanSerialNo == null) {
                break missingId;
            }

            id = R.id.tv_plan_time;
            TextView tvPlanTime = rootView.findViewById(id);
            if (tvPlanTime == null) {
                break missingId;
            }

            // The root argument and rlPlanItem are the same object cast twice.
            return new ItemPlanEditAdapterBinding((RelativeLayout) rootView, rlPlanItem, tvEvent,
                    tvOrdinary, tvPlanSerialNo, tvPlanTime);
        }
        // The id holds the lookup that returned null when the block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
