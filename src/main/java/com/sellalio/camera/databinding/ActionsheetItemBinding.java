package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * View binding for actionsheet_item. The root must be a RelativeLayout, because bind casts it to
 * one. The field names keep the layout's ids as they stand.
 */
public final class ActionsheetItemBinding implements BindingRoot {
    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ImageView ItemImage;

    @NonNull2
    public final TextView ItemText;

    @NonNull2
    public final TextView tag;

    private ActionsheetItemBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView ItemImage,
            @NonNull2 TextView ItemText, @NonNull2 TextView tag) {
        this.rootView = rootView;
        this.ItemImage = ItemImage;
        this.ItemText = ItemText;
        this.tag = tag;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActionsheetItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActionsheetItemBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view below only on request. A null parent
        // with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.actionsheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActionsheetItemBinding bind(@NonNull2 View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are absent, only the first one's id
            // appears in the message.
            id = R.id.ItemImage;
            ImageView ItemImage = rootView.findViewById(id);
            if (ItemImage == null) {
                break missingId;
            }

            id = R.id.ItemText;
            TextView ItemText = rootView.findViewById(id);
            if (ItemText == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new ActionsheetItemBinding((RelativeLayout) rootView, ItemImage, ItemText, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
