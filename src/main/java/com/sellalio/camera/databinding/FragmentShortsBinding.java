/*
 * Holds typed references into the view tree from R.layout.fragment_shorts: an ImageView and a
 * TextView, each a public final field. inflate builds the tree, attaching it to a parent only on
 * request, and hands it to bind. bind looks up both children and constructs the holder, or throws
 * naming the id it could not find. getRoot returns the top LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentShortsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemShortIv;

    @NonNull
    public final TextView itemShortTvtitle;

    private FragmentShortsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemShortIv, @NonNull TextView itemShortTvtitle) {
        // All three references are fixed here, and the holder never queries the tree again, so
        // views swapped into the layout later are not reflected.
        this.rootView = rootView;
        this.itemShortIv = itemShortIv;
        this.itemShortTvtitle = itemShortTvtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the root. The addView below is the only attach
        // step, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortsBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // If both item_short_iv and item_short_tvtitle were absent, the first check breaks out and
        // the TextView lookup never runs, so the message names only item_short_iv.
        missingId: {
            ImageView itemShortIv = rootView.findViewById(R.id.item_short_iv);
            if (itemShortIv == null) {
                id = R.id.item_short_iv;
                break missingId;
            }
            TextView itemShortTvtitle = rootView.findViewById(R.id.item_short_tvtitle);
            if (itemShortTvtitle == null) {
                id = R.id.item_short_tvtitle;
                break missingId;
            }
            // Requires the layout's top element to be a LinearLayout. Any other root type throws
            // ClassCastException here.
            return new FragmentShortsBinding((LinearLayout) rootView, itemShortIv,
                itemShortTvtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
