/*
 * Holds typed references to the RecyclerView and SwipeRefreshLayout of the activitylink_execution
 * layout, whose root is a ConstraintLayout. The inflate methods create the view tree and pass it
 * to bind; bind can also be called on a tree that is already inflated. bind looks up each required
 * id once and throws if one is absent, so every instance it returns has both fields set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivitylinkExecutionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView linkExecutionRv;

    @NonNull
    public final SwipeRefreshLayout linkExecutionSwipe;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivitylinkExecutionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView linkExecutionRv,
            @NonNull SwipeRefreshLayout linkExecutionSwipe) {
        this.rootView = rootView;
        this.linkExecutionRv = linkExecutionRv;
        this.linkExecutionSwipe = linkExecutionSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitylinkExecutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitylinkExecutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. Attaching is done
        // separately below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activitylink_execution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitylinkExecutionBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the exception can name a missing one
        int id;
        missingId: {
            id = R.id.link_execution_rv;
            RecyclerView linkExecutionRv = rootView.findViewById(R.id.link_execution_rv);
            if (linkExecutionRv == null) {
                break missingId;
            }

            id = R.id.link_execution_swipe;
            SwipeRefreshLayout linkExecutionSwipe = rootView.findViewById(R.id.link_execution_swipe);
            if (linkExecutionSwipe == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after both lookups have passed.
            return new ActivitylinkExecutionBinding((ConstraintLayout) rootView, linkExecutionRv,
                    linkExecutionSwipe);
        }
        // Reached only through break, so id names the first lookup that failed: with the
        // RecyclerView found but the swipe layout absent, the message ends with the swipe layout's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
