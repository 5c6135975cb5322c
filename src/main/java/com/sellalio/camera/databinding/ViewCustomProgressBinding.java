/*
 * Binds the view_custom_progress layout: a RelativeLayout root containing an ImageView, a
 * ProgressBar and three TextViews. inflate creates the tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves all five ids in a fixed order, stops at the first absent one and
 * throws a NullPointerException that names it. Callers therefore get either a binding whose six
 * references are all non-null or an exception, never a partial binding. The fields are final and
 * set once, so a binding keeps pointing at the same views for its lifetime.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewCustomProgressBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView customProgressIcon;

    @NonNull
    public final ProgressBar customProgressbar;

    @NonNull
    public final TextView tvCustomProgressStatus;

    @NonNull
    public final TextView tvCustomProgressTitle;

    @NonNull
    public final TextView tvCustomTimeTitle;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private ViewCustomProgressBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView customProgressIcon,
                                      @NonNull ProgressBar customProgressbar,
                                      @NonNull TextView tvCustomProgressStatus,
                                      @NonNull TextView tvCustomProgressTitle,
                                      @NonNull TextView tvCustomTimeTitle) {
        this.rootView = rootView;
        this.customProgressIcon = customProgressIcon;
        this.customProgressbar = customProgressbar;
        this.tvCustomProgressStatus = tvCustomProgressStatus;
        this.tvCustomProgressTitle = tvCustomProgressTitle;
        this.tvCustomTimeTitle = tvCustomTimeTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCustomProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCustomProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to that parent; the explicit addView below then attaches it, so attachToParent
        // true with a null parent throws.
        View root = inflater.inflate(R.layout.view_custom_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCustomProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Lookup order is icon, progress bar, status, title, time title; with both
        // custom_progressbar and tv_custom_time_title absent, only custom_progressbar is named,
        // because the break ends the search.
        missingId:
        {
            id = R.id.custom_progress_icon;
            ImageView customProgressIcon = (ImageView) rootView.findViewById(id);
            if (customProgressIcon == null) {
                break missingId;
            }

            id = R.id.custom_progressbar;
            // The cast assumes the view with this id is a ProgressBar; a view of another type
            // throws a ClassCastException before the null check is reached.
            ProgressBar customProgressbar = (ProgressBar) rootView.findViewById(id);
            if (customProgressbar == null) {
                break missingId;
            }

            id = R.id.tv_custom_progress_status;
            TextView tvCustomProgressStatus = (TextView) rootView.findViewById(id);
            if (tvCustomProgressStatus == null) {
                break missingId;
            }

            id = R.id.tv_custom_progress_title;
            TextView tvCustomProgressTitle = (TextView) rootView.findViewById(id);
            if (tvCustomProgressTitle == null) {
                break missingId;
            }

            id = R.id.tv_custom_time_title;
            TextView tvCustomTimeTitle = (TextView) rootView.findViewById(id);
            if (tvCustomTimeTitle == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new ViewCustomProgressBinding((RelativeLayout) rootView, customProgressIcon,
                    customProgressbar, tvCustomProgressStatus, tvCustomProgressTitle,
                    tvCustomTimeTitle);
        }
        // Resolves the failing id to its package:type/entry name, so a missing
        // tv_custom_progress_title gives a message ending in "id/tv_custom_progress_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
