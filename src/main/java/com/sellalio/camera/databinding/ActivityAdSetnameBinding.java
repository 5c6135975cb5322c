/*
 * View binding for the activity_ad_setname layout: bind finds an ImageView and an EditText by id
 * under a LinearLayout root and keeps them in final public fields, throwing NullPointerException
 * with the id name when either is absent.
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

public final class ActivityAdSetnameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView nameClear;

    @NonNull
    public final EditText nameEditEdits;

    private ActivityAdSetnameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView nameClear, @NonNull EditText nameEditEdits) {
        this.rootView = rootView;
        this.nameClear = nameClear;
        this.nameEditEdits = nameEditEdits;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdSetnameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdSetnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns this root; attachToParent true adds the root
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_ad_setname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdSetnameBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // name_clear is checked before name_edit_edits, so if both are absent the message
            // names name_clear.
            id = R.id.name_clear;
            ImageView nameClear = rootView.findViewById(id);
            if (nameClear == null) {
                break missingId;
            }

            id = R.id.name_edit_edits;
            // The generic call casts to EditText, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            EditText nameEditEdits = rootView.findViewById(id);
            if (nameEditEdits == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new ActivityAdSetnameBinding((LinearLayout) rootView, nameClear, nameEditEdits);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
