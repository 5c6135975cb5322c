/*
 * Gives typed access to the views of the activity_edit_info layout. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as one field, finds four children by id, and
 * throws with the resource name of the first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityEditInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView, because bind passes the root view twice to the constructor.
     */
    @NonNull
    public final LinearLayout activityEditInfo;
    @NonNull
    public final EditText editEdits;
    @NonNull
    public final TextView editTip;
    @NonNull
    public final TextView editTitle;
    @NonNull
    public final ImageView etClear;

    private ActivityEditInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityEditInfo, @NonNull EditText editEdits,
            @NonNull TextView editTip, @NonNull TextView editTitle, @NonNull ImageView etClear) {
        this.rootView = rootView;
        this.activityEditInfo = activityEditInfo;
        this.editEdits = editEdits;
        this.editTip = editTip;
        this.editTitle = editTitle;
        this.etClear = etClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching lets the root take the parent's layout params. bind
        // then gets the inflated root rather than the parent, and the manual addView below
        // attaches it.
        View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // This view is the root itself, not a lookup, so it gets no null check and no id
            // assignment. The cast fails with ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout activityEditInfo = (LinearLayout) rootView;

            id = R.id.edit_edits;
            EditText editEdits = (EditText) rootView.findViewById(id);
            if (editEdits == null) {
                break missingId;
            }

            id = R.id.edit_tip;
            TextView editTip = (TextView) rootView.findViewById(id);
            if (editTip == null) {
                break missingId;
            }

            id = R.id.edit_title;
            TextView editTitle = (TextView) rootView.findViewById(id);
            if (editTitle == null) {
                break missingId;
            }

            id = R.id.et_clear;
            ImageView etClear = (ImageView) rootView.findViewById(id);
            if (etClear == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root appears twice, as the private
            // root and as activityEditInfo.
            return new ActivityEditInfoBinding((LinearLayout) rootView, activityEditInfo, editEdits,
                    editTip, editTitle, etClear);
        }
        // A missing et_clear, for example, yields a message ending in id/et_clear. If several ids
        // are absent, the first in lookup order is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
