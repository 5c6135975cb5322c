/*
 * Binds the views of PicActivity's layout into that activity's fields and attaches click handlers
 * to the back button and the select text. unbind undoes all of it. The constructor looks up each
 * id under a root view and throws if any required view is absent. unbind clears the same fields
 * and listeners and may be called only once per binding.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.HistogramView;
import com.sellalio.camera.R;

public class PicActivity_ViewBinding implements Unbinder {
    private PicActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set. The target's fields are nulled
     * before these are used.
     */
    private View picBackView;
    private View tvSelectView;

    @UiThread
    public PicActivity_ViewBinding(PicActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set. Otherwise every required lookup fails and throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicActivity_ViewBinding(final PicActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message Butter Knife raises when the id
        // is missing. It names both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.pic_back, "field 'picBack' and method 'onBackSceen'");
        target.picBack = Utils.castView(view, R.id.pic_back, "field 'picBack'", ImageView.class);
        picBackView = view;
        // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
        // onBackSceen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackSceen(p0);
            }
        });
        target.picTitle = Utils.findRequiredViewAsType(source, R.id.pic_title, "field 'picTitle'", TextView.class);
        target.picTop = Utils.findRequiredViewAsType(source, R.id.pic_top, "field 'picTop'", RelativeLayout.class);
        target.uiContainer = Utils.findRequiredViewAsType(source, R.id.ui_container, "field 'uiContainer'", FrameLayout.class);
        target.activityPic = Utils.findRequiredViewAsType(source, R.id.activity_pic, "field 'activityPic'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.pic_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pic_viewPager, "field 'viewPager'", ViewPager.class);
        // Like the back button, this view is looked up once and then cast. The same instance
        // serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.hvSdSize = Utils.findRequiredViewAsType(source, R.id.hv_sd_size, "field 'hvSdSize'", HistogramView.class);
        target.tvSdSize = Utils.findRequiredViewAsType(source, R.id.tv_sd_size, "field 'tvSdSize'", TextView.class);
        target.llSdsizeLay = Utils.findRequiredViewAsType(source, R.id.ll_sdsize_lay, "field 'llSdsizeLay'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PicActivity target = this.target;
        // Guards against a second unbind. this.target is nulled right after, so a repeat call
        // finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picBack = null;
        target.picTitle = null;
        target.picTop = null;
        target.uiContainer = null;
        target.activityPic = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvSelect = null;
        target.hvSdSize = null;
        target.tvSdSize = null;
        target.llSdsizeLay = null;

        // The listeners are removed last so these views no longer hold the anonymous listeners,
        // which capture the activity.
        picBackView.setOnClickListener(null);
        picBackView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
    }
}
