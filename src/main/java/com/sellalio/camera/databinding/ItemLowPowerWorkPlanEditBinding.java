/*
 * Binds the item_low_power_work_plan_edit layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the view tree and bind checks it. Of the three view fields, the root itself fills
 * rlPlanItem and the two text views are found by id. If either text view is missing, bind throws a
 * NullPointerException naming that id, and no binding is made.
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

public final class ItemLowPowerWorkPlanEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlPlanItem;

    @NonNull
    public final TextView tvPlanSerialNo;

    @NonNull
    public final TextView tvPlanTime;

    private ItemLowPowerWorkPlanEditBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlPlanItem,
            @NonNull TextView tvPlanSerialNo,
            @NonNull TextView tvPlanTime) {
        this.rootView = rootView;
        this.rlPlanItem = rlPlanItem;
        this.tvPlanSerialNo = tvPlanSerialNo;
        this.tvPlanTime = tvPlanTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLowPowerWorkPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLowPowerWorkPlanEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the new item root, which is what bind expects.
        // parent is only used for layout params.
        View root = inflater.inflate(R.layout.item_low_power_work_plan_edit, parent, false);
        // The caller asks for attachment explicitly, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLowPowerWorkPlanEditBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The root doubles as rlPlanItem, so there is no id check for it. The cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            RelativeLayout rlPlanItem = (RelativeLayout) rootView;

            id = R.id.tv_plan_serialNo;
            TextView tvPlanSerialNo = rootView.findViewById(R.id.tv_plan_serialNo);
            if (tvPlanSerialNo == null) {
                break missingId;
            }

            id = R.id.tv_plan_time;
            TextView tvPlanTime = rootView.findViewById(R.id.tv_plan_time);
            if (tvPlanTime == null) {
                break missingId;
            }

            // rootView and rlPlanItem refer to the same object, so getRoot() and rlPlanItem are
            // interchangeable.
            return new ItemLowPowerWorkPlanEditBinding((RelativeLayout) rootView, rlPlanItem,
                    tvPlanSerialNo, tvPlanTime);
        }
        // id holds whichever lookup last failed, for example R.id.tv_plan_time when only the
        // serial-number view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
