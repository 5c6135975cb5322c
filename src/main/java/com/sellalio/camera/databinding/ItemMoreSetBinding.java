/*
 * Binds the item_more_set layout, with a RelativeLayout root, to an icon view and a name text
 * view. inflate either leaves the new root detached or adds it to parent, and then calls bind.
 * bind looks up the two children by id and returns a binding only if both are found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMoreSetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivActionIcon;

    @NonNull
    public final TextView tvActionName;

    private ItemMoreSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivActionIcon,
            @NonNull TextView tvActionName) {
        this.rootView = rootView;
        this.ivActionIcon = ivActionIcon;
        this.tvActionName = tvActionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is set to false so that inflate returns the item root itself, and the optional
        // attach is handled separately.
        View root = inflater.inflate(R.layout.item_more_set, parent, false);
        // This path needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreSetBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The icon is looked up before the name. If both are missing, the exception names
            // iv_action_icon.
            id = R.id.iv_action_icon;
            ImageView ivActionIcon = rootView.findViewById(R.id.iv_action_icon);
            if (ivActionIcon == null) {
                break missingId;
            }

            id = R.id.tv_action_name;
            TextView tvActionName = rootView.findViewById(R.id.tv_action_name);
            if (tvActionName == null) {
                break missingId;
            }

            // The root is only cast, not looked up. A layout root other than a RelativeLayout
            // causes ClassCastException here rather than the missing-view exception.
            return new ItemMoreSetBinding((RelativeLayout) rootView, ivActionIcon,
                    tvActionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
