/*
 * Wraps a popup layout with cancel and submit buttons and an included three-wheel options picker.
 * inflate builds the layout from resources and delegates to bind. bind finds both buttons, then
 * turns the optionspicker view into a PopwindIncludeOptionspickerBinding, so a missing wheel
 * inside the picker fails this bind too. Only a fully resolved tree produces an instance, and
 * getRoot returns its LinearLayout root.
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

public final class PopwindOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    /**
     * Gives access to the three picker wheels through the nested binding's options1, options2 and
     * options3 fields.
     */
    @NonNull
    public final PopwindIncludeOptionspickerBinding optionspicker;

    private PopwindOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSubmit,
            @NonNull PopwindIncludeOptionspickerBinding optionspicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.optionspicker = optionspicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the addView below does the attaching.
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.popwind_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindOptionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // The included picker is first found as a plain View. Its typed wrapper is made only
            // after the null check.
            id = R.id.optionspicker;
            View optionspicker = rootView.findViewById(R.id.optionspicker);
            if (optionspicker == null) {
                break missingId;
            }
            // The nested bind repeats the same lookup-and-throw pattern inside the picker, so its
            // message names the missing wheel rather than optionspicker.
            PopwindIncludeOptionspickerBinding binding_optionspicker = PopwindIncludeOptionspickerBinding.bind(optionspicker);

            return new PopwindOptionsBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    binding_optionspicker);
        }
        // id still holds the last id assigned before the break, which is the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
