/*
 * Finds the views of a DevSetCloudActivity in a view tree, stores them in its fields and sends
 * clicks on the ids in CLICKS to its onClick. unbind nulls the fields and removes those listeners.
 * The binding must be built after the activity's layout is in place, because every lookup is
 * required and throws on a missing or wrongly typed view. The constructor and unbind loop over the
 * same CLICKS array, so one listener is removed for each one added. A binding serves a single
 * unbind, after which it holds no activity and no views.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the views of DevSetCloudActivity and sends the clicks of its package, purchase and
 * recording rows to onClick.
 */
public class DevSetCloudActivity_ViewBinding implements Unbinder {
    /**
     * cloud_set_yun and cloud_timing_storage only take clicks and are not stored in fields, while
     * every other id here is also a field. Layouts such as cloud_toget and cloud_v are stored but
     * get no click listener.
     */
    private static final int[] CLICKS = {R.id.cloud_set, R.id.pay_btngo, R.id.c_pay_menu, R.id.cloud_btn_toget, R.id.cloud_ig, R.id.cloud_set_out, R.id.cloud_title_tip, R.id.c_pay_menu_timing, R.id.cloud_set_yun, R.id.cloud_timing_storage};

    /**
     * Set to null by unbind, which marks the binding as used up.
     */
    private DevSetCloudActivity target;
    /**
     * The root the views were found in, reused by unbind to reach the clickable views.
     */
    private View source;

    @UiThread
    public DevSetCloudActivity_ViewBinding(DevSetCloudActivity target) {
        // The decor view covers the whole window, so any id in the activity's content is found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetCloudActivity_ViewBinding(final DevSetCloudActivity target, View source) {
        this.target = target;
        this.source = source;
        // Throws an IllegalStateException naming the quoted field when the id is missing or the
        // view is not of the given class, so a layout edit fails here at binding rather than
        // later.
        target.cloudSet = Utils.findRequiredViewAsType(source, R.id.cloud_set, "field 'cloudSet'", ImageView.class);
        target.cloudSetOut = Utils.findRequiredViewAsType(source, R.id.cloud_set_out, "field 'cloudSetOut'", ImageView.class);
        target.cloudBtnToget = Utils.findRequiredViewAsType(source, R.id.cloud_btn_toget, "field 'cloudBtnToget'", Button.class);
        target.cloudIg = Utils.findRequiredViewAsType(source, R.id.cloud_ig, "field 'cloudIg'", ImageView.class);
        target.cloudToget = Utils.findRequiredViewAsType(source, R.id.cloud_toget, "field 'cloudToget'", RelativeLayout.class);
        target.payBtngo = Utils.findRequiredViewAsType(source, R.id.pay_btngo, "field 'payBtngo'", Button.class);
        target.ivAutoRenewal = Utils.findRequiredViewAsType(source, R.id.iv_auto_renewal, "field 'ivAutoRenewal'", ImageView.class);
        target.cPayPar = Utils.findRequiredViewAsType(source, R.id.c_pay_par, "field 'cPayPar'", RelativeLayout.class);
        target.cPayMenu = Utils.findRequiredViewAsType(source, R.id.c_pay_menu, "field 'cPayMenu'", TextView.class);
        target.cPayMenuTiming = Utils.findRequiredViewAsType(source, R.id.c_pay_menu_timing, "field 'cPayMenuTiming'", TextView.class);
        target.cPayNextMenu = Utils.findRequiredViewAsType(source, R.id.c_pay_next_menu, "field 'cPayNextMenu'", TextView.class);
        target.cPayEndtime = Utils.findRequiredViewAsType(source, R.id.c_pay_endtime, "field 'cPayEndtime'", TextView.class);
        target.cPayEndtimeTiming = Utils.findRequiredViewAsType(source, R.id.c_pay_endtime_timing, "field 'cPayEndtimeTiming'", TextView.class);
        target.cPayEndDay = Utils.findRequiredViewAsType(source, R.id.c_pay_end_day, "field 'cPayEndDay'", TextView.class);
        target.cPayEndDayTiming = Utils.findRequiredViewAsType(source, R.id.c_pay_end_day_timing, "field 'cPayEndDayTiming'", TextView.class);
        target.cloudV = Utils.findRequiredViewAsType(source, R.id.cloud_v, "field 'cloudV'", RelativeLayout.class);
        target.cPayTiming = Utils.findRequiredViewAsType(source, R.id.c_pay_timing, "field 'cPayTiming'", RelativeLayout.class);
        target.cloudTitleTip = Utils.findRequiredViewAsType(source, R.id.cloud_title_tip, "field 'cloudTitleTip'", TextView.class);
        target.cloudTitleTip1 = Utils.findRequiredViewAsType(source, R.id.cloud_title_tip1, "field 'cloudTitleTip1'", TextView.class);
        target.tip1 = Utils.findRequiredViewAsType(source, R.id.tip1, "field 'tip1'", TextView.class);
        target.tip2 = Utils.findRequiredViewAsType(source, R.id.tip2, "field 'tip2'", TextView.class);
        target.tip3 = Utils.findRequiredViewAsType(source, R.id.tip3, "field 'tip3'", TextView.class);
        target.ivTip1 = Utils.findRequiredViewAsType(source, R.id.iv_tip1, "field 'ivTip1'", ImageView.class);
        target.ivTip2 = Utils.findRequiredViewAsType(source, R.id.iv_tip2, "field 'ivTip2'", ImageView.class);
        target.ivTip3 = Utils.findRequiredViewAsType(source, R.id.iv_tip3, "field 'ivTip3'", ImageView.class);
        target.tvTip1Info = Utils.findRequiredViewAsType(source, R.id.tv_tip1_info, "field 'tvTip1Info'", TextView.class);
        target.tvTip2Info = Utils.findRequiredViewAsType(source, R.id.tv_tip2_info, "field 'tvTip2Info'", TextView.class);
        target.tvTip3Info = Utils.findRequiredViewAsType(source, R.id.tv_tip3_info, "field 'tvTip3Info'", TextView.class);
        target.rlCapacotyLay = Utils.findRequiredViewAsType(source, R.id.rl_capacoty_lay, "field 'rlCapacotyLay'", RelativeLayout.class);
        // Bound as a SeekBar, so skb_storage in the layout must be a SeekBar or a subclass of it.
        target.skbStorage = Utils.findRequiredViewAsType(source, R.id.skb_storage, "field 'skbStorage'", SeekBar.class);
        target.tvUsedStorage = Utils.findRequiredViewAsType(source, R.id.tv_used_storage, "field 'tvUsedStorage'", TextView.class);
        target.tvAllStorage = Utils.findRequiredViewAsType(source, R.id.tv_all_storage, "field 'tvAllStorage'", TextView.class);
        // For the two clickable ids without a field, this required lookup is the only check that
        // they exist.
        for (int id : CLICKS) {
            // The debouncing listener ignores further clicks on any such listener until the main
            // thread has run again, so a quick double tap calls onClick once.
            Utils.findRequiredView(source, id, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // onClick receives the clicked view and tells the buttons apart by its id.
                    target.onClick(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before the clearing, so a repeated call throws
        // at the check instead of touching the activity again.
        DevSetCloudActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cloudSet = null;
        target.cloudSetOut = null;
        target.cloudBtnToget = null;
        target.cloudIg = null;
        target.cloudToget = null;
        target.payBtngo = null;
        target.ivAutoRenewal = null;
        target.cPayPar = null;
        target.cPayMenu = null;
        target.cPayMenuTiming = null;
        target.cPayNextMenu = null;
        target.cPayEndtime = null;
        target.cPayEndtimeTiming = null;
        target.cPayEndDay = null;
        target.cPayEndDayTiming = null;
        target.cloudV = null;
        target.cPayTiming = null;
        target.cloudTitleTip = null;
        target.cloudTitleTip1 = null;
        target.tip1 = null;
        target.tip2 = null;
        target.tip3 = null;
        target.ivTip1 = null;
        target.ivTip2 = null;
        target.ivTip3 = null;
        target.tvTip1Info = null;
        target.tvTip2Info = null;
        target.tvTip3Info = null;
        target.rlCapacotyLay = null;
        target.skbStorage = null;
        target.tvUsedStorage = null;
        target.tvAllStorage = null;
        // Plain findViewById returns null for a missing id, so the clickable views must still be
        // under source when unbind runs.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(null);
        }
        // The root is released only after the loop above has used it.
        source = null;
    }
}
