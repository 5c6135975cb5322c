/*
 * Binds the fragment_nvr_live_play layout, a FrameLayout root holding two line views and an
 * NvrPlayView, to typed final fields. The inflate methods create the layout and pass its root to
 * bind, which checks the three ids in order and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prilalix.views.NvrPlayView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentNvrLivePlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * lineView and lineViewRight are plain View fields, so any widget with those ids passes bind.
     */
    @NonNull
    public final View lineView;
    @NonNull
    public final View lineViewRight;
    @NonNull
    public final NvrPlayView vnrPlayView;

    /**
     * Reached only from bind, after all three lookups returned non-null views.
     */
    private FragmentNvrLivePlayBinding(@NonNull FrameLayout rootView, @NonNull View lineView,
            @NonNull View lineViewRight, @NonNull NvrPlayView vnrPlayView) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.lineViewRight = lineViewRight;
        this.vnrPlayView = vnrPlayView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNvrLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so inflate returns the layout's root; when attachToParent is true
     * the root is then added to a parent that must be non-null.
     */
    @NonNull
    public static FragmentNvrLivePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_nvr_live_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks line_view, then line_view_right, then vnr_play_view, so when the first two are both
     * missing the error reports line_view. The root itself must be a FrameLayout, or the final
     * cast throws ClassCastException.
     */
    @NonNull
    public static FragmentNvrLivePlayBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.line_view;
            View lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.line_view_right;
            View lineViewRight = rootView.findViewById(id);
            if (lineViewRight == null) {
                break missingId;
            }

            id = R.id.vnr_play_view;
            NvrPlayView vnrPlayView = rootView.findViewById(id);
            if (vnrPlayView == null) {
                break missingId;
            }

            return new FragmentNvrLivePlayBinding((FrameLayout) rootView, lineView, lineViewRight,
                    vnrPlayView);
        }
        // getResourceName gives the package:type/name of the id that failed, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
