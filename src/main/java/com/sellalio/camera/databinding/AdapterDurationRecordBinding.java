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
 * Holds the views of adapter_duration_record. The set matches the completed item, except that
 * tvEdit takes the place of tvRealTime.
 */
public final class AdapterDurationRecordBinding implements c {
    @l.j0_2
    private final LinearLayout rootView;

    @l.j0_2
    public final ImageView ivCover;

    @l.j0_2
    public final LinearLayout llClickItemLay;

    @l.j0_2
    public final RCRelativeLayout llItemLay;

    @l.j0_2
    public final RCRelativeLayout rcrCoverLay;

    @l.j0_2
    public final TextView tvDelete;

    @l.j0_2
    public final TextView tvEdit;

    @l.j0_2
    public final TextView tvRecordName;

    @l.j0_2
    public final TextView tvStateType;

    @l.j0_2
    public final TextView tvTime;

    /**
     * Private so that only bind, after checking every view, can build an instance.
     */
    private AdapterDurationRecordBinding(@l.j0_2 LinearLayout rootView, @l.j0_2 ImageView ivCover,
            @l.j0_2 LinearLayout llClickItemLay, @l.j0_2 RCRelativeLayout llItemLay,
            @l.j0_2 RCRelativeLayout rcrCoverLay, @l.j0_2 TextView tvDelete,
            @l.j0_2 TextView tvEdit, @l.j0_2 TextView tvRecordName,
            @l.j0_2 TextView tvStateType, @l.j0_2 TextView tvTime) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llClickItemLay = llClickItemLay;
        this.llItemLay = llItemLay;
        this.rcrCoverLay = rcrCoverLay;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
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
    public static AdapterDurationRecordBinding inflate(@l.j0_2 LayoutInflater inflater) {
        // A null parent with no attaching yields a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @l.j0_2
    public static AdapterDurationRecordBinding inflate(@l.j0_2 LayoutInflater inflater,
            @l.k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. The parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.adapter_duration_record, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static AdapterDurationRecordBinding bind(@l.j0_2 View rootView) {
        int id;
        // Lookups run in this order and stop at the first null. id is set before each check, so
        // the error names exactly that view.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // This is an alias of the root, not a lookup, so it cannot be reported missing. A
            // non-LinearLayout root throws ClassCastException instead.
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

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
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

            return new AdapterDurationRecordBinding((LinearLayout) rootView, ivCover, llClickItemLay,
                    llItemLay, rcrCoverLay, tvDelete, tvEdit, tvRecordName, tvStateType, tvTime);
        }
        // id still holds the view that failed, because every break follows its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
