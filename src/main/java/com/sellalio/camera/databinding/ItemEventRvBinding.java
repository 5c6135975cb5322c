package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds the views of R.layout.item_event_rv. It is only built through bind or inflate, so all six
 * children are non-null.
 */
public final class ItemEventRvBinding implements BindingRoot {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView newRvFrom;

    @NonNull2
    public final ImageView newRvImage;

    @NonNull2
    public final TextView newRvTime;

    @NonNull2
    public final TextView newRvTitle;

    @NonNull2
    public final ImageView typeIcon;

    @NonNull2
    public final ImageView typeIcon2;

    private ItemEventRvBinding(@NonNull2 LinearLayout rootView,
                               @NonNull2 TextView newRvFrom,
                               @NonNull2 ImageView newRvImage,
                               @NonNull2 TextView newRvTime,
                               @NonNull2 TextView newRvTitle,
                               @NonNull2 ImageView typeIcon,
                               @NonNull2 ImageView typeIcon2) {
        this.rootView = rootView;
        this.newRvFrom = newRvFrom;
        this.newRvImage = newRvImage;
        this.newRvTime = newRvTime;
        this.newRvTitle = newRvTitle;
        this.typeIcon = typeIcon;
        this.typeIcon2 = typeIcon2;
    }

    @NonNull2
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ItemEventRvBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ItemEventRvBinding inflate(@NonNull2 LayoutInflater inflater,
                                             @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params. Attaching is a separate
        // addView, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ItemEventRvBinding bind(@NonNull2 View rootView) {
        int id;
        // id always equals the lookup in progress. A miss leaves it pointing at the first absent
        // view in this order.
        missingId:
        {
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
                                    // The root is cast only after all lookups succeed, so a root
                                    // that isn't a LinearLayout throws ClassCastException, not the
                                    // missing-view error.
                                    return new ItemEventRvBinding((LinearLayout) rootView, newRvFrom, newRvImage,
                                            newRvTime, newRvTitle, typeIcon, typeIcon2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
