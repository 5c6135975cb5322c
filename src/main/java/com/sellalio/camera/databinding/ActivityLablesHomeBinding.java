/*
 * Gives typed, non-null access to the views of R.layout.activity_lables_home, whose root is a
 * LinearLayout. Both inflate methods end in bind, which searches the tree for ten child views by
 * id and throws on the first one it cannot find. On success the private constructor stores eleven
 * public view references plus the root in final fields. Unlike the others, llMainLay is not
 * searched for: it is the root view itself, so llMainLay and getRoot() refer to the same object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class ActivityLablesHomeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llAddLableLay;
    /**
     * Same object as rootView; bind takes it from the root instead of from findViewById.
     */
    @NonNull
    public final LinearLayout llMainLay;
    @NonNull
    public final LinearLayout llRecyclerLay;
    @NonNull
    public final RCRelativeLayout rcLay;
    @NonNull
    public final SlideRecyclerView recycler;
    @NonNull
    public final RelativeLayout rlAddGroupLableLay;
    @NonNull
    public final RelativeLayout rlTitleLay;
    @NonNull
    public final TextView tvMoveTip;
    @NonNull
    public final TextView tvRights;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes the root view twice, once as rootView and once
     * as llMainLay.
     */
    private ActivityLablesHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llAddLableLay, @NonNull LinearLayout llMainLay, @NonNull LinearLayout llRecyclerLay,
            @NonNull RCRelativeLayout rcLay, @NonNull SlideRecyclerView recycler,
            @NonNull RelativeLayout rlAddGroupLableLay, @NonNull RelativeLayout rlTitleLay,
            @NonNull TextView tvMoveTip, @NonNull TextView tvRights, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llAddLableLay = llAddLableLay;
        this.llMainLay = llMainLay;
        this.llRecyclerLay = llRecyclerLay;
        this.rcLay = rcLay;
        this.recycler = recycler;
        this.rlAddGroupLableLay = rlAddGroupLableLay;
        this.rlTitleLay = rlTitleLay;
        this.tvMoveTip = tvMoveTip;
        this.tvRights = tvRights;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLablesHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLablesHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; addView below does that, and it needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_lables_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLablesHomeBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // id is updated before every lookup, so after a break it holds the id of the view that was
        // not found; the first missing view in this order is the one reported.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_add_lable_lay;
            LinearLayout llAddLableLay = rootView.findViewById(id);
            if (llAddLableLay == null) {
                break missingId;
            }

            // No null check is needed because rootView is the required non-null argument; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llMainLay = (LinearLayout) rootView;

            id = R.id.ll_recycler_lay;
            LinearLayout llRecyclerLay = rootView.findViewById(id);
            if (llRecyclerLay == null) {
                break missingId;
            }

            id = R.id.rc_lay;
            RCRelativeLayout rcLay = rootView.findViewById(id);
            if (rcLay == null) {
                break missingId;
            }

            id = R.id.recycler;
            SlideRecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rl_add_group_lable_lay;
            RelativeLayout rlAddGroupLableLay = rootView.findViewById(id);
            if (rlAddGroupLableLay == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_move_tip;
            TextView tvMoveTip = rootView.findViewById(id);
            if (tvMoveTip == null) {
                break missingId;
            }

            id = R.id.tv_rights;
            TextView tvRights = rootView.findViewById(id);
            if (tvRights == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityLablesHomeBinding((LinearLayout) rootView, ivBack, llAddLableLay, llMainLay,
                    llRecyclerLay, rcLay, recycler, rlAddGroupLableLay, rlTitleLay, tvMoveTip, tvRights, tvTitle);
        }
        // Converts the numeric id into its resource name for the message; this line runs only
        // after a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
