/*
 * Binds thirteen views of an alarm_search_pop layout, rooted in a LinearLayout, to final fields.
 * These are three RecyclerViews, two Buttons, a ProgressBar, a TextView, and pairs of ImageViews,
 * RelativeLayouts and LinearLayouts. Both inflate overloads end in bind, which can also be used on
 * a tree inflated elsewhere. bind looks the IDs up one by one in a fixed order. It either returns
 * a binding with all thirteen fields set or throws a NullPointerException naming the first absent
 * ID. Each instance refers only to views inside its own root.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AlarmSearchPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout dyRl;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivFamilyMore;

    @NonNull
    public final RelativeLayout ivFamilyMoreLay;

    @NonNull
    public final LinearLayout llFamilayLay;

    @NonNull
    public final Button popCancel;

    @NonNull
    public final Button popConfirm;

    /**
     * popRv, recyclerAlarmType and recyclerFamilay are three distinct RecyclerViews. bind only
     * finds them and sets no adapter or layout manager, so callers must do that before they show
     * items.
     */
    @NonNull
    public final RecyclerView popRv;

    @NonNull
    public final ProgressBar progressImage;

    @NonNull
    public final LinearLayout progressLay;

    @NonNull
    public final RecyclerView recyclerAlarmType;

    @NonNull
    public final RecyclerView recyclerFamilay;

    @NonNull
    public final TextView tvTaskState;

    /**
     * Receives views already checked against null in bind, in the same order as the fields are
     * declared.
     */
    private AlarmSearchPopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout dyRl,
            @NonNull ImageView iv, @NonNull ImageView ivFamilyMore,
            @NonNull RelativeLayout ivFamilyMoreLay, @NonNull LinearLayout llFamilayLay,
            @NonNull Button popCancel, @NonNull Button popConfirm, @NonNull RecyclerView popRv,
            @NonNull ProgressBar progressImage, @NonNull LinearLayout progressLay,
            @NonNull RecyclerView recyclerAlarmType, @NonNull RecyclerView recyclerFamilay,
            @NonNull TextView tvTaskState) {
        this.rootView = rootView;
        this.dyRl = dyRl;
        this.iv = iv;
        this.ivFamilyMore = ivFamilyMore;
        this.ivFamilyMoreLay = ivFamilyMoreLay;
        this.llFamilayLay = llFamilayLay;
        this.popCancel = popCancel;
        this.popConfirm = popConfirm;
        this.popRv = popRv;
        this.progressImage = progressImage;
        this.progressLay = progressLay;
        this.recyclerAlarmType = recyclerAlarmType;
        this.recyclerFamilay = recyclerFamilay;
        this.tvTaskState = tvTaskState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmSearchPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, and the branch below adds the root itself. A true
        // attachToParent therefore needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.alarm_search_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmSearchPopBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in a row, and a break from any of them skips the constructor. For
        // example, with dy_rl present but iv absent, id equals the iv ID at the break. The
        // exception names iv, and none of the later lookups run.
        missingId: {
            id = R.id.dy_rl;
            RelativeLayout dyRl = rootView.findViewById(id);
            if (dyRl == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_family_more;
            ImageView ivFamilyMore = rootView.findViewById(id);
            if (ivFamilyMore == null) {
                break missingId;
            }

            id = R.id.iv_family_more_lay;
            RelativeLayout ivFamilyMoreLay = rootView.findViewById(id);
            if (ivFamilyMoreLay == null) {
                break missingId;
            }

            id = R.id.ll_familay_lay;
            LinearLayout llFamilayLay = rootView.findViewById(id);
            if (llFamilayLay == null) {
                break missingId;
            }

            id = R.id.pop_cancel;
            Button popCancel = rootView.findViewById(id);
            if (popCancel == null) {
                break missingId;
            }

            id = R.id.pop_confirm;
            Button popConfirm = rootView.findViewById(id);
            if (popConfirm == null) {
                break missingId;
            }

            id = R.id.pop_rv;
            RecyclerView popRv = rootView.findViewById(id);
            if (popRv == null) {
                break missingId;
            }

            id = R.id.progress_image;
            ProgressBar progressImage = rootView.findViewById(id);
            if (progressImage == null) {
                break missingId;
            }

            id = R.id.progress_lay;
            LinearLayout progressLay = rootView.findViewById(id);
            if (progressLay == null) {
                break missingId;
            }

            // These IDs mix snake case and camel case, as in recycler_alarmType and tv_taskState.
            // They must match the layout exactly, or the lookup returns null and bind throws.
            id = R.id.recycler_alarmType;
            RecyclerView recyclerAlarmType = rootView.findViewById(id);
            if (recyclerAlarmType == null) {
                break missingId;
            }

            id = R.id.recycler_familay;
            RecyclerView recyclerFamilay = rootView.findViewById(id);
            if (recyclerFamilay == null) {
                break missingId;
            }

            id = R.id.tv_taskState;
            TextView tvTaskState = rootView.findViewById(id);
            if (tvTaskState == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root cast throws
            // ClassCastException unless the bound view is a LinearLayout.
            return new AlarmSearchPopBinding((LinearLayout) rootView, dyRl, iv, ivFamilyMore,
                    ivFamilyMoreLay, llFamilayLay, popCancel, popConfirm, popRv, progressImage,
                    progressLay, recyclerAlarmType, recyclerFamilay, tvTaskState);
        }
        // Resolves the ID left by the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
