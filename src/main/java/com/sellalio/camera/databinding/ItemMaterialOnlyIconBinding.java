/*
 * Binds the item_material_only_icon layout, whose views are inflated straight into the parent
 * passed by the caller. inflate requires a non-null parent, attaches the content to it, and then
 * binds parent itself, so getRoot returns that parent. bind needs only icon and messages, and
 * throws on the first one that is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bottom.avigation.internal.RoundMessageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

public final class ItemMaterialOnlyIconBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundMessageView messages;

    private ItemMaterialOnlyIconBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull RoundMessageView messages) {
        this.rootView = rootView;
        this.icon = icon;
        this.messages = messages;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMaterialOnlyIconBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check, so a null parent fails with "parent" instead of failing later inside
        // inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Content goes directly into parent, so parent is the view searched by bind below.
        inflater.inflate(R.layout.item_material_only_icon, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemMaterialOnlyIconBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = rootView.findViewById(R.id.icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.messages;
            RoundMessageView messages = rootView.findViewById(R.id.messages);
            if (messages == null) {
                break missingId;
            }

            // Only icon and messages are checked, and both are found before the constructor runs.
            return new ItemMaterialOnlyIconBinding(rootView, icon, messages);
        }
        // id names the first lookup that returned null, for example R.id.messages when only icon
        // was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
