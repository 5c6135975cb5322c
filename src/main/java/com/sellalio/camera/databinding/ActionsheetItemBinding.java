/*
 * View binding for the actionsheet_item layout: bind looks up an ImageView and two TextViews under
 * a RelativeLayout root and exposes them as final public fields, so callers can fill an item
 * without repeated lookups. Any absent view ends bind with a NullPointerException naming its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActionsheetItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ItemImage;

    @NonNull
    public final TextView ItemText;

    @NonNull
    public final TextView tag;

    private ActionsheetItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ItemImage,
            @NonNull TextView ItemText, @NonNull TextView tag) {
        this.rootView = rootView;
        this.ItemImage = ItemImage;
        this.ItemText = ItemText;
        this.tag = tag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: null parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionsheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here so inflate returns the item root; when attachToParent is
        // true the root is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.actionsheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionsheetItemBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Lookups run ItemImage, ItemText, tag; when several are absent, only the first
            // missing one in that order is reported.
            id = R.id.ItemImage;
            // The generic findViewById casts to the declared type, so a view of another class
            // under this id throws ClassCastException.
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

            // Reached only when all three lookups succeed; the root must be a RelativeLayout for
            // the cast.
            return new ActionsheetItemBinding((RelativeLayout) rootView, ItemImage, ItemText, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
