/*
 * Gives typed access to the four views of an ai_control_list_item layout whose root is a
 * ConstraintLayout: a button, an icon and two text views. The inflate overloads build the tree and
 * pass its root to bind. bind finds each view by ID and throws a NullPointerException naming the
 * first ID not found. Otherwise it stores all four views in final fields through the private
 * constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AiControlListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as Button, so the view under item_us_update must be a Button or a subclass, or bind
     * throws ClassCastException on assignment.
     */
    @NonNull
    public final Button itemUsUpdate;

    @NonNull
    public final TextView itemUseContent;

    @NonNull
    public final ImageView itemUseIcon;

    @NonNull
    public final TextView itemUseName;

    private AiControlListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button itemUsUpdate, @NonNull TextView itemUseContent,
            @NonNull ImageView itemUseIcon, @NonNull TextView itemUseName) {
        this.rootView = rootView;
        this.itemUsUpdate = itemUsUpdate;
        this.itemUseContent = itemUseContent;
        this.itemUseIcon = itemUseIcon;
        this.itemUseName = itemUseName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiControlListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiControlListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters, but the inflater never attaches to it. The branch
        // below adds the root, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.ai_control_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiControlListItemBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup so the code after the block can name whichever view was
        // missing. For instance, if item_us_update and item_use_content are found but
        // item_use_icon is not, id is left at the item_use_icon ID.
        missingId: {
            id = R.id.item_us_update;
            Button itemUsUpdate = rootView.findViewById(id);
            if (itemUsUpdate == null) {
                break missingId;
            }

            id = R.id.item_use_content;
            TextView itemUseContent = rootView.findViewById(id);
            if (itemUseContent == null) {
                break missingId;
            }

            id = R.id.item_use_icon;
            ImageView itemUseIcon = rootView.findViewById(id);
            if (itemUseIcon == null) {
                break missingId;
            }

            id = R.id.item_use_name;
            TextView itemUseName = rootView.findViewById(id);
            if (itemUseName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
            return new AiControlListItemBinding((ConstraintLayout) rootView, itemUsUpdate,
                    itemUseContent, itemUseIcon, itemUseName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
