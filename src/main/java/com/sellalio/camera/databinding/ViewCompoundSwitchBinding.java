/*
 * Binds the view_compound_switch layout: a RelativeLayout root holding one ImageView and two
 * TextViews, each exposed as a public final field. The inflate overloads build the tree and
 * delegate to bind, and bind alone serves a tree inflated elsewhere. bind resolves the three ids
 * in order and throws, naming the first id it cannot find, so a returned binding never holds a
 * null child.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewCompoundSwitchBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvDetection;

    @NonNull
    public final TextView tvTitle;

    private ViewCompoundSwitchBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView ivSwitch, @NonNull TextView tvDetection,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvDetection = tvDetection;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCompoundSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCompoundSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is handled below by addView rather than by the inflater; with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.view_compound_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCompoundSwitchBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            id = R.id.iv_switch;
            ImageView ivSwitch = (ImageView) rootView.findViewById(id);
            // A missing view jumps past the constructor call to the error after the block, and the
            // lookups that follow are never made.
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_detection;
            TextView tvDetection = (TextView) rootView.findViewById(id);
            if (tvDetection == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups found views; the cast throws a
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ViewCompoundSwitchBinding((RelativeLayout) rootView, ivSwitch, tvDetection,
                    tvTitle);
        }
        // getResourceName turns the saved id into package:type/entry form, so a missing tv_title
        // gives a message ending in "id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
