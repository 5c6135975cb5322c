/*
 * Gives direct references to the views of the dialog_permissions_layout layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id, stops at the first one that is absent, and otherwise builds
 * the instance through the private constructor. The root must be a LinearLayout, and it is exposed
 * both by getRoot and as lLayoutBg.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogPermissionsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    /**
     * This is the same object as rootView, because bind gets it by casting the root rather than by
     * a child lookup.
     */
    @NonNull
    public final LinearLayout lLayoutBg;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View vLine;
    private DialogPermissionsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCancel, @NonNull Button btnOk,
            @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg,
            @NonNull TextView txtTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for root, and
        // false stops the inflater from adding it; the add happens below instead. If
        // attachToParent is true while parent is null, addView fails with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_permissions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before the null check, so a break leaves id naming the first
        // missing view. When several views are absent, the order below decides which one is
        // reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // The root itself is the background layout, so a root of another type throws
            // ClassCastException instead of the missing-view error.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.txt_msg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            return new DialogPermissionsLayoutBinding((LinearLayout) rootView, btnCancel, btnOk,
                    lLayoutBg, txtMsg, txtTitle, vLine);
        }
        // This is reached only through a break. A missing txt_title, for example, produces a
        // message whose resource name ends in id/txt_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
