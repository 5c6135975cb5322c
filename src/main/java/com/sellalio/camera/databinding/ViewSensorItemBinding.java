/*
 * Binds the view_sensor_item layout, a RelativeLayout root holding one required RecyclerView,
 * sensor_recycler. inflate builds the tree, and bind either wraps both references or throws a
 * NullPointerException naming the missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewSensorItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView sensorRecycler;

    private ViewSensorItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView sensorRecycler) {
        this.rootView = rootView;
        this.sensorRecycler = sensorRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSensorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSensorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent but never attached by the inflater, so the layout root is
        // returned. A true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_sensor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSensorItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.sensor_recycler;
            RecyclerView sensorRecycler = rootView.findViewById(id);
            if (sensorRecycler == null) {
                break missingId;
            }

            // The lookup succeeded. The cast requires the passed root to be a RelativeLayout,
            // otherwise a ClassCastException is thrown.
            return new ViewSensorItemBinding((RelativeLayout) rootView, sensorRecycler);
        }
        // Reached only when sensor_recycler is absent; id still holds R.id.sensor_recycler, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
