/*
 * Gives typed access to the button and three text views of the view_turation_storage_tip layout,
 * whose root is a RelativeLayout. The inflate methods inflate the layout and pass the root to
 * bind. bind finds each child by id and returns an instance only when all four are present, so no
 * public field of a returned object is null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTurationStorageTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button butBuy;
    @NonNull
    public final TextView tvAddPlanTip;
    @NonNull
    public final TextView tvBuyPackageTip;
    @NonNull
    public final TextView tvReceivePackageTip;

    /**
     * Private, leaving bind as the only path to this constructor, which guarantees every argument
     * was found.
     */
    private ViewTurationStorageTipBinding(@NonNull RelativeLayout rootView,
            @NonNull Button butBuy, @NonNull TextView tvAddPlanTip,
            @NonNull TextView tvBuyPackageTip, @NonNull TextView tvReceivePackageTip) {
        this.rootView = rootView;
        this.butBuy = butBuy;
        this.tvAddPlanTip = tvAddPlanTip;
        this.tvBuyPackageTip = tvBuyPackageTip;
        this.tvReceivePackageTip = tvReceivePackageTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ViewTurationStorageTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTurationStorageTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build matching layout params; attaching is
        // done below, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_turation_storage_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, else the final cast throws ClassCastException; lookups
     * search the root and all its descendants.
     */
    @NonNull
    public static ViewTurationStorageTipBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.but_buy;
            Button butBuy = rootView.findViewById(id);
            if (butBuy == null) {
                break missingId;
            }

            id = R.id.tv_add_plan_tip;
            TextView tvAddPlanTip = rootView.findViewById(id);
            if (tvAddPlanTip == null) {
                break missingId;
            }

            id = R.id.tv_buy_package_tip;
            TextView tvBuyPackageTip = rootView.findViewById(id);
            if (tvBuyPackageTip == null) {
                break missingId;
            }

            id = R.id.tv_receive_package_tip;
            TextView tvReceivePackageTip = rootView.findViewById(id);
            if (tvReceivePackageTip == null) {
                break missingId;
            }

            return new ViewTurationStorageTipBinding((RelativeLayout) rootView, butBuy, tvAddPlanTip,
                    tvBuyPackageTip, tvReceivePackageTip);
        }
        // Example: if but_buy is found but tv_add_plan_tip is not, id holds the tv_add_plan_tip id
        // here, that name is reported, and no binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
