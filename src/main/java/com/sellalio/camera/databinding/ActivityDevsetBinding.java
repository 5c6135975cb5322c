/*
 * Gives typed access to the two views of the activity_devset layout, a RecyclerView and a
 * SwipeRefreshLayout, under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind looks up each view by ID and either returns the holder or throws, naming the ID it
 * could not find.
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

/**
 * Exists only when both lookups in bind have found a view; its fields are final and are set once.
 */
public final class ActivityDevsetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView linkDevsetRv;

    @NonNull
    public final SwipeRefreshLayout linkDevsetSwipe;

    private ActivityDevsetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView linkDevsetRv,
            @NonNull SwipeRefreshLayout linkDevsetSwipe) {
        this.rootView = rootView;
        this.linkDevsetRv = linkDevsetRv;
        this.linkDevsetSwipe = linkDevsetSwipe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevsetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevsetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's root is returned for bind; the parent only
        // supplies layout params until addView runs.
        View root = inflater.inflate(R.layout.activity_devset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevsetBinding bind(@NonNull View rootView) {
        int id;
        // If the RecyclerView is missing, the break fires before the swipe lookup, so the error
        // always names the first absent view.
        missingId: {
            id = R.id.link_devset_rv;
            RecyclerView linkDevsetRv = (RecyclerView) rootView.findViewById(id);
            if (linkDevsetRv == null) {
                break missingId;
            }

            id = R.id.link_devset_swipe;
            SwipeRefreshLayout linkDevsetSwipe = (SwipeRefreshLayout) rootView.findViewById(id);
            if (linkDevsetSwipe == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, so a layout whose root is another type
            // throws ClassCastException after both children were found.
            return new ActivityDevsetBinding((ConstraintLayout) rootView, linkDevsetRv, linkDevsetSwipe);
        }
        // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
