/*
 * Binds the dlg_tablive_filter_pop layout, a LinearLayout root holding an ImageView and a
 * RecyclerView, through an inflate-then-bind path. bind resolves the two children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgTabliveFilterPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is ivClose, but bind looks it up under iv_Close with a capital C. The id in the
     * layout must match that spelling, not the field name.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView mRecycler;

    private DlgTabliveFilterPopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                       @NonNull RecyclerView mRecycler) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgTabliveFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgTabliveFilterPopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the inflated root
        // that bind needs.
        View root = inflater.inflate(R.layout.dlg_tablive_filter_pop, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgTabliveFilterPopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        missingId: {
            id = R.id.iv_Close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The id m_recycler is also used by DlgUltiDevPopBinding. findViewById only searches
            // below rootView, so each binding finds the view in its own layout.
            id = R.id.m_recycler;
            RecyclerView mRecycler = rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new DlgTabliveFilterPopBinding((LinearLayout) rootView, ivClose, mRecycler);
        }
        // If iv_Close is present but m_recycler is absent, id holds R.id.m_recycler and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
