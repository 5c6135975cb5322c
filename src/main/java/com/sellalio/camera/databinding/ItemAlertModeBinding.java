/*
 * Binds the item_alert_mode layout: after inflation, bind finds the ImageView ivSelect and the
 * TextView tvWarnName under a RelativeLayout root and packs them into an immutable holder. The
 * root is also exposed as rlItemLay. A missing child makes bind throw NullPointerException naming
 * the first id not found, with iv_select checked before tv_warn_name.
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

public final class ItemAlertModeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlItemLay;

    @NonNull
    public final TextView tvWarnName;

    private ItemAlertModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
                                 @NonNull RelativeLayout rlItemLay, @NonNull TextView tvWarnName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rlItemLay = rlItemLay;
        this.tvWarnName = tvWarnName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertModeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be derived from it. Attaching is done
        // separately and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_alert_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertModeBinding bind(@NonNull View rootView) {
        int id;
        ImageView ivSelect = (ImageView) rootView.findViewById(R.id.iv_select);
        if (ivSelect != null) {
            RelativeLayout rlItemLay = (RelativeLayout) rootView;

            TextView tvWarnName = (TextView) rootView.findViewById(R.id.tv_warn_name);
            if (tvWarnName != null) {
                return new ItemAlertModeBinding((RelativeLayout) rootView, ivSelect, rlItemLay,
                        tvWarnName);
            }
            id = R.id.tv_warn_name;
        } else {
            // Reached when iv_select is absent; tv_warn_name is then never looked up, so the
            // message reports only this id.
            id = R.id.iv_select;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
