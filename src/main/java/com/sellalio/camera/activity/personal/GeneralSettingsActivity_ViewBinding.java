/*
 * Connects GeneralSettingsActivity's annotated fields to the views in its layout and routes taps
 * on five of those views to the activity's onClick. The constructor looks up each view by id,
 * casts it to the field's type, and keeps the clickable views in its own fields. unbind later
 * clears the activity's fields and removes those listeners. The listeners are ButterKnife's
 * DebouncingOnClickListener, which ignores a click that comes too soon after another.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public class GeneralSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Clickable views kept here so unbind can still remove their listeners after the activity's
     * fields are cleared.
     */
    private View viewPushEnableLay;
    private View viewPersonlArea;
    private View viewPushManagerLay;
    private View viewAutoPlay;
    private View view4gAutoPlay;
    private GeneralSettingsActivity target;

    @UiThread
    public GeneralSettingsActivity_ViewBinding(GeneralSettingsActivity target) {
        // Binds against the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralSettingsActivity_ViewBinding(final GeneralSettingsActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is not in the layout; the description string names the
        // field and the method for that error message.
        View view = Utils.findRequiredView(source, R.id.rl_uer_push_enable_lay, "field 'rlUerPushEnableLay' and method 'onClick'");
        // castView throws if the view found is not a RelativeLayout.
        target.rlUerPushEnableLay = Utils.castView(view, R.id.rl_uer_push_enable_lay, "field 'rlUerPushEnableLay'", RelativeLayout.class);
        this.viewPushEnableLay = view;
        // Each clickable view gets its own listener object, but all of them forward to the same
        // onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPushEnable = Utils.findRequiredViewAsType(source, R.id.tv_push_enable, "field 'tvPushEnable'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.personl_area, "field 'personlArea' and method 'onClick'");
        target.personlArea = Utils.castView(view2, R.id.personl_area, "field 'personlArea'", RelativeLayout.class);
        this.viewPersonlArea = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.push_manager_lay, "field 'pushManagerLay' and method 'onClick'");
        target.pushManagerLay = Utils.castView(view3, R.id.push_manager_lay, "field 'pushManagerLay'", RelativeLayout.class);
        this.viewPushManagerLay = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The listener is set on the whole SettingItemSwitch view, so a tap anywhere on it reaches
        // onClick.
        View view4 = Utils.findRequiredView(source, R.id.siv_auto_play, "field 'sivAutoPlay' and method 'onClick'");
        target.sivAutoPlay = Utils.castView(view4, R.id.siv_auto_play, "field 'sivAutoPlay'", SettingItemSwitch.class);
        this.viewAutoPlay = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.siv_4g_auto_play, "field 'siv4gAutoPlay' and method 'onClick'");
        target.siv4gAutoPlay = Utils.castView(view5, R.id.siv_4g_auto_play, "field 'siv4gAutoPlay'", SettingItemSwitch.class);
        this.view4gAutoPlay = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llAutoPlayLay is bound but gets no listener.
        target.llAutoPlayLay = Utils.findRequiredViewAsType(source, R.id.ll_auto_play_lay, "field 'llAutoPlayLay'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        GeneralSettingsActivity target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlUerPushEnableLay = null;
        target.tvPushEnable = null;
        target.personlArea = null;
        target.tvCountry = null;
        target.pushManagerLay = null;
        target.sivAutoPlay = null;
        target.siv4gAutoPlay = null;
        target.llAutoPlayLay = null;
        // Removing the listeners drops the anonymous classes' references back to the activity.
        this.viewPushEnableLay.setOnClickListener(null);
        this.viewPushEnableLay = null;
        this.viewPersonlArea.setOnClickListener(null);
        this.viewPersonlArea = null;
        this.viewPushManagerLay.setOnClickListener(null);
        this.viewPushManagerLay = null;
        this.viewAutoPlay.setOnClickListener(null);
        this.viewAutoPlay = null;
        this.view4gAutoPlay.setOnClickListener(null);
        this.view4gAutoPlay = null;
    }
}
