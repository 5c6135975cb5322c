/*
 * Gives typed access to the item_pecord_plan_day layout, a RelativeLayout root holding a plain
 * View under the id line and a SettingItemView under siv_day. inflate builds the tree and passes
 * its root to bind, which checks line before siv_day and throws at the first one that is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPecordPlanDayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final SettingItemView sivDay;

    /**
     * Private, so bind is the only path to an instance, and both views have passed a null check
     * before they arrive here.
     */
    private ItemPecordPlanDayBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull SettingItemView sivDay) {
        this.rootView = rootView;
        this.line = line;
        this.sivDay = sivDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPecordPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPecordPlanDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pecord_plan_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPecordPlanDayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.siv_day;
            // The assignment casts the generic lookup result, so a view of another class under
            // siv_day throws ClassCastException rather than the missing-view exception.
            SettingItemView sivDay = rootView.findViewById(id);
            if (sivDay == null) {
                break missingId;
            }

            return new ItemPecordPlanDayBinding((RelativeLayout) rootView, line, sivDay);
        }
        // When both views are missing, only line is named, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
