/*
 * Wraps an inflated view_alarm_control layout and hands out typed references to its fifteen child
 * views and its LinearLayout root. Both inflate overloads lead into bind. bind looks up each view
 * by id in a fixed order, then either builds the holder through the private constructor or throws
 * an error naming the first id it could not find. Instances share no state: each holder only keeps
 * the references it was given, and getRoot returns the view that bind started from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ViewAlarmControlBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the constructor; bind creates an instance only
     * after each lookup returned a non-null view, so none of these fields holds null.
     */
    @NonNull
    public final AVLoadingIndicatorView avLoadView;
    @NonNull
    public final ImageView ivNoAlarm;
    @NonNull
    public final ImageView ivNoPermission;
    @NonNull
    public final ProgressBar loadProgressbar;
    @NonNull
    public final LinearLayout loadTip;
    @NonNull
    public final RecyclerView recyclerAlarm;
    @NonNull
    public final RelativeLayout rlAlarmLay;
    @NonNull
    public final RelativeLayout rlTitleLay;
    @NonNull
    public final SwipeRefreshLayout swipRefresh;
    @NonNull
    public final LinearLayout tlNoAlarmsLay;
    @NonNull
    public final RelativeLayout tlNoPermissionLay;
    @NonNull
    public final TextView tvNoAlarmOrNeterr;
    @NonNull
    public final TextView tvNoPermission;
    @NonNull
    public final TextView tvSeeDate;
    @NonNull
    public final TextView tvSeeMore;
    /**
     * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ViewAlarmControlBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avLoadView,
                                    @NonNull ImageView ivNoAlarm, @NonNull ImageView ivNoPermission,
                                    @NonNull ProgressBar loadProgressbar, @NonNull LinearLayout loadTip,
                                    @NonNull RecyclerView recyclerAlarm, @NonNull RelativeLayout rlAlarmLay,
                                    @NonNull RelativeLayout rlTitleLay, @NonNull SwipeRefreshLayout swipRefresh,
                                    @NonNull LinearLayout tlNoAlarmsLay, @NonNull RelativeLayout tlNoPermissionLay,
                                    @NonNull TextView tvNoAlarmOrNeterr, @NonNull TextView tvNoPermission,
                                    @NonNull TextView tvSeeDate, @NonNull TextView tvSeeMore) {
        this.rootView = rootView;
        this.avLoadView = avLoadView;
        this.ivNoAlarm = ivNoAlarm;
        this.ivNoPermission = ivNoPermission;
        this.loadProgressbar = loadProgressbar;
        this.loadTip = loadTip;
        this.recyclerAlarm = recyclerAlarm;
        this.rlAlarmLay = rlAlarmLay;
        this.rlTitleLay = rlTitleLay;
        this.swipRefresh = swipRefresh;
        this.tlNoAlarmsLay = tlNoAlarmsLay;
        this.tlNoPermissionLay = tlNoPermissionLay;
        this.tvNoAlarmOrNeterr = tvNoAlarmOrNeterr;
        this.tvNoPermission = tvNoPermission;
        this.tvSeeDate = tvSeeDate;
        this.tvSeeMore = tvSeeMore;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static ViewAlarmControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlarmControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated view itself rather than
        // the parent, and attaching is then done by hand. Passing parent still lets the inflater
        // build layout params from it. If attachToParent is true while parent is null, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_alarm_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view in the fixed order below; findViewById searches rootView and its
     * descendants. The first lookup that returns null leaves the labelled block with id still set
     * to that view's id. For example, if iv_no_alarm and tv_see_more were both absent, the error
     * would name only iv_no_alarm.
     */
    @NonNull
    public static ViewAlarmControlBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Breaking out of this block is the only way to reach the throw; the successful path
        // returns from inside it.
        missingId:
        {
            id = R.id.av_load_view;
            AVLoadingIndicatorView avLoadView = rootView.findViewById(id);
            if (avLoadView == null) {
                break missingId;
            }

            id = R.id.iv_no_alarm;
            ImageView ivNoAlarm = rootView.findViewById(id);
            if (ivNoAlarm == null) {
                break missingId;
            }

            id = R.id.iv_no_permission;
            ImageView ivNoPermission = rootView.findViewById(id);
            if (ivNoPermission == null) {
                break missingId;
            }

            id = R.id.load_progressbar;
            ProgressBar loadProgressbar = rootView.findViewById(id);
            if (loadProgressbar == null) {
                break missingId;
            }

            id = R.id.load_tip;
            LinearLayout loadTip = rootView.findViewById(id);
            if (loadTip == null) {
                break missingId;
            }

            id = R.id.recycler_Alarm;
            RecyclerView recyclerAlarm = rootView.findViewById(id);
            if (recyclerAlarm == null) {
                break missingId;
            }

            id = R.id.rl_alarm_lay;
            RelativeLayout rlAlarmLay = rootView.findViewById(id);
            if (rlAlarmLay == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.swipRefresh;
            SwipeRefreshLayout swipRefresh = rootView.findViewById(id);
            if (swipRefresh == null) {
                break missingId;
            }

            id = R.id.tl_no_alarms_lay;
            LinearLayout tlNoAlarmsLay = rootView.findViewById(id);
            if (tlNoAlarmsLay == null) {
                break missingId;
            }

            id = R.id.tl_no_permission_lay;
            RelativeLayout tlNoPermissionLay = rootView.findViewById(id);
            if (tlNoPermissionLay == null) {
                break missingId;
            }

            id = R.id.tv_no_alarm_or_neterr;
            TextView tvNoAlarmOrNeterr = rootView.findViewById(id);
            if (tvNoAlarmOrNeterr == null) {
                break missingId;
            }

            id = R.id.tv_no_permission;
            TextView tvNoPermission = rootView.findViewById(id);
            if (tvNoPermission == null) {
                break missingId;
            }

            id = R.id.tv_see_date;
            TextView tvSeeDate = rootView.findViewById(id);
            if (tvSeeDate == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after every child lookup has passed.
            return new ViewAlarmControlBinding((LinearLayout) rootView, avLoadView, ivNoAlarm,
                    ivNoPermission, loadProgressbar, loadTip, recyclerAlarm, rlAlarmLay, rlTitleLay,
                    swipRefresh, tlNoAlarmsLay, tlNoPermissionLay, tvNoAlarmOrNeterr, tvNoPermission,
                    tvSeeDate, tvSeeMore);
        }
        // Turns the numeric id into its full resource name for the message; getResourceName itself
        // throws Resources.NotFoundException for an id it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the exact view bind was called with, not one of its children.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
