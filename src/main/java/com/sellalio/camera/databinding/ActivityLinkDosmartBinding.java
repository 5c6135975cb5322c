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
 * Holds the views of activity_link_dosmart. Fields are set only through bind, so a returned
 * instance never has a null view.
 */
public final class ActivityLinkDosmartBinding implements c {

    @j0_2
    private final ConstraintLayout rootView;

    @j0_2
    public final RecyclerView linkDoSmartRv;

    @j0_2
    public final SwipeRefreshLayout linkDoSmartSwipe;

    private ActivityLinkDosmartBinding(@j0_2 ConstraintLayout rootView,
                                      @j0_2 RecyclerView linkDoSmartRv,
                                      @j0_2 SwipeRefreshLayout linkDoSmartSwipe) {
        this.rootView = rootView;
        this.linkDoSmartRv = linkDoSmartRv;
        this.linkDoSmartSwipe = linkDoSmartSwipe;
    }

    @Override
    @j0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityLinkDosmartBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityLinkDosmartBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. False keeps the returned
        // view as the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_link_dosmart, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityLinkDosmartBinding bind(@j0_2 View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.link_doSmart_rv;
            RecyclerView linkDoSmartRv = rootView.findViewById(id);
            if (linkDoSmartRv != null) {
                id = R.id.link_doSmart_swipe;
                SwipeRefreshLayout linkDoSmartSwipe = rootView.findViewById(id);
                if (linkDoSmartSwipe != null) {
                    // The root view must itself be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    return new ActivityLinkDosmartBinding((ConstraintLayout) rootView, linkDoSmartRv,
                            linkDoSmartSwipe);
                }
                else {
                    break missingId;
                }
            }
            else {
                break missingId;
            }
        }
        // id still holds the lookup that returned null, because each step assigns it before
        // calling findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
