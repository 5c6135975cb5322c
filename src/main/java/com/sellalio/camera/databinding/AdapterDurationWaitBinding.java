package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import i3.c;

/**
 * Holds the views of adapter_duration_wait. Unlike the other duration items, it has no cover
 * container and no edit or real-time text.
 */
public final class AdapterDurationWaitBinding implements c {
    @l.j0_2
    private final LinearLayout rootView;

    @l.j0_2
    public final ImageView ivCover;

    @l.j0_2
    public final LinearLayout llClickItemLay;

    @l.j0_2
    public final RCRelativeLayout llItemLay;

    @l.j0_2
    public final TextView tvDelete;

    @l.j0_2
    public final TextView tvRecordName;

    @l.j0_2
    public final TextView tvStateType;

    @l.j0_2
    public final TextView tvTime;

    /**
     * Private so that every instance comes from bind with all views checked as non-null.
     */
    private AdapterDurationWaitBinding(@l.j0_2 LinearLayout rootView, @l.j0_2 ImageView ivCover,
            @l.j0_2 LinearLayout llClickItemLay, @l.j0_2 RCRelativeLayout llItemLay,
            @l.j0_2 TextView tvDelete, @l.j0_2 TextView tvRecordName,
            @l.j0_2 TextView tvStateType, @l.j0_2 TextView tvTime) {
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
    @l.j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @l.j0_2
    public static AdapterDurationWaitBinding inflate(@l.j0_2 LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @l.j0_2
    public static AdapterDurationWaitBinding inflate(@l.j0_2 LayoutInflater inflater,
            @l.k0_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in the inflater call so the root is returned directly. It is
        // added to the parent below only when requested.
        View root = inflater.inflate(R.layout.adapter_duration_wait, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static AdapterDurationWaitBinding bind(@l.j0_2 View rootView) {
        int id;
        // The block exits at the first absent view. id is assigned just before each lookup, so the
        // message names that view and no later one.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // The click layout is the root itself, so no lookup or null check applies. A root of
            // another type fails with ClassCastException.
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

            return new AdapterDurationWaitBinding((LinearLayout) rootView, ivCover, llClickItemLay,
                    llItemLay, tvDelete, tvRecordName, tvStateType, tvTime);
        }
        // Reached only after a break, with id set to the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
