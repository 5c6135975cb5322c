/*
 * Holds the ScrollView root of the activity_sensorquest layout and three LinearLayouts found
 * inside it as typed fields. Both inflate overloads go through bind, which checks each id in turn
 * and throws a NullPointerException naming the first absent one, so a returned instance never
 * holds a null view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySensorquestBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ScrollView, so a tree with another root type
     * fails with a ClassCastException before any instance exists.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout sensorPm;

    @NonNull
    public final LinearLayout sensorQ;

    @NonNull
    public final LinearLayout sensorTem;

    private ActivitySensorquestBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout sensorPm, @NonNull LinearLayout sensorQ,
            @NonNull LinearLayout sensorTem) {
        this.rootView = rootView;
        this.sensorPm = sensorPm;
        this.sensorQ = sensorQ;
        this.sensorTem = sensorTem;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySensorquestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySensorquestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. parent only supplies layout params for
        // the root, and with attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_sensorquest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySensorquestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // If sensor_pm and sensor_q are found but sensor_tem is not, id still holds
        // R.id.sensor_tem at the break, and that name is reported.
        missingId: {
            id = R.id.sensor_pm;
            LinearLayout sensorPm = rootView.findViewById(id);
            if (sensorPm == null) {
                break missingId;
            }

            id = R.id.sensor_q;
            LinearLayout sensorQ = rootView.findViewById(id);
            if (sensorQ == null) {
                break missingId;
            }

            id = R.id.sensor_tem;
            LinearLayout sensorTem = rootView.findViewById(id);
            if (sensorTem == null) {
                break missingId;
            }

            // All three views share the LinearLayout type, so this argument order must follow the
            // constructor's, or the fields would silently hold the wrong views.
            return new ActivitySensorquestBinding((ScrollView) rootView, sensorPm, sensorQ,
                    sensorTem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
