/*
 * Binds the duration-count window layout. inflate turns the layout resource into a view tree and
 * hands its root to bind, which looks up the complete button, the hour and minute AllowedLoopView
 * pickers and a TextView, then passes them to the private constructor. Callers reach the children
 * through the final public fields and the LinearLayout root through getRoot. A binding is only
 * built after every lookup succeeds, so none of the stored views is null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.loopview.AllowedLoopView;
import com.sellalio.camera.R;

public final class WindowSelectDurationCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnComplete;

    @NonNull
    public final AllowedLoopView pickerHour;

    @NonNull
    public final AllowedLoopView pickerMinute;

    @NonNull
    public final TextView tvDurationExist;

    private WindowSelectDurationCountBinding(@NonNull LinearLayout rootView, @NonNull TextView btnComplete,
            @NonNull AllowedLoopView pickerHour, @NonNull AllowedLoopView pickerMinute,
            @NonNull TextView tvDurationExist) {
        this.rootView = rootView;
        this.btnComplete = btnComplete;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.tvDurationExist = tvDurationExist;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowSelectDurationCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no ViewGroup to take layout params from, and the root
        // comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowSelectDurationCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with the attach flag fixed to false, so it only supplies layout
        // params and the inflater returns the inflated root itself, which bind needs. Attaching is
        // done by hand below, so a caller passing attachToParent true must also pass a non-null
        // parent.
        View root = inflater.inflate(R.layout.window_select_duration_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowSelectDurationCountBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // Lookups run in a fixed order and only the first missing view is reported: if picker_hour
        // and picker_minute are both absent, id holds R.id.picker_hour at the break and the
        // message names picker_hour alone.
        missingId: {
            id = R.id.btn_complete;
            TextView btnComplete = rootView.findViewById(id);
            if (btnComplete == null) {
                break missingId;
            }

            id = R.id.picker_hour;
            AllowedLoopView pickerHour = rootView.findViewById(id);
            if (pickerHour == null) {
                break missingId;
            }

            id = R.id.picker_minute;
            AllowedLoopView pickerMinute = rootView.findViewById(id);
            if (pickerMinute == null) {
                break missingId;
            }

            id = R.id.tv_duration_exist;
            TextView tvDurationExist = rootView.findViewById(id);
            if (tvDurationExist == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with ClassCastException instead of the missing-view message.
            return new WindowSelectDurationCountBinding((LinearLayout) rootView, btnComplete, pickerHour,
                    pickerMinute, tvDurationExist);
        }
        // This line is reached only through a break, because the block otherwise ends in a return,
        // so id always names a view that was looked up and not found. getResourceName gives its
        // full name in package:type/entry form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
