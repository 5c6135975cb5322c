/*
 * Wraps the activity_face_preview layout, a LinearLayout root holding one HackyViewPager, in a
 * typed binding. Both inflate overloads inflate the layout without attaching it, optionally add
 * the root to the given parent, and hand it to bind. bind either finds the pager or throws a
 * NullPointerException naming its id, so a returned binding never holds null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.preview.HackyViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFacePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HackyViewPager faceViewPager;

    private ActivityFacePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull HackyViewPager faceViewPager) {
        this.rootView = rootView;
        this.faceViewPager = faceViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Passing attachToParent true with a null parent
        // fails at parent.addView.
        View root = inflater.inflate(R.layout.activity_face_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFacePreviewBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so a missing one is reported by name.
        int id;
        missingId: {
            id = R.id.face_view_pager;
            HackyViewPager faceViewPager = (HackyViewPager) rootView.findViewById(id);
            if (faceViewPager == null) {
                break missingId;
            }

            // The root is cast only after the pager is found, so a root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-id error.
            return new ActivityFacePreviewBinding((LinearLayout) rootView, faceViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
