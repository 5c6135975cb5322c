/*
 * Binds R.layout.activity_h5_test_main, whose only bound view is its ScrollView root. No child
 * views are looked up, so bind can fail only on a null root or one that is not a ScrollView.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class ActivityH5TestMainBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private ActivityH5TestMainBinding(@NonNull ScrollView scrollView) {
        this.rootView = scrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityH5TestMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityH5TestMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_h5_test_main, viewGroup, false);
        // Attaching is done by addView rather than by inflate; with z true, viewGroup must be
        // non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityH5TestMainBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView"; a root that is not
        // a ScrollView then fails the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityH5TestMainBinding((ScrollView) view);
    }
}
