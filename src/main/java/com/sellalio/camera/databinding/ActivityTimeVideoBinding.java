package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds the twenty-one views of R.layout.activity_time_video plus its root. All fields are final
 * and non-null once bind() returns; the root is reachable only through getRoot().
 */
public final class ActivityTimeVideoBinding implements c {

    @j0_2
    private final RelativeLayout rootView;

    @j0_2
    public final Button btReload;

    @j0_2
    public final Button btReloadRefresh;

    @j0_2
    public final LinearLayout filterLay;

    @j0_2
    public final ImageView ivBack;

    @j0_2
    public final ImageView ivEditView;

    @j0_2
    public final LinearLayout llLoadmoreLay;

    @j0_2
    public final LinearLayout llSelectLay;

    @j0_2
    public final RecyclerView recyclerView;

    @j0_2
    public final SwipeRefreshLayout refreshLay;

    @j0_2
    public final RelativeLayout rlFilterDevLay;

    @j0_2
    public final RelativeLayout rlFilterTimeLay;

    @j0_2
    public final RelativeLayout rlNetErrLay;

    @j0_2
    public final RelativeLayout rlNullDevLay;

    @j0_2
    public final RelativeLayout rlTitleLay;

    @j0_2
    public final TextView tvCancelView;

    @j0_2
    public final TextView tvDevs;

    @j0_2
    public final TextView tvNullDev;

    @j0_2
    public final TextView tvSelectAll;

    @j0_2
    public final TextView tvSelectCurrent;

    @j0_2
    public final TextView tvTimes;

    @j0_2
    public final TextView tvTitle;

    private ActivityTimeVideoBinding(@j0_2 RelativeLayout rootView, @j0_2 Button btReload,
                                     @j0_2 Button btReloadRefresh, @j0_2 LinearLayout filterLay,
                                     @j0_2 ImageView ivBack, @j0_2 ImageView ivEditView,
                                     @j0_2 LinearLayout llLoadmoreLay, @j0_2 LinearLayout llSelectLay,
                                     @j0_2 RecyclerView recyclerView, @j0_2 SwipeRefreshLayout refreshLay,
                                     @j0_2 RelativeLayout rlFilterDevLay, @j0_2 RelativeLayout rlFilterTimeLay,
                                     @j0_2 RelativeLayout rlNetErrLay, @j0_2 RelativeLayout rlNullDevLay,
                                     @j0_2 RelativeLayout rlTitleLay, @j0_2 TextView tvCancelView,
                                     @j0_2 TextView tvDevs, @j0_2 TextView tvNullDev,
                                     @j0_2 TextView tvSelectAll, @j0_2 TextView tvSelectCurrent,
                                     @j0_2 TextView tvTimes, @j0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.btReload = btReload;
        this.btReloadRefresh = btReloadRefresh;
        this.filterLay = filterLay;
        this.ivBack = ivBack;
        this.ivEditView = ivEditView;
        this.llLoadmoreLay = llLoadmoreLay;
        this.llSelectLay = llSelectLay;
        this.recyclerView = recyclerView;
        this.refreshLay = refreshLay;
        this.rlFilterDevLay = rlFilterDevLay;
        this.rlFilterTimeLay = rlFilterTimeLay;
        this.rlNetErrLay = rlNetErrLay;
        this.rlNullDevLay = rlNullDevLay;
        this.rlTitleLay = rlTitleLay;
        this.tvCancelView = tvCancelView;
        this.tvDevs = tvDevs;
        this.tvNullDev = tvNullDev;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectCurrent = tvSelectCurrent;
        this.tvTimes = tvTimes;
        this.tvTitle = tvTitle;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityTimeVideoBinding inflate(@j0_2 LayoutInflater inflater) {
        // Inflates without a parent, so layout params come from defaults, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityTimeVideoBinding inflate(@j0_2 LayoutInflater inflater,
                                                   @k0_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate, so root is always the layout's own top view,
        // and bind can cast it. Attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.activity_time_video, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityTimeVideoBinding bind(@j0_2 View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Lookups run in this fixed order and stop at the first absent id. Only that one id is
        // reported, so a layout missing several views fails on the earliest in this list.
        missingId: {
            // Ids such as rl_title_lay and tv_title are shared with other layouts. Searching from
            // rootView keeps them from matching views on another screen.
            id = R.id.bt_reload;
            // Each assignment casts the found view. A view with the right id but a different class
            // throws ClassCastException here, before the null check.
            Button btReload = rootView.findViewById(id);
            if (btReload == null) {
                break missingId;
            }

            id = R.id.bt_reload_refresh;
            Button btReloadRefresh = rootView.findViewById(id);
            if (btReloadRefresh == null) {
                break missingId;
            }

            id = R.id.filter_lay;
            LinearLayout filterLay = rootView.findViewById(id);
            if (filterLay == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_edit_view;
            ImageView ivEditView = rootView.findViewById(id);
            if (ivEditView == null) {
                break missingId;
            }

            id = R.id.ll_loadmore_lay;
            LinearLayout llLoadmoreLay = rootView.findViewById(id);
            if (llLoadmoreLay == null) {
                break missingId;
            }

            id = R.id.ll_select_lay;
            LinearLayout llSelectLay = rootView.findViewById(id);
            if (llSelectLay == null) {
                break missingId;
            }

            // If an id occurs more than once under rootView, the first match that findViewById
            // finds is the one bound.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            SwipeRefreshLayout refreshLay = rootView.findViewById(id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.rl_filter_dev_lay;
            RelativeLayout rlFilterDevLay = rootView.findViewById(id);
            if (rlFilterDevLay == null) {
                break missingId;
            }

            id = R.id.rl_filter_time_lay;
            RelativeLayout rlFilterTimeLay = rootView.findViewById(id);
            if (rlFilterTimeLay == null) {
                break missingId;
            }

            id = R.id.rl_net_err_lay;
            RelativeLayout rlNetErrLay = rootView.findViewById(id);
            if (rlNetErrLay == null) {
                break missingId;
            }

            id = R.id.rl_null_dev_lay;
            RelativeLayout rlNullDevLay = rootView.findViewById(id);
            if (rlNullDevLay == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_cancel_view;
            TextView tvCancelView = rootView.findViewById(id);
            if (tvCancelView == null) {
                break missingId;
            }

            id = R.id.tv_devs;
            TextView tvDevs = rootView.findViewById(id);
            if (tvDevs == null) {
                break missingId;
            }

            id = R.id.tv_null_dev;
            TextView tvNullDev = rootView.findViewById(id);
            if (tvNullDev == null) {
                break missingId;
            }

            id = R.id.tv_select_all;
            TextView tvSelectAll = rootView.findViewById(id);
            if (tvSelectAll == null) {
                break missingId;
            }

            id = R.id.tv_select_current;
            TextView tvSelectCurrent = rootView.findViewById(id);
            if (tvSelectCurrent == null) {
                break missingId;
            }

            id = R.id.tv_times;
            TextView tvTimes = rootView.findViewById(id);
            if (tvTimes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // lookups have passed.
            return new ActivityTimeVideoBinding((RelativeLayout) rootView, btReload, btReloadRefresh, filterLay,
                    ivBack, ivEditView, llLoadmoreLay, llSelectLay, recyclerView, refreshLay, rlFilterDevLay,
                    rlFilterTimeLay, rlNetErrLay, rlNullDevLay, rlTitleLay, tvCancelView, tvDevs, tvNullDev,
                    tvSelectAll, tvSelectCurrent, tvTimes, tvTitle);
        }
        // Turns the numeric id into a readable name such as "<package>:id/tv_devs" for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
