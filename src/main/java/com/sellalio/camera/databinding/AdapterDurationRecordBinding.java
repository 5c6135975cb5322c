/*
 * Gives typed access to the views of the adapter_duration_record layout. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves each required child by ID, uses
 * the root itself as the clickable item container, and fails with a named error if any child is
 * absent. The finished object only stores references and returns the root from getRoot.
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

public final class AdapterDurationRecordBinding implements ViewBinding {
    /**
     * Same object as llClickItemLay; both come from the root view given to bind.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivCover;

    /**
     * Taken from the root by a cast in bind, not found by ID, so it is identical to the root.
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
    public final TextView tvEdit;

    @androidx.annotation.NonNull
    public final TextView tvRecordName;

    @androidx.annotation.NonNull
    public final TextView tvStateType;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, once all required views are known to be non-null.
     */
    private AdapterDurationRecordBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivCover,
            @androidx.annotation.NonNull LinearLayout llClickItemLay, @androidx.annotation.NonNull RCRelativeLayout llItemLay,
            @androidx.annotation.NonNull RCRelativeLayout rcrCoverLay, @androidx.annotation.NonNull TextView tvDelete,
            @androidx.annotation.NonNull TextView tvEdit, @androidx.annotation.NonNull TextView tvRecordName,
            @androidx.annotation.NonNull TextView tvStateType, @androidx.annotation.NonNull TextView tvTime) {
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
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating a detached root with no parent layout params.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for layout params while the inflater never attaches; attaching happens only
     * via addView when attachToParent is true, which then needs a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_duration_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID in id before calling findViewById, so a break always leaves id
     * naming the view that was not found. Lookup order decides which missing view is reported
     * first.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationRecordBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout; this check runs after
            // the iv_cover lookup.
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

            // Runs only after all eight lookups succeed, with the root cast again for the rootView
            // field.
            return new AdapterDurationRecordBinding((LinearLayout) rootView, ivCover, llClickItemLay,
                    llItemLay, rcrCoverLay, tvDelete, tvEdit, tvRecordName, tvStateType, tvTime);
        }
        // Example: a layout lacking tv_edit stops at that lookup, and the message carries
        // tv_edit's full resource name, turned from the integer ID by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
