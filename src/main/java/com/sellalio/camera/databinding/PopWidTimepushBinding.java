/*
 * Binds the pop_wid_timepush layout: four LoopView wheels named for a start hour and minute and an
 * end hour and minute, a picker container, and ok and cancel texts. Both inflate overloads route
 * into bind, which resolves the seven IDs one after another and throws on the first one that is
 * missing. The resulting object keeps final references, so callers read and configure the wheels
 * through these fields rather than searching the tree again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import androidx.viewbinding.ViewBinding;

public final class PopWidTimepushBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout containerPicker;

    @androidx.annotation.NonNull
    public final LoopView pickerEndHour;

    @androidx.annotation.NonNull
    public final LoopView pickerStartHour;

    @androidx.annotation.NonNull
    public final LoopView pickerStartMinute;

    /**
     * The field and its ID keep the spelling pickereEndMinut, unlike the other three wheels; any
     * code referring to it must use this exact name.
     */
    @androidx.annotation.NonNull
    public final LoopView pickereEndMinut;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvOk;

    /**
     * Parameter order must match the argument order in bind: the four LoopView parameters share a
     * type, so swapping two would still compile but wire the wrong wheel to a field.
     */
    private PopWidTimepushBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RelativeLayout containerPicker,
            @androidx.annotation.NonNull LoopView pickerEndHour,
            @androidx.annotation.NonNull LoopView pickerStartHour,
            @androidx.annotation.NonNull LoopView pickerStartMinute,
            @androidx.annotation.NonNull LoopView pickereEndMinut,
            @androidx.annotation.NonNull TextView tvCancel,
            @androidx.annotation.NonNull TextView tvOk) {
        this.rootView = rootView;
        this.containerPicker = containerPicker;
        this.pickerEndHour = pickerEndHour;
        this.pickerStartHour = pickerStartHour;
        this.pickerStartMinute = pickerStartMinute;
        this.pickereEndMinut = pickereEndMinut;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopWidTimepushBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopWidTimepushBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent only for layout parameters, then adds the root to the parent
        // when asked; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_wid_timepush, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopWidTimepushBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching, so leaving the block at any null result
        // carries that ID to the error path; if tv_ok is the only absent view, the message names
        // tv_ok.
        missingId: {
            id = R.id.container_picker;
            RelativeLayout containerPicker = rootView.findViewById(id);
            if (containerPicker == null) {
                break missingId;
            }

            id = R.id.picker_end_hour;
            LoopView pickerEndHour = rootView.findViewById(id);
            if (pickerEndHour == null) {
                break missingId;
            }

            id = R.id.picker_start_hour;
            LoopView pickerStartHour = rootView.findViewById(id);
            if (pickerStartHour == null) {
                break missingId;
            }

            id = R.id.picker_start_minute;
            LoopView pickerStartMinute = rootView.findViewById(id);
            if (pickerStartMinute == null) {
                break missingId;
            }

            id = R.id.pickere_end_minut;
            LoopView pickereEndMinut = rootView.findViewById(id);
            if (pickereEndMinut == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The argument order pairs each found view with its constructor slot; the end hour
            // wheel comes before the start wheels, matching the constructor signature.
            return new PopWidTimepushBinding((LinearLayout) rootView, containerPicker,
                    pickerEndHour, pickerStartHour, pickerStartMinute, pickereEndMinut, tvCancel,
                    tvOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
