/*
 * Wraps the item_alarm_main_title layout, whose ConstraintLayout root exposes no child as a field,
 * so the binding only gives typed access to that root through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAlarmMainTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemAlarmMainTitleBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmMainTitleBinding bind(@NonNull View view) {
        // With no child lookup that could fail, bind checks the root itself and names it rootView
        // in the exception.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ItemAlarmMainTitleBinding((ConstraintLayout) view);
    }

    @NonNull
    public static ItemAlarmMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; with attachToParent true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_alarm_main_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
