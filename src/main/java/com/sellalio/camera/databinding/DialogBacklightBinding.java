package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds the views of R.layout.dialog_backlight. The nine child fields are set once from a bind
 * pass that found them all, so none is null.
 */
public final class DialogBacklightBinding implements c {
    @j0_2
    private final RelativeLayout rootView;
    @j0_2
    public final LinearLayout dialogDown;
    @j0_2
    public final ImageView dialogExit;
    @j0_2
    public final ImageView dialogImgDown;
    @j0_2
    public final ImageView dialogImgTop;
    @j0_2
    public final TextView dialogTitle;
    @j0_2
    public final LinearLayout dialogTop;
    @j0_2
    public final TextView dialogTro;
    @j0_2
    public final TextView dialogTxtDown;
    @j0_2
    public final TextView dialogTxtTop;

    /**
     * Private so that instances come only from bind, which supplies non-null views in field order;
     * no checks are done here.
     */
    private DialogBacklightBinding(@j0_2 RelativeLayout rootView, @j0_2 LinearLayout dialogDown,
            @j0_2 ImageView dialogExit, @j0_2 ImageView dialogImgDown, @j0_2 ImageView dialogImgTop,
            @j0_2 TextView dialogTitle, @j0_2 LinearLayout dialogTop, @j0_2 TextView dialogTro,
            @j0_2 TextView dialogTxtDown, @j0_2 TextView dialogTxtTop) {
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
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The root is returned detached, so the caller has to attach it.
     */
    @j0_2
    public static DialogBacklightBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static DialogBacklightBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params generated
        // from parent. With a null parent, its layout_ attributes are ignored.
        View root = inflater.inflate(R.layout.dialog_backlight, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing view, so the exception names only
     * that id even when several are missing.
     */
    @j0_2
    public static DialogBacklightBinding bind(@j0_2 View rootView) {
        // id holds the first required view that was not found when the block is left early.
        int id;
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

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new DialogBacklightBinding((RelativeLayout) rootView, dialogDown, dialogExit,
                dialogImgDown, dialogImgTop, dialogTitle, dialogTop, dialogTro, dialogTxtDown,
                dialogTxtTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
