/*
 * Binds the dlg_ulti_dev_pop layout: a RelativeLayout root with an ImageView and a RecyclerView.
 * Both inflate overloads finish in bind. bind resolves the two children in order and either
 * constructs the binding or throws a NullPointerException naming the first id not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgUltiDevPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView mRecycler;

    /**
     * Private and reachable only from bind, which makes sure both children are non-null before
     * calling it.
     */
    private DlgUltiDevPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
                                 @NonNull RecyclerView mRecycler) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgUltiDevPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgUltiDevPopBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the root itself, not the parent that attachToRoot
        // true would return.
        View root = inflater.inflate(R.layout.dlg_ulti_dev_pop, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgUltiDevPopBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.m_recycler;
            RecyclerView mRecycler = rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException if the layout root is of
            // another type.
            return new DlgUltiDevPopBinding((RelativeLayout) rootView, ivCancel, mRecycler);
        }
        // If iv_cancel is found but m_recycler is not, id holds R.id.m_recycler and the message
        // carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
