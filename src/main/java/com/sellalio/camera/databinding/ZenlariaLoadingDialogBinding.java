/*
 * inflate builds the loading dialog's view tree and hands its root to bind. bind takes that root
 * as the dialog view, finds the image and the tip TextView under it, and stores all of them
 * through the private constructor. Callers use img and tipTextView to change what the dialog
 * shows, and dialogView or getRoot for the container.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for R.layout.zenlaria_loading_dialog. rootView and dialogView always refer to the same
 * LinearLayout.
 */
public final class ZenlariaLoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tipTextView;

    private ZenlariaLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
            @NonNull ImageView img, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.img = img;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenlariaLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenlariaLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is kept out of the inflate call so the inflated root, not the parent, is what
        // bind receives; attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.zenlaria_loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenlariaLoadingDialogBinding bind(@NonNull View rootView) {
        // The root layout is the dialog view itself; the first missing child is reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before either missing-child check.
            LinearLayout dialogView = (LinearLayout) rootView;

            // The img lookup runs before the tipTextView lookup; if both are missing, only img is
            // named in the exception.
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tipTextView;
            TextView tipTextView = rootView.findViewById(id);
            if (tipTextView == null) {
                break missingId;
            }

            // rootView is cast again here, so the binding receives the same object as both root
            // and dialogView.
            return new ZenlariaLoadingDialogBinding((LinearLayout) rootView, dialogView, img, tipTextView);
        }
        // id holds whichever of img or tipTextView was not found, and its full resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
