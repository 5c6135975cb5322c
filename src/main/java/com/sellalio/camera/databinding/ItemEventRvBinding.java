/*
 * Maps the item_event_rv layout, a LinearLayout row with title, time and source texts, a main
 * image and two type icons, onto typed fields. The inflate overloads turn the resource into a view
 * tree and delegate to bind, which resolves all six children by ID and passes them with the root
 * to the private constructor. Binding stops at the first child not found and throws a
 * NullPointerException named after it, so a partly filled object is never returned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemEventRvBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newRvFrom;

    @NonNull
    public final ImageView newRvImage;

    @NonNull
    public final TextView newRvTime;

    @NonNull
    public final TextView newRvTitle;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final ImageView typeIcon2;

    private ItemEventRvBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView newRvFrom,
                               @NonNull ImageView newRvImage,
                               @NonNull TextView newRvTime,
                               @NonNull TextView newRvTitle,
                               @NonNull ImageView typeIcon,
                               @NonNull ImageView typeIcon2) {
        this.rootView = rootView;
        this.newRvFrom = newRvFrom;
        this.newRvImage = newRvImage;
        this.newRvTime = newRvTime;
        this.newRvTitle = newRvTitle;
        this.typeIcon = typeIcon;
        this.typeIcon2 = typeIcon2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventRvBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventRvBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets the caller choose attachment
        // while still getting parent layout params; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventRvBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups go new_rv_from, new_rv_image, new_rv_time, new_rv_title, type_icon,
            // type_icon2, and id is updated before each. If only type_icon2 is missing, the first
            // five succeed and the error names type_icon2.
            id = R.id.new_rv_from;
            TextView newRvFrom = rootView.findViewById(id);
            if (newRvFrom != null) {
                id = R.id.new_rv_image;
                ImageView newRvImage = rootView.findViewById(id);
                if (newRvImage != null) {
                    id = R.id.new_rv_time;
                    TextView newRvTime = rootView.findViewById(id);
                    if (newRvTime != null) {
                        id = R.id.new_rv_title;
                        TextView newRvTitle = rootView.findViewById(id);
                        if (newRvTitle != null) {
                            id = R.id.type_icon;
                            ImageView typeIcon = rootView.findViewById(id);
                            if (typeIcon != null) {
                                id = R.id.type_icon2;
                                ImageView typeIcon2 = rootView.findViewById(id);
                                if (typeIcon2 != null) {
                                    // The root is cast to LinearLayout; a different root type
                                    // throws ClassCastException.
                                    return new ItemEventRvBinding((LinearLayout) rootView, newRvFrom, newRvImage,
                                            newRvTime, newRvTitle, typeIcon, typeIcon2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null; getResourceName gives its package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
