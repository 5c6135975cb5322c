/*
 * Holds typed references to the seven child views of the view_back_play_no_card layout and to its
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind finds
 * each child by id in a fixed order, then either builds the holder through the private constructor
 * or throws a NullPointerException naming the first id it could not find. Holders share no state
 * and only keep the references given to them.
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
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewBackPlayNoCardBinding implements ViewBinding {
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBuyLay;
    @NonNull
    public final LinearLayout llCloudIconLay;
    @NonNull
    public final RelativeLayout rlTitleLay;
    @NonNull
    public final TextView tvBuyService;
    @NonNull
    public final TextView tvCloudExpiredLay;
    /**
     * Same object that bind received, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind after all seven lookups returned non-null views.
     */
    private ViewBackPlayNoCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
                                      @NonNull ImageView ivClose, @NonNull LinearLayout llBuyLay,
                                      @NonNull LinearLayout llCloudIconLay,
                                      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvBuyService,
                                      @NonNull TextView tvCloudExpiredLay) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.ivClose = ivClose;
        this.llBuyLay = llBuyLay;
        this.llCloudIconLay = llCloudIconLay;
        this.rlTitleLay = rlTitleLay;
        this.tvBuyService = tvBuyService;
        this.tvCloudExpiredLay = tvCloudExpiredLay;
    }

    @NonNull
    public static ViewBackPlayNoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBackPlayNoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the inflated view itself, not the parent, comes
        // back for bind; parent still supplies layout params. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_back_play_no_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBackPlayNoCardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            // Lookup order decides which id the error names: if btn_buy and iv_close were both
            // missing, only btn_buy would be reported.
            id = R.id.btn_buy;
            Button btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_buy_lay;
            LinearLayout llBuyLay = rootView.findViewById(id);
            if (llBuyLay == null) {
                break missingId;
            }

            id = R.id.ll_cloud_icon_lay;
            LinearLayout llCloudIconLay = rootView.findViewById(id);
            if (llCloudIconLay == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_buy_service;
            TextView tvBuyService = rootView.findViewById(id);
            if (tvBuyService == null) {
                break missingId;
            }

            id = R.id.tv_cloud_expired_lay;
            TextView tvCloudExpiredLay = rootView.findViewById(id);
            if (tvCloudExpiredLay == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout, even though
            // every child was found.
            return new ViewBackPlayNoCardBinding((LinearLayout) rootView, btnBuy, ivClose,
                    llBuyLay, llCloudIconLay, rlTitleLay, tvBuyService, tvCloudExpiredLay);
        }
        // getResourceName gives the package-qualified name for the message and throws
        // Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
