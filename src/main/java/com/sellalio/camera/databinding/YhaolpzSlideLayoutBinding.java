/*
 * Binds the slide layout, taking a LinearLayout and a SlideLayout from under a LinearLayout root.
 * inflate builds the tree from the layout resource and hands its root to bind. bind looks up both
 * children by id and stores them, with the root, in final fields through the private constructor,
 * so holders work with typed references instead of repeated findViewById calls.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.slideadapter.SlideLayout;

public final class YhaolpzSlideLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout yhaolpzLinearLayout;

    @NonNull
    public final SlideLayout yhaolpzSlideLayout;

    private YhaolpzSlideLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout yhaolpzLinearLayout, @NonNull SlideLayout yhaolpzSlideLayout) {
        this.rootView = rootView;
        this.yhaolpzLinearLayout = yhaolpzLinearLayout;
        this.yhaolpzSlideLayout = yhaolpzSlideLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YhaolpzSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YhaolpzSlideLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachment off gives the root that parent's layout params while
        // still returning the inflated root for bind.
        View root = inflater.inflate(R.layout.yhaolpz_slide_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YhaolpzSlideLayoutBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // yhaolpz_linearLayout is looked up before yhaolpz_slideLayout, so when both are missing
        // only the LinearLayout's id is reported.
        missingId: {
            id = R.id.yhaolpz_linearLayout;
            LinearLayout yhaolpzLinearLayout = rootView.findViewById(id);
            if (yhaolpzLinearLayout == null) {
                break missingId;
            }

            id = R.id.yhaolpz_slideLayout;
            SlideLayout yhaolpzSlideLayout = rootView.findViewById(id);
            if (yhaolpzSlideLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; the two children may be of
            // any nesting depth below it, since findViewById searches all descendants.
            return new YhaolpzSlideLayoutBinding((LinearLayout) rootView, yhaolpzLinearLayout,
                    yhaolpzSlideLayout);
        }
        // Only reached after a break, so id holds the first id whose lookup returned null, and its
        // full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
