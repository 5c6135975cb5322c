/*
 * Gives typed access to the two text views of the window_delete_duration layout, whose root is a
 * LinearLayout. Both inflate methods pass the inflated root to bind, which looks up tv_del and
 * then tv_play_off and builds an instance only when both exist, so neither field of a returned
 * object is null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WindowDeleteDurationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDel;
    @NonNull
    public final TextView tvPlayOff;

    /**
     * Private; bind is the only caller.
     */
    private WindowDeleteDurationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
            @NonNull TextView tvPlayOff) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvPlayOff = tvPlayOff;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowDeleteDurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowDeleteDurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; a true attachToParent adds the root below
        // and then requires a non-null parent.
        View root = inflater.inflate(R.layout.window_delete_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static WindowDeleteDurationBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_play_off;
            TextView tvPlayOff = rootView.findViewById(id);
            if (tvPlayOff == null) {
                break missingId;
            }

            return new WindowDeleteDurationBinding((LinearLayout) rootView, tvDel, tvPlayOff);
        }
        // Example: if tv_del is missing, the block ends before tv_play_off is tried, so only
        // tv_del is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
