/*
 * Gives typed access to the single tv_del text view of the window_delete_sys_msg layout, whose
 * root is a LinearLayout; both inflate methods end in bind, which returns an instance only when
 * tv_del is found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowDeleteSysMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDel;

    /**
     * Private, so every instance comes from bind with a tv_del that was found.
     */
    private WindowDeleteSysMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.tvDel = tvDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowDeleteSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowDeleteSysMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; with attachToParent true the root is added below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.window_delete_sys_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches only this root and its descendants, and throws ClassCastException if the root is
     * not a LinearLayout.
     */
    @NonNull
    public static WindowDeleteSysMsgBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            return new WindowDeleteSysMsgBinding((LinearLayout) rootView, tvDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
