/*
 * Binds the list_item_day layout: a LinearLayout root with day and week text views and a plain
 * View point. inflate inflates detached, optionally attaches to the parent, and passes the root to
 * bind. bind resolves item_day, item_point and item_week in that order, failing with a
 * NullPointerException that names the first missing one. listItemRootLayout is not looked up by
 * ID; it is the root itself, so it and getRoot return the same object.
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

public final class ListItemDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView itemDay;
    @NonNull
    public final View itemPoint;
    @NonNull
    public final TextView itemWeek;
    @NonNull
    public final LinearLayout listItemRootLayout;
    private ListItemDayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDay,
                               @NonNull View itemPoint, @NonNull TextView itemWeek,
                               @NonNull LinearLayout listItemRootLayout) {
        this.rootView = rootView;
        this.itemDay = itemDay;
        this.itemPoint = itemPoint;
        this.itemWeek = itemWeek;
        this.listItemRootLayout = listItemRootLayout;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ListItemDayBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.item_day;
            TextView itemDay = rootView.findViewById(id);
            if (itemDay == null) {
                break missingId;
            }
            id = R.id.item_point;
            // item_point only has to be a View, so any view type carrying this ID satisfies the
            // lookup.
            View itemPoint = rootView.findViewById(id);
            if (itemPoint == null) {
                break missingId;
            }
            id = R.id.item_week;
            TextView itemWeek = rootView.findViewById(id);
            if (itemWeek == null) {
                break missingId;
            }
            // Casting the root gives listItemRootLayout directly; this needs the root to be a
            // LinearLayout and can never take the missing-view path.
            LinearLayout listItemRootLayout = ((LinearLayout) rootView);


            return new ListItemDayBinding((LinearLayout) rootView, itemDay, itemPoint, itemWeek,
                    listItemRootLayout);
        }
        // Reachable only via break, at which point id is R.id.item_day, R.id.item_point or
        // R.id.item_week, whichever lookup came back null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
