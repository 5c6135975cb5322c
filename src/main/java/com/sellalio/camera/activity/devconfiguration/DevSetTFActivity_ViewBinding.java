/*
 * Connects DevSetTFActivity's view fields to views by id, and routes clicks on the format and
 * retry-query buttons to the activity's onClick through debouncing listeners. Each lookup throws
 * if its view is missing or has the wrong type, so the layout must contain every id listed here.
 * The two button views are kept in fields of their own, because unbind runs after the target's
 * fields are nulled and still needs them to remove the listeners. The constructor binds once, and
 * unbind may be called once; a second unbind throws IllegalStateException.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.NoMemoryCardView;
import com.sellalio.camera.R;

public class DevSetTFActivity_ViewBinding implements Unbinder {
    private DevSetTFActivity target;

    /**
     * Kept outside the target so unbind can still reach the buttons after clearing the target's
     * fields.
     */
    private View btnFormatView;
    private View btnTryQueryView;

    @UiThread
    public DevSetTFActivity_ViewBinding(DevSetTFActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetTFActivity_ViewBinding(final DevSetTFActivity target, View source) {
        this.target = target;

        View view;
        target.hvSdSize = Utils.findRequiredViewAsType(source, R.id.hv_sd_size, "field 'hvSdSize'", ProgressBar.class);
        target.tvSdSize = Utils.findRequiredViewAsType(source, R.id.tv_sd_size, "field 'tvSdSize'", TextView.class);
        target.tfSizeLay = Utils.findRequiredViewAsType(source, R.id.tf_size_lay, "field 'tfSizeLay'", LinearLayout.class);
        // Looked up as a plain View first, because the same view needs both a click listener and a
        // cast to Button; the description text names both the field and the method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.btn_format, "field 'btnFormat' and method 'onClick'");
        target.btnFormat = Utils.castView(view, R.id.btn_format, "field 'btnFormat'", Button.class);
        btnFormatView = view;
        // The debouncing listener collapses clicks arriving in quick succession into one, so a
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the activity's single onClick and pass the clicked view, so
                // the activity tells them apart by that view.
                target.onClick(p0);
            }
        });
        target.formatLay = Utils.findRequiredViewAsType(source, R.id.format_lay, "field 'formatLay'", RelativeLayout.class);
        target.progressFormat = Utils.findRequiredViewAsType(source, R.id.progress_format, "field 'progressFormat'", ProgressBar.class);
        target.tvShouldFormat = Utils.findRequiredViewAsType(source, R.id.tv_should_format, "field 'tvShouldFormat'", TextView.class);
        target.tvTotalTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_total_title_1, "field 'tvTotalTitle1'", TextView.class);
        target.rlTotalTitleLay1 = Utils.findRequiredViewAsType(source, R.id.rl_total_title_lay_1, "field 'rlTotalTitleLay1'", LinearLayout.class);
        target.tvTotalTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_total_title_2, "field 'tvTotalTitle2'", TextView.class);
        target.tvSdSize2 = Utils.findRequiredViewAsType(source, R.id.tv_sd_size_2, "field 'tvSdSize2'", TextView.class);
        target.hvSdSize2 = Utils.findRequiredViewAsType(source, R.id.hv_sd_size_2, "field 'hvSdSize2'", ProgressBar.class);
        target.rlTotalTitleLay2 = Utils.findRequiredViewAsType(source, R.id.rl_total_title_lay_2, "field 'rlTotalTitleLay2'", LinearLayout.class);
        target.llMainLay = Utils.findRequiredViewAsType(source, R.id.ll_main_lay, "field 'llMainLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_try_query, "field 'btnTryQuery' and method 'onClick'");
        target.btnTryQuery = Utils.castView(view, R.id.btn_try_query, "field 'btnTryQuery'", Button.class);
        btnTryQueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlNetErrLay = Utils.findRequiredViewAsType(source, R.id.rl_net_err_lay, "field 'rlNetErrLay'", RelativeLayout.class);
        target.tvMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tvMsgTip'", TextView.class);
        target.tvTfcardFormat = Utils.findRequiredViewAsType(source, R.id.tv_tfcard_format, "field 'tvTfcardFormat'", TextView.class);
        target.nvrMsgTablayout = Utils.findRequiredViewAsType(source, R.id.nvr_msg_tablayout, "field 'nvrMsgTablayout'", TabLayout.class);
        target.uiContainer = Utils.findRequiredViewAsType(source, R.id.ui_container, "field 'uiContainer'", FrameLayout.class);
        target.nvrMsgPager = Utils.findRequiredViewAsType(source, R.id.nvr_msg_pager, "field 'nvrMsgPager'", ViewPager.class);
        target.ivMsgView = Utils.findRequiredViewAsType(source, R.id.iv_msg_view, "field 'ivMsgView'", ImageView.class);
        // A custom view type; the lookup throws if the layout holds a different class under this
        // id.
        target.rlNoMemoryCardLay = Utils.findRequiredViewAsType(source, R.id.rl_no_memory_card_lay, "field 'rlNoMemoryCardLay'", NoMemoryCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevSetTFActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hvSdSize = null;
        target.tvSdSize = null;
        target.tfSizeLay = null;
        target.btnFormat = null;
        target.formatLay = null;
        target.progressFormat = null;
        target.tvShouldFormat = null;
        target.tvTotalTitle1 = null;
        target.rlTotalTitleLay1 = null;
        target.tvTotalTitle2 = null;
        target.tvSdSize2 = null;
        target.hvSdSize2 = null;
        target.rlTotalTitleLay2 = null;
        target.llMainLay = null;
        target.btnTryQuery = null;
        target.rlNetErrLay = null;
        target.tvMsgTip = null;
        target.tvTfcardFormat = null;
        target.nvrMsgTablayout = null;
        target.uiContainer = null;
        target.nvrMsgPager = null;
        target.ivMsgView = null;
        target.rlNoMemoryCardLay = null;

        // Listeners are removed using the saved views, so the anonymous listeners stop holding the
        // activity through the views.
        btnFormatView.setOnClickListener(null);
        btnFormatView = null;
        btnTryQueryView.setOnClickListener(null);
        btnTryQueryView = null;
    }
}
