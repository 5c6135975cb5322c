/*
 * Wraps the view_chat layout, whose RelativeLayout root is the only view it exposes; both inflate
 * overloads create the tree and hand it to bind, which checks for null and casts.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class ViewChatBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ViewChatBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent lets the inflater derive layout params for the root without attaching it;
        // attaching happens only through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatBinding bind(@NonNull View rootView) {
        // No child lookups are made, so this null check is the only validation; a null root throws
        // a NullPointerException with the message "rootView" instead of producing a binding with a
        // null root.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any type other than RelativeLayout throws a ClassCastException here.
        return new ViewChatBinding((RelativeLayout) rootView);
    }
}
