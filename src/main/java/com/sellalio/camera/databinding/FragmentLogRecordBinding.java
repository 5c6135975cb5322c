/*
 * Wraps the fragment_log_record layout, a RelativeLayout root with an ImageView (ivShare) and a
 * RecyclerView (logRecycler). inflate builds the tree and hands it to bind, which looks up
 * iv_share and then log_recycler. It returns a binding only when both exist and otherwise throws a
 * NullPointerException that names the missing id.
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

public final class FragmentLogRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final RecyclerView logRecycler;

    private FragmentLogRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
            @NonNull RecyclerView logRecycler) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.logRecycler = logRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so nothing is attached and the root is left for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_log_record, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLogRecordBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block holds the success path; every miss leaves it with id set to the lookup
        // that failed.
        missingId: {
            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.log_recycler;
            RecyclerView logRecycler = rootView.findViewById(id);
            if (logRecycler == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new FragmentLogRecordBinding((RelativeLayout) rootView, ivShare, logRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
