/*
 * Holds typed references to the views of the realplay_cloud_item layout so callers need no
 * repeated lookups. Both inflate overloads build the tree from R.layout.realplay_cloud_item and
 * pass its root to bind. bind finds each required child by id and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it wraps the root and children in a new binding
 * whose fields never change.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RealplayCloudItemBinding implements ViewBinding {
    /**
     * The same object as llMainLay, because bind takes both from the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivChannelNum;

    @NonNull
    public final ImageView ivOrdinaryImg;

    @NonNull
    public final ImageView ivVideoType;

    /**
     * Not looked up by id: bind assigns the root itself here, so this field can never trigger the
     * missing-view error.
     */
    @NonNull
    public final LinearLayout llMainLay;

    @NonNull
    public final EncryptedImageView msgImg;

    @NonNull
    public final TextView tvTime;

    private RealplayCloudItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivChannelNum,
                                     @NonNull ImageView ivOrdinaryImg, @NonNull ImageView ivVideoType,
                                     @NonNull LinearLayout llMainLay, @NonNull EncryptedImageView msgImg,
                                     @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivChannelNum = ivChannelNum;
        this.ivOrdinaryImg = ivOrdinaryImg;
        this.ivVideoType = ivVideoType;
        this.llMainLay = llMainLay;
        this.msgImg = msgImg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root gets no container layout params and is attached nowhere, so the
     * caller must place getRoot() into a hierarchy.
     */
    @NonNull
    public static RealplayCloudItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RealplayCloudItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent, when given, only supplies layout params, because attaching is left to the
        // explicit addView below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.realplay_cloud_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RealplayCloudItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if iv_channel_num and iv_ordinary_img exist but iv_video_type does not, the
        // message names iv_video_type.
        missingId: {
            id = R.id.iv_channel_num;
            TextView ivChannelNum = (TextView) rootView.findViewById(id);
            if (ivChannelNum == null) {
                break missingId;
            }

            id = R.id.iv_ordinary_img;
            ImageView ivOrdinaryImg = (ImageView) rootView.findViewById(id);
            if (ivOrdinaryImg == null) {
                break missingId;
            }

            id = R.id.iv_video_type;
            ImageView ivVideoType = (ImageView) rootView.findViewById(id);
            if (ivVideoType == null) {
                break missingId;
            }

            LinearLayout llMainLay = (LinearLayout) rootView;

            id = R.id.msg_img;
            EncryptedImageView msgImg = (EncryptedImageView) rootView.findViewById(id);
            if (msgImg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of another type fails here with a
            // ClassCastException rather than the missing-view error.
            return new RealplayCloudItemBinding((LinearLayout) rootView, ivChannelNum, ivOrdinaryImg,
                    ivVideoType, llMainLay, msgImg, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
