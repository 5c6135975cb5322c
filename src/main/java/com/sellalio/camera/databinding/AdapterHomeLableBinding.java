/*
 * Binds the adapter_home_lable layout, a LinearLayout root with six required children. The inflate
 * methods create the tree and hand the root to bind. bind finds each child by ID and builds the
 * object, or throws naming the first absent ID. Unlike several sibling bindings, no field here is
 * the root itself, so every field is a separate descendant view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterHomeLableBinding implements ViewBinding {
    /**
     * The root is only cast when the object is constructed, after all lookups have passed.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivAddLable;

    /**
     * Found by ID like the other fields, unlike the root-aliased containers in other bindings.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llRightItemLay;

    @androidx.annotation.NonNull
    public final RelativeLayout rlActionLay;

    @androidx.annotation.NonNull
    public final TextView tvDelete;

    @androidx.annotation.NonNull
    public final TextView tvDevSize;

    @androidx.annotation.NonNull
    public final TextView tvLableName;

    /**
     * Private; bind is the only path, and it passes only views it has checked.
     */
    private AdapterHomeLableBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivAddLable,
            @androidx.annotation.NonNull LinearLayout llRightItemLay, @androidx.annotation.NonNull RelativeLayout rlActionLay,
            @androidx.annotation.NonNull TextView tvDelete, @androidx.annotation.NonNull TextView tvDevSize,
            @androidx.annotation.NonNull TextView tvLableName) {
        this.rootView = rootView;
        this.ivAddLable = ivAddLable;
        this.llRightItemLay = llRightItemLay;
        this.rlActionLay = rlActionLay;
        this.tvDelete = tvDelete;
        this.tvDevSize = tvDevSize;
        this.tvLableName = tvLableName;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @androidx.annotation.NonNull
    public static AdapterHomeLableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent, but the inflater never attaches; addView does so only on
     * request, which requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AdapterHomeLableBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_home_lable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the six views in field order, setting id before each lookup. A null result leaves
     * that ID in id and jumps past the return.
     */
    @androidx.annotation.NonNull
    public static AdapterHomeLableBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add_lable;
            ImageView ivAddLable = rootView.findViewById(id);
            if (ivAddLable == null) {
                break missingId;
            }

            id = R.id.ll_right_item_lay;
            LinearLayout llRightItemLay = rootView.findViewById(id);
            if (llRightItemLay == null) {
                break missingId;
            }

            id = R.id.rl_action_lay;
            RelativeLayout rlActionLay = rootView.findViewById(id);
            if (rlActionLay == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_dev_size;
            TextView tvDevSize = rootView.findViewById(id);
            if (tvDevSize == null) {
                break missingId;
            }

            id = R.id.tv_lable_name;
            TextView tvLableName = rootView.findViewById(id);
            if (tvLableName == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a LinearLayout is detected
            // last, as ClassCastException, and only when every child exists.
            return new AdapterHomeLableBinding((LinearLayout) rootView, ivAddLable, llRightItemLay,
                    rlActionLay, tvDelete, tvDevSize, tvLableName);
        }
        // Example: if iv_add_lable is missing, the first lookup fails, none of the others run, and
        // the message names iv_add_lable's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
