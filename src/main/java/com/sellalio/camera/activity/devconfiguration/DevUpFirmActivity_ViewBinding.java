/*
 * Binds the firmware upgrade screen's views into a DevUpFirmActivity instance and sends taps on
 * two of them to its onClick method. The constructor looks up each required view by id and type
 * and assigns it to the matching activity field. It also keeps the two clickable views so their
 * listeners can be removed later. unbind may run once: it nulls every activity field, detaches
 * both listeners and drops its own reference to the activity.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevUpFirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call; unbind uses null here to
     * detect a second call.
     */
    private DevUpFirmActivity activity;

    /**
     * Kept apart from the activity field so unbind can still reach the view and detach its
     * listener after that field is nulled.
     */
    private View devGoupView;
    private View btnBackView;

    @UiThread
    public DevUpFirmActivity_ViewBinding(DevUpFirmActivity activity) {
        // Uses the window's decor view as the search root, so the lookups below cover the whole
        // activity content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DevUpFirmActivity_ViewBinding(final DevUpFirmActivity activity, View source) {
        this.activity = activity;

        // Each findRequiredViewAsType call throws an exception naming the field when the id is
        // absent or the view has another type. A layout edit that removes or retypes any of these
        // views therefore breaks binding at construction.
        activity.activityGifGiv = Utils.findRequiredViewAsType(source, R.id.activity_gif_giv, "field 'activityGifGiv'", ImageView.class);

        activity.devFirmOld = Utils.findRequiredViewAsType(source, R.id.dev_firm_old, "field 'devFirmOld'", TextView.class);
        activity.devFirmFuture = Utils.findRequiredViewAsType(source, R.id.dev_firm_future, "field 'devFirmFuture'", TextView.class);
        activity.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        activity.devTipUp = Utils.findRequiredViewAsType(source, R.id.dev_tip_up, "field 'devTipUp'", ScrollView.class);
        // Views that also get a click handler use a separate lookup and cast, because the untyped
        // view has to be kept for unbind.
        View view = Utils.findRequiredView(source, R.id.dev_goup, "field 'devGoup' and method 'onClick'");
        activity.devGoup = Utils.castView(view, R.id.dev_goup, "field 'devGoup'", Button.class);
        devGoupView = view;
        // DebouncingOnClickListener ignores a tap that comes right after another, so quick
        // repeated taps reach onClick once. The upgrade button and the back button share this
        // handler, which receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        activity.ivUp1 = Utils.findRequiredViewAsType(source, R.id.iv_up_1, "field 'ivUp1'", ImageView.class);
        activity.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
        activity.addLimin = Utils.findRequiredViewAsType(source, R.id.add_limin, "field 'addLimin'", RelativeLayout.class);
        activity.devUpPro = Utils.findRequiredViewAsType(source, R.id.dev_up_pro, "field 'devUpPro'", SaundProgressBar.class);
        activity.devLoadingTip = Utils.findRequiredViewAsType(source, R.id.dev_loading_tip, "field 'devLoadingTip'", TextView.class);
        activity.devLoadingContent = Utils.findRequiredViewAsType(source, R.id.dev_loading_content, "field 'devLoadingContent'", TextView.class);
        activity.devLoading = Utils.findRequiredViewAsType(source, R.id.dev_loading, "field 'devLoading'", LinearLayout.class);

        activity.TitleRl = Utils.findRequiredViewAsType(source, R.id.live_title_rl, "field 'TitleRl'", RelativeLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        activity.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevUpFirmActivity activity = this.activity;
        if (activity == null) {
            // A second unbind call fails here instead of running the clearing steps below again.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard above trips on any later call.
        this.activity = null;

        activity.activityGifGiv = null;
        activity.devFirmOld = null;
        activity.devFirmFuture = null;
        activity.tvDesc = null;
        activity.devTipUp = null;
        activity.devGoup = null;
        activity.ivUp = null;
        activity.ivUp1 = null;
        activity.ivComplete = null;
        activity.addLimin = null;
        activity.devUpPro = null;
        activity.devLoadingTip = null;
        activity.devLoadingContent = null;
        activity.devLoading = null;
        activity.TitleRl = null;
        activity.tvTitle = null;
        activity.btnBack = null;
        activity.tvRight = null;

        // Detaching the listeners keeps the anonymous listener classes, which hold the activity,
        // from keeping it reachable through the views.
        devGoupView.setOnClickListener(null);
        devGoupView = null;
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
