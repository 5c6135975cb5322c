package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds the single RecyclerView of R.layout.activity_tools and the LinearLayout root.
 */
public final class ActivityToolsBinding implements c {

    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final RecyclerView recycler;

    private ActivityToolsBinding(@j0_2 LinearLayout rootView, @j0_2 RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityToolsBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityToolsBinding inflate(@j0_2 LayoutInflater inflater,
                                               @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so root is always the layout's own top view. When asked, it is
        // attached by hand afterwards; parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_tools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityToolsBinding bind(@j0_2 View rootView) {
        // With only one view there is nothing to order, so the check throws directly.
        int id = R.id.recycler;
        RecyclerView recycler = rootView.findViewById(id);
        if (recycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new ActivityToolsBinding((LinearLayout) rootView, recycler);
    }
}
