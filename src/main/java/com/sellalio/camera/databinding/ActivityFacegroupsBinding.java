/*
 * Gives typed access to the two children of the activity_facegroups layout, a TextView and an
 * XRecyclerView under a LinearLayout root. Inflation always runs through bind. bind checks both
 * ids in order and throws a NullPointerException naming the first absent one, so callers can use
 * both fields without null checks.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFacegroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final XRecyclerView personListview;

    private ActivityFacegroupsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView groupName, @NonNull XRecyclerView personListview) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.personListview = personListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's LayoutParams. Attaching, when requested, happens
        // after inflation and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_facegroups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFacegroupsBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        // If group_name is missing, the block is left at once and person_listview is never looked
        // up; the message names group_name.
        missingId: {
            id = R.id.group_name;
            TextView groupName = (TextView) rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.person_listview;
            XRecyclerView personListview = (XRecyclerView) rootView.findViewById(id);
            if (personListview == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, so a root of the wrong class surfaces as
            // ClassCastException only after both children are found.
            return new ActivityFacegroupsBinding((LinearLayout) rootView, groupName, personListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
