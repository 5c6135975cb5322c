/*
 * Gives typed access to the views of the activity_dynamictop layout. inflate builds the tree from
 * that layout and hands its root to bind. bind finds ten required children by id, casts each one
 * to its widget type and stores them, with the root LinearLayout, in an instance that never
 * changes. If a required id is missing, bind throws with the name of the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDynamictopBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the layout's top element has to be one
     * for bind to succeed.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView errMsg;
    @NonNull
    public final ImageView ivNoshare;
    @NonNull
    public final RelativeLayout topNodataLay;
    @NonNull
    public final SwipeRefreshLayout topSp;
    @NonNull
    public final ImageView topTip;
    @NonNull
    public final LinearLayout topTitleLl;
    @NonNull
    public final RelativeLayout topTop;
    @NonNull
    public final TextView topTvTime;
    @NonNull
    public final RecyclerView topXrv;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ActivityDynamictopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView errMsg, @NonNull ImageView ivNoshare,
            @NonNull RelativeLayout topNodataLay, @NonNull SwipeRefreshLayout topSp,
            @NonNull ImageView topTip, @NonNull LinearLayout topTitleLl,
            @NonNull RelativeLayout topTop, @NonNull TextView topTvTime,
            @NonNull RecyclerView topXrv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.errMsg = errMsg;
        this.ivNoshare = ivNoshare;
        this.topNodataLay = topNodataLay;
        this.topSp = topSp;
        this.topTip = topTip;
        this.topTitleLl = topTitleLl;
        this.topTop = topTop;
        this.topTvTime = topTvTime;
        this.topXrv = topXrv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's XML layout attributes have nothing to build layout params from,
     * and the caller attaches the returned root.
     */
    @NonNull
    public static ActivityDynamictopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamictopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below so that bind always gets the inflated root, not the
        // parent the inflater would return if it attached. Passing parent still gives the root
        // layout params that suit the parent.
        View root = inflater.inflate(R.layout.activity_dynamictop, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamictopBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run in this order, so with several ids missing, the earliest here is the one
            // named in the error.
            id = R.id.btn_back;
            ImageView btnBack = (ImageView) rootView.findViewById(id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.err_msg;
            TextView errMsg = (TextView) rootView.findViewById(id);
            if (errMsg == null) {
                break missingId;
            }

            id = R.id.iv_noshare;
            ImageView ivNoshare = (ImageView) rootView.findViewById(id);
            if (ivNoshare == null) {
                break missingId;
            }

            id = R.id.top_nodata_lay;
            RelativeLayout topNodataLay = (RelativeLayout) rootView.findViewById(id);
            if (topNodataLay == null) {
                break missingId;
            }

            id = R.id.top_sp;
            // The view under top_sp has to be a SwipeRefreshLayout or a subclass. Any other type
            // throws ClassCastException here, not the missing-view error.
            SwipeRefreshLayout topSp = (SwipeRefreshLayout) rootView.findViewById(id);
            if (topSp == null) {
                break missingId;
            }

            id = R.id.top_tip;
            ImageView topTip = (ImageView) rootView.findViewById(id);
            if (topTip == null) {
                break missingId;
            }

            id = R.id.top_title_ll;
            LinearLayout topTitleLl = (LinearLayout) rootView.findViewById(id);
            if (topTitleLl == null) {
                break missingId;
            }

            id = R.id.top_top;
            RelativeLayout topTop = (RelativeLayout) rootView.findViewById(id);
            if (topTop == null) {
                break missingId;
            }

            id = R.id.top_tv_time;
            TextView topTvTime = (TextView) rootView.findViewById(id);
            if (topTvTime == null) {
                break missingId;
            }

            id = R.id.top_xrv;
            // The same rule holds for top_xrv, which has to be a RecyclerView or a subclass.
            RecyclerView topXrv = (RecyclerView) rootView.findViewById(id);
            if (topXrv == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The unchecked cast of rootView fails
            // here if the root is not a LinearLayout.
            return new ActivityDynamictopBinding((LinearLayout) rootView, btnBack, errMsg,
                    ivNoshare, topNodataLay, topSp, topTip, topTitleLl, topTop, topTvTime, topXrv);
        }
        // Turns the last id assigned into its full name, of the form package:id/entry. For
        // example, if only top_xrv is absent, nine lookups pass and the message ends in
        // id/top_xrv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
