/*
 * Holds the root LinearLayout, the three image views and the message text view of the
 * dialog_progress layout. The inflate overloads build the tree and pass its root to bind, which
 * finds each view by id in a fixed order and builds the instance only when all four exist. The
 * private constructor keeps bind as the only way to obtain an instance, so every field is set and
 * non-null.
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

public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageviewFailure;
    @NonNull
    public final ImageView imageviewProgressSpinner;
    @NonNull
    public final ImageView imageviewSuccess;
    @NonNull
    public final TextView textviewMessage;
    private DialogProgressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageviewFailure,
            @NonNull ImageView imageviewProgressSpinner,
            @NonNull ImageView imageviewSuccess,
            @NonNull TextView textviewMessage) {
        this.rootView = rootView;
        this.imageviewFailure = imageviewFailure;
        this.imageviewProgressSpinner = imageviewProgressSpinner;
        this.imageviewSuccess = imageviewSuccess;
        this.textviewMessage = textviewMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means nothing is attached, and the root gets no layout parameters derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done manually afterwards,
        // and that step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each findViewById, so after a break it still holds the id of the
        // first view that was not found, in the order failure, spinner, success, message.
        missingId: {
            id = R.id.imageview_failure;
            ImageView imageviewFailure = rootView.findViewById(id);
            if (imageviewFailure == null) {
                break missingId;
            }

            id = R.id.imageview_progress_spinner;
            ImageView imageviewProgressSpinner = rootView.findViewById(id);
            if (imageviewProgressSpinner == null) {
                break missingId;
            }

            id = R.id.imageview_success;
            ImageView imageviewSuccess = rootView.findViewById(id);
            if (imageviewSuccess == null) {
                break missingId;
            }

            id = R.id.textview_message;
            TextView textviewMessage = rootView.findViewById(id);
            if (textviewMessage == null) {
                break missingId;
            }

            // Unlike the lookups, the root cast is not checked: a root that is not a LinearLayout
            // throws ClassCastException here.
            return new DialogProgressBinding((LinearLayout) rootView, imageviewFailure,
                    imageviewProgressSpinner, imageviewSuccess, textviewMessage);
        }
        // This runs only after a break, and the message carries the resource name of the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
