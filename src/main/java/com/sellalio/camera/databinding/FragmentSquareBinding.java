/*
 * Holds typed references into the view tree from R.layout.fragment_square: a RelativeLayout and an
 * XRecyclerView over a LinearLayout root. inflate creates the tree, and bind resolves both
 * children in a fixed order before building the holder, whose fields never change. The
 * xRecyclerview id is also used by the fragment_short binding, but each class searches only
 * beneath its own root view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentSquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout squareTop;

    @NonNull
    public final XRecyclerView xRecyclerview;

    private FragmentSquareBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout squareTop, @NonNull XRecyclerView xRecyclerview) {
        // Positional assignment means the holder maps exactly one inflated tree for its whole
        // life.
        this.rootView = rootView;
        this.squareTop = squareTop;
        this.xRecyclerview = xRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root's layout_ attributes become params for
        // that parent. The explicit addView below is the only attach step, and it needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSquareBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // For example, if square_top is present but xRecyclerview is not, the first check passes
        // and the second breaks out, so the message names xRecyclerview.
        missingId: {
            RelativeLayout squareTop = rootView.findViewById(R.id.square_top);
            if (squareTop == null) {
                id = R.id.square_top;
                break missingId;
            }
            XRecyclerView xRecyclerview = rootView.findViewById(R.id.xRecyclerview);
            if (xRecyclerview == null) {
                id = R.id.xRecyclerview;
                break missingId;
            }
            return new FragmentSquareBinding((LinearLayout) rootView, squareTop, xRecyclerview
                );
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form rather than the bare integer, so the
        // message ends in id/ followed by the entry name. The error is thrown as a
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
