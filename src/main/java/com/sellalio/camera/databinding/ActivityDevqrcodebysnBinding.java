/*
 * Gives typed access to twelve child views of the activity_devqrcodebysn layout, whose root must
 * be a RelativeLayout. Both inflate methods inflate the layout without attaching, optionally add
 * the root to a parent, and then call bind. bind looks up each id in a fixed order and builds the
 * binding only when all are present; at the first missing id it throws a NullPointerException
 * naming that id.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevqrcodebysnBinding implements ViewBinding {

    /**
     * Private and reached through getRoot; it is the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityBaseTitleRl;

    @NonNull
    public final TextView devSn;

    @NonNull
    public final TextView iccid;

    @NonNull
    public final ImageView ivBack;

    /**
     * Kept as plain View, so any widget class under the id line is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llIccid;

    @NonNull
    public final LinearLayout llSn;

    @NonNull
    public final TextView qrcodeDowned;

    @NonNull
    public final TextView qrcodeShare;

    @NonNull
    public final ImageView snQrcode;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Five TextView parameters, among others of a shared type, mean a swapped argument in bind's
     * call would compile; keep the orders matching.
     */
    private ActivityDevqrcodebysnBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout activityBaseTitleRl,
        @NonNull TextView devSn,
        @NonNull TextView iccid,
        @NonNull ImageView ivBack,
        @NonNull View line,
        @NonNull LinearLayout llIccid,
        @NonNull LinearLayout llSn,
        @NonNull TextView qrcodeDowned,
        @NonNull TextView qrcodeShare,
        @NonNull ImageView snQrcode,
        @NonNull TextView tip,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.activityBaseTitleRl = activityBaseTitleRl;
        this.devSn = devSn;
        this.iccid = iccid;
        this.ivBack = ivBack;
        this.line = line;
        this.llIccid = llIccid;
        this.llSn = llSn;
        this.qrcodeDowned = qrcodeDowned;
        this.qrcodeShare = qrcodeShare;
        this.snQrcode = snQrcode;
        this.tip = tip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevqrcodebysnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called on it.
     */
    @NonNull
    public static ActivityDevqrcodebysnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is off, so the inflater returns the inflated root rather than parent; bind
        // needs that root.
        View root = inflater.inflate(R.layout.activity_devqrcodebysn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the view and its descendants; a found view of the wrong class throws
     * ClassCastException at its cast, not the NullPointerException at the end.
     */
    @NonNull
    public static ActivityDevqrcodebysnBinding bind(@NonNull View view) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.activity_base_title_rl;
            RelativeLayout activityBaseTitleRl = (RelativeLayout) view.findViewById(R.id.activity_base_title_rl);
            if (activityBaseTitleRl == null) {
                break missingId;
            }

            // devSn and snQrcode use camel-case ids that match their field names exactly.
            id = R.id.devSn;
            TextView devSn = (TextView) view.findViewById(R.id.devSn);
            if (devSn == null) {
                break missingId;
            }

            id = R.id.iccid;
            TextView iccid = (TextView) view.findViewById(R.id.iccid);
            if (iccid == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.line;
            // No cast here, unlike the other lookups, so only a missing view can stop at this
            // step.
            View line = view.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_iccid;
            LinearLayout llIccid = (LinearLayout) view.findViewById(R.id.ll_iccid);
            if (llIccid == null) {
                break missingId;
            }

            id = R.id.ll_sn;
            LinearLayout llSn = (LinearLayout) view.findViewById(R.id.ll_sn);
            if (llSn == null) {
                break missingId;
            }

            id = R.id.qrcode_downed;
            TextView qrcodeDowned = (TextView) view.findViewById(R.id.qrcode_downed);
            if (qrcodeDowned == null) {
                break missingId;
            }

            id = R.id.qrcode_share;
            TextView qrcodeShare = (TextView) view.findViewById(R.id.qrcode_share);
            if (qrcodeShare == null) {
                break missingId;
            }

            id = R.id.snQrcode;
            ImageView snQrcode = (ImageView) view.findViewById(R.id.snQrcode);
            if (snQrcode == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) view.findViewById(R.id.tip);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the root is cast to RelativeLayout
            // last.
            return new ActivityDevqrcodebysnBinding((RelativeLayout) view, activityBaseTitleRl,
                    devSn, iccid, ivBack, line, llIccid, llSn, qrcodeDowned, qrcodeShare, snQrcode,
                    tip, tvTitle);
        }
        // Turns the id of the first missing view into its package:type/entry name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
