/*
 * Wraps the profile content layout under a LinearLayout root with twelve child views. Eight are
 * SettingItemView rows, plus a RelativeLayout, two ImageViews and a TextView. inflate builds the
 * layout and passes the root to bind. bind resolves each child by id in a fixed order and builds
 * the instance only when all twelve are found, so every public field is non-null once an instance
 * exists. Any other code that fills or listens to these views works through the fields and never
 * searches the tree again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProfileContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView familyView;

    @NonNull
    public final SettingItemView infoAbout;

    @NonNull
    public final SettingItemView infoFeedback;

    @NonNull
    public final SettingItemView infoOption;

    /**
     * A RelativeLayout container found under its own id, separate from the infoOption row, so a
     * caller can act on the container and on the row independently.
     */
    @NonNull
    public final RelativeLayout infoOptionrl;

    @NonNull
    public final SettingItemView infoPic;

    @NonNull
    public final SettingItemView infoSet;

    @NonNull
    public final SettingItemView infoShare;

    /**
     * Two ImageViews and one TextView sit beside the setting rows, and each is resolved by its own
     * id.
     */
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final SettingItemView shopCenter;

    @NonNull
    public final TextView tvLeft;

    /**
     * Thirteen positional parameters, eight of them the same SettingItemView type. Swapping two
     * rows in a call would still compile and bind the wrong view, so the argument order must match
     * the field order exactly.
     */
    private ProfileContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemView familyView, @NonNull SettingItemView infoAbout,
            @NonNull SettingItemView infoFeedback, @NonNull SettingItemView infoOption,
            @NonNull RelativeLayout infoOptionrl, @NonNull SettingItemView infoPic,
            @NonNull SettingItemView infoSet, @NonNull SettingItemView infoShare,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull SettingItemView shopCenter, @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.familyView = familyView;
        this.infoAbout = infoAbout;
        this.infoFeedback = infoFeedback;
        this.infoOption = infoOption;
        this.infoOptionrl = infoOptionrl;
        this.infoPic = infoPic;
        this.infoSet = infoSet;
        this.infoShare = infoShare;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.shopCenter = shopCenter;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The root is attached below only when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileContentViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup is typed by its local variable. If a view with the right id exists but has a
        // different class, the assignment throws a ClassCastException rather than breaking out of
        // the block.
        missingId: {
            id = R.id.family_view;
            SettingItemView familyView = rootView.findViewById(R.id.family_view);
            if (familyView == null) {
                break missingId;
            }

            id = R.id.info_about;
            SettingItemView infoAbout = rootView.findViewById(R.id.info_about);
            if (infoAbout == null) {
                break missingId;
            }

            id = R.id.info_feedback;
            SettingItemView infoFeedback = rootView.findViewById(R.id.info_feedback);
            if (infoFeedback == null) {
                break missingId;
            }

            id = R.id.info_option;
            SettingItemView infoOption = rootView.findViewById(R.id.info_option);
            if (infoOption == null) {
                break missingId;
            }

            // The container is looked up separately from info_option. Removing either id from the
            // layout makes bind fail.
            id = R.id.info_optionrl;
            RelativeLayout infoOptionrl = rootView.findViewById(R.id.info_optionrl);
            if (infoOptionrl == null) {
                break missingId;
            }

            id = R.id.info_pic;
            SettingItemView infoPic = rootView.findViewById(R.id.info_pic);
            if (infoPic == null) {
                break missingId;
            }

            id = R.id.info_set;
            SettingItemView infoSet = rootView.findViewById(R.id.info_set);
            if (infoSet == null) {
                break missingId;
            }

            // Lookups stop at the first gap. If info_share is missing, the seven lookups before it
            // have already run, the four after it are skipped, and the message names info_share.
            id = R.id.info_share;
            SettingItemView infoShare = rootView.findViewById(R.id.info_share);
            if (infoShare == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(R.id.iv_left);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(R.id.iv_right);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.shop_center;
            SettingItemView shopCenter = rootView.findViewById(R.id.shop_center);
            if (shopCenter == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(R.id.tv_left);
            if (tvLeft == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. Casting the root throws a
            // ClassCastException if the layout's root is not a LinearLayout.
            return new ProfileContentViewBinding((LinearLayout) rootView, familyView, infoAbout,
                    infoFeedback, infoOption, infoOptionrl, infoPic, infoSet, infoShare, ivLeft,
                    ivRight, shopCenter, tvLeft);
        }
        // id holds the last id assigned before the break, so the message names the first view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
