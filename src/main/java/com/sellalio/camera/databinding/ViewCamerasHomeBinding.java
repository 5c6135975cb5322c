/*
 * Holds typed references to the four required children of the view_cameras_home layout, under a
 * RelativeLayout root. Either inflate overload creates the view tree and passes it to bind, while
 * bind alone wraps a tree that already exists. bind looks up each child by id in a fixed order and
 * throws as soon as one is absent, so every returned instance has all five references filled.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewCamerasHomeBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView devRecycler;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout llLoadingLay;

    @NonNull
    public final TextView tvLoading;

    /**
     * Private, so only bind can build an instance, and only after every lookup has succeeded.
     */
    private ViewCamerasHomeBinding(@NonNull RelativeLayout rootView,
                                   @NonNull RecyclerView devRecycler, @NonNull ImageView ivLoading,
                                   @NonNull LinearLayout llLoadingLay,
                                   @NonNull TextView tvLoading) {
        this.rootView = rootView;
        this.devRecycler = devRecycler;
        this.ivLoading = ivLoading;
        this.llLoadingLay = llLoadingLay;
        this.tvLoading = tvLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the new root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static ViewCamerasHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can build layout params for the root;
     * attaching is done by addView below, so with attachToParent true a null parent throws a
     * NullPointerException there.
     */
    @NonNull
    public static ViewCamerasHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cameras_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants; a root that is not a RelativeLayout
     * fails at the final cast with a ClassCastException.
     */
    @NonNull
    public static ViewCamerasHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            id = R.id.dev_recycler;
            RecyclerView devRecycler = (RecyclerView) rootView.findViewById(id);
            // Breaking out of the labelled block skips the remaining lookups, so when several
            // views are missing only the first in this order is reported.
            if (devRecycler == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = (ImageView) rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_loading_lay;
            LinearLayout llLoadingLay = (LinearLayout) rootView.findViewById(id);
            if (llLoadingLay == null) {
                break missingId;
            }

            id = R.id.tv_loading;
            TextView tvLoading = (TextView) rootView.findViewById(id);
            if (tvLoading == null) {
                break missingId;
            }

            return new ViewCamerasHomeBinding((RelativeLayout) rootView, devRecycler,
                    ivLoading, llLoadingLay, tvLoading);
        }
        // getResourceName gives the package:type/entry form, so a missing iv_loading yields a
        // message ending in "id/iv_loading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
