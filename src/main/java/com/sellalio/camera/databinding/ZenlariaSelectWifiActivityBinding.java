/*
 * Binds the Wi-Fi selection screen layout. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind locates the header and the RecyclerView by id and stores them,
 * with the root, in final fields through the private constructor. The binding holds only view
 * references; adapter setup and list contents belong to the code that uses it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for R.layout.zenlaria_select_wifi_activity, which has a header LinearLayout and a
 * RecyclerView under a LinearLayout root.
 */
public final class ZenlariaSelectWifiActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RecyclerView rlv;

    private ZenlariaSelectWifiActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHeader,
            @NonNull RecyclerView rlv) {
        this.rootView = rootView;
        this.llHeader = llHeader;
        this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenlariaSelectWifiActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; an activity would typically pass getRoot() to setContentView
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenlariaSelectWifiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens separately and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.zenlaria_select_wifi_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenlariaSelectWifiActivityBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // ll_header is looked up before rlv, so the reported id is always the first one in that
        // order that could not be found.
        missingId: {
            id = R.id.ll_header;
            LinearLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rlv;
            RecyclerView rlv = rootView.findViewById(id);
            if (rlv == null) {
                break missingId;
            }

            // The layout's top element must be a LinearLayout for this cast to succeed.
            return new ZenlariaSelectWifiActivityBinding((LinearLayout) rootView, llHeader, rlv);
        }
        // Example: if rlv is missing, the header lookup succeeds, the list lookup returns null, id
        // stays R.id.rlv, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
