/*
 * Gives the item_alert_plan row direct access to its edit image, margin image, TimeBarView and day
 * label, plus the RelativeLayout root, which is also held as llItemLay. inflate builds the view
 * tree and bind validates it: four lookups run in nested order, ivEditImage first and tv_day last,
 * and the first null stops the chain. The failing id is then turned into a resource name and
 * thrown inside a NullPointerException. On success every field is non-null and final.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAlertPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEditImage;

    @NonNull
    public final ImageView ivMargin;

    @NonNull
    public final RelativeLayout llItemLay;

    @NonNull
    public final TimeBarView time1CardView;

    @NonNull
    public final TextView tvDay;

    private ItemAlertPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEditImage,
                                 @NonNull ImageView ivMargin, @NonNull RelativeLayout llItemLay,
                                 @NonNull TimeBarView time1CardView, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.ivEditImage = ivEditImage;
        this.ivMargin = ivMargin;
        this.llItemLay = llItemLay;
        this.time1CardView = time1CardView;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertPlanBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent shape the layout params. The
        // addView below performs the attachment and throws on a null parent.
        View root = inflater.inflate(R.layout.item_alert_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlertPlanBinding bind(@NonNull View rootView) {
        int id;
        ImageView ivEditImage = (ImageView) rootView.findViewById(R.id.ivEditImage);
        if (ivEditImage != null) {
            ImageView ivMargin = (ImageView) rootView.findViewById(R.id.iv_margin);
            if (ivMargin != null) {
                // Same object as rootView; the cast succeeds only when the layout root is a
                // RelativeLayout.
                RelativeLayout llItemLay = (RelativeLayout) rootView;

                TimeBarView time1CardView = (TimeBarView) rootView.findViewById(R.id.time1_card_view);
                if (time1CardView != null) {
                    TextView tvDay = (TextView) rootView.findViewById(R.id.tv_day);
                    if (tvDay != null) {
                        return new ItemAlertPlanBinding((RelativeLayout) rootView, ivEditImage,
                                ivMargin, llItemLay, time1CardView, tvDay);
                    }
                    id = R.id.tv_day;
                } else {
                    // Example: if ivEditImage and iv_margin are found but time1_card_view is
                    // missing, id is set here and tv_day is never searched.
                    id = R.id.time1_card_view;
                }
            } else {
                id = R.id.iv_margin;
            }
        } else {
            id = R.id.ivEditImage;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
