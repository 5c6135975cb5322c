/*
 * Wraps the profile header layout under a LinearLayout root. It holds a round CircleImageView
 * avatar, two ImageViews, a RelativeLayout container and two TextViews. inflate builds the layout
 * and delegates to bind. bind resolves the six children by id in order and creates the binding
 * only when all of them are found. Callers then set images, text and click handlers through the
 * public fields, and getRoot gives the header root.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileHeadViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The CircleImageView type comes from the de.hdodenhof library, so the layout must declare
     * head_image with that class.
     */
    @NonNull
    public final CircleImageView headImage;

    @NonNull
    public final ImageView infoDialog;

    /**
     * A RelativeLayout container found under its own id, alongside its own child views.
     */
    @NonNull
    public final RelativeLayout infoRlTop;

    @NonNull
    public final TextView infoTitleS;

    @NonNull
    public final TextView infoname;

    @NonNull
    public final ImageView ivSetBtn;

    /**
     * Two TextView and two ImageView parameters share types. Swapping infoTitleS with infoname, or
     * infoDialog with ivSetBtn, would compile but bind the wrong view.
     */
    private ProfileHeadViewBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView headImage, @NonNull ImageView infoDialog,
            @NonNull RelativeLayout infoRlTop, @NonNull TextView infoTitleS,
            @NonNull TextView infoname, @NonNull ImageView ivSetBtn) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.infoDialog = infoDialog;
        this.infoRlTop = infoRlTop;
        this.infoTitleS = infoTitleS;
        this.infoname = infoname;
        this.ivSetBtn = ivSetBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done explicitly below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.profile_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeadViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // head_image must be a CircleImageView. A view with that id but another class makes
            // this assignment throw a ClassCastException, not the missing-view error.
            id = R.id.head_image;
            CircleImageView headImage = rootView.findViewById(R.id.head_image);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.info_dialog;
            ImageView infoDialog = rootView.findViewById(R.id.info_dialog);
            if (infoDialog == null) {
                break missingId;
            }

            id = R.id.info_rl_top;
            RelativeLayout infoRlTop = rootView.findViewById(R.id.info_rl_top);
            if (infoRlTop == null) {
                break missingId;
            }

            // The id info_titleS is mixed case, so the resource name in a failure message keeps
            // that exact spelling.
            id = R.id.info_titleS;
            TextView infoTitleS = rootView.findViewById(R.id.info_titleS);
            if (infoTitleS == null) {
                break missingId;
            }

            id = R.id.infoname;
            TextView infoname = rootView.findViewById(R.id.infoname);
            if (infoname == null) {
                break missingId;
            }

            id = R.id.iv_set_btn;
            ImageView ivSetBtn = rootView.findViewById(R.id.iv_set_btn);
            if (ivSetBtn == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. Casting the root requires the layout's
            // root to be a LinearLayout.
            return new ProfileHeadViewBinding((LinearLayout) rootView, headImage, infoDialog,
                    infoRlTop, infoTitleS, infoname, ivSetBtn);
        }
        // If infoname is the first missing view, id holds R.id.infoname here, and the message
        // names it even if iv_set_btn is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
