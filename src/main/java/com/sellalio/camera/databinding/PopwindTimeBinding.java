/*
 * Wraps the time popup layout, which has cancel and submit buttons around an included five-wheel
 * time picker. inflate builds the layout and passes the root to bind. bind resolves the buttons
 * and then the timepicker view, which it hands to PopwindIncludeTimepickerBinding.bind. The
 * binding exists only when every view in both levels is present.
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

public final class PopwindTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSubmit;

    /**
     * The day, hour, min, month and year wheels are reached through this nested binding.
     */
    @NonNull
    public final PopwindIncludeTimepickerBinding timepicker;

    private PopwindTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnSubmit, @NonNull PopwindIncludeTimepickerBinding timepicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.timepicker = timepicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params, and attaching is done explicitly. A null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.popwind__time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindTimeBinding bind(@NonNull View rootView) {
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

            // If btnCancel and btnSubmit are found but timepicker is missing, id ends as
            // R.id.timepicker and the message names it.
            id = R.id.timepicker;
            View timepicker = rootView.findViewById(R.id.timepicker);
            if (timepicker == null) {
                break missingId;
            }
            // Each missing wheel is reported by the nested bind with its own id, before this
            // constructor runs.
            PopwindIncludeTimepickerBinding binding_timepicker = PopwindIncludeTimepickerBinding.bind(timepicker);

            return new PopwindTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit,
                    binding_timepicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
