/*
 * Binds the dialog_face_replace layout, whose root is a LinearLayout, to two TextViews and one
 * ImageView. inflate builds the view and hands it to bind, and bind either returns all three
 * references or throws a NullPointerException naming the first missing ID.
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

public final class DialogFaceReplaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView wifiCheck;

    /**
     * Private, so instances exist only once bind has found all three views.
     */
    private DialogFaceReplaceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView wifiCheck) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.wifiCheck = wifiCheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFaceReplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFaceReplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params only; attaching, if requested, happens
        // separately so bind receives the inflated root.
        View root = inflater.inflate(R.layout.dialog_face_replace, parent, false);
        // A true attachToParent with a null parent throws here, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFaceReplaceBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves the ID of the view that was not found.
        int id;
        missingId: {
            // btn_cancel is checked first, so it is the one reported if several of the three IDs
            // are missing.
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = (TextView) rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.wifi_check;
            ImageView wifiCheck = (ImageView) rootView.findViewById(id);
            if (wifiCheck == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three views were found.
            return new DialogFaceReplaceBinding((LinearLayout) rootView, btnCancel, btnOk,
                    wifiCheck);
        }
        // Resolves the integer ID to its resource name so the exception text identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
