/*
 * Wraps the views of the activity_add_bind_type layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, and bind can also be called directly on a tree that already exists. bind checks each
 * required child and only then builds the holder. The root must be a ConstraintLayout containing a
 * RecyclerView with id rl and a SwipeRefreshLayout with id sr; otherwise bind throws instead of
 * returning a partial object.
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

public final class ActivityAddBindTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, since bind passes the one cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout itembindtype;
    @NonNull
    public final RecyclerView rl;
    @NonNull
    public final SwipeRefreshLayout sr;

    private ActivityAddBindTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itembindtype, @NonNull RecyclerView rl, @NonNull SwipeRefreshLayout sr) {
        this.rootView = rootView;
        this.itembindtype = itembindtype;
        this.rl = rl;
        this.sr = sr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBindTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBindTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout params and attaching is
        // done separately below. parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_add_bind_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBindTypeBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            ConstraintLayout itembindtype = (ConstraintLayout) rootView;
            id = R.id.rl;
            RecyclerView rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.sr;
            SwipeRefreshLayout sr = rootView.findViewById(id);
            if (sr == null) {
                break missingId;
            }
            return new ActivityAddBindTypeBinding((ConstraintLayout) rootView, itembindtype, rl, sr);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
