/*
 * Binds the activity_record_details layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight child views by id and, only when all are found, passes
 * them with the root to the private constructor. A finished binding therefore holds non-null
 * references for as long as the view tree lives, and getRoot returns the LinearLayout a caller
 * shows. A missing view ends binding with a NullPointerException naming the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRecordDetailsBinding implements ViewBinding {

    /**
     * bind casts the view it gets to LinearLayout, so a layout with another top-level type fails
     * there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    ////头像
    @NonNull
    public final CircleImageView civPersonImage;
    //上班图片
    @NonNull
    public final ImageView ivClockIn;
    //下班图片
    @NonNull
    public final ImageView ivClockOut;
    //上班时间
    @NonNull
    public final TextView tvClockIn;
    //上班结果
    @NonNull
    public final TextView tvClockInRet;
    //下班时间
    @NonNull
    public final TextView tvClockOut;
    //下班结果
    @NonNull
    public final TextView tvClockOutRet;
    //名字
    @NonNull
    public final TextView tvPersonName;

    private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civPersonImage,
            @NonNull ImageView ivClockIn, @NonNull ImageView ivClockOut, @NonNull TextView tvClockIn,
            @NonNull TextView tvClockInRet, @NonNull TextView tvClockOut, @NonNull TextView tvClockOutRet,
            @NonNull TextView tvPersonName) {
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so parent only
        // supplies layout parameters. The returned view is then the inflated root, not the parent,
        // and the attach is done by hand below. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_record_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves it at the id that came back null.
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

            return new ActivityRecordDetailsBinding((LinearLayout) rootView, civPersonImage, ivClockIn, ivClockOut,
                    tvClockIn, tvClockInRet, tvClockOut, tvClockOutRet, tvPersonName);
        }
        // Worked case: if tv_clock_in is absent, id still equals R.id.tv_clock_in and
        // getResourceName gives a name of the form package:id/tv_clock_in, which is appended to
        // the message. Views later in the order are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
