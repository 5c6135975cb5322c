/*
 * Binds the settting_tf_card_time layout: a RelativeLayout root with four pickers for the start
 * and end hour and minute. Its LoopView is the com.sellalio.camera.pickerview.cumspickview type,
 * not the com.weigan.loopview one that SettingTfCardTimeBinding uses. Both classes look up the
 * same picker_hour_* and picker_minute_* ids, yet their fields have different types. inflate hands
 * the root to bind, which checks each id and builds the instance only when all four are found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.pickerview.cumspickview.LoopView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SetttingTfCardTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The found view is cast to this LoopView type, so a layout that declares a different class
     * under the same id throws ClassCastException in bind.
     */
    @NonNull
    public final LoopView pickerHourEnd;

    @NonNull
    public final LoopView pickerHourStart;

    @NonNull
    public final LoopView pickerMinuteEnd;

    @NonNull
    public final LoopView pickerMinuteStart;

    private SetttingTfCardTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull LoopView pickerHourEnd, @NonNull LoopView pickerHourStart,
            @NonNull LoopView pickerMinuteEnd, @NonNull LoopView pickerMinuteStart) {
        this.rootView = rootView;
        this.pickerHourEnd = pickerHourEnd;
        this.pickerHourStart = pickerHourStart;
        this.pickerMinuteEnd = pickerMinuteEnd;
        this.pickerMinuteStart = pickerMinuteStart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetttingTfCardTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SetttingTfCardTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the call returns the layout root for bind; attaching, when requested,
        // is done by addView afterwards.
        View root = inflater.inflate(R.layout.settting_tf_card_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetttingTfCardTimeBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Checked in the order hour end, hour start, minute end, minute start; the first null
        // stops the search and leaves id naming that view.
        missingId: {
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

            return new SetttingTfCardTimeBinding((RelativeLayout) rootView, pickerHourEnd,
                    pickerHourStart, pickerMinuteEnd, pickerMinuteStart);
        }
        // Converts the failing id to its resource name so the exception says which picker is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
