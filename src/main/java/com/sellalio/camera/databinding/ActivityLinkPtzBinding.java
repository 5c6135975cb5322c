/*
 * Binds the activity_link_ptz layout: a ConstraintLayout root holding a RecyclerView, ptzRv, and a
 * SwipeRefreshLayout, ptzSwipe. Callers get an instance through either inflate overload, or
 * through bind on a view tree that is already inflated. inflate always ends in bind, and the
 * private constructor runs only after both lookups returned non-null views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLinkPtzBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ptzRv;

    @NonNull
    public final SwipeRefreshLayout ptzSwipe;

    private ActivityLinkPtzBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView ptzRv,
                                  @NonNull SwipeRefreshLayout ptzSwipe) {
        this.rootView = rootView;
        this.ptzRv = ptzRv;
        this.ptzSwipe = ptzSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkPtzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkPtzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching; the optional addView below does it
        // instead, and that call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_link_ptz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkPtzBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The lookups run in order, so if ptz_rv is absent the ptz_swipe lookup never runs, and
        // the message names ptz_rv even when both views are missing.
        missingId: {
            id = R.id.ptz_rv;
            RecyclerView ptzRv = rootView.findViewById(id);
            if (ptzRv != null) {
                id = R.id.ptz_swipe;
                SwipeRefreshLayout ptzSwipe = rootView.findViewById(id);
                if (ptzSwipe != null) {
                    // The cast throws ClassCastException if the view passed to bind is not a
                    // ConstraintLayout.
                    return new ActivityLinkPtzBinding((ConstraintLayout) rootView, ptzRv, ptzSwipe);
                }
                else {
                    break missingId;
                }
            }
            else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
