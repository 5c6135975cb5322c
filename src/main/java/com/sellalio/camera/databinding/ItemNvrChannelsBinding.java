/*
 * Gives typed access to the views of the item_nvr_channels layout. Either inflate method builds
 * the view tree and passes its root to bind. bind finds four child views by id and throws at the
 * first one that is absent. Callers keep the returned object, use its public fields for the image,
 * the action layout and the two text views, and use getRoot for the CardView to place in a
 * container.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemNvrChannelsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout rlActionLay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOnLine;

    private ItemNvrChannelsBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
            @NonNull RelativeLayout rlActionLay, @NonNull TextView tvName,
            @NonNull TextView tvOnLine) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.rlActionLay = rlActionLay;
        this.tvName = tvName;
        this.tvOnLine = tvOnLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attachToParent false, so the returned root belongs to no view tree
        // until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; the parent only lets the inflater build matching layout
        // params. Attaching is done by hand below, so true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_nvr_channels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrChannelsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_action_lay;
            RelativeLayout rlActionLay = rootView.findViewById(id);
            if (rlActionLay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_OnLine;
            TextView tvOnLine = rootView.findViewById(id);
            if (tvOnLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CardView, and it runs
            // only after all four lookups succeed.
            return new ItemNvrChannelsBinding((CardView) rootView, ivImage, rlActionLay, tvName,
                    tvOnLine);
        }
        // getResourceName gives the id in package:type/name form, so a missing tv_name yields a
        // message ending in id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
