/*
 * Holds typed references to the views of the adapter_duration_wait layout. The inflate methods
 * produce the view tree and delegate to bind. bind finds each required child, reuses the root as
 * llClickItemLay, and either returns the filled object or throws naming the first missing ID.
 * Compared with the other duration item bindings in this package, it has no cover container and no
 * extra action text.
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

public final class AdapterDurationWaitBinding implements ViewBinding {
    /**
     * The same LinearLayout is also stored in llClickItemLay.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivCover;

    /**
     * Set from the root by a cast in bind, so it always equals getRoot().
     */
    @androidx.annotation.NonNull
    public final LinearLayout llClickItemLay;

    @androidx.annotation.NonNull
    public final RCRelativeLayout llItemLay;

    @androidx.annotation.NonNull
    public final TextView tvDelete;

    @androidx.annotation.NonNull
    public final TextView tvRecordName;

    @androidx.annotation.NonNull
    public final TextView tvStateType;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Only reachable through bind, which passes views it has already checked.
     */
    private AdapterDurationWaitBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivCover,
            @androidx.annotation.NonNull LinearLayout llClickItemLay, @androidx.annotation.NonNull RCRelativeLayout llItemLay,
            @androidx.annotation.NonNull TextView tvDelete, @androidx.annotation.NonNull TextView tvRecordName,
            @androidx.annotation.NonNull TextView tvStateType, @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llClickItemLay = llClickItemLay;
        this.llItemLay = llItemLay;
        this.tvDelete = tvDelete;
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
     * Inflates detached, with no parent layout params.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always receives false; attaching is done afterwards with addView when
     * attachToParent is true, which requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationWaitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_duration_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six ID lookups run in a fixed order, each setting id first. The first null result breaks out
     * of the labeled block, and id then names the missing view.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationWaitBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after iv_cover has
            // been found.
            LinearLayout llClickItemLay = (LinearLayout) rootView;

            id = R.id.ll_item_lay;
            RCRelativeLayout llItemLay = rootView.findViewById(id);
            if (llItemLay == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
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

            // Reached only if all six lookups found their view.
            return new AdapterDurationWaitBinding((LinearLayout) rootView, ivCover, llClickItemLay,
                    llItemLay, tvDelete, tvRecordName, tvStateType, tvTime);
        }
        // Example: if tv_state_type is absent, the three lookups before it succeed, and the
        // message ends with tv_state_type's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
