/*
 * Binds the item_normal layout after its views are inflated straight into a caller-supplied
 * parent. inflate rejects a null parent, adds the content to it, and calls bind on parent, which
 * then acts as the root. bind finds icon, messages and title by id, in that order, and throws on
 * the first one it cannot find.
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

public final class ItemNormalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RoundMessageView messages;

    @NonNull
    public final TextView title;

    private ItemNormalBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull RoundMessageView messages, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.messages = messages;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A run-time check, because NonNull alone does not stop a null parent. It fails with
        // "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The content is attached to parent, so parent is both the search root for bind and the
        // value returned by getRoot.
        inflater.inflate(R.layout.item_normal, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemNormalBinding bind(@NonNull View rootView) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so any container type can be bound.
            return new ItemNormalBinding(rootView, icon, messages, title);
        }
        // For example, if icon is present but messages is missing, id is R.id.messages and title
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
