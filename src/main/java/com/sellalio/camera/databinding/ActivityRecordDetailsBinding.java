package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of R.layout.activity_record_details. Every field is non-null because bind()
 * returns an instance only after all eight views are found.
 */
public final class ActivityRecordDetailsBinding implements BindingRoot {

    @NonNull2
    private final LinearLayout rootView;

    ////头像
    @NonNull2
    public final CircleImageView civPersonImage;
    //上班图片
    @NonNull2
    public final ImageView ivClockIn;
    //下班图片
    @NonNull2
    public final ImageView ivClockOut;
    //上班时间
    @NonNull2
    public final TextView tvClockIn;
    //上班结果
    @NonNull2
    public final TextView tvClockInRet;
    //下班时间
    @NonNull2
    public final TextView tvClockOut;
    //下班结果
    @NonNull2
    public final TextView tvClockOutRet;
    //名字
    @NonNull2
    public final TextView tvPersonName;

    /**
     * Private, so bind() is the only way to build an instance, and it checks each view for null
     * before calling this.
     */
    private ActivityRecordDetailsBinding(@NonNull2 LinearLayout rootView, @NonNull2 CircleImageView civPersonImage,
            @NonNull2 ImageView ivClockIn, @NonNull2 ImageView ivClockOut, @NonNull2 TextView tvClockIn,
            @NonNull2 TextView tvClockInRet, @NonNull2 TextView tvClockOut, @NonNull2 TextView tvClockOutRet,
            @NonNull2 TextView tvPersonName) {
        this.rootView = rootView;
        this.civPersonImage = civPersonImage;
        this.ivClockIn = ivClockIn;
        this.ivClockOut = ivClockOut;
        this.tvClockIn = tvClockIn;
        this.tvClockInRet = tvClockInRet;
        this.tvClockOut = tvClockOut;
        this.tvClockOutRet = tvClockOutRet;
        this.tvPersonName = tvPersonName;
    }

    /**
     * Returns the same view that was passed to bind(), cast to LinearLayout.
     */
    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityRecordDetailsBinding inflate(@NonNull2 LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root element have no parent
        // to build LayoutParams from, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityRecordDetailsBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its LayoutParams apply to the root; attachToRoot stays
        // false so that adding the view is decided by the flag below.
        View root = inflater.inflate(R.layout.activity_record_details, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityRecordDetailsBinding bind(@NonNull2 View rootView) {
        // id is set before every lookup, so when the block is left early it still holds the ID of
        // the first missing view.
        int id;
        missingId: {
            id = R.id.civ_person_image;
            CircleImageView civPersonImage = rootView.findViewById(id);
            if (civPersonImage == null) {
                break missingId;
            }

            id = R.id.iv_clock_in;
            ImageView ivClockIn = rootView.findViewById(id);
            if (ivClockIn == null) {
                break missingId;
            }

            id = R.id.iv_clock_out;
            ImageView ivClockOut = rootView.findViewById(id);
            if (ivClockOut == null) {
                break missingId;
            }

            id = R.id.tv_clock_in;
            TextView tvClockIn = rootView.findViewById(id);
            if (tvClockIn == null) {
                break missingId;
            }

            id = R.id.tv_clock_in_ret;
            TextView tvClockInRet = rootView.findViewById(id);
            if (tvClockInRet == null) {
                break missingId;
            }

            id = R.id.tv_clock_out;
            TextView tvClockOut = rootView.findViewById(id);
            if (tvClockOut == null) {
                break missingId;
            }

            id = R.id.tv_clock_out_ret;
            TextView tvClockOutRet = rootView.findViewById(id);
            if (tvClockOutRet == null) {
                break missingId;
            }

            id = R.id.tv_person_name;
            TextView tvPersonName = rootView.findViewById(id);
            if (tvPersonName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a LinearLayout.
            return new ActivityRecordDetailsBinding((LinearLayout) rootView, civPersonImage, ivClockIn, ivClockOut,
                    tvClockIn, tvClockInRet, tvClockOut, tvClockOutRet, tvPersonName);
        }
        // Turns the numeric ID into its resource name so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
