/*
 * View binding for the actionsheet layout: bind finds the single GridView by id and pairs it with
 * the LinearLayout root, failing with NullPointerException when it is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridViews;

    private ActionsheetBinding(@NonNull LinearLayout rootView, @NonNull GridView gridViews) {
        this.rootView = rootView;
        this.gridViews = gridViews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach, leaving layout params unset.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the new root rather than parent;
        // attachToParent true then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.actionsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionsheetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.gridViews;
            GridView gridViews = rootView.findViewById(id);
            if (gridViews == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; another root type throws ClassCastException.
            return new ActionsheetBinding((LinearLayout) rootView, gridViews);
        }
        // With gridViews absent, id still holds R.id.gridViews, so that name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
