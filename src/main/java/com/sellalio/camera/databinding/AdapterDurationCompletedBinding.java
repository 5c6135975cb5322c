/*
 * Holds typed references to the views of the adapter_duration_completed layout, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind checks that each required child exists and that the
 * root is a LinearLayout, then hands every view to the private constructor. The result is
 * read-only, and the root is exposed through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class AdapterDurationCompletedBinding implements ViewBinding {
    /**
     * Root of the inflated layout; llClickItemLay points to this same object, because bind takes
     * both from the view passed in.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivCover;

    /**
     * Not looked up by ID: bind assigns the root itself here, so it is the same view getRoot()
     * returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llClickItemLay;

    @androidx.annotation.NonNull
    public final RCRelativeLayout llItemLay;

    @androidx.annotation.NonNull
    public final RCRelativeLayout rcrCoverLay;

    @androidx.annotation.NonNull
    public final TextView tvDelete;

    @androidx.annotation.NonNull
    public final TextView tvRealTime;

    @androidx.annotation.NonNull
    public final TextView tvRecordName;

    @androidx.annotation.NonNull
    public final TextView tvStateType;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private AdapterDurationCompletedBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivCover,
            @androidx.annotation.NonNull LinearLayout llClickItemLay, @androidx.annotation.NonNull RCRelativeLayout llItemLay,
            @androidx.annotation.NonNull RCRelativeLayout rcrCoverLay, @androidx.annotation.NonNull TextView tvDelete,
            @androidx.annotation.NonNull TextView tvRealTime, @androidx.annotation.NonNull TextView tvRecordName,
            @androidx.annotation.NonNull TextView tvStateType, @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llClickItemLay = llClickItemLay;
        this.llItemLay = llItemLay;
        this.rcrCoverLay = rcrCoverLay;
        this.tvDelete = tvDelete;
        this.tvRealTime = tvRealTime;
        this.tvRecordName = tvRecordName;
        this.tvStateType = tvStateType;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationCompletedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, so parent only supplies layout params and attaching is done
     * afterwards with addView. With attachToParent true, parent must be non-null or addView
     * throws.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationCompletedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_duration_completed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child with findViewById, which searches the root and its descendants, in a
     * fixed order. The first lookup that returns null breaks out of the labeled block, and id
     * still holds that lookup's ID.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationCompletedBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails here with ClassCastException,
            // not with the missing-view error.
            LinearLayout llClickItemLay = (LinearLayout) rootView;

            id = R.id.ll_item_lay;
            RCRelativeLayout llItemLay = rootView.findViewById(id);
            if (llItemLay == null) {
                break missingId;
            }

            id = R.id.rcr_cover_lay;
            RCRelativeLayout rcrCoverLay = rootView.findViewById(id);
            if (rcrCoverLay == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_real_time;
            TextView tvRealTime = rootView.findViewById(id);
            if (tvRealTime == null) {
                break missingId;
            }

            id = R.id.tv_record_name;
            TextView tvRecordName = rootView.findViewById(id);
            if (tvRecordName == null) {
                break missingId;
            }

            id = R.id.tv_state_type;
            TextView tvStateType = rootView.findViewById(id);
            if (tvStateType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups found their view.
            return new AdapterDurationCompletedBinding((LinearLayout) rootView, ivCover, llClickItemLay,
                    llItemLay, rcrCoverLay, tvDelete, tvRealTime, tvRecordName, tvStateType, tvTime);
        }
        // Example: if tv_delete is absent, id was set to R.id.tv_delete just before the failed
        // lookup, so the message ends with that view's full resource name. When several views are
        // missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
