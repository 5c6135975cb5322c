/*
 * Binds the listview_footer layout, a RelativeLayout root that holds a ProgressBar and a text
 * view. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and end in bind. bind resolves pull_to_refresh_load_progress and then
 * pull_to_refresh_loadmore_text, throwing a NullPointerException with the resource name of the
 * first one not found. A returned binding therefore has both fields non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListviewFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar pullToRefreshLoadProgress;
    @NonNull
    public final TextView pullToRefreshLoadmoreText;
    private ListviewFooterBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ProgressBar pullToRefreshLoadProgress,
                                  @NonNull TextView pullToRefreshLoadmoreText) {
        this.rootView = rootView;
        this.pullToRefreshLoadProgress = pullToRefreshLoadProgress;
        this.pullToRefreshLoadmoreText = pullToRefreshLoadmoreText;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so placing the returned root is up to the
        // caller.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ListviewFooterBinding bind(@NonNull View rootView) {

        int id;
        // If the progress bar is missing, the text view is never searched and id still holds the
        // progress bar's ID for the message below.
        missingId: {
            id = R.id.pull_to_refresh_load_progress;
            ProgressBar pullToRefreshLoadProgress = rootView.findViewById(id);
            if (pullToRefreshLoadProgress == null) {
                break missingId;
            }
            id = R.id.pull_to_refresh_loadmore_text;
            TextView pullToRefreshLoadmoreText = rootView.findViewById(id);
            if (pullToRefreshLoadmoreText == null) {
                break missingId;
            }
            // The root must be a RelativeLayout; otherwise this cast throws ClassCastException
            // after both lookups have passed.
            return new ListviewFooterBinding((RelativeLayout) rootView, pullToRefreshLoadProgress,
                    pullToRefreshLoadmoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
