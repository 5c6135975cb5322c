package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds dialog_severupdating: an image acting as the continue-wait control and a content text,
 * both required.
 */
public final class DialogSeverupdatingBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;
    @NonNull2
    public final ImageView btnContinueWait;
    @NonNull2
    public final TextView tvContent;
    private DialogSeverupdatingBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 ImageView btnContinueWait, @NonNull2 TextView tvContent) {
        this.rootView = rootView;
        this.btnContinueWait = btnContinueWait;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static DialogSeverupdatingBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static DialogSeverupdatingBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so layout params come from parent. Attaching follows the flag below.
        View root = inflater.inflate(R.layout.dialog_severupdating, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static DialogSeverupdatingBinding bind(@NonNull2 View rootView) {
        int id;
        // id is assigned before each lookup so the exception names whichever view was missing
        // first.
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

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            return new DialogSeverupdatingBinding((RelativeLayout) rootView, btnContinueWait,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
