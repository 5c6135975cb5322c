/*
 * Holds typed references into the view tree from R.layout.fragment_system_sessage. It covers nine
 * children, among them a SwipeRefreshLayout, a SlideRecyclerView, a ProgressBar, a TextView and
 * several container layouts. Both inflate overloads build the tree and pass it to bind. bind
 * resolves all nine in declaration order and either constructs the holder or throws naming the
 * first absent id. Every reference, including the RelativeLayout root returned by getRoot, is
 * final, so one instance maps one inflated tree for its whole life.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentSystemSessageBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the return type to RelativeLayout
     * so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNullAlarm;

    @NonNull
    public final LinearLayout llRefreshBtn;

    @NonNull
    public final ProgressBar loadProgressbar;

    @NonNull
    public final LinearLayout loadTip;

    @NonNull
    public final RelativeLayout nullAlarmsLay;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlMainItemLay;

    @NonNull
    public final SlideRecyclerView severNoticeRv;

    @NonNull
    public final TextView tvErrMsg;

    /**
     * Parameters are positional and several share a type: two LinearLayouts and three
     * RelativeLayouts counting the root. Swapping two of them in the call from bind would compile
     * yet wire the wrong view.
     */
    private FragmentSystemSessageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivNullAlarm, @NonNull LinearLayout llRefreshBtn,
            @NonNull ProgressBar loadProgressbar, @NonNull LinearLayout loadTip,
            @NonNull RelativeLayout nullAlarmsLay, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlMainItemLay, @NonNull SlideRecyclerView severNoticeRv,
            @NonNull TextView tvErrMsg) {
        this.rootView = rootView;
        this.ivNullAlarm = ivNullAlarm;
        this.llRefreshBtn = llRefreshBtn;
        this.loadProgressbar = loadProgressbar;
        this.loadTip = loadTip;
        this.nullAlarmsLay = nullAlarmsLay;
        this.refreshLayout = refreshLayout;
        this.rlMainItemLay = rlMainItemLay;
        this.severNoticeRv = severNoticeRv;
        this.tvErrMsg = tvErrMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSystemSessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root's layout_ attributes are dropped and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSystemSessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. A true attachToParent with a null parent throws
        // on the addView below.
        View root = inflater.inflate(R.layout.fragment_system_sessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSystemSessageBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // If iv_null_alarm and tv_err_msg were both missing, the first check exits the block and
        // the other eight lookups never run, so only iv_null_alarm is reported.
        missingId: {
            ImageView ivNullAlarm = rootView.findViewById(R.id.iv_null_alarm);
            if (ivNullAlarm == null) {
                id = R.id.iv_null_alarm;
                break missingId;
            }
            LinearLayout llRefreshBtn = rootView.findViewById(R.id.ll_refresh_btn);
            if (llRefreshBtn == null) {
                id = R.id.ll_refresh_btn;
                break missingId;
            }
            ProgressBar loadProgressbar = rootView.findViewById(R.id.load_progressbar);
            if (loadProgressbar == null) {
                id = R.id.load_progressbar;
                break missingId;
            }
            LinearLayout loadTip = rootView.findViewById(R.id.load_tip);
            if (loadTip == null) {
                id = R.id.load_tip;
                break missingId;
            }
            RelativeLayout nullAlarmsLay = rootView.findViewById(R.id.null_alarms_lay);
            if (nullAlarmsLay == null) {
                id = R.id.null_alarms_lay;
                break missingId;
            }
            // findViewById searches the whole subtree under rootView, so these views need not be
            // direct children of the root.
            SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                id = R.id.refreshLayout;
                break missingId;
            }
            RelativeLayout rlMainItemLay = rootView.findViewById(R.id.rl_main_item_lay);
            if (rlMainItemLay == null) {
                id = R.id.rl_main_item_lay;
                break missingId;
            }
            SlideRecyclerView severNoticeRv = rootView.findViewById(R.id.sever_notice_rv);
            if (severNoticeRv == null) {
                id = R.id.sever_notice_rv;
                break missingId;
            }
            TextView tvErrMsg = rootView.findViewById(R.id.tv_err_msg);
            if (tvErrMsg == null) {
                id = R.id.tv_err_msg;
                break missingId;
            }
            // The cast requires the layout's top element to be a RelativeLayout. A different root
            // would throw ClassCastException even after all nine lookups succeeded.
            return new FragmentSystemSessageBinding((RelativeLayout) rootView, ivNullAlarm,
                llRefreshBtn, loadProgressbar, loadTip, nullAlarmsLay, refreshLayout,
                rlMainItemLay, severNoticeRv, tvErrMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
