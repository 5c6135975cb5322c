/*
 * Binds the dialog_eye layout to its RelativeLayout root and twelve required child views: three
 * LinearLayouts, four ImageViews and five TextViews. Both inflate overloads end in bind, and bind
 * can also be called on a root inflated elsewhere. bind checks each ID in turn and either builds
 * the binding from all twelve views or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class DialogEyeBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, so callers can use that type without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogAuto;

    @NonNull
    public final ImageView dialogExit;

    @NonNull
    public final ImageView dialogImgAuto;

    @NonNull
    public final ImageView dialogImgOff;

    @NonNull
    public final ImageView dialogImgOpen;

    @NonNull
    public final LinearLayout dialogOff;

    @NonNull
    public final LinearLayout dialogOpen;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView dialogTro2;

    @NonNull
    public final TextView dialogTxtAuto;

    @NonNull
    public final TextView dialogTxtOff;

    @NonNull
    public final TextView dialogTxtOpen;

    /**
     * Private, so every instance comes from bind with all thirteen references already checked as
     * non-null.
     */
    private DialogEyeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogAuto, @NonNull ImageView dialogExit,
            @NonNull ImageView dialogImgAuto, @NonNull ImageView dialogImgOff,
            @NonNull ImageView dialogImgOpen, @NonNull LinearLayout dialogOff,
            @NonNull LinearLayout dialogOpen, @NonNull TextView dialogTitle,
            @NonNull TextView dialogTro2, @NonNull TextView dialogTxtAuto,
            @NonNull TextView dialogTxtOff, @NonNull TextView dialogTxtOpen) {
        this.rootView = rootView;
        this.dialogAuto = dialogAuto;
        this.dialogExit = dialogExit;
        this.dialogImgAuto = dialogImgAuto;
        this.dialogImgOff = dialogImgOff;
        this.dialogImgOpen = dialogImgOpen;
        this.dialogOff = dialogOff;
        this.dialogOpen = dialogOpen;
        this.dialogTitle = dialogTitle;
        this.dialogTro2 = dialogTro2;
        this.dialogTxtAuto = dialogTxtAuto;
        this.dialogTxtOff = dialogTxtOff;
        this.dialogTxtOpen = dialogTxtOpen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEyeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone: no parent is used to resolve layout params, and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEyeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the dialog_eye root itself, which bind
        // needs. Letting the inflater attach would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_eye, parent, false);
        // parent is nullable, but this branch dereferences it, so a true attachToParent requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEyeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. When a check breaks out of the block below, it still names
        // the missing view for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, and the first one that returns null stops the rest.
            // If dialog_off and dialog_title were both absent, only dialog_off would be reported.
            id = R.id.dialog_auto;
            LinearLayout dialogAuto = (LinearLayout) rootView.findViewById(id);
            if (dialogAuto == null) {
                break missingId;
            }

            id = R.id.dialog_exit;
            ImageView dialogExit = (ImageView) rootView.findViewById(id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.dialog_img_auto;
            ImageView dialogImgAuto = (ImageView) rootView.findViewById(id);
            if (dialogImgAuto == null) {
                break missingId;
            }

            id = R.id.dialog_img_off;
            ImageView dialogImgOff = (ImageView) rootView.findViewById(id);
            if (dialogImgOff == null) {
                break missingId;
            }

            id = R.id.dialog_img_open;
            ImageView dialogImgOpen = (ImageView) rootView.findViewById(id);
            if (dialogImgOpen == null) {
                break missingId;
            }

            id = R.id.dialog_off;
            LinearLayout dialogOff = (LinearLayout) rootView.findViewById(id);
            if (dialogOff == null) {
                break missingId;
            }

            id = R.id.dialog_open;
            LinearLayout dialogOpen = (LinearLayout) rootView.findViewById(id);
            if (dialogOpen == null) {
                break missingId;
            }

            // dialog_title is also used by other layouts. findViewById searches only inside
            // rootView, so sharing the ID does not pick up a view from another dialog.
            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.dialog_tro2;
            TextView dialogTro2 = (TextView) rootView.findViewById(id);
            if (dialogTro2 == null) {
                break missingId;
            }

            id = R.id.dialog_txt_auto;
            TextView dialogTxtAuto = (TextView) rootView.findViewById(id);
            if (dialogTxtAuto == null) {
                break missingId;
            }

            id = R.id.dialog_txt_off;
            TextView dialogTxtOff = (TextView) rootView.findViewById(id);
            if (dialogTxtOff == null) {
                break missingId;
            }

            id = R.id.dialog_txt_open;
            TextView dialogTxtOpen = (TextView) rootView.findViewById(id);
            if (dialogTxtOpen == null) {
                break missingId;
            }

            // Only reached after all twelve lookups succeed. Casting the root to RelativeLayout
            // throws ClassCastException if the layout's top element is any other type.
            return new DialogEyeBinding((RelativeLayout) rootView, dialogAuto, dialogExit,
                    dialogImgAuto, dialogImgOff, dialogImgOpen, dialogOff, dialogOpen, dialogTitle,
                    dialogTro2, dialogTxtAuto, dialogTxtOff, dialogTxtOpen);
        }
        // Builds the message from the resource name of the ID left in id, not from its numeric
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
