/*
 * Gives typed access to the item_plan_add_btn_adapter layout, whose RelativeLayout root holds a
 * single Button under btn_add_plan. inflate builds the tree and passes its root to bind, which
 * returns the binding or throws when the button is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPlanAddBtnAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnAddPlan;

    private ItemPlanAddBtnAdapterBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAddPlan) {
        this.rootView = rootView;
        this.btnAddPlan = btnAddPlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanAddBtnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanAddBtnAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching is done by hand, so true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_plan_add_btn_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanAddBtnAdapterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the view that is missing.
        int id;
        missingId: {
            id = R.id.btn_add_plan;
            Button btnAddPlan = rootView.findViewById(id);
            if (btnAddPlan == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root is not a RelativeLayout.
            return new ItemPlanAddBtnAdapterBinding((RelativeLayout) rootView, btnAddPlan);
        }
        // With one lookup, id can only be btn_add_plan here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
