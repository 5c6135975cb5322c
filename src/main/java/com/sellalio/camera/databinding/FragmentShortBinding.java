/*
 * Holds typed references into the view tree inflated from R.layout.fragment_short and exposes its
 * XRecyclerView as a public final field, so callers need no findViewById calls of their own. Both
 * inflate overloads lead into bind, which resolves the child once and builds the holder. getRoot
 * returns the LinearLayout that bind requires at the top of the tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentShortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XRecyclerView xRecyclerview;

    /**
     * Private, so a holder can only come from bind, and only after every required child has been
     * found non-null.
     */
    private FragmentShortBinding(@NonNull LinearLayout rootView,
            @NonNull XRecyclerView xRecyclerview) {
        this.rootView = rootView;
        this.xRecyclerview = xRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params, and attaching is a
        // separate step. If attachToParent is true, parent must be non-null or the addView call
        // below fails.
        View root = inflater.inflate(R.layout.fragment_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        missingId: {
            XRecyclerView xRecyclerview = rootView.findViewById(R.id.xRecyclerview);
            if (xRecyclerview == null) {
                id = R.id.xRecyclerview;
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout. Any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new FragmentShortBinding((LinearLayout) rootView, xRecyclerview
                );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
