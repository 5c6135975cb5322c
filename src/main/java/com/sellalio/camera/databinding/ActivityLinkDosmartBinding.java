/*
 * Wraps the activity_link_dosmart layout, exposing its root ConstraintLayout, a RecyclerView and a
 * SwipeRefreshLayout as fields. Both inflate overloads build the view tree and hand it to bind.
 * bind finds the two child views by id and only then calls the private constructor, so an instance
 * exists only when both references are non-null. The public fields are final and set once.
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

public final class ActivityLinkDosmartBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView linkDoSmartRv;

    @NonNull
    public final SwipeRefreshLayout linkDoSmartSwipe;

    private ActivityLinkDosmartBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView linkDoSmartRv,
                                      @NonNull SwipeRefreshLayout linkDoSmartSwipe) {
        this.rootView = rootView;
        this.linkDoSmartRv = linkDoSmartRv;
        this.linkDoSmartSwipe = linkDoSmartSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkDosmartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkDosmartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the root's layout parameters are resolved against it.
        // Attaching happens separately below, so passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_link_dosmart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkDosmartBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking out leaves id at the lookup that failed: if the RecyclerView is found but the
        // SwipeRefreshLayout is not, id still equals R.id.link_doSmart_swipe when the name is
        // fetched.
        missingId: {
            id = R.id.link_doSmart_rv;
            RecyclerView linkDoSmartRv = rootView.findViewById(id);
            if (linkDoSmartRv != null) {
                id = R.id.link_doSmart_swipe;
                SwipeRefreshLayout linkDoSmartSwipe = rootView.findViewById(id);
                if (linkDoSmartSwipe != null) {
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
