package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binding for activity_link_ptz. Both views are required and are located once in bind.
 */
public final class ActivityLinkPtzBinding implements c {

    @j0_2
    private final ConstraintLayout rootView;

    @j0_2
    public final RecyclerView ptzRv;

    @j0_2
    public final SwipeRefreshLayout ptzSwipe;

    private ActivityLinkPtzBinding(@j0_2 ConstraintLayout rootView,
                                  @j0_2 RecyclerView ptzRv,
                                  @j0_2 SwipeRefreshLayout ptzSwipe) {
        this.rootView = rootView;
        this.ptzRv = ptzRv;
        this.ptzSwipe = ptzSwipe;
    }

    @Override
    @j0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityLinkPtzBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityLinkPtzBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so the result is
        // always the inflated root.
        View root = inflater.inflate(R.layout.activity_link_ptz, parent, false);
        // parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityLinkPtzBinding bind(@j0_2 View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in this order, so if both views are absent the list view's ID is the one
            // reported.
            id = R.id.ptz_rv;
            RecyclerView ptzRv = rootView.findViewById(id);
            if (ptzRv != null) {
                id = R.id.ptz_swipe;
                SwipeRefreshLayout ptzSwipe = rootView.findViewById(id);
                if (ptzSwipe != null) {
                    // Throws ClassCastException unless the layout root is a ConstraintLayout.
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
