/*
 * Binds the LinearLayout root of the activity_setper_position_name layout to one EditText and two
 * ImageViews. inflate builds the tree and defers to bind, which requires all three ids in order.
 * bind throws a NullPointerException naming the first one missing, and otherwise returns an
 * instance whose final fields are all non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySetperPositionNameBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so a tree with another root
     * type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPerName;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivPerImage;

    private ActivitySetperPositionNameBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etPerName, @NonNull ImageView ivDel, @NonNull ImageView ivPerImage) {
        this.rootView = rootView;
        this.etPerName = etPerName;
        this.ivDel = ivDel;
        this.ivPerImage = ivPerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetperPositionNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetperPositionNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes the root's layout params. The addView
        // below attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setper_position_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetperPositionNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // If et_per_name and iv_del are present but iv_perImage is absent, id holds
        // R.id.iv_perImage at the break, and that name is reported.
        missingId: {
            id = R.id.et_per_name;
            EditText etPerName = rootView.findViewById(id);
            if (etPerName == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = rootView.findViewById(id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_perImage;
            ImageView ivPerImage = rootView.findViewById(id);
            if (ivPerImage == null) {
                break missingId;
            }

            // ivDel and ivPerImage are both ImageView, so swapping them here would compile yet
            // bind each field to the other view.
            return new ActivitySetperPositionNameBinding((LinearLayout) rootView, etPerName, ivDel,
                    ivPerImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
