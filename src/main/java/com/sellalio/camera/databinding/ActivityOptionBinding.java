/*
 * Binds the activity_option layout: its root LinearLayout, also exposed as activityOption, and
 * three ImageView children. inflate creates the tree and calls bind, which resolves the three ids
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityOptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the root itself here rather than looking it up, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout activityOption;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRightTtree;

    @NonNull
    public final ImageView ivRightTwo;

    /**
     * Only stores references; bind ensures none is null before calling it.
     */
    private ActivityOptionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityOption, @NonNull ImageView ivRight,
            @NonNull ImageView ivRightTtree, @NonNull ImageView ivRightTwo) {
        this.rootView = rootView;
        this.activityOption = activityOption;
        this.ivRight = ivRight;
        this.ivRightTtree = ivRightTtree;
        this.ivRightTwo = ivRightTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout's own root comes back; the addView below
        // does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when all three ids exist.
            LinearLayout activityOption = (LinearLayout) rootView;
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }
            // For example, with iv_right present but iv_rightTtree absent, id is
            // R.id.iv_rightTtree at the break and iv_rightTwo is never searched.
            id = R.id.iv_rightTtree;
            ImageView ivRightTtree = rootView.findViewById(id);
            if (ivRightTtree == null) {
                break missingId;
            }
            id = R.id.iv_rightTwo;
            ImageView ivRightTwo = rootView.findViewById(id);
            if (ivRightTwo == null) {
                break missingId;
            }
            return new ActivityOptionBinding((LinearLayout) rootView, activityOption, ivRight,
                    ivRightTtree, ivRightTwo);
        }
        // Reached only after a break; converts the failed id into its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
