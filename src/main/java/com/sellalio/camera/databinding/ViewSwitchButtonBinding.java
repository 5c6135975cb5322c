/*
 * Binds the view_switch_button layout, a RelativeLayout root with an ImageView iv_switch and a
 * TextView tv_title. inflate builds the tree and hands it to bind. bind looks up both ids in that
 * order and returns a binding only when both exist.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewSwitchButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvTitle;

    private ViewSwitchButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSwitch, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSwitch = ivSwitch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns the layout root. Attaching is done below only when
        // asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_switch_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwitchButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_switch;
            ImageView ivSwitch = rootView.findViewById(id);
            if (ivSwitch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; both children were found by this
            // point.
            return new ViewSwitchButtonBinding((RelativeLayout) rootView, ivSwitch, tvTitle);
        }
        // Example: if iv_switch is present but tv_title is not, the second check breaks with id
        // equal to R.id.tv_title. The NullPointerException message then ends with that id's
        // package:id/tv_title name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
