package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for activity_set_alarmtone_voice, where the RecyclerView is the only looked-up view. It
 * has a single lookup, so it needs no labeled block.
 */
public final class ActivitySetAlarmtoneVoiceBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final RecyclerView recycler;

    private ActivitySetAlarmtoneVoiceBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivitySetAlarmtoneVoiceBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivitySetAlarmtoneVoiceBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root rather than the parent. The parent only
        // supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.activity_set_alarmtone_voice, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivitySetAlarmtoneVoiceBinding bind(@NonNull2 View rootView) {
        int id = R.id.recycler;

        RecyclerView recycler = rootView.findViewById(id);
        if (recycler == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivitySetAlarmtoneVoiceBinding((LinearLayout) rootView, recycler);
    }
}
