/*
 * Gives typed access to the views of the view_turation_storage layout. Both inflate methods end in
 * bind, and bind can also take a root that was inflated elsewhere. bind checks every required
 * child id in a fixed order and builds an instance only when all are present. Each public field of
 * a returned object is therefore non-null and sits in the same tree as getRoot.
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
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTurationStorageBinding implements ViewBinding {
    /**
     * Same object as rlMainLay, since bind passes the root view for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivImgTip;
    @NonNull
    public final ImageView ivStateImage;
    @NonNull
    public final RelativeLayout llGobuyLay;
    @NonNull
    public final LinearLayout llUnsupportedLay;
    /**
     * Not found by id: it is the root view itself, the outermost layout of the tree.
     */
    @NonNull
    public final RelativeLayout rlMainLay;
    /**
     * Typed as RCRelativeLayout; if the view under rl_turation_lay is of another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RCRelativeLayout rlTurationLay;
    @NonNull
    public final TextView tvCheckDetails;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvErrTip;
    @NonNull
    public final TextView tvGoBuy;

    /**
     * Private, so bind is the only way to build an instance and every field is backed by a view
     * that was found.
     */
    private ViewTurationStorageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImgTip,
            @NonNull ImageView ivStateImage, @NonNull RelativeLayout llGobuyLay,
            @NonNull LinearLayout llUnsupportedLay, @NonNull RelativeLayout rlMainLay,
            @NonNull RCRelativeLayout rlTurationLay, @NonNull TextView tvCheckDetails,
            @NonNull TextView tvDescribe, @NonNull TextView tvErrTip,
            @NonNull TextView tvGoBuy) {
        this.rootView = rootView;
        this.ivImgTip = ivImgTip;
        this.ivStateImage = ivStateImage;
        this.llGobuyLay = llGobuyLay;
        this.llUnsupportedLay = llUnsupportedLay;
        this.rlMainLay = rlMainLay;
        this.rlTurationLay = rlTurationLay;
        this.tvCheckDetails = tvCheckDetails;
        this.tvDescribe = tvDescribe;
        this.tvErrTip = tvErrTip;
        this.tvGoBuy = tvGoBuy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is neither attached nor given layout params built by a container.
     */
    @NonNull
    public static ViewTurationStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTurationStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent, while the step below does the adding.
        View root = inflater.inflate(R.layout.view_turation_storage, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById matches the root itself as well as all its descendants; the root must be a
     * RelativeLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static ViewTurationStorageBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.iv_img_tip;
            ImageView ivImgTip = rootView.findViewById(id);
            if (ivImgTip == null) {
                break missingId;
            }

            id = R.id.iv_state_image;
            ImageView ivStateImage = rootView.findViewById(id);
            if (ivStateImage == null) {
                break missingId;
            }

            id = R.id.ll_gobuy_lay;
            RelativeLayout llGobuyLay = rootView.findViewById(id);
            if (llGobuyLay == null) {
                break missingId;
            }

            id = R.id.ll_unsupported_lay;
            LinearLayout llUnsupportedLay = rootView.findViewById(id);
            if (llUnsupportedLay == null) {
                break missingId;
            }

            // Needs no lookup, so it cannot end the block early.
            RelativeLayout rlMainLay = (RelativeLayout) rootView;

            id = R.id.rl_turation_lay;
            RCRelativeLayout rlTurationLay = rootView.findViewById(id);
            if (rlTurationLay == null) {
                break missingId;
            }

            id = R.id.tv_check_details;
            TextView tvCheckDetails = rootView.findViewById(id);
            if (tvCheckDetails == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_err_tip;
            TextView tvErrTip = rootView.findViewById(id);
            if (tvErrTip == null) {
                break missingId;
            }

            id = R.id.tv_go_buy;
            TextView tvGoBuy = rootView.findViewById(id);
            if (tvGoBuy == null) {
                break missingId;
            }

            return new ViewTurationStorageBinding((RelativeLayout) rootView, ivImgTip, ivStateImage,
                    llGobuyLay, llUnsupportedLay, rlMainLay, rlTurationLay, tvCheckDetails,
                    tvDescribe, tvErrTip, tvGoBuy);
        }
        // Example: with iv_img_tip and iv_state_image found but ll_gobuy_lay missing, id still
        // holds the ll_gobuy_lay id here, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
