/*
 * Wraps a layout whose root is a LinearLayout and hands out typed references to one ImageView and
 * two TextViews inside it. Both inflate methods end in bind, which looks up each child by id and
 * builds the holder only when all three are found. The references are final and set once in the
 * private constructor, so a holder points at the views of the one tree it was bound to.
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

public final class ActivityNotifyDirectionsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitleView;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvFeatures;

    private ActivityNotifyDirectionsBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivTitleView,
                                            @NonNull TextView tvDetails,
                                            @NonNull TextView tvFeatures) {
        this.rootView = rootView;
        this.ivTitleView = ivTitleView;
        this.tvDetails = tvDetails;
        this.tvFeatures = tvFeatures;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyDirectionsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout parameters
        // for the root, while the flag alone decides whether it is attached; with attachToParent
        // true the parent must not be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_notify_directions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyDirectionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_title_view;
            ImageView ivTitleView = rootView.findViewById(id);
            if (ivTitleView == null) {
                break missingId;
            }

            id = R.id.tv_details;
            TextView tvDetails = rootView.findViewById(id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tv_features;
            TextView tvFeatures = rootView.findViewById(id);
            if (tvFeatures == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed; a root that is not a
            // LinearLayout throws ClassCastException here rather than the missing-view error.
            return new ActivityNotifyDirectionsBinding((LinearLayout) rootView, ivTitleView,
                    tvDetails, tvFeatures);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
