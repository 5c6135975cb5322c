/*
 * Wraps a picker layout of three PopWheelView columns under a LinearLayout root. inflate builds
 * the layout and hands it to bind. bind looks up options1, options2 and options3 in that order and
 * constructs the binding only when all three exist. PopwindOptionsBinding gets an instance by
 * calling bind on its included picker view, so this class has to bind from a root it did not
 * inflate itself.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.popview.lib.PopWheelView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopwindIncludeOptionspickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PopWheelView options1;

    @NonNull
    public final PopWheelView options2;

    @NonNull
    public final PopWheelView options3;

    private PopwindIncludeOptionspickerBinding(@NonNull LinearLayout rootView,
            @NonNull PopWheelView options1, @NonNull PopWheelView options2,
            @NonNull PopWheelView options3) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindIncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindIncludeOptionspickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachment is done by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.popwind_include_optionspicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindIncludeOptionspickerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the constructor. The first
        // gap in order wins: if options2 and options3 are both absent, the message names options2.
        missingId: {
            id = R.id.options1;
            PopWheelView options1 = rootView.findViewById(R.id.options1);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            PopWheelView options2 = rootView.findViewById(R.id.options2);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            PopWheelView options3 = rootView.findViewById(R.id.options3);
            if (options3 == null) {
                break missingId;
            }

            return new PopwindIncludeOptionspickerBinding((LinearLayout) rootView, options1,
                    options2, options3);
        }
        // getResourceName turns the int id into its full resource name for the message. The error
        // is a NullPointerException even though nothing null was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
