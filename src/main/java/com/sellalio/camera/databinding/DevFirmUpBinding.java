/*
 * Binds the dev_firm_up layout to a RelativeLayout root and eighteen typed child views, including
 * buttons, text views, images, a ScrollView and a SaundProgressBar. The inflate overloads build
 * the view tree and pass its root to bind. bind resolves every ID in a fixed order and only then
 * calls the private constructor, so a binding exists only when all eighteen views were found. If
 * any lookup fails, bind stops at that ID and throws a NullPointerException naming it.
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

public final class DevFirmUpBinding implements ViewBinding {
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

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; it just
     * stores the references it is given.
     */
    private DevFirmUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activityGifGiv,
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
     * Inflating with no parent means the root gets no layout parameters from a container and is
     * attached nowhere. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static DevFirmUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevFirmUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so parent only supplies layout
        // parameters. Attaching is done by the explicit addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dev_firm_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root even when it was attached, so the returned binding points
        // at the inflated layout and not at parent.
        return bind(root);
    }

    @NonNull
    public static DevFirmUpBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found when the block is left early.
        int id;
        // Each step sets id before its lookup, and the checks follow the field order, so when
        // several views are missing only the first is reported. For example, with both
        // dev_firm_future and tv_title absent, the error names dev_firm_future.
        missingId: {
            id = R.id.activity_gif_giv;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // to the declared type on assignment. A view of another class under this ID therefore
            // raises ClassCastException rather than the missing-view error.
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
            // The custom progress bar is looked up the same way as the platform widgets, so the
            // view under dev_up_pro must be a SaundProgressBar or a subclass.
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

            // The cast requires rootView itself to be a RelativeLayout. Binding any other root
            // type throws ClassCastException here, after all lookups have passed.
            return new DevFirmUpBinding((RelativeLayout) rootView, activityGifGiv, addLimin, btnBack,
                devFirmFuture, devFirmOld, devGoup, devLoading, devLoadingContent, devLoadingTip,
                devTipUp, devUpPro, ivComplete, ivUp, ivUp1, liveTitleRl, tvDesc, tvRights, tvTitle
                );
        }
        // Reached only after a break. getResourceName turns the integer ID into a readable name
        // such as package:id/dev_goup, and throws Resources.NotFoundException if the ID has no
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
