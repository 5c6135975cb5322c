/*
 * Binds the activity_seemore_alarm layout, whose root is a FrameLayout and whose only bound view
 * is that root itself. inflate builds the layout and passes its root to bind, which does no id
 * lookups and so has no missing-view case.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySeemoreAlarmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainFrame;

    private ActivitySeemoreAlarmBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFrame) {
        this.rootView = rootView;
        this.mainFrame = mainFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeemoreAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySeemoreAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seemore_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeemoreAlarmBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with the message rootView before any cast
        // runs.
        Objects.requireNonNull(rootView, "rootView");

        // mainFrame and rootView are the same object, so getRoot() and mainFrame are
        // interchangeable. A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout mainFrame = (FrameLayout) rootView;
        return new ActivitySeemoreAlarmBinding((FrameLayout) rootView, mainFrame);
    }
}
