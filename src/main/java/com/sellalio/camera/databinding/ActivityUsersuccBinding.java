/*
 * Gives typed access to the root LinearLayout of the activity_usersucc layout and its two child
 * views, a Button and a TextView. Inflating ends in bind, which returns an instance only when both
 * views are found and otherwise throws with the missing id's name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityUsersuccBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button succGo;
    @NonNull
    public final TextView succTip;

    /**
     * Private, so every instance comes from bind after both lookups have succeeded.
     */
    private ActivityUsersuccBinding(@NonNull LinearLayout rootView, @NonNull Button succGo,
            @NonNull TextView succTip) {
        this.rootView = rootView;
        this.succGo = succGo;
        this.succTip = succTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUsersuccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUsersuccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching happens below, so bind gets the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_usersucc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUsersuccBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // If succ_go is missing, the succ_tip lookup is skipped, and the error names succ_go
            // even when both views are gone.
            id = R.id.succ_go;
            Button succGo = rootView.findViewById(id);
            if (succGo == null) {
                break missingId;
            }
            id = R.id.succ_tip;
            TextView succTip = rootView.findViewById(id);
            if (succTip == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityUsersuccBinding((LinearLayout) rootView, succGo, succTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
