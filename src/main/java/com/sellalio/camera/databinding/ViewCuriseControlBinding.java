/*
 * Binds the view_curise_control layout, whose ConstraintLayout root must contain one ImageView
 * with id iv_mobile_switch. Either inflate overload builds the tree and delegates to bind, which
 * makes the single lookup and either returns a binding with both references set or throws naming
 * the missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewCuriseControlBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMobileSwitch;

    private ViewCuriseControlBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivMobileSwitch) {
        this.rootView = rootView;
        this.ivMobileSwitch = ivMobileSwitch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCuriseControlBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root takes no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCuriseControlBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_curise_control, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCuriseControlBinding bind(@NonNull View rootView) {
        // The id is recorded first so the error below can name the missing view.
        int id;
        missingId:
        {
            id = R.id.iv_mobile_switch;
            ImageView ivMobileSwitch = (ImageView) rootView.findViewById(id);
            if (ivMobileSwitch == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws a
            // ClassCastException.
            return new ViewCuriseControlBinding((ConstraintLayout) rootView, ivMobileSwitch);
        }
        // Reached only through the break above, when iv_mobile_switch is absent; the message then
        // ends in "id/iv_mobile_switch".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
