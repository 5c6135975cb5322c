/*
 * Wraps a layout whose root is a ScrollView and keeps no child references, so binding yields only
 * the root through getRoot. Both inflate methods end in bind, which checks the view and casts it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityNvrMatchingNoteBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    private ActivityNvrMatchingNoteBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNvrMatchingNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNvrMatchingNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout parameters only; attachment is left to the flag,
        // and a true flag with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_nvr_matching_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNvrMatchingNoteBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView"; a
        // non-null root that is not a ScrollView fails the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityNvrMatchingNoteBinding((ScrollView) rootView);
    }
}
