package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the setting_tf_card_time views: a picker container and hour, minute and second LoopView
 * pickers for a start and an end time. LoopView here is the com.weigan.loopview class, not the one
 * used by SetttingTfCardTimeBinding.
 */
public final class SettingTfCardTimeBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final LinearLayout containerPicker;

    @NonNull2
    public final LoopView pickerHourEnd;

    @NonNull2
    public final LoopView pickerHourStart;

    @NonNull2
    public final LoopView pickerMinuteEnd;

    @NonNull2
    public final LoopView pickerMinuteStart;

    @NonNull2
    public final LoopView pickerSecondEnd;

    @NonNull2
    public final LoopView pickerSecondStart;

    /**
     * The six LoopView arguments share one type and come end before start for each unit; a swap
     * compiles silently and crosses start and end pickers.
     */
    private SettingTfCardTimeBinding(@NonNull2 RelativeLayout rootView,
            @NonNull2 LinearLayout containerPicker, @NonNull2 LoopView pickerHourEnd,
            @NonNull2 LoopView pickerHourStart, @NonNull2 LoopView pickerMinuteEnd,
            @NonNull2 LoopView pickerMinuteStart, @NonNull2 LoopView pickerSecondEnd,
            @NonNull2 LoopView pickerSecondStart) {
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
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static SettingTfCardTimeBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent, but the root is attached only when attachToParent is true,
     * which then needs a non-null parent.
     */
    @NonNull2
    public static SettingTfCardTimeBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.setting_tf_card_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static SettingTfCardTimeBinding bind(@NonNull2 View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Views are checked in this order; the first null one ends the block and is the only id
        // reported.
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

            // The root must be a RelativeLayout; a layout using a view of another LoopView class
            // fails the casts above with ClassCastException.
            return new SettingTfCardTimeBinding((RelativeLayout) rootView, containerPicker,
                    pickerHourEnd, pickerHourStart, pickerMinuteEnd, pickerMinuteStart,
                    pickerSecondEnd, pickerSecondStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
