/*
 * Binds the setting_tf_card_time layout: a RelativeLayout root holding a LinearLayout container
 * and six LoopView pickers from com.weigan.loopview, named as start and end pairs for hour, minute
 * and second. inflate produces the root view and passes it to bind. bind resolves each child by id
 * in a fixed order and builds the instance only once all seven are found. The fields are public
 * and final, so callers read the pickers straight from the instance, and a missing id ends in a
 * NullPointerException that names it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingTfCardTimeBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, narrowed to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up first, so if it is absent the error names container_picker even when pickers are
     * missing too.
     */
    @NonNull
    public final LinearLayout containerPicker;

    @NonNull
    public final LoopView pickerHourEnd;

    @NonNull
    public final LoopView pickerHourStart;

    @NonNull
    public final LoopView pickerMinuteEnd;

    @NonNull
    public final LoopView pickerMinuteStart;

    @NonNull
    public final LoopView pickerSecondEnd;

    @NonNull
    public final LoopView pickerSecondStart;

    private SettingTfCardTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout containerPicker, @NonNull LoopView pickerHourEnd,
            @NonNull LoopView pickerHourStart, @NonNull LoopView pickerMinuteEnd,
            @NonNull LoopView pickerMinuteStart, @NonNull LoopView pickerSecondEnd,
            @NonNull LoopView pickerSecondStart) {
        this.rootView = rootView;
        this.containerPicker = containerPicker;
        this.pickerHourEnd = pickerHourEnd;
        this.pickerHourStart = pickerHourStart;
        this.pickerMinuteEnd = pickerMinuteEnd;
        this.pickerMinuteStart = pickerMinuteStart;
        this.pickerSecondEnd = pickerSecondEnd;
        this.pickerSecondStart = pickerSecondStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingTfCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingTfCardTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind requires;
        // when attaching is requested, addView on the parent does it afterwards.
        View root = inflater.inflate(R.layout.setting_tf_card_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingTfCardTimeBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // The first null lookup breaks out with id set to that view's resource id. For example, if
        // picker_minute_end is missing, id holds R.id.picker_minute_end and the minute_start,
        // second_end and second_start lookups never run.
        missingId: {
            id = R.id.container_picker;
            LinearLayout containerPicker = (LinearLayout) rootView.findViewById(id);
            if (containerPicker == null) {
                break missingId;
            }

            id = R.id.picker_hour_end;
            LoopView pickerHourEnd = (LoopView) rootView.findViewById(id);
            if (pickerHourEnd == null) {
                break missingId;
            }

            id = R.id.picker_hour_start;
            LoopView pickerHourStart = (LoopView) rootView.findViewById(id);
            if (pickerHourStart == null) {
                break missingId;
            }

            id = R.id.picker_minute_end;
            LoopView pickerMinuteEnd = (LoopView) rootView.findViewById(id);
            if (pickerMinuteEnd == null) {
                break missingId;
            }

            id = R.id.picker_minute_start;
            LoopView pickerMinuteStart = (LoopView) rootView.findViewById(id);
            if (pickerMinuteStart == null) {
                break missingId;
            }

            id = R.id.picker_second_end;
            LoopView pickerSecondEnd = (LoopView) rootView.findViewById(id);
            if (pickerSecondEnd == null) {
                break missingId;
            }

            id = R.id.picker_second_start;
            LoopView pickerSecondStart = (LoopView) rootView.findViewById(id);
            if (pickerSecondStart == null) {
                break missingId;
            }

            // Arguments follow the field order, with end before start for each unit.
            return new SettingTfCardTimeBinding((RelativeLayout) rootView, containerPicker,
                    pickerHourEnd, pickerHourStart, pickerMinuteEnd, pickerMinuteStart,
                    pickerSecondEnd, pickerSecondStart);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
