package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for activity_facegroups, exposing groupName and the XRecyclerView list.
 */
public final class ActivityFacegroupsBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView groupName;

    @NonNull2
    public final XRecyclerView personListview;

    private ActivityFacegroupsBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 TextView groupName, @NonNull2 XRecyclerView personListview) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.personListview = personListview;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityFacegroupsBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false. Otherwise addView throws a
     * NullPointerException.
     */
    @NonNull2
    public static ActivityFacegroupsBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_facegroups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityFacegroupsBinding bind(@NonNull2 View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.group_name;
            TextView groupName = (TextView) rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            // A view with this id but not an XRecyclerView fails the cast with ClassCastException,
            // not the missing-view error.
            id = R.id.person_listview;
            XRecyclerView personListview = (XRecyclerView) rootView.findViewById(id);
            if (personListview == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new ActivityFacegroupsBinding((LinearLayout) rootView, groupName, personListview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
