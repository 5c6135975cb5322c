/*
 * Builds a typed holder for the fragment_new_alarms_main layout, so callers reach each of its
 * eighteen required child views through a final field instead of repeated lookups. A caller either
 * inflates the layout with one of the two inflate methods, both of which end in bind, or passes an
 * already inflated root straight to bind. bind looks up every id under that root in a fixed order
 * and hands all results to the private constructor, so an instance exists only when every view was
 * found. After construction the object holds no other state, and getRoot returns the same root
 * each time.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.SlideRecyclerView;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentNewAlarmsMainBinding implements ViewBinding {
    /**
     * The root given to bind, cast to LinearLayout; it stays private and is reached only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below holds the child view found for the matching id; all are final and
     * set once in the constructor, so a different view tree needs a new binding.
     */
    @NonNull
    public final SlideRecyclerView alarmTypeRecycler;
    @NonNull
    public final Button btReload;
    @NonNull
    public final LinearLayout filterLay;
    @NonNull
    public final ImageView ivNullAlarm;
    @NonNull
    public final RelativeLayout llFamilayLay;
    @NonNull
    public final ProgressBar loadProgressbar;
    @NonNull
    public final LinearLayout loadTip;
    @NonNull
    public final FrameLayout mainFrame;
    @NonNull
    public final RelativeLayout nullAlarmsLay;
    @NonNull
    public final ProgressBar progressImage;
    @NonNull
    public final LinearLayout progressLay;
    @NonNull
    public final RecyclerView recyclerFamilay;
    @NonNull
    public final VpSwipeRefreshLayout refreshLay;
    @NonNull
    public final RelativeLayout rlAlarmLay;
    @NonNull
    public final TextView tvDevs;
    @NonNull
    public final TextView tvErrMsg;
    @NonNull
    public final TextView tvMsgTyps;
    @NonNull
    public final TextView tvTaskState;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * a non-null view found under rootView.
     */
    private FragmentNewAlarmsMainBinding(@NonNull LinearLayout rootView,
            @NonNull SlideRecyclerView alarmTypeRecycler, @NonNull Button btReload,
            @NonNull LinearLayout filterLay, @NonNull ImageView ivNullAlarm,
            @NonNull RelativeLayout llFamilayLay, @NonNull ProgressBar loadProgressbar,
            @NonNull LinearLayout loadTip, @NonNull FrameLayout mainFrame,
            @NonNull RelativeLayout nullAlarmsLay, @NonNull ProgressBar progressImage,
            @NonNull LinearLayout progressLay, @NonNull RecyclerView recyclerFamilay,
            @NonNull VpSwipeRefreshLayout refreshLay, @NonNull RelativeLayout rlAlarmLay,
            @NonNull TextView tvDevs, @NonNull TextView tvErrMsg,
            @NonNull TextView tvMsgTyps, @NonNull TextView tvTaskState) {
        this.rootView = rootView;
        this.alarmTypeRecycler = alarmTypeRecycler;
        this.btReload = btReload;
        this.filterLay = filterLay;
        this.ivNullAlarm = ivNullAlarm;
        this.llFamilayLay = llFamilayLay;
        this.loadProgressbar = loadProgressbar;
        this.loadTip = loadTip;
        this.mainFrame = mainFrame;
        this.nullAlarmsLay = nullAlarmsLay;
        this.progressImage = progressImage;
        this.progressLay = progressLay;
        this.recyclerFamilay = recyclerFamilay;
        this.refreshLay = refreshLay;
        this.rlAlarmLay = rlAlarmLay;
        this.tvDevs = tvDevs;
        this.tvErrMsg = tvErrMsg;
        this.tvMsgTyps = tvMsgTyps;
        this.tvTaskState = tvTaskState;
    }

    /**
     * The covariant return type narrows ViewBinding's View result to LinearLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: because the inflater gets a null parent, the layout_* attributes on
     * the layout's root element are not turned into layout params, and the result is left
     * unattached.
     */
    @NonNull
    public static FragmentNewAlarmsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewAlarmsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, while a non-null parent still lets the inflater build layout params of the
        // parent's type.
        View root = inflater.inflate(R.layout.fragment_new_alarms_main, parent, false);
        // When attachToParent is true, root is appended as the parent's last child before the
        // lookups run; this path relies on parent being non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout that lacks any required id fails with the
        // exception built at the end of bind.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds these ids, not only one from inflate, and findViewById
     * also checks the root itself. Lookups run in the listed order, so when several ids are
     * missing the message names the earliest one: if both bt_reload and tv_devs are absent,
     * bt_reload is reported because it is checked second.
     */
    @NonNull
    public static FragmentNewAlarmsMainBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            id = R.id.alarmTypeRecycler;
            SlideRecyclerView alarmTypeRecycler = rootView.findViewById(id);
            if (alarmTypeRecycler == null) {
                break missingId;
            }

            id = R.id.bt_reload;
            Button btReload = rootView.findViewById(id);
            if (btReload == null) {
                break missingId;
            }

            id = R.id.filter_lay;
            LinearLayout filterLay = rootView.findViewById(id);
            if (filterLay == null) {
                break missingId;
            }

            id = R.id.iv_null_alarm;
            ImageView ivNullAlarm = rootView.findViewById(id);
            if (ivNullAlarm == null) {
                break missingId;
            }

            id = R.id.ll_familay_lay;
            RelativeLayout llFamilayLay = rootView.findViewById(id);
            if (llFamilayLay == null) {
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

            id = R.id.main_frame;
            FrameLayout mainFrame = rootView.findViewById(id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.null_alarms_lay;
            RelativeLayout nullAlarmsLay = rootView.findViewById(id);
            if (nullAlarmsLay == null) {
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

            id = R.id.recycler_familay;
            RecyclerView recyclerFamilay = rootView.findViewById(id);
            if (recyclerFamilay == null) {
                break missingId;
            }

            id = R.id.refreshLay;
            VpSwipeRefreshLayout refreshLay = rootView.findViewById(id);
            if (refreshLay == null) {
                break missingId;
            }

            id = R.id.rl_alarm_lay;
            RelativeLayout rlAlarmLay = rootView.findViewById(id);
            if (rlAlarmLay == null) {
                break missingId;
            }

            id = R.id.tv_devs;
            TextView tvDevs = rootView.findViewById(id);
            if (tvDevs == null) {
                break missingId;
            }

            id = R.id.tv_err_msg;
            TextView tvErrMsg = rootView.findViewById(id);
            if (tvErrMsg == null) {
                break missingId;
            }

            id = R.id.tv_msgTyps;
            TextView tvMsgTyps = rootView.findViewById(id);
            if (tvMsgTyps == null) {
                break missingId;
            }

            id = R.id.tv_taskState;
            TextView tvTaskState = rootView.findViewById(id);
            if (tvTaskState == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the cast requires the root itself
            // to be a LinearLayout, and a root of any other type throws ClassCastException here
            // instead of the missing-view error.
            return new FragmentNewAlarmsMainBinding((LinearLayout) rootView, alarmTypeRecycler,
                    btReload, filterLay, ivNullAlarm, llFamilayLay, loadProgressbar, loadTip,
                    mainFrame, nullAlarmsLay, progressImage, progressLay, recyclerFamilay,
                    refreshLay, rlAlarmLay, tvDevs, tvErrMsg, tvMsgTyps, tvTaskState);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as the same NullPointerException type, and only the message
        // text differs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
