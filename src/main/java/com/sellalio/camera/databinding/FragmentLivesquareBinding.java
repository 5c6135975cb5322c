/*
 * Wraps the fragment_livesquare layout: a LinearLayout root holding a NoScrollView and a
 * RefreshLayout, reached by the fields squareliveListview and squareliveRefresh. inflate passes
 * the new tree to bind, which finds both views by id, squarelive_listview first. If either is
 * absent, bind throws a NullPointerException naming the first missing one instead of returning a
 * partly filled binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.NoScrollView;
import com.prilalix.views.RefreshLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentLivesquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NoScrollView squareliveListview;
    @NonNull
    public final RefreshLayout squareliveRefresh;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private FragmentLivesquareBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollView squareliveListview, @NonNull RefreshLayout squareliveRefresh) {
        this.rootView = rootView;
        this.squareliveListview = squareliveListview;
        this.squareliveRefresh = squareliveRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLivesquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLivesquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used just for the root's layout params, since attachToRoot is
        // false; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_livesquare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLivesquareBinding bind(@NonNull View rootView) {
        int id;
        // findViewById searches the root and its descendants; if squarelive_listview is missing,
        // id stays at that value and squarelive_refresh is never looked up.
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

            return new FragmentLivesquareBinding((LinearLayout) rootView, squareliveListview,
                    squareliveRefresh);
        }
        // Resolves the failed id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
