/*
 * Binds the activity_zone layout, a RelativeLayout root holding a ListView, to one object with two
 * public fields. inflate parses the layout and hands its root to bind. bind casts the root, finds
 * the list by id, and throws a NullPointerException naming lv_zones if it is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityZoneBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigned the root view itself in bind, so it always refers to the same object as rootView.
     */
    @NonNull
    public final RelativeLayout activityZone;

    @NonNull
    public final ListView lvZones;

    private ActivityZoneBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityZone, @NonNull ListView lvZones) {
        this.rootView = rootView;
        this.activityZone = activityZone;
        this.lvZones = lvZones;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, comes back; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZoneBinding bind(@NonNull View rootView) {
        // A view that is not found leaves the block with its id set.
        int id;
        missingId: {
            // Casting first means a root that is not a RelativeLayout fails with
            // ClassCastException before lv_zones is looked up.
            RelativeLayout activityZone = (RelativeLayout) rootView;

            id = R.id.lv_zones;
            ListView lvZones = rootView.findViewById(id);
            if (lvZones == null) {
                break missingId;
            }

            return new ActivityZoneBinding((RelativeLayout) rootView, activityZone, lvZones);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
