/*
 * Binds the dialog_severupdating layout, whose RelativeLayout root holds an ImageView and a
 * TextView. inflate builds the tree and bind finds btnContinueWait and then tvContent by id. It
 * builds the instance only when both exist, and otherwise throws with the first missing id.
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

public final class DialogSeverupdatingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView btnContinueWait;
    @NonNull
    public final TextView tvContent;
    private DialogSeverupdatingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnContinueWait, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnContinueWait = btnContinueWait;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSeverupdatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root gets no parent-based layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSeverupdatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is manual and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_severupdating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSeverupdatingBinding bind(@NonNull View rootView) {
        int id;
        // If both views are absent, only btnContinueWait is reported, because it is checked first.
        missingId: {
            id = R.id.btnContinueWait;
            ImageView btnContinueWait = rootView.findViewById(id);
            if (btnContinueWait == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The RelativeLayout cast is unchecked, so a root of another type throws
            // ClassCastException here.
            return new DialogSeverupdatingBinding((RelativeLayout) rootView, btnContinueWait,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
