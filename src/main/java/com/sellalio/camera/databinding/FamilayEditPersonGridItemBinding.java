/*
 * Wraps the familay_edit_person_grid_item layout: a LinearLayout root, a CircleImageView and a
 * name TextView. The inflate overloads feed the inflated root to bind, which resolves the two
 * children by id. bind either returns a complete holder or throws a NullPointerException naming
 * the missing id. faceFrame is the root itself, not a separate child.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FamilayEditPersonGridItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind assigns it from the cast root.
     */
    @NonNull
    public final LinearLayout faceFrame;

    /**
     * Uses the CircleImageView type from the circleimageview library, so the view in the layout
     * must be of that class for the typed lookup to match.
     */
    @NonNull
    public final CircleImageView faceImage;

    @NonNull
    public final TextView familyName;

    private FamilayEditPersonGridItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2,
            @NonNull CircleImageView circleImageView,
            @NonNull TextView textView
    ) {
        this.rootView = linearLayout;
        this.faceFrame = linearLayout2;
        this.faceImage = circleImageView;
        this.familyName = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FamilayEditPersonGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilayEditPersonGridItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Parent is passed only for layout parameters; adding to it is done by hand, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.familay_edit_person_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FamilayEditPersonGridItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast comes first and does not set id. A root that is not a LinearLayout throws
            // ClassCastException here, before any child lookup.
            LinearLayout faceFrame = (LinearLayout) rootView;
            // face_image is checked before family_name; whichever is missing first is left in id.
            id = R.id.face_image;
            CircleImageView faceImage = rootView.findViewById(id);
            if (faceImage != null) {
                id = R.id.family_name;
                TextView familyName = rootView.findViewById(id);
                if (familyName != null) {
                    return new FamilayEditPersonGridItemBinding((LinearLayout) rootView, faceFrame,
                            faceImage, familyName);
                }
            }
        }
        // For example, if family_name is absent, the error message ends with id/family_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
