/*
 * Binds the dev_firm_up_old layout to a RelativeLayout root and eighteen typed child views, using
 * the same IDs, types and lookup order as the dev_firm_up binding. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing tree to bind. Both paths end in
 * bind, which looks up every view before the private constructor runs. A failed lookup ends bind
 * with a NullPointerException naming the first missing ID, so no partly filled binding is
 * returned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DevFirmUpOldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView activityGifGiv;
    @NonNull
    public final RelativeLayout addLimin;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView devFirmFuture;
    @NonNull
    public final TextView devFirmOld;
    @NonNull
    public final Button devGoup;
    @NonNull
    public final LinearLayout devLoading;
    @NonNull
    public final TextView devLoadingContent;
    @NonNull
    public final TextView devLoadingTip;
    @NonNull
    public final ScrollView devTipUp;
    @NonNull
    public final SaundProgressBar devUpPro;
    @NonNull
    public final ImageView ivComplete;
    @NonNull
    public final ImageView ivUp;
    @NonNull
    public final ImageView ivUp1;
    @NonNull
    public final RelativeLayout liveTitleRl;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRights;
    @NonNull
    public final TextView tvTitle;

    private DevFirmUpOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityGifGiv,
            @NonNull RelativeLayout addLimin, @NonNull ImageView btnBack, @NonNull TextView devFirmFuture,
            @NonNull TextView devFirmOld, @NonNull Button devGoup, @NonNull LinearLayout devLoading,
            @NonNull TextView devLoadingContent, @NonNull TextView devLoadingTip, @NonNull ScrollView devTipUp,
            @NonNull SaundProgressBar devUpPro, @NonNull ImageView ivComplete, @NonNull ImageView ivUp,
            @NonNull ImageView ivUp1, @NonNull RelativeLayout liveTitleRl, @NonNull TextView tvDesc,
            @NonNull TextView tvRights, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.activityGifGiv = activityGifGiv;
        this.addLimin = addLimin;
        this.btnBack = btnBack;
        this.devFirmFuture = devFirmFuture;
        this.devFirmOld = devFirmOld;
        this.devGoup = devGoup;
        this.devLoading = devLoading;
        this.devLoadingContent = devLoadingContent;
        this.devLoadingTip = devLoadingTip;
        this.devTipUp = devTipUp;
        this.devUpPro = devUpPro;
        this.ivComplete = ivComplete;
        this.ivUp = ivUp;
        this.ivUp1 = ivUp1;
        this.liveTitleRl = liveTitleRl;
        this.tvDesc = tvDesc;
        this.tvRights = tvRights;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container: the root has no parent and is not attached, so
     * the caller must add getRoot to a hierarchy.
     */
    @NonNull
    public static DevFirmUpOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevFirmUpOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater read the container's layout
        // parameters for the root while leaving the actual attach to the addView call. That call
        // dereferences parent, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dev_firm_up_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated root, not parent, keeps getRoot returning the dev_firm_up_old tree
        // whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static DevFirmUpOldBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found when the block is left early.
        int id;
        // A break skips the return and falls through to the error path with id still set to the
        // failed lookup. Finishing all eighteen lookups returns from inside the block instead.
        missingId: {
            id = R.id.activity_gif_giv;
            // The generic findViewById result is cast to ImageView on assignment. If the layout
            // uses a different view class for this ID, a ClassCastException is thrown instead of
            // the missing-view message.
            ImageView activityGifGiv = rootView.findViewById(id);
            if (activityGifGiv == null) {
                break missingId;
            }

            id = R.id.add_limin;
            RelativeLayout addLimin = rootView.findViewById(id);
            if (addLimin == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView btnBack = rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.dev_firm_future;
            TextView devFirmFuture = rootView.findViewById(id);
            if (devFirmFuture == null) {
                break missingId;
            }

            id = R.id.dev_firm_old;
            TextView devFirmOld = rootView.findViewById(id);
            if (devFirmOld == null) {
                break missingId;
            }

            id = R.id.dev_goup;
            Button devGoup = rootView.findViewById(id);
            if (devGoup == null) {
                break missingId;
            }

            id = R.id.dev_loading;
            LinearLayout devLoading = rootView.findViewById(id);
            if (devLoading == null) {
                break missingId;
            }

            id = R.id.dev_loading_content;
            TextView devLoadingContent = rootView.findViewById(id);
            if (devLoadingContent == null) {
                break missingId;
            }

            id = R.id.dev_loading_tip;
            TextView devLoadingTip = rootView.findViewById(id);
            if (devLoadingTip == null) {
                break missingId;
            }

            id = R.id.dev_tip_up;
            ScrollView devTipUp = rootView.findViewById(id);
            if (devTipUp == null) {
                break missingId;
            }

            id = R.id.dev_up_pro;
            SaundProgressBar devUpPro = rootView.findViewById(id);
            if (devUpPro == null) {
                break missingId;
            }

            id = R.id.iv_complete;
            ImageView ivComplete = rootView.findViewById(id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.iv_up;
            ImageView ivUp = rootView.findViewById(id);
            if (ivUp == null) {
                break missingId;
            }

            // iv_up and iv_up_1 are separate IDs looked up independently; removing either from the
            // layout makes bind fail at that step.
            id = R.id.iv_up_1;
            ImageView ivUp1 = rootView.findViewById(id);
            if (ivUp1 == null) {
                break missingId;
            }

            id = R.id.live_title_rl;
            RelativeLayout liveTitleRl = rootView.findViewById(id);
            if (liveTitleRl == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_rights;
            TextView tvRights = rootView.findViewById(id);
            if (tvRights == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after every lookup passed, so a root
            // of the wrong type fails with ClassCastException rather than a missing-view message.
            return new DevFirmUpOldBinding((RelativeLayout) rootView, activityGifGiv, addLimin,
                btnBack, devFirmFuture, devFirmOld, devGoup, devLoading, devLoadingContent,
                devLoadingTip, devTipUp, devUpPro, ivComplete, ivUp, ivUp1, liveTitleRl, tvDesc,
                tvRights, tvTitle);
        }
        // For example, if dev_loading_tip is absent, the lookups for the eight views before it
        // succeed and id is left at R.id.dev_loading_tip. The message then ends with
        // package:id/dev_loading_tip. getResourceName throws Resources.NotFoundException for an ID
        // with no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
