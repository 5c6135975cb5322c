/*
 * Gives direct references to the nine named views of the dialog_phone layout, whose root is a
 * RelativeLayout. inflate creates the tree from the layout and passes its root to bind. bind
 * resolves every child with findViewById, which searches the whole subtree, so views nested inside
 * dialogTop or dialogDown are found as well. Only a complete set of views reaches the private
 * constructor. Any absent id ends the lookup and raises an error that names that id.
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

public final class DialogPhoneBinding implements ViewBinding {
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
    private DialogPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout dialogDown, @NonNull ImageView dialogExit,
            @NonNull ImageView dialogImgDown, @NonNull ImageView dialogImgTop,
            @NonNull TextView dialogTitle, @NonNull LinearLayout dialogTop,
            @NonNull TextView dialogTro, @NonNull TextView dialogTxtDown,
            @NonNull TextView dialogTxtTop) {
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
    public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent from which to build layout parameters for
        // the root, and nothing is attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the same placement
        // while keeping root as the returned view. A true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.dialog_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPhoneBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in a fixed order, and id always holds the one just tried. If
        // dialog_img_top and dialog_tro are both absent, for example, the loop breaks at
        // dialog_img_top and only that one is reported.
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

            // The RelativeLayout cast comes only after every lookup has succeeded, so a root of
            // the wrong type fails here with ClassCastException, not with the missing-view
            // message.
            return new DialogPhoneBinding((RelativeLayout) rootView, dialogDown, dialogExit,
                    dialogImgDown, dialogImgTop, dialogTitle, dialogTop, dialogTro, dialogTxtDown,
                    dialogTxtTop);
        }
        // The numeric id becomes its resource name so the message says which view is absent. Any
        // break from the block above lands here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
