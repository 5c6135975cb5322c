/*
 * Binds the dialog_backlight layout to a RelativeLayout root and nine child views: two
 * LinearLayouts, three ImageViews and four TextViews. inflate creates the tree and delegates to
 * bind. bind checks the nine IDs in field order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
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

public final class DialogBacklightBinding implements ViewBinding {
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
    public final TextView dialogTro;
    @NonNull
    public final TextView dialogTxtDown;
    @NonNull
    public final TextView dialogTxtTop;

    /**
     * Kept private so every instance comes from bind with all nine references already checked for
     * null.
     */
    private DialogBacklightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialogDown,
            @NonNull ImageView dialogExit, @NonNull ImageView dialogImgDown, @NonNull ImageView dialogImgTop,
            @NonNull TextView dialogTitle, @NonNull LinearLayout dialogTop, @NonNull TextView dialogTro,
            @NonNull TextView dialogTxtDown, @NonNull TextView dialogTxtTop) {
        this.rootView = rootView;
        this.dialogDown = dialogDown;
        this.dialogExit = dialogExit;
        this.dialogImgDown = dialogImgDown;
        this.dialogImgTop = dialogImgTop;
        this.dialogTitle = dialogTitle;
        this.dialogTop = dialogTop;
        this.dialogTro = dialogTro;
        this.dialogTxtDown = dialogTxtDown;
        this.dialogTxtTop = dialogTxtTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root keeps default layout parameters and stays detached until the caller
     * adds it somewhere.
     */
    @NonNull
    public static DialogBacklightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBacklightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; parent, if given, only shapes the root's
        // layout parameters. The addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_backlight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBacklightBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found when the block is left early.
        int id;
        // Each lookup stores its ID in id first, so a break carries exactly the failing ID to the
        // error path below. If both dialog_exit and dialog_txt_top are missing, dialog_exit is
        // reported because it is checked second.
        missingId: {
            id = R.id.dialog_down;
            // Assigning findViewById's generic result to LinearLayout casts it, so a view of
            // another class under dialog_down throws ClassCastException instead of reaching the
            // missing-ID message.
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

            id = R.id.dialog_tro;
            TextView dialogTro = rootView.findViewById(id);
            if (dialogTro == null) {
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

            // The root must itself be a RelativeLayout; this cast runs only after all nine lookups
            // succeeded.
            return new DialogBacklightBinding((RelativeLayout) rootView, dialogDown, dialogExit,
                dialogImgDown, dialogImgTop, dialogTitle, dialogTop, dialogTro, dialogTxtDown,
                dialogTxtTop);
        }
        // getResourceName turns the integer into a readable name such as package:id/dialog_tro for
        // the message. It throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
