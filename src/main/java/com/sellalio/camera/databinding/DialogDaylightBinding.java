/*
 * Binds the dialog_daylight layout to typed final references to its nine ID'd child views and its
 * RelativeLayout root. Callers either inflate a fresh layout, which always ends in bind, or hand
 * an already inflated root straight to bind. bind looks the views up in a fixed order and either
 * returns a fully populated binding or throws, so a returned instance never holds a null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class DialogDaylightBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout.
     */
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
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private DialogDaylightBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialogDown,
            @NonNull ImageView dialogExit, @NonNull ImageView dialogImgDown,
            @NonNull ImageView dialogImgTop, @NonNull TextView dialogTitle,
            @NonNull LinearLayout dialogTop, @NonNull TextView dialogTro,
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

    @NonNull
    public static DialogDaylightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached anywhere and its layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDaylightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because LayoutInflater would then
        // return the parent instead of the inflated view; the parent is used here only to build
        // the root's layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.dialog_daylight, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDaylightBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labeled block it still holds
        // the ID that was not found. The order below therefore decides which ID is reported when
        // several are absent.
        int id;
        missingId: {
            id = R.id.dialog_down;
            // If a view exists under this ID but is not a LinearLayout, the cast throws
            // ClassCastException rather than reaching the null check.
            LinearLayout dialogDown = (LinearLayout) rootView.findViewById(id);
            if (dialogDown == null) {
                break missingId;
            }

            id = R.id.dialog_exit;
            ImageView dialogExit = (ImageView) rootView.findViewById(id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.dialog_img_down;
            ImageView dialogImgDown = (ImageView) rootView.findViewById(id);
            if (dialogImgDown == null) {
                break missingId;
            }

            id = R.id.dialog_img_top;
            ImageView dialogImgTop = (ImageView) rootView.findViewById(id);
            if (dialogImgTop == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            LinearLayout dialogTop = (LinearLayout) rootView.findViewById(id);
            if (dialogTop == null) {
                break missingId;
            }

            id = R.id.dialog_tro;
            TextView dialogTro = (TextView) rootView.findViewById(id);
            if (dialogTro == null) {
                break missingId;
            }

            id = R.id.dialog_txt_down;
            TextView dialogTxtDown = (TextView) rootView.findViewById(id);
            if (dialogTxtDown == null) {
                break missingId;
            }

            id = R.id.dialog_txt_top;
            TextView dialogTxtTop = (TextView) rootView.findViewById(id);
            if (dialogTxtTop == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view. The root cast fails with
            // ClassCastException if the layout's top view is not a RelativeLayout.
            return new DialogDaylightBinding((RelativeLayout) rootView, dialogDown, dialogExit,
                    dialogImgDown, dialogImgTop, dialogTitle, dialogTop, dialogTro, dialogTxtDown,
                    dialogTxtTop);
        }
        // getResourceName turns the integer into a package:type/entry name, for example one ending
        // in id/dialog_tro when that view was the first one missing, so the message names the view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
