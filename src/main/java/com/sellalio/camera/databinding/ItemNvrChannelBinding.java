/*
 * Binds the item_nvr_channel layout, with a RelativeLayout root, to a channel-name text view and a
 * separator view. inflate creates the root, attaches it to parent only when asked, and calls bind.
 * bind reuses the root as rlChannelLay and looks up the other two views by id. A missing view
 * makes bind throw a NullPointerException carrying its resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemNvrChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlChannelLay;

    @NonNull
    public final TextView tvChannelName;

    /**
     * Typed as plain View, so any view class under view_line satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    private ItemNvrChannelBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlChannelLay,
            @NonNull TextView tvChannelName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.rlChannelLay = rlChannelLay;
        this.tvChannelName = tvChannelName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the returned view is the new item root. parent only provides
        // layout params.
        View root = inflater.inflate(R.layout.item_nvr_channel, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrChannelBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            // The root is taken as rlChannelLay without a lookup. Its cast runs first, so a root
            // that is not a RelativeLayout throws ClassCastException before any id check.
            RelativeLayout rlChannelLay = (RelativeLayout) rootView;

            id = R.id.tv_channel_name;
            TextView tvChannelName = rootView.findViewById(R.id.tv_channel_name);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // rootView and rlChannelLay are the same object, passed twice to fill both fields.
            return new ItemNvrChannelBinding((RelativeLayout) rootView, rlChannelLay, tvChannelName,
                    viewLine);
        }
        // id is R.id.tv_channel_name or R.id.view_line, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
