/*
 * Binds the activity_link_rename layout, whose ConstraintLayout root contains an EditText,
 * editEdits, and an ImageView, etClear. inflate creates the views and delegates to bind, which
 * resolves both ids and constructs the binding only if each is found. Otherwise bind throws, so a
 * returned binding never has a null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLinkRenameBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editEdits;

    @NonNull
    public final ImageView etClear;

    private ActivityLinkRenameBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull EditText editEdits,
                                     @NonNull ImageView etClear) {
        this.rootView = rootView;
        this.editEdits = editEdits;
        this.etClear = etClear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout parameters
        // from the parent, while attachToParent decides whether it is added.
        View root = inflater.inflate(R.layout.activity_link_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkRenameBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each lookup searches rootView and its descendants. A view with the right id but a class
        // other than EditText or ImageView causes a ClassCastException at assignment rather than
        // the missing-view error.
        missingId: {
            id = R.id.edit_edits;
            EditText editEdits = rootView.findViewById(id);
            if (editEdits != null) {
                id = R.id.et_clear;
                ImageView etClear = rootView.findViewById(id);
                if (etClear != null) {
                    return new ActivityLinkRenameBinding((ConstraintLayout) rootView, editEdits, etClear);
                }
                else {
                    break missingId;
                }
            }
            else {
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
