/*
 * Binds the item_cloud_no_alarm layout: a LinearLayout root, exposed both through getRoot and as
 * rlNoAlarmLay, plus the ImageView ivNoAlarms. bind looks up iv_no_alarms first and builds the
 * holder only if it is found; otherwise it throws NullPointerException naming that id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCloudNoAlarmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNoAlarms;

    @NonNull
    public final LinearLayout rlNoAlarmLay;

    private ItemCloudNoAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoAlarms,
                                    @NonNull LinearLayout rlNoAlarmLay) {
        this.rootView = rootView;
        this.ivNoAlarms = ivNoAlarms;
        this.rlNoAlarmLay = rlNoAlarmLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudNoAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudNoAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment happens through addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_cloud_no_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloudNoAlarmBinding bind(@NonNull View rootView) {
        ImageView ivNoAlarms = (ImageView) rootView.findViewById(R.id.iv_no_alarms);
        if (ivNoAlarms != null) {
            // The root is cast only after iv_no_alarms is found, and it must be a LinearLayout.
            // rlNoAlarmLay and rootView end up as the same object.
            LinearLayout rlNoAlarmLay = (LinearLayout) rootView;

            return new ItemCloudNoAlarmBinding((LinearLayout) rootView, ivNoAlarms, rlNoAlarmLay);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String name = rootView.getResources().getResourceName(R.id.iv_no_alarms);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
