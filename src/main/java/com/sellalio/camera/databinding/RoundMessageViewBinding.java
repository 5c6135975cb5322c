/*
 * Binds the round_message_view layout into a container the caller supplies. inflate adds the
 * layout's views straight into that parent, and the binding then treats the parent as its root.
 * bind looks up the msg text and the oval view and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import androidx.annotation.NonNull;

public final class RoundMessageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView msg;

    @NonNull
    public final View oval;

    private RoundMessageViewBinding(@NonNull View rootView, @NonNull TextView msg, @NonNull View oval) {
        this.rootView = rootView;
        this.msg = msg;
        this.oval = oval;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundMessageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The views are always attached into parent, so a null parent fails here with a
        // NullPointerException carrying the message "parent", before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.round_message_view, parent);
        // bind receives the parent rather than a new child, so getRoot returns the caller's own
        // container and the lookups search everything inside it.
        return bind(parent);
    }

    @NonNull
    public static RoundMessageViewBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.msg;
            TextView msg = (TextView) rootView.findViewById(id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.oval;
            View oval = rootView.findViewById(id);
            if (oval == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View subclass is accepted as the root here.
            return new RoundMessageViewBinding(rootView, msg, oval);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
