/*
 * Gives typed access to the item_plan_edit_adapter layout, a RelativeLayout root with four
 * TextViews for event, ordinary, serial number and time. inflate builds the tree and passes its
 * root to bind. bind takes rlPlanItem from the root itself and looks up the four text views in
 * order, throwing at the first id that is absent.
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

public final class ItemPlanEditAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind fills both from the one root, so rlPlanItem and
     * getRoot() return the same RelativeLayout.
     */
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

    private ItemPlanEditAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlPlanItem,
            @NonNull TextView tvEvent,
            @NonNull TextView tvOrdinary,
            @NonNull TextView tvPlanSerialNo,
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
    public static ItemPlanEditAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanEditAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_plan_edit_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanEditAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The root is taken without a lookup, so no id is checked for it, and this cast runs
            // first: a root that is not a RelativeLayout throws ClassCastException before any text
            // view is sought.
            RelativeLayout rlPlanItem = (RelativeLayout) rootView;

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

            // This second cast repeats the one at the top of the block and cannot fail once that
            // one has passed.
            return new ItemPlanEditAdapterBinding((RelativeLayout) rootView, rlPlanItem, tvEvent,
                    tvOrdinary, tvPlanSerialNo, tvPlanTime);
        }
        // If only tv_plan_time is missing, the first three lookups pass, id ends holding
        // tv_plan_time, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
