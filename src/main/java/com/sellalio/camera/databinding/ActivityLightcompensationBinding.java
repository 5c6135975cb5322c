/*
 * Gives typed, non-null access to five views of R.layout.activity_lightcompensation under a
 * LinearLayout root: a SettingItemSwitch, two ImageViews and two TextViews. Instances come only
 * from bind, reached directly or through either inflate method. bind searches the ids in order and
 * builds the binding only when none is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public final class ActivityLightcompensationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as SettingItemSwitch, so in bind the result of findViewById is assigned to that
     * type; a view with this id of another type fails there with ClassCastException.
     */
    @NonNull
    public final SettingItemSwitch breathingLamp;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImage1;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName1;

    private ActivityLightcompensationBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemSwitch breathingLamp, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
            @NonNull TextView tvName, @NonNull TextView tvName1) {
        this.rootView = rootView;
        this.breathingLamp = breathingLamp;
        this.ivImage = ivImage;
        this.ivImage1 = ivImage1;
        this.tvName = tvName;
        this.tvName1 = tvName1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLightcompensationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLightcompensationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_lightcompensation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind returns or throws; if a required view is missing, the exception
        // surfaces from inflate after the view may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLightcompensationBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Searches breathing_lamp, iv_image, iv_image1, tv_name and tv_name1 in that order,
        // setting id before each search so that a break leaves it on the one that returned null.
        missingId: {
            id = R.id.breathing_lamp;
            SettingItemSwitch breathingLamp = rootView.findViewById(id);
            if (breathingLamp == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image1;
            ImageView ivImage1 = rootView.findViewById(id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name1;
            TextView tvName1 = rootView.findViewById(id);
            if (tvName1 == null) {
                break missingId;
            }

            return new ActivityLightcompensationBinding((LinearLayout) rootView, breathingLamp, ivImage, ivImage1,
                    tvName, tvName1);
        }
        // Builds the error text from the resource name of the missing id, for example the name for
        // R.id.tv_name1 when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
