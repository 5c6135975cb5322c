/*
 * Binds the activity_time_video layout to one object whose public final fields reference its
 * buttons, image views, linear and relative layouts, text views, a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the view tree and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind resolves all twenty-one views by id in a fixed order
 * and constructs the binding only when each one is present. Otherwise it throws, naming the first
 * absent view.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTimeVideoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btReload;

    @NonNull
    public final Button btReloadRefresh;

    @NonNull
    public final LinearLayout filterLay;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEditView;

    @NonNull
    public final LinearLayout llLoadmoreLay;

    @NonNull
    public final LinearLayout llSelectLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLay;

    @NonNull
    public final RelativeLayout rlFilterDevLay;

    @NonNull
    public final RelativeLayout rlFilterTimeLay;

    @NonNull
    public final RelativeLayout rlNetErrLay;

    @NonNull
    public final RelativeLayout rlNullDevLay;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final TextView tvCancelView;

    @NonNull
    public final TextView tvDevs;

    @NonNull
    public final TextView tvNullDev;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvSelectCurrent;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor itself does no checks and just stores the references.
     */
    private ActivityTimeVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btReload,
                                     @NonNull Button btReloadRefresh, @NonNull LinearLayout filterLay,
                                     @NonNull ImageView ivBack, @NonNull ImageView ivEditView,
                                     @NonNull LinearLayout llLoadmoreLay, @NonNull LinearLayout llSelectLay,
                                     @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLay,
                                     @NonNull RelativeLayout rlFilterDevLay, @NonNull RelativeLayout rlFilterTimeLay,
                                     @NonNull RelativeLayout rlNetErrLay, @NonNull RelativeLayout rlNullDevLay,
                                     @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvCancelView,
                                     @NonNull TextView tvDevs, @NonNull TextView tvNullDev,
                                     @NonNull TextView tvSelectAll, @NonNull TextView tvSelectCurrent,
                                     @NonNull TextView tvTimes, @NonNull TextView tvTitle) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTimeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root has no parent layout params and
        // is left detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTimeVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false even when attaching, so parent supplies only layout params;
        // the actual attach is the addView call, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_time_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById in bind searches from root downward only, so the outcome is the same
        // whether or not the root was just added to a parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTimeVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Order decides only which failure is reported: if both bt_reload and tv_title were
            // absent, the block stops at bt_reload, the first in this sequence, and the exception
            // names just that view.
            id = R.id.bt_reload;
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

            id = R.id.recyclerView;
            // findViewById's generic return type is cast to the variable's type on assignment, so
            // a view with this id that is not a RecyclerView fails with ClassCastException here
            // instead of reaching the null check.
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

            // Reached only when all twenty-one lookups returned a view; the RelativeLayout cast
            // throws ClassCastException when bind is given a root of another type, such as a tree
            // from a different layout that happens to contain the same ids.
            return new ActivityTimeVideoBinding((RelativeLayout) rootView, btReload, btReloadRefresh, filterLay,
                    ivBack, ivEditView, llLoadmoreLay, llSelectLay, recyclerView, refreshLay, rlFilterDevLay,
                    rlFilterTimeLay, rlNetErrLay, rlNullDevLay, rlTitleLay, tvCancelView, tvDevs, tvNullDev,
                    tvSelectAll, tvSelectCurrent, tvTimes, tvTitle);
        }
        // Reached only through a break, with id still holding the failed lookup's resource id;
        // getResourceName renders it as package:id/entry, so a missing rl_net_err_lay gives a
        // message ending in id/rl_net_err_lay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
