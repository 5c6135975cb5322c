/*
 * Wraps the item_chart_post layout, whose root is a single ImageView with no children to look up,
 * so the holder keeps only that root.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemChartPostBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ItemChartPostBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChartPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChartPostBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chart_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChartPostBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only validation is a null check on the root, which
        // throws NullPointerException with the message rootView. The cast below throws
        // ClassCastException for a root that is not an ImageView.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemChartPostBinding((ImageView) rootView);
    }
}
