/*
 * Binds R.layout.activity_help_aactivity and exposes only its ConstraintLayout root through
 * getRoot. bind checks that root for null and casts it, with no child lookups, so the binding
 * holds no other views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class ActivityHelpAactivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityHelpAactivityBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHelpAactivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHelpAactivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A given parent only supplies layout parameters. The view is attached by addView only
        // when z is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_help_aactivity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityHelpAactivityBinding bind(@NonNull View view) {
        // A null view gives NullPointerException with the message "rootView"; any root that is not
        // a ConstraintLayout fails the cast.
        Objects.requireNonNull(view, "rootView");
        return new ActivityHelpAactivityBinding((ConstraintLayout) view);
    }
}
