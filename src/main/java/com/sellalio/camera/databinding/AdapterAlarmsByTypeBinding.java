/*
 * Holds typed references to fifteen views of the adapter_alarms_by_type layout, whose root is a
 * LinearLayout. The views are image views, text views, a LinearLayout and three RCRelativeLayout
 * containers. The inflate methods inflate the layout and pass the tree to bind, which can also be
 * called on an existing tree. bind resolves every id in declaration order and throws on the first
 * one absent, so each instance it returns has no null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class AdapterAlarmsByTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as EncryptedImageView from another package, so the view behind iv_alarm_image must be
     * that class or a subclass.
     */
    @NonNull
    public final EncryptedImageView ivAlarmImage;

    @NonNull
    public final ImageView ivAlarmImageDef;

    @NonNull
    public final ImageView ivAlarmType;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPlayBtn;

    /**
     * This is the only field besides the root typed as a plain LinearLayout.
     */
    @NonNull
    public final LinearLayout llAlarmTypeLay;

    /**
     * Despite the ll prefix this is an RCRelativeLayout, like rcRelativeLay and triangleView; code
     * using it must go by this type, not the name.
     */
    @NonNull
    public final RCRelativeLayout llItemLay;

    @NonNull
    public final RCRelativeLayout rcRelativeLay;

    @NonNull
    public final RCRelativeLayout triangleView;

    @NonNull
    public final TextView tvAlarmTime;

    @NonNull
    public final TextView tvAlarmType;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDevName;

    @NonNull
    public final TextView tvSetTop;

    /**
     * Private; bind builds each instance only after all fifteen lookups succeed, passing views in
     * the declared field order.
     */
    private AdapterAlarmsByTypeBinding(@NonNull LinearLayout rootView,
            @NonNull EncryptedImageView ivAlarmImage, @NonNull ImageView ivAlarmImageDef,
            @NonNull ImageView ivAlarmType, @NonNull ImageView ivMore,
            @NonNull ImageView ivPlayBtn, @NonNull LinearLayout llAlarmTypeLay,
            @NonNull RCRelativeLayout llItemLay, @NonNull RCRelativeLayout rcRelativeLay,
            @NonNull RCRelativeLayout triangleView, @NonNull TextView tvAlarmTime,
            @NonNull TextView tvAlarmType, @NonNull TextView tvAmount,
            @NonNull TextView tvDelete, @NonNull TextView tvDevName,
            @NonNull TextView tvSetTop) {
        this.rootView = rootView;
        this.ivAlarmImage = ivAlarmImage;
        this.ivAlarmImageDef = ivAlarmImageDef;
        this.ivAlarmType = ivAlarmType;
        this.ivMore = ivMore;
        this.ivPlayBtn = ivPlayBtn;
        this.llAlarmTypeLay = llAlarmTypeLay;
        this.llItemLay = llItemLay;
        this.rcRelativeLay = rcRelativeLay;
        this.triangleView = triangleView;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmType = tvAlarmType;
        this.tvAmount = tvAmount;
        this.tvDelete = tvDelete;
        this.tvDevName = tvDevName;
        this.tvSetTop = tvSetTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAlarmsByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the root is added to parent straight away, so parent must then
     * be non-null. With false the caller owns attaching the returned root.
     */
    @NonNull
    public static AdapterAlarmsByTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row's own root, which bind
        // searches; the parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.adapter_alarms_by_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAlarmsByTypeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so the exception can name a missing one
        int id;
        // Every step stores its id before looking it up, so when a view is missing the break
        // leaves id at that view, and the views after it are never looked up.
        missingId: {
            id = R.id.iv_alarm_image;
            EncryptedImageView ivAlarmImage = rootView.findViewById(R.id.iv_alarm_image);
            if (ivAlarmImage == null) {
                break missingId;
            }

            id = R.id.iv_alarm_image_def;
            ImageView ivAlarmImageDef = rootView.findViewById(R.id.iv_alarm_image_def);
            if (ivAlarmImageDef == null) {
                break missingId;
            }

            id = R.id.iv_alarm_type;
            ImageView ivAlarmType = rootView.findViewById(R.id.iv_alarm_type);
            if (ivAlarmType == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_play_btn;
            ImageView ivPlayBtn = rootView.findViewById(R.id.iv_play_btn);
            if (ivPlayBtn == null) {
                break missingId;
            }

            id = R.id.ll_alarm_type_lay;
            LinearLayout llAlarmTypeLay = rootView.findViewById(R.id.ll_alarm_type_lay);
            if (llAlarmTypeLay == null) {
                break missingId;
            }

            id = R.id.ll_item_lay;
            RCRelativeLayout llItemLay = rootView.findViewById(R.id.ll_item_lay);
            if (llItemLay == null) {
                break missingId;
            }

            id = R.id.rc_relative_lay;
            RCRelativeLayout rcRelativeLay = rootView.findViewById(R.id.rc_relative_lay);
            if (rcRelativeLay == null) {
                break missingId;
            }

            id = R.id.triangle_view;
            RCRelativeLayout triangleView = rootView.findViewById(R.id.triangle_view);
            if (triangleView == null) {
                break missingId;
            }

            id = R.id.tv_alarm_time;
            TextView tvAlarmTime = rootView.findViewById(R.id.tv_alarm_time);
            if (tvAlarmTime == null) {
                break missingId;
            }

            id = R.id.tv_alarm_type;
            TextView tvAlarmType = rootView.findViewById(R.id.tv_alarm_type);
            if (tvAlarmType == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(R.id.tv_amount);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(R.id.tv_delete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_dev_name;
            TextView tvDevName = rootView.findViewById(R.id.tv_dev_name);
            if (tvDevName == null) {
                break missingId;
            }

            // The id is spelled tv_SetTop with mixed case; resource names are case-sensitive, so
            // the layout must declare exactly this spelling.
            id = R.id.tv_SetTop;
            TextView tvSetTop = rootView.findViewById(R.id.tv_SetTop);
            if (tvSetTop == null) {
                break missingId;
            }

            // All fifteen views were found; the cast throws ClassCastException if the layout root
            // is not a LinearLayout.
            return new AdapterAlarmsByTypeBinding((LinearLayout) rootView, ivAlarmImage,
                    ivAlarmImageDef, ivAlarmType, ivMore, ivPlayBtn, llAlarmTypeLay, llItemLay,
                    rcRelativeLay, triangleView, tvAlarmTime, tvAlarmType, tvAmount, tvDelete,
                    tvDevName, tvSetTop);
        }
        // Turns the id of the failed lookup into its package:id/name form, for example ending in
        // id/tv_amount when that view was missing, and throws with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
