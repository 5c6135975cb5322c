/*
 * Binds the dlg_update layout: a LinearLayout root holding three TextViews. inflate inflates the
 * layout without attaching, optionally adds the root to a parent, and calls bind. bind looks up
 * the three ids in order and either builds the binding or throws a NullPointerException naming the
 * first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field names follow the ids dialog_textViewID and dialog_textViewID1, which differ only
     * by the trailing digit. Check which id a change targets.
     */
    @NonNull
    public final TextView dialogTextViewID;

    @NonNull
    public final TextView dialogTextViewID1;

    @NonNull
    public final TextView tvRestinfoPopTelContent;

    /**
     * All three child parameters are TextViews, so a swapped argument in bind would compile and
     * bind the wrong views.
     */
    private DlgUpdateBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView dialogTextViewID,
                             @NonNull TextView dialogTextViewID1,
                             @NonNull TextView tvRestinfoPopTelContent) {
        this.rootView = rootView;
        this.dialogTextViewID = dialogTextViewID;
        this.dialogTextViewID1 = dialogTextViewID1;
        this.tvRestinfoPopTelContent = tvRestinfoPopTelContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root for bind.
        View root = inflater.inflate(R.layout.dlg_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgUpdateBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        missingId: {
            id = R.id.dialog_textViewID;
            TextView dialogTextViewID = rootView.findViewById(id);
            if (dialogTextViewID == null) {
                break missingId;
            }

            id = R.id.dialog_textViewID1;
            TextView dialogTextViewID1 = rootView.findViewById(id);
            if (dialogTextViewID1 == null) {
                break missingId;
            }

            id = R.id.tv_restinfo_pop_tel_content;
            TextView tvRestinfoPopTelContent = rootView.findViewById(id);
            if (tvRestinfoPopTelContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new DlgUpdateBinding((LinearLayout) rootView, dialogTextViewID, dialogTextViewID1,
                    tvRestinfoPopTelContent);
        }
        // For example, with dialog_textViewID present but dialog_textViewID1 absent, id equals
        // R.id.dialog_textViewID1 and its package:type/entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
