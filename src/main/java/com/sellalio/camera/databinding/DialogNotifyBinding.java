/*
 * Binds the dialog_notify layout, whose root is a FrameLayout, to an ImageView and two TextViews
 * found by ID. inflate builds the view and always ends in bind, which either returns all three
 * references or throws a NullPointerException naming the first missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class DialogNotifyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Name kept exactly as the generated field for the iv_colose ID, since bind looks it up under
     * that ID.
     */
    @NonNull
    public final ImageView ivColose;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after every lookup has succeeded.
     */
    private DialogNotifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColose,
            @NonNull TextView tvContext, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivColose = ivColose;
        this.tvContext = tvContext;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root is returned and passed to bind. A non-null
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.dialog_notify, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotifyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so iv_colose is reported if it and later IDs are all absent.
            id = R.id.iv_colose;
            ImageView ivColose = (ImageView) rootView.findViewById(id);
            if (ivColose == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = (TextView) rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new DialogNotifyBinding((FrameLayout) rootView, ivColose, tvContext, tvTitle);
        }
        // The exception names the resource behind id rather than its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
