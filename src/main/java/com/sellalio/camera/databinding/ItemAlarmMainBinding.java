/*
 * Binds the item_alarm_main layout, a RelativeLayout row, to final fields. The row holds an
 * EncryptedImageView, four ImageViews, nested layouts and three TextViews. inflate produces the
 * root and bind fills every field, looking up twelve child IDs in a fixed order. It throws a
 * NullPointerException that names the first ID it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAlarmMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View circlePointView;
    @NonNull
    public final EncryptedImageView ivAlarmImage;
    @NonNull
    public final ImageView ivAlarmImageDef;
    @NonNull
    public final ImageView ivAlarmType;
    @NonNull
    public final ImageView ivDelSelect;
    @NonNull
    public final ImageView ivVideoType;
    @NonNull
    public final LinearLayout llMsgLay;
    @NonNull
    public final RelativeLayout rlAlarmImageLay;
    @NonNull
    public final RelativeLayout rlAlarmMainLay;
    @NonNull
    public final LinearLayout rlRightLay;
    @NonNull
    public final TextView tvAlarmTime;
    @NonNull
    public final TextView tvAlarmType;
    @NonNull
    public final TextView tvDevName;

    /**
     * Called only from bind after all twelve lookups returned non-null, so every field is set for
     * the binding's life.
     */
    private ItemAlarmMainBinding(@NonNull RelativeLayout rootView, @NonNull View circlePointView,
            @NonNull EncryptedImageView ivAlarmImage, @NonNull ImageView ivAlarmImageDef,
            @NonNull ImageView ivAlarmType, @NonNull ImageView ivDelSelect, @NonNull ImageView ivVideoType,
            @NonNull LinearLayout llMsgLay, @NonNull RelativeLayout rlAlarmImageLay,
            @NonNull RelativeLayout rlAlarmMainLay, @NonNull LinearLayout rlRightLay,
            @NonNull TextView tvAlarmTime, @NonNull TextView tvAlarmType, @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.circlePointView = circlePointView;
        this.ivAlarmImage = ivAlarmImage;
        this.ivAlarmImageDef = ivAlarmImageDef;
        this.ivAlarmType = ivAlarmType;
        this.ivDelSelect = ivDelSelect;
        this.ivVideoType = ivVideoType;
        this.llMsgLay = llMsgLay;
        this.rlAlarmImageLay = rlAlarmImageLay;
        this.rlAlarmMainLay = rlAlarmMainLay;
        this.rlRightLay = rlRightLay;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmType = tvAlarmType;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlarmMainBinding bind(@NonNull View view) {
        // id is reassigned before each real lookup and the nesting stops at the first null. For
        // example, if ll_msg_lay is absent, the six earlier lookups succeed, id stays
        // R.id.ll_msg_lay, and the message names it.
        int id;
        id = R.id.circle_point_view;
        // Typed as plain View, so a view of any class with this ID is accepted.
        View circlePointView = view.findViewById(id);
        if (circlePointView != null) {
            id = R.id.iv_alarm_image;
            // EncryptedImageView comes from com.prilalix.decrypt. A view with this ID of another
            // type throws ClassCastException at this assignment instead of being reported missing.
            EncryptedImageView ivAlarmImage = view.findViewById(id);
            if (ivAlarmImage != null) {
                id = R.id.iv_alarm_image_def;
                ImageView ivAlarmImageDef = view.findViewById(id);
                if (ivAlarmImageDef != null) {
                    id = R.id.iv_alarm_type;
                    ImageView ivAlarmType = view.findViewById(id);
                    if (ivAlarmType != null) {
                        id = R.id.iv_del_select;
                        ImageView ivDelSelect = view.findViewById(id);
                        if (ivDelSelect != null) {
                            id = R.id.iv_video_type;
                            ImageView ivVideoType = view.findViewById(id);
                            if (ivVideoType != null) {
                                id = R.id.ll_msg_lay;
                                LinearLayout llMsgLay = view.findViewById(id);
                                if (llMsgLay != null) {
                                    id = R.id.rl_alarm_image_lay;
                                    RelativeLayout rlAlarmImageLay = view.findViewById(id);
                                    if (rlAlarmImageLay != null) {
                                        // The root view itself serves as rl_alarm_main_lay
                                        RelativeLayout rlAlarmMainLay = (RelativeLayout) view;
                                        // id is reassigned only for real lookups, so the
                                        // missing-view message can never name rl_alarm_main_lay.
                                        id = R.id.rl_right_lay;
                                        LinearLayout rlRightLay = view.findViewById(id);
                                        if (rlRightLay != null) {
                                            id = R.id.tv_alarm_time;
                                            TextView tvAlarmTime = view.findViewById(id);
                                            if (tvAlarmTime != null) {
                                                id = R.id.tv_alarm_type;
                                                TextView tvAlarmType = view.findViewById(id);
                                                if (tvAlarmType != null) {
                                                    id = R.id.tv_dev_name;
                                                    TextView tvDevName = view.findViewById(id);
                                                    if (tvDevName != null) {
                                                        // The root is cast again here. A root that is not a
                                                        // RelativeLayout would already have thrown
                                                        // ClassCastException at the earlier cast, once all
                                                        // earlier lookups had succeeded.
                                                        return new ItemAlarmMainBinding((RelativeLayout) view,
                                                            circlePointView, ivAlarmImage, ivAlarmImageDef,
                                                            ivAlarmType, ivDelSelect, ivVideoType, llMsgLay,
                                                            rlAlarmImageLay, rlAlarmMainLay, rlRightLay,
                                                            tvAlarmTime, tvAlarmType, tvDevName);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last looked-up ID into a package:type/entry name for the
        // message.
        String missingResId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    @NonNull
    public static ItemAlarmMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlarmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params, and bind receives the item
        // root.
        View root = inflater.inflate(R.layout.item_alarm_main, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
