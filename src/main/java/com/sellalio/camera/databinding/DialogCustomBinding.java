/*
 * Binds the dialog_custom layout to final fields: a RelativeLayout root and eight views found
 * under it, namely two LinearLayouts, three image views and three text views. inflate creates the
 * tree from the resource and passes its root to bind. bind looks up the eight views by id and
 * passes them to the private constructor. findViewById searches the whole subtree, so these views
 * need not be direct children of the root.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCustomBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogDown;

    @NonNull
    public final ImageView dialogExit;

    @NonNull
    public final ImageView dialogImgDown;

    @NonNull
    public final ImageView dialogImgTop;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final LinearLayout dialogTop;

    @NonNull
    public final TextView dialogTxtDown;

    @NonNull
    public final TextView dialogTxtTop;

    /**
     * Only bind calls this, after confirming each view exists, so all eight fields are non-null.
     */
    private DialogCustomBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogDown, @NonNull ImageView dialogExit,
            @NonNull ImageView dialogImgDown, @NonNull ImageView dialogImgTop,
            @NonNull TextView dialogTitle, @NonNull LinearLayout dialogTop,
            @NonNull TextView dialogTxtDown, @NonNull TextView dialogTxtTop) {
        this.rootView = rootView;
        this.dialogDown = dialogDown;
        this.dialogExit = dialogExit;
        this.dialogImgDown = dialogImgDown;
        this.dialogImgTop = dialogImgTop;
        this.dialogTitle = dialogTitle;
        this.dialogTop = dialogTop;
        this.dialogTxtDown = dialogTxtDown;
        this.dialogTxtTop = dialogTxtTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters from a container and no attaching; the caller
        // places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters for it. Attaching is left
        // to addView below, so the layout root itself is what bind receives.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On the first null lookup, control jumps past the return to the throw, with id naming
        // that view. For example, with dialog_title absent, the four views before it have been
        // found and the message reports dialog_title.
        missingId: {
            id = R.id.dialog_down;
            LinearLayout dialogDown = rootView.findViewById(id);
            if (dialogDown == null) {
                break missingId;
            }

            id = R.id.dialog_exit;
            ImageView dialogExit = rootView.findViewById(id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.dialog_img_down;
            ImageView dialogImgDown = rootView.findViewById(id);
            if (dialogImgDown == null) {
                break missingId;
            }

            id = R.id.dialog_img_top;
            ImageView dialogImgTop = rootView.findViewById(id);
            if (dialogImgTop == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            LinearLayout dialogTop = rootView.findViewById(id);
            if (dialogTop == null) {
                break missingId;
            }

            id = R.id.dialog_txt_down;
            TextView dialogTxtDown = rootView.findViewById(id);
            if (dialogTxtDown == null) {
                break missingId;
            }

            id = R.id.dialog_txt_top;
            TextView dialogTxtTop = rootView.findViewById(id);
            if (dialogTxtTop == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DialogCustomBinding((RelativeLayout) rootView, dialogDown, dialogExit,
                    dialogImgDown, dialogImgTop, dialogTitle, dialogTop, dialogTxtDown,
                    dialogTxtTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
