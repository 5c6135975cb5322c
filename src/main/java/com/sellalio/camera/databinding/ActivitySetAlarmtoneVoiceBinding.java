/*
 * Wraps the activity_set_alarmtone_voice layout, whose LinearLayout root must contain a
 * RecyclerView with id recycler. The inflate overloads build the tree, and bind checks for that
 * view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySetAlarmtoneVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    private ActivitySetAlarmtoneVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetAlarmtoneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetAlarmtoneVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView, so the same bind call runs whether or not the
        // root joins parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_set_alarmtone_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetAlarmtoneVoiceBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. A single null check throws,
        // naming the id, before the LinearLayout cast below is reached.
        int id = R.id.recycler;

        RecyclerView recycler = rootView.findViewById(id);
        if (recycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivitySetAlarmtoneVoiceBinding((LinearLayout) rootView, recycler);
    }
}
