package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds the single text view of item_authority.
 */
public final class ItemAuthorityBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView tvAuthority;

    private ItemAuthorityBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView tvAuthority) {
        this.rootView = rootView;
        this.tvAuthority = tvAuthority;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemAuthorityBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemAuthorityBinding inflate(@NonNull2 LayoutInflater inflater,
                                               @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the flag alone decides attachment. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_authority, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemAuthorityBinding bind(@NonNull2 View rootView) {
        TextView tvAuthority = (TextView) rootView.findViewById(R.id.tv_authority);
        if (tvAuthority != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAuthorityBinding((LinearLayout) rootView, tvAuthority);
        }
        // Reached only when tv_authority is absent under rootView.
        String name = rootView.getResources().getResourceName(R.id.tv_authority);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
