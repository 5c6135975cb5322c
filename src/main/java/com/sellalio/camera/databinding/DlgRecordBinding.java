/*
 * Gives typed, non-null access to the views of the dlg_record layout: a LinearLayout root plus
 * thirteen children, namely an EditText, an ImageView, a LineProgressbar, four RelativeLayouts,
 * four TextViews and two plain Views. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor, so every instance has all fields filled. bind walks the child
 * ids in a fixed order and stops at the first one it cannot find, throwing with that id's resource
 * name. A root that is not a LinearLayout fails the cast instead. Instances hold nothing beyond
 * these final view references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.LineProgressbar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one reference per looked-up child. The fields are final and set only by the private
 * constructor, so they cannot be replaced after bind returns.
 */
public final class DlgRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRecordName;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final LineProgressbar progressbar;

    @NonNull
    public final RelativeLayout rlCancelLay;

    @NonNull
    public final RelativeLayout rlCompleteLay;

    @NonNull
    public final RelativeLayout rlEdRecordLay;

    @NonNull
    public final RelativeLayout rlTvRecordLay;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvRecordName;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final View vCancel;

    @NonNull
    public final View vComplete;

    /**
     * Private, so callers must go through bind. Several parameters share a type (four
     * RelativeLayouts, four TextViews, two Views), so a swapped argument in bind's call would
     * compile and quietly bind the wrong view to a field.
     */
    private DlgRecordBinding(@NonNull LinearLayout rootView,
                             @NonNull EditText etRecordName,
                             @NonNull ImageView ivRecord,
                             @NonNull LineProgressbar progressbar,
                             @NonNull RelativeLayout rlCancelLay,
                             @NonNull RelativeLayout rlCompleteLay,
                             @NonNull RelativeLayout rlEdRecordLay,
                             @NonNull RelativeLayout rlTvRecordLay,
                             @NonNull TextView tvCancel, @NonNull TextView tvComplete,
                             @NonNull TextView tvRecordName,
                             @NonNull TextView tvRecordTime, @NonNull View vCancel,
                             @NonNull View vComplete) {
        this.rootView = rootView;
        this.etRecordName = etRecordName;
        this.ivRecord = ivRecord;
        this.progressbar = progressbar;
        this.rlCancelLay = rlCancelLay;
        this.rlCompleteLay = rlCompleteLay;
        this.rlEdRecordLay = rlEdRecordLay;
        this.rlTvRecordLay = rlTvRecordLay;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvRecordName = tvRecordName;
        this.tvRecordTime = tvRecordTime;
        this.vCancel = vCancel;
        this.vComplete = vComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgRecordBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent rather than the inflated root, and bind needs the root. A non-null
        // parent still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.dlg_record, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // A labelled block: any lookup that finds nothing breaks out to the throw below, and only
        // finding every view reaches the return inside the block.
        missingId: {
            id = R.id.et_record_name;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // at assignment, so a view of another class under this id fails here with
            // ClassCastException rather than the missing-view error.
            EditText etRecordName = rootView.findViewById(id);
            if (etRecordName == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.progressbar;
            LineProgressbar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rl_cancel_lay;
            RelativeLayout rlCancelLay = rootView.findViewById(id);
            if (rlCancelLay == null) {
                break missingId;
            }

            id = R.id.rl_complete_lay;
            RelativeLayout rlCompleteLay = rootView.findViewById(id);
            if (rlCompleteLay == null) {
                break missingId;
            }

            id = R.id.rl_ed_record_lay;
            RelativeLayout rlEdRecordLay = rootView.findViewById(id);
            if (rlEdRecordLay == null) {
                break missingId;
            }

            id = R.id.rl_tv_record_lay;
            RelativeLayout rlTvRecordLay = rootView.findViewById(id);
            if (rlTvRecordLay == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_record_name;
            TextView tvRecordName = rootView.findViewById(id);
            if (tvRecordName == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = rootView.findViewById(id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.v_cancel;
            View vCancel = rootView.findViewById(id);
            if (vCancel == null) {
                break missingId;
            }

            id = R.id.v_complete;
            View vComplete = rootView.findViewById(id);
            if (vComplete == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DlgRecordBinding((LinearLayout) rootView, etRecordName, ivRecord, progressbar,
                    rlCancelLay, rlCompleteLay, rlEdRecordLay, rlTvRecordLay, tvCancel, tvComplete,
                    tvRecordName, tvRecordTime, vCancel, vComplete);
        }
        // id still holds the value set just before the failed lookup. For example, if every view
        // up to tv_complete exists but tv_record_name does not, id is R.id.tv_record_name and the
        // message ends with its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, so a caller catching that type also
        // catches a layout that lacks one of these ids.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
