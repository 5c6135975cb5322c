/*
 * Binds a layout whose LinearLayout root holds two PopWheelView widgets, options1 and options2, to
 * final fields. inflate builds popwind_devices_include_optionspicker and forwards it to bind,
 * which requires both IDs and throws an exception naming the first one not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.popview.lib.PopWheelView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopwindDevicesIncludeOptionspickerBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * options1 is looked up before options2, so when both are missing the error reports options1.
     */
    @androidx.annotation.NonNull
    public final PopWheelView options1;

    @androidx.annotation.NonNull
    public final PopWheelView options2;

    private PopwindDevicesIncludeOptionspickerBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull PopWheelView options1,
            @androidx.annotation.NonNull PopWheelView options2) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopwindDevicesIncludeOptionspickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopwindDevicesIncludeOptionspickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent only for layout parameters and adding the root manually keeps one code path
        // for both attach choices; attachToParent true requires parent to be non-null.
        View root = inflater.inflate(R.layout.popwind_devices_include_optionspicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopwindDevicesIncludeOptionspickerBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.options1;
            PopWheelView options1 = rootView.findViewById(id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            PopWheelView options2 = rootView.findViewById(id);
            if (options2 == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException before the binding exists.
            return new PopwindDevicesIncludeOptionspickerBinding((LinearLayout) rootView, options1,
                    options2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
