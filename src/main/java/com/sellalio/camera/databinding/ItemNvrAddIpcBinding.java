/*
 * Binds the item_nvr_add_ipc layout, whose root is a LinearLayout, to five typed child views.
 * inflate creates the root, attaches it to parent only on request, and passes it to bind. bind
 * checks iv_channel_image, rl_channel_set_lay, tv_channel_del, tv_channel_name and tv_channel_set
 * in that order. It builds the binding only when all five are present, and otherwise reports the
 * first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemNvrAddIpcBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a LinearLayout, and getRoot returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChannelImage;

    @NonNull
    public final RelativeLayout rlChannelSetLay;

    @NonNull
    public final TextView tvChannelDel;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvChannelSet;

    private ItemNvrAddIpcBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelImage,
            @NonNull RelativeLayout rlChannelSetLay, @NonNull TextView tvChannelDel,
            @NonNull TextView tvChannelName, @NonNull TextView tvChannelSet) {
        this.rootView = rootView;
        this.ivChannelImage = ivChannelImage;
        this.rlChannelSetLay = rlChannelSetLay;
        this.tvChannelDel = tvChannelDel;
        this.tvChannelName = tvChannelName;
        this.tvChannelSet = tvChannelSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNvrAddIpcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNvrAddIpcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false, so the returned view is the item root that bind needs, not parent.
        View root = inflater.inflate(R.layout.item_nvr_add_ipc, parent, false);
        // parent must be non-null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNvrAddIpcBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_channel_image;
            ImageView ivChannelImage = rootView.findViewById(R.id.iv_channel_image);
            if (ivChannelImage == null) {
                break missingId;
            }

            id = R.id.rl_channel_set_lay;
            // This lookup expects a RelativeLayout under rl_channel_set_lay. A view of another
            // type there would throw ClassCastException at this assignment.
            RelativeLayout rlChannelSetLay = rootView.findViewById(R.id.rl_channel_set_lay);
            if (rlChannelSetLay == null) {
                break missingId;
            }

            // The delete label is required too: a null result here stops binding, and the name and
            // set views are not looked up.
            id = R.id.tv_channel_del;
            TextView tvChannelDel = rootView.findViewById(R.id.tv_channel_del);
            if (tvChannelDel == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = rootView.findViewById(R.id.tv_channel_name);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_channel_set;
            TextView tvChannelSet = rootView.findViewById(R.id.tv_channel_set);
            if (tvChannelSet == null) {
                break missingId;
            }

            // The root cast requires the inflated layout root to be a LinearLayout. All five
            // children are known to be non-null at this point.
            return new ItemNvrAddIpcBinding((LinearLayout) rootView, ivChannelImage,
                    rlChannelSetLay, tvChannelDel, tvChannelName, tvChannelSet);
        }
        // Example: if the image, set layout and delete label are found but tv_channel_name is
        // missing, the message names tv_channel_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
