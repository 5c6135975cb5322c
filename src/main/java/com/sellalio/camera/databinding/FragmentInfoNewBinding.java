/*
 * Wraps the fragment_info_new layout, whose one required child is a PullToZoomScrollViewEx with id
 * scroll_view. inflate builds the tree and passes its root to bind. bind looks up that child and
 * builds the binding, or throws a NullPointerException naming the id if it is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.pulltozoomview.PullToZoomScrollViewEx;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentInfoNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final PullToZoomScrollViewEx scrollView;

    private FragmentInfoNewBinding(@NonNull LinearLayout rootView,
            @NonNull PullToZoomScrollViewEx scrollView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller must place getRoot in a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_info_new, parent, false);
        // parent must be non-null when attachToParent is true; the view is added here, after
        // inflation with attachToRoot false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.scroll_view;
            PullToZoomScrollViewEx scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // Casting assumes the root is a LinearLayout; another root type throws
            // ClassCastException.
            return new FragmentInfoNewBinding((LinearLayout) rootView, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
