package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sellalio.camera.R;

import viewbinding.BindingRoot;

import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for a layout with no id-bound children; it only exposes the root.
 */
public final class ActivityNvrMatchingNoteBinding implements BindingRoot {

    @NonNull2
    private final ScrollView rootView;

    private ActivityNvrMatchingNoteBinding(@NonNull2 ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull2
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityNvrMatchingNoteBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityNvrMatchingNoteBinding inflate(@NonNull2 LayoutInflater inflater,
                                                         @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nvr_matching_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityNvrMatchingNoteBinding bind(@NonNull2 View rootView) {
        // Casting null does not fail, so without this check a null root would be stored silently.
        // This check reports it by parameter name instead.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the root is not a ScrollView.
        return new ActivityNvrMatchingNoteBinding((ScrollView) rootView);
    }
}
