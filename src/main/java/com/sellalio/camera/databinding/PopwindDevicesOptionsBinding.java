/*
 * Wraps the popup layout that holds a cancel button, a submit button and a nested options picker,
 * and exposes each of them as a non-null field. Callers either inflate the layout here or pass an
 * existing root to bind. bind finds every child by id, passes the picker's view to the nested
 * binding's own bind, and builds the instance only after all of that succeeds. getRoot returns the
 * LinearLayout root so it can be placed in a window or a parent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopwindDevicesOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final PopwindDevicesIncludeOptionspickerBinding devicesOptionspicker;

    private PopwindDevicesOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSubmit,
            @NonNull PopwindDevicesIncludeOptionspickerBinding devicesOptionspicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.devicesOptionspicker = devicesOptionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindDevicesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindDevicesOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching the view. Attaching happens on the next lines, so attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.popwind_devices_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindDevicesOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup, so when a break leaves the block it still holds
            // the id of the view that was not found.
            id = R.id.btnCancel;
            Button btnCancel = rootView.findViewById(R.id.btnCancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.devices_optionspicker;
            View devicesOptionspicker = rootView.findViewById(R.id.devices_optionspicker);
            if (devicesOptionspicker == null) {
                break missingId;
            }
            // Runs only after all three lookups succeed. Anything the nested bind throws reaches
            // the caller unchanged.
            PopwindDevicesIncludeOptionspickerBinding binding_devicesOptionspicker = PopwindDevicesIncludeOptionspickerBinding.bind(devicesOptionspicker);

            // Throws a ClassCastException if the layout's root view is not a LinearLayout.
            return new PopwindDevicesOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    binding_devicesOptionspicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
