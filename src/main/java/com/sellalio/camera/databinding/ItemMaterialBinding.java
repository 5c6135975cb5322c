/*
 * Binds the item_material layout when its views are inflated directly into a caller-supplied
 * parent. inflate adds the content to parent and then calls bind on parent itself, so the parent
 * becomes the root of the binding. bind finds icon, label and messages by id, and throws for the
 * first one it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bottom.avigation.internal.RoundMessageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

public final class ItemMaterialBinding implements ViewBinding {
    /**
     * Typed only as View, because the root is whatever container the views were bound from, not a
     * fixed layout class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final RoundMessageView messages;

    private ItemMaterialBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull RoundMessageView messages) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.messages = messages;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The NonNull annotation does not stop null at run time, so this explicit check fails fast
        // with the message "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout's content to parent. That is why the
        // lookups run on parent and no separate child root is kept.
        inflater.inflate(R.layout.item_material, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemMaterialBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.messages;
            RoundMessageView messages = rootView.findViewById(R.id.messages);
            if (messages == null) {
                break missingId;
            }

            // Because no cast is made, any View type can serve as the root here.
            return new ItemMaterialBinding(rootView, icon, label, messages);
        }
        // Example: if icon and label exist but messages does not, id is R.id.messages here, and
        // the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
