/*
 * Binds the adapter_duration_calendar layout: a RelativeLayout root with a FrameLayout, a day
 * TextView and two plain View children. inflate builds the tree and hands the root to bind, which
 * looks up the four children in a fixed order and either returns a binding with every field set or
 * throws naming the first ID it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AdapterDurationCalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameLay;

    @NonNull
    public final TextView tvDay;

    /**
     * Typed only as View, so findViewById accepts any view class with this ID and no
     * ClassCastException can arise here.
     */
    @NonNull
    public final View viewCircle;

    @NonNull
    public final View viewPoint;

    private AdapterDurationCalendarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLay,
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
    public static AdapterDurationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDurationCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root, which bind
        // casts to RelativeLayout; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_duration_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDurationCalendarBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            // For example, if frameLay and tv_day are found but view_circle is not, id stays
            // R.id.view_circle and control jumps to the throw below.
            id = R.id.frameLay;
            FrameLayout frameLay = rootView.findViewById(id);
            if (frameLay == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.view_circle;
            View viewCircle = rootView.findViewById(id);
            if (viewCircle == null) {
                break missingId;
            }

            id = R.id.view_point;
            View viewPoint = rootView.findViewById(id);
            if (viewPoint == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new AdapterDurationCalendarBinding((RelativeLayout) rootView, frameLay, tvDay, viewCircle,
                    viewPoint);
        }
        // Converts the numeric ID into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
