/*
 * Binds the views of the activity_add_qr_code_for_dev layout to typed fields. Callers reach it
 * through the inflate overloads, or call bind directly on an existing root. bind looks up the
 * child views by id in a fixed order and stops at the first absent one, reporting its resource
 * name, so a returned object never holds a null reference. The root must be a RelativeLayout, and
 * it also serves as rlBackLay instead of being searched for.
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

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

public final class ActivityAddQrCodeForDevBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView bindOther;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final CustomTextView ctvHelp;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final ImageView ivTip;

    @NonNull
    public final LinearLayout llBottomLay;

    @NonNull
    public final RelativeLayout rlBackLay;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind; rootView and rlBackLay receive the same object
     * there.
     */
    private ActivityAddQrCodeForDevBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bindOther, @NonNull Button btnNext, @NonNull CustomTextView ctvHelp,
            @NonNull ImageView ivBack, @NonNull ImageView ivQrCode, @NonNull ImageView ivTip,
            @NonNull LinearLayout llBottomLay, @NonNull RelativeLayout rlBackLay,
            @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bindOther = bindOther;
        this.btnNext = btnNext;
        this.ctvHelp = ctvHelp;
        this.ivBack = ivBack;
        this.ivQrCode = ivQrCode;
        this.ivTip = ivTip;
        this.llBottomLay = llBottomLay;
        this.rlBackLay = rlBackLay;
        this.rlTitleLay = rlTitleLay;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddQrCodeForDevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddQrCodeForDevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root itself, and the parent, if
        // given, only supplies layout params; a true attachToParent then requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_add_qr_code_for_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddQrCodeForDevBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        // Lookups run in declaration order, so the reported id is the earliest missing one; for
        // example, if both iv_tip and tv_title are absent, the error names iv_tip.
        missingId: {
            id = R.id.bind_other;
            TextView bindOther = rootView.findViewById(id);
            if (bindOther == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            // ctvHelp is held as a CustomTextView, so a view with this id of another type makes
            // the assignment throw ClassCastException rather than break out of the block.
            id = R.id.ctv_help;
            CustomTextView ctvHelp = rootView.findViewById(id);
            if (ctvHelp == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.iv_tip;
            ImageView ivTip = rootView.findViewById(id);
            if (ivTip == null) {
                break missingId;
            }

            id = R.id.ll_bottom_lay;
            LinearLayout llBottomLay = rootView.findViewById(id);
            if (llBottomLay == null) {
                break missingId;
            }

            // The root itself is taken as rlBackLay with no id lookup and no null check, so this
            // field and getRoot return the same view; the cast fails with ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rlBackLay = (RelativeLayout) rootView;

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAddQrCodeForDevBinding((RelativeLayout) rootView, bindOther, btnNext,
                    ctvHelp, ivBack, ivQrCode, ivTip, llBottomLay, rlBackLay, rlTitleLay, tvTip,
                    tvTitle);
        }
        // id holds the last value set before the break, and getResourceName turns it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
