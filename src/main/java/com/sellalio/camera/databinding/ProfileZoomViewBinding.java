/*
 * Wraps a profile zoom layout whose only exposed view is the LinearLayout root itself. bind checks
 * for null, casts the root once and stores it twice, so ivZoom and getRoot return the same object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileZoomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ivZoom;

    private ProfileZoomViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ivZoom) {
        this.rootView = rootView;
        this.ivZoom = ivZoom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileZoomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileZoomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is explicit and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.profile_zoom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileZoomViewBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView" instead of looking up any
        // child id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same root, cast to LinearLayout. A root of another class throws a
        // ClassCastException.
        return new ProfileZoomViewBinding((LinearLayout) rootView, (LinearLayout) rootView);
    }
}
