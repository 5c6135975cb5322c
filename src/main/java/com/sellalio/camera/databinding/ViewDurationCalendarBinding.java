/*
 * Binds the view_duration_calendar layout: a LinearLayout root with a RecyclerView, a TextView and
 * two ImageViews. The inflate overloads build the tree and delegate to bind. bind checks the four
 * ids in order and throws a NullPointerException naming the first one absent, so every returned
 * binding has all references set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewDurationCalendarBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView tvCurrentMonth;

    @NonNull
    public final ImageView viewLastMonth;

    @NonNull
    public final ImageView viewNextMonth;

    private ViewDurationCalendarBinding(@NonNull LinearLayout rootView,
                                        @NonNull RecyclerView mRecycler, @NonNull TextView tvCurrentMonth,
                                        @NonNull ImageView viewLastMonth, @NonNull ImageView viewNextMonth) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.tvCurrentMonth = tvCurrentMonth;
        this.viewLastMonth = viewLastMonth;
        this.viewNextMonth = viewNextMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDurationCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false: the root comes back unattached
        // and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDurationCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_duration_calendar, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDurationCalendarBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId:
        {
            id = R.id.mRecycler;
            RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.tv_current_month;
            TextView tvCurrentMonth = (TextView) rootView.findViewById(id);
            if (tvCurrentMonth == null) {
                break missingId;
            }

            // Both month arrows are required; a layout without view_LastMonth fails here, and
            // view_NextMonth is never looked up.
            id = R.id.view_LastMonth;
            ImageView viewLastMonth = (ImageView) rootView.findViewById(id);
            if (viewLastMonth == null) {
                break missingId;
            }

            id = R.id.view_NextMonth;
            ImageView viewNextMonth = (ImageView) rootView.findViewById(id);
            if (viewNextMonth == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws a
            // ClassCastException.
            return new ViewDurationCalendarBinding((LinearLayout) rootView, mRecycler,
                    tvCurrentMonth, viewLastMonth, viewNextMonth);
        }
        // For a missing tv_current_month the message ends in "id/tv_current_month", from the
        // package:type/entry form returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
