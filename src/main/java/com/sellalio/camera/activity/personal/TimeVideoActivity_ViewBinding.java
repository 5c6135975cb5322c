/*
 * Connects TimeVideoActivity to its layout: 21 activity fields are filled with views of matching
 * id under a root view, and 9 of them also get a click listener that forwards to the activity's
 * single onViewClicked(View), which receives the tapped view. The one-argument constructor
 * searches the whole window through its decor view. For each clickable view the binding keeps its
 * own reference so that unbind, after nulling all 21 fields, can still detach each listener.
 * unbind may run only once; a second call throws.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TimeVideoActivity_ViewBinding implements Unbinder {
    private TimeVideoActivity target;

    /**
     * Each of these holds one clickable view for unbind; several names differ from the matching
     * activity field, such as rlFilterDevView for rlFilterDevLay.
     */
    private View ivBackView;
    private View tvSelectCurrentView;
    private View tvSelectAllView;
    private View ivEditView;
    private View rlFilterDevView;
    private View rlFilterTimeView;
    private View btReloadView;
    private View btReloadRefreshView;
    private View tvCancelView;

    @UiThread
    public TimeVideoActivity_ViewBinding(TimeVideoActivity target) {
        // The decor view is the window root, so every view in the activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeVideoActivity_ViewBinding(final TimeVideoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found untyped, cast into the field, then kept locally and given a
        // listener; a missing id or wrong type throws with the quoted text in the message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession before
        // forwarding the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same lookup, cast and forward as for the back view; every click target here calls the
        // same handler.
        view = Utils.findRequiredView(source, R.id.tv_select_current, "field 'tvSelectCurrent' and method 'onViewClicked'");
        target.tvSelectCurrent = Utils.castView(view, R.id.tv_select_current, "field 'tvSelectCurrent'", TextView.class);
        tvSelectCurrentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onViewClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and type-checked in one call.
        target.llSelectLay = Utils.findRequiredViewAsType(source, R.id.ll_select_lay, "field 'llSelectLay'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The binding field tvCancelView and target.tvCancelView are separate references to the
        // same view; the target prefix tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_cancel_view, "field 'tvCancelView' and method 'onViewClicked'");
        target.tvCancelView = Utils.castView(view, R.id.tv_cancel_view, "field 'tvCancelView'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // As with the cancel view, the binding's ivEditView and target.ivEditView share a name but
        // are distinct fields.
        view = Utils.findRequiredView(source, R.id.iv_edit_view, "field 'ivEditView' and method 'onViewClicked'");
        target.ivEditView = Utils.castView(view, R.id.iv_edit_view, "field 'ivEditView'", ImageView.class);
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups for the title bar, list and device filter label follow.
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvDevs = Utils.findRequiredViewAsType(source, R.id.tv_devs, "field 'tvDevs'", TextView.class);
        // The whole filter row is the click target, stored here as rlFilterDevView.
        view = Utils.findRequiredView(source, R.id.rl_filter_dev_lay, "field 'rlFilterDevLay' and method 'onViewClicked'");
        target.rlFilterDevLay = Utils.castView(view, R.id.rl_filter_dev_lay, "field 'rlFilterDevLay'", RelativeLayout.class);
        rlFilterDevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
        // The time filter row is handled the same way, stored as rlFilterTimeView.
        view = Utils.findRequiredView(source, R.id.rl_filter_time_lay, "field 'rlFilterTimeLay' and method 'onViewClicked'");
        target.rlFilterTimeLay = Utils.castView(view, R.id.rl_filter_time_lay, "field 'rlFilterTimeLay'", RelativeLayout.class);
        rlFilterTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.filterLay = Utils.findRequiredViewAsType(source, R.id.filter_lay, "field 'filterLay'", LinearLayout.class);
        // Typed as SwipeRefreshLayout, so the layout must use that class or a subclass at this id.
        target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", SwipeRefreshLayout.class);
        target.tvNullDev = Utils.findRequiredViewAsType(source, R.id.tv_null_dev, "field 'tvNullDev'", TextView.class);
        // The reload button forwards clicks like every other target here.
        view = Utils.findRequiredView(source, R.id.bt_reload, "field 'btReload' and method 'onViewClicked'");
        target.btReload = Utils.castView(view, R.id.bt_reload, "field 'btReload'", Button.class);
        btReloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNullDevLay = Utils.findRequiredViewAsType(source, R.id.rl_null_dev_lay, "field 'rlNullDevLay'", RelativeLayout.class);
        target.llLoadmoreLay = Utils.findRequiredViewAsType(source, R.id.ll_loadmore_lay, "field 'llLoadmoreLay'", LinearLayout.class);
        // A second reload button with its own id and listener, stored as btReloadRefreshView.
        view = Utils.findRequiredView(source, R.id.bt_reload_refresh, "field 'btReloadRefresh' and method 'onViewClicked'");
        target.btReloadRefresh = Utils.castView(view, R.id.bt_reload_refresh, "field 'btReloadRefresh'", Button.class);
        btReloadRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last field bound; the order of lookups does not affect the result since each is
        // independent.
        target.rlNetErrLay = Utils.findRequiredViewAsType(source, R.id.rl_net_err_lay, "field 'rlNetErrLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeVideoActivity target = this.target;
        // A second unbind throws instead of failing on the listener views it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 21 activity view fields are cleared so the activity no longer holds its views
        // through them.
        target.ivBack = null;
        target.tvSelectCurrent = null;
        target.tvSelectAll = null;
        target.llSelectLay = null;
        target.tvTitle = null;
        target.tvCancelView = null;
        target.ivEditView = null;
        target.rlTitleLay = null;
        target.recyclerView = null;
        target.tvDevs = null;
        target.rlFilterDevLay = null;
        target.tvTimes = null;
        target.rlFilterTimeLay = null;
        target.filterLay = null;
        target.refreshLay = null;
        target.tvNullDev = null;
        target.btReload = null;
        target.rlNullDevLay = null;
        target.llLoadmoreLay = null;
        target.btReloadRefresh = null;
        target.rlNetErrLay = null;

        // Listeners are detached through the binding's own references, since the activity fields
        // were nulled above.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSelectCurrentView.setOnClickListener(null);
        tvSelectCurrentView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        rlFilterDevView.setOnClickListener(null);
        rlFilterDevView = null;
        rlFilterTimeView.setOnClickListener(null);
        rlFilterTimeView = null;
        btReloadView.setOnClickListener(null);
        btReloadView = null;
        btReloadRefreshView.setOnClickListener(null);
        btReloadRefreshView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
