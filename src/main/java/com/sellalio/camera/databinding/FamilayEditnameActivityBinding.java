/*
 * Gives typed access to the familay_editname_activity layout: a LinearLayout root holding an
 * ImageView and an EditText. inflate creates the tree and passes it to bind, and bind can also
 * take an existing root. bind checks both children and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FamilayEditnameActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Image child found by the name_clear id.
     */
    @NonNull
    public final ImageView nameClear;

    /**
     * Editable text field found by the name_edit_edits id; bind expects an EditText there, so the
     * view in the layout must be one.
     */
    @NonNull
    public final EditText nameEditEdits;

    private FamilayEditnameActivityBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView,
            @NonNull EditText editText
    ) {
        this.rootView = linearLayout;
        this.nameClear = imageView;
        this.nameEditEdits = editText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilayEditnameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilayEditnameActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attaching during inflation, then calling addView, means attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.familay_editname_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilayEditnameActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // name_clear is looked up before name_edit_edits, so if both are missing the message
            // names name_clear.
            id = R.id.name_clear;
            ImageView nameClear = rootView.findViewById(id);
            if (nameClear != null) {
                id = R.id.name_edit_edits;
                EditText nameEditEdits = rootView.findViewById(id);
                if (nameEditEdits != null) {
                    // A root that is not a LinearLayout throws ClassCastException at this cast.
                    return new FamilayEditnameActivityBinding((LinearLayout) rootView, nameClear,
                            nameEditEdits);
                }
            }
        }
        // The message joins the fixed prefix with the full resource name, for example one ending
        // in id/name_edit_edits.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
