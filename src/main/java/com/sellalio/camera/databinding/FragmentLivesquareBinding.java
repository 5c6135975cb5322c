package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.NoScrollView;
import com.prilalix.views.RefreshLayout;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for fragment_livesquare. Both child views must exist and the root must be a
 * LinearLayout, all checked in bind().
 */
public final class FragmentLivesquareBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final NoScrollView squareliveListview;
    @NonNull2
    public final RefreshLayout squareliveRefresh;

    private FragmentLivesquareBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 NoScrollView squareliveListview, @NonNull2 RefreshLayout squareliveRefresh) {
        this.rootView = rootView;
        this.squareliveListview = squareliveListview;
        this.squareliveRefresh = squareliveRefresh;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FragmentLivesquareBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FragmentLivesquareBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added only on request. A null parent with attachToParent true
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_livesquare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FragmentLivesquareBinding bind(@NonNull2 View rootView) {
        // squarelive_listview is checked before squarelive_refresh. If both are missing, the error
        // names only squarelive_listview.
        int id;
        missingId: {
            id = R.id.squarelive_listview;
            NoScrollView squareliveListview = rootView.findViewById(id);
            if (squareliveListview == null) {
                break missingId;
            }

            id = R.id.squarelive_refresh;
            RefreshLayout squareliveRefresh = rootView.findViewById(id);
            if (squareliveRefresh == null) {
                break missingId;
            }

            // Cast assumes a LinearLayout root; any other root type throws ClassCastException.
            return new FragmentLivesquareBinding((LinearLayout) rootView, squareliveListview,
                    squareliveRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
