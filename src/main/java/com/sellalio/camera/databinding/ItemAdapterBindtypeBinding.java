/*
 * Binds the item_adapter_bindtype layout, a ConstraintLayout root with one ImageView and two
 * TextViews, to final fields. inflate creates the layout and passes the root to bind. bind returns
 * a binding only when all three children are found, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAdapterBindtypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView typecontent;
    @NonNull
    public final TextView typename;

    private ItemAdapterBindtypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull TextView typecontent, @NonNull TextView typename) {
        this.rootView = rootView;
        this.img = img;
        this.typecontent = typecontent;
        this.typename = typename;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterBindtypeBinding bind(@NonNull View view) {
        // id tracks the latest lookup. If typecontent is missing, img succeeds, id stays
        // R.id.typecontent, and typename is not searched.
        int id;
        id = R.id.img;
        ImageView img = view.findViewById(id);
        if (img != null) {
            id = R.id.typecontent;
            TextView typecontent = view.findViewById(id);
            if (typecontent != null) {
                id = R.id.typename;
                TextView typename = view.findViewById(id);
                if (typename != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ItemAdapterBindtypeBinding((ConstraintLayout) view, img, typecontent, typename);
                }
            }
        }
        String missingResId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    @NonNull
    public static ItemAdapterBindtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterBindtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root, not the parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_adapter_bindtype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
