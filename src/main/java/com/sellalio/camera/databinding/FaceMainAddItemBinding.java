/*
 * Wraps the inflated face_main_add_item layout in a typed holder; the root is a RelativeLayout and
 * the one required child is an ImageView. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind finds the image by id and throws a
 * NullPointerException naming the id if it is not there.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FaceMainAddItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addPersonImage;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private FaceMainAddItemBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView
    ) {
        this.rootView = relativeLayout;
        this.addPersonImage = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceMainAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from, and the new
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMainAddItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets parent but is never told to attach, so the root can take layout
        // parameters from parent; attaching is then done by hand. This means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.face_main_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceMainAddItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.add_person_image;
            ImageView addPersonImage = rootView.findViewById(id);
            if (addPersonImage != null) {
                // The cast throws ClassCastException if the bound view is not a RelativeLayout,
                // rather than taking the missing-id path.
                return new FaceMainAddItemBinding((RelativeLayout) rootView, addPersonImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
