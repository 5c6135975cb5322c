/*
 * Binds the views of the activity_add_nvr_ipc layout to typed fields so callers can reach them
 * without lookups. Callers either use one of the inflate overloads, which both end in bind, or
 * pass an already inflated root straight to bind. bind looks up each of the fifteen child views by
 * id in a fixed order and fails on the first one absent, so a returned object holds every view as
 * non-null. The root must be a LinearLayout, and the object keeps no state beyond these final
 * references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.RadarView;
import com.sellalio.camera.R;

public final class ActivityAddNvrIpcBinding implements ViewBinding {
    /**
     * Holds the root view passed to bind, kept private and exposed only through getRoot; its
     * declared type decides the cast that bind performs.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout activityBaseTitleRl;

    @NonNull
    public final Button btnTryQuery;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExplain;

    @NonNull
    public final RadarView radarView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RelativeLayout rlMatchingMsgLay;

    @NonNull
    public final RelativeLayout rlNetErrLay;

    @NonNull
    public final RelativeLayout rlRaderLay;

    @NonNull
    public final TextView tvChannelFullTip;

    @NonNull
    public final TextView tvImage;

    @NonNull
    public final TextView tvMatching;

    @NonNull
    public final TextView tvMatchingTip;

    @NonNull
    public final TextView tvTimeOutTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind after every reference has been checked for null;
     * it only stores the arguments.
     */
    private ActivityAddNvrIpcBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout activityBaseTitleRl, @NonNull Button btnTryQuery,
            @NonNull ImageView ivBack, @NonNull ImageView ivExplain,
            @NonNull RadarView radarView, @NonNull RecyclerView recycler,
            @NonNull RelativeLayout rlMatchingMsgLay, @NonNull RelativeLayout rlNetErrLay,
            @NonNull RelativeLayout rlRaderLay, @NonNull TextView tvChannelFullTip,
            @NonNull TextView tvImage, @NonNull TextView tvMatching,
            @NonNull TextView tvMatchingTip, @NonNull TextView tvTimeOutTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.activityBaseTitleRl = activityBaseTitleRl;
        this.btnTryQuery = btnTryQuery;
        this.ivBack = ivBack;
        this.ivExplain = ivExplain;
        this.radarView = radarView;
        this.recycler = recycler;
        this.rlMatchingMsgLay = rlMatchingMsgLay;
        this.rlNetErrLay = rlNetErrLay;
        this.rlRaderLay = rlRaderLay;
        this.tvChannelFullTip = tvChannelFullTip;
        this.tvImage = tvImage;
        this.tvMatching = tvMatching;
        this.tvMatchingTip = tvMatchingTip;
        this.tvTimeOutTip = tvTimeOutTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, whether or not it was attached to a parent.
        return rootView;
    }

    @NonNull
    public static ActivityAddNvrIpcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNvrIpcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for the root, while false makes
        // it return the layout's own root rather than the parent, which is what bind needs;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_add_nvr_ipc, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it
            // directly; the view is added after the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNvrIpcBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.activity_base_title_rl;
            // findViewById checks rootView itself and then its descendants, so if an id appears
            // more than once only the first view found is bound.
            RelativeLayout activityBaseTitleRl = rootView.findViewById(id);
            if (activityBaseTitleRl == null) {
                break missingId;
            }

            id = R.id.btn_try_query;
            Button btnTryQuery = rootView.findViewById(id);
            if (btnTryQuery == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_explain;
            ImageView ivExplain = rootView.findViewById(id);
            if (ivExplain == null) {
                break missingId;
            }

            // The result is held as a RadarView, so if the view carrying this id is of another
            // type the assignment throws ClassCastException instead of reaching the null check.
            id = R.id.radarView;
            RadarView radarView = rootView.findViewById(id);
            if (radarView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_matching_msg_lay;
            RelativeLayout rlMatchingMsgLay = rootView.findViewById(id);
            if (rlMatchingMsgLay == null) {
                break missingId;
            }

            id = R.id.rl_net_err_lay;
            RelativeLayout rlNetErrLay = rootView.findViewById(id);
            if (rlNetErrLay == null) {
                break missingId;
            }

            id = R.id.rl_rader_lay;
            RelativeLayout rlRaderLay = rootView.findViewById(id);
            if (rlRaderLay == null) {
                break missingId;
            }

            id = R.id.tv_channel_full_tip;
            TextView tvChannelFullTip = rootView.findViewById(id);
            if (tvChannelFullTip == null) {
                break missingId;
            }

            id = R.id.tv_image;
            TextView tvImage = rootView.findViewById(id);
            if (tvImage == null) {
                break missingId;
            }

            id = R.id.tv_matching;
            TextView tvMatching = rootView.findViewById(id);
            if (tvMatching == null) {
                break missingId;
            }

            id = R.id.tv_matching_tip;
            TextView tvMatchingTip = rootView.findViewById(id);
            if (tvMatchingTip == null) {
                break missingId;
            }

            id = R.id.tv_time_out_tip;
            TextView tvTimeOutTip = rootView.findViewById(id);
            if (tvTimeOutTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout, a case the id checks do not catch.
            return new ActivityAddNvrIpcBinding((LinearLayout) rootView, activityBaseTitleRl,
                    btnTryQuery, ivBack, ivExplain, radarView, recycler, rlMatchingMsgLay,
                    rlNetErrLay, rlRaderLay, tvChannelFullTip, tvImage, tvMatching, tvMatchingTip,
                    tvTimeOutTip, tvTitle);
        }
        // id still holds the value set just before the failing lookup, so the name reported is the
        // first missing view in lookup order; for example tv_title is named only when all fourteen
        // earlier views were found. getResourceName gives it in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the full resource name, and a layout missing any required id never
        // yields a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
