/*
 * Wraps the item_dev_video_model layout, a RelativeLayout root holding a selection image and a
 * name text, in typed fields. inflate builds the tree and delegates to bind, which finds each
 * child by ID, reuses the root as rlItemLay and throws a NullPointerException naming the first
 * missing ID.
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

public final class ItemDevVideoModelBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    /**
     * Always the root view itself, assigned in bind; it is not looked up by ID.
     */
    @NonNull
    public final RelativeLayout rlItemLay;

    @NonNull
    public final TextView tvVideoModelName;

    private ItemDevVideoModelBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView ivSelect,
                                     @NonNull RelativeLayout rlItemLay,
                                     @NonNull TextView tvVideoModelName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rlItemLay = rlItemLay;
        this.tvVideoModelName = tvVideoModelName;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevVideoModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevVideoModelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since it is used for addView after
        // inflation; the inflater itself never attaches.
        View root = inflater.inflate(R.layout.item_dev_video_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevVideoModelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // ivSelect is checked first, so if both ivSelect and tvVideoModelName are missing, the
            // error names ivSelect.
            id = R.id.ivSelect;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect != null) {
                RelativeLayout rlItemLay = (RelativeLayout) rootView;
                id = R.id.tvVideoModelName;
                TextView tvVideoModelName = rootView.findViewById(id);
                if (tvVideoModelName != null) {
                    return new ItemDevVideoModelBinding((RelativeLayout) rootView, ivSelect, rlItemLay,
                            tvVideoModelName);
                }
            }
        }
        // Only reached when a lookup failed; id still holds that lookup's ID, which
        // getResourceName converts to a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
