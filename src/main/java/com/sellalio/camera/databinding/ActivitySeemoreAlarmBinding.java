package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellalio.camera.R;

import binding.BindingRoot;

import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for R.layout.activity_seemore_alarm, whose root is the only bound view. mainFrame and
 * getRoot() return the same FrameLayout.
 */
public final class ActivitySeemoreAlarmBinding implements BindingRoot {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final FrameLayout mainFrame;

    private ActivitySeemoreAlarmBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout mainFrame) {
        this.rootView = rootView;
        this.mainFrame = mainFrame;
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivitySeemoreAlarmBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivitySeemoreAlarmBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_seemore_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivitySeemoreAlarmBinding bind(@NonNull2 View rootView) {
        // A null rootView fails here with a NullPointerException whose message is "rootView". A
        // root that is not a FrameLayout fails the cast below.
        Objects.requireNonNull(rootView, "rootView");

        FrameLayout mainFrame = (FrameLayout) rootView;
        return new ActivitySeemoreAlarmBinding((FrameLayout) rootView, mainFrame);
    }
}
