/*
 * Wraps the item_authority layout, a LinearLayout root holding one TextView, tvAuthority. inflate
 * produces the tree and bind checks the single child. The holder therefore either has both views
 * or bind throws NullPointerException carrying the resource name of tv_authority.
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

public final class ItemAuthorityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAuthority;

    private ItemAuthorityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAuthority) {
        this.rootView = rootView;
        this.tvAuthority = tvAuthority;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuthorityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; if attachToParent is set, addView attaches the root and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_authority, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuthorityBinding bind(@NonNull View rootView) {
        TextView tvAuthority = (TextView) rootView.findViewById(R.id.tv_authority);
        if (tvAuthority != null) {
            // The root cast needs a LinearLayout; any other root type throws ClassCastException.
            return new ItemAuthorityBinding((LinearLayout) rootView, tvAuthority);
        }
        String name = rootView.getResources().getResourceName(R.id.tv_authority);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
