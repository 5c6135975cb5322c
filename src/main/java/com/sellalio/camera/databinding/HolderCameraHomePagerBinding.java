/*
 * Wraps the holder_camera_home_pager layout, whose root is itself a CamerasHomeView, so rootView
 * and camerasHomeView end up as the same object. inflate creates the layout and bind only casts
 * it; no child lookups take place.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.devs.CamerasHomeView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HolderCameraHomePagerBinding implements ViewBinding {
    @NonNull
    private final CamerasHomeView rootView;
    @NonNull
    public final CamerasHomeView camerasHomeView;

    private HolderCameraHomePagerBinding(@NonNull CamerasHomeView rootView,
            @NonNull CamerasHomeView camerasHomeView) {
        this.rootView = rootView;
        this.camerasHomeView = camerasHomeView;
    }

    @Override
    @NonNull
    public CamerasHomeView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderCameraHomePagerBinding bind(@NonNull View view) {
        // No findViewById call exists that could fail first, so the root is checked directly and
        // the exception names it rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        CamerasHomeView camerasHomeView = (CamerasHomeView) view;

        return new HolderCameraHomePagerBinding((CamerasHomeView) view, camerasHomeView);
    }

    @NonNull
    public static HolderCameraHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderCameraHomePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; with attachToParent true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.holder_camera_home_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
