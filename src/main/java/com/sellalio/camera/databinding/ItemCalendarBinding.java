/*
 * Binds the item_calendar layout: a RelativeLayout root holding a FrameLayout, a day TextView and
 * two plain Views, view_circle and view_point. bind looks these up in the order frameLay, tv_day,
 * view_circle, view_point and builds the holder only when all four exist. Otherwise it stores the
 * first missing id, resolves its resource name and throws NullPointerException, so each failure
 * reports just one missing view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLay;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final View viewCircle;

    @NonNull
    public final View viewPoint;

    private ItemCalendarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLay,
                                @NonNull TextView tvDay, @NonNull View viewCircle, @NonNull View viewPoint) {
        this.rootView = rootView;
        this.frameLay = frameLay;
        this.tvDay = tvDay;
        this.viewCircle = viewCircle;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only feeds the layout params; attachment is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View rootView) {
        int id;
        FrameLayout frameLay = (FrameLayout) rootView.findViewById(R.id.frameLay);
        if (frameLay != null) {
            TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
            if (tvDay != null) {
                // No cast is needed because these two fields are typed as plain View.
                View viewCircle = rootView.findViewById(R.id.view_circle);
                if (viewCircle != null) {
                    View viewPoint = rootView.findViewById(R.id.view_point);
                    if (viewPoint != null) {
                        // The root is cast to RelativeLayout only after every child is found.
                        return new ItemCalendarBinding((RelativeLayout) rootView, frameLay, tvDay,
                                viewCircle, viewPoint);
                    }
                    id = R.id.view_point;
                } else {
                    // Example: with frameLay and tv_day present but view_circle missing, id is set
                    // here and view_point is not checked.
                    id = R.id.view_circle;
                }
            } else {
                id = R.id.tv_day;
            }
        } else {
            id = R.id.frameLay;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
