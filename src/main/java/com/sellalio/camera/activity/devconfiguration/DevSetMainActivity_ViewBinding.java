/*
 * Binds the device-settings activity's views to its fields and sends taps on eleven of them to the
 * activity's single onClick method. The two-argument constructor looks up each view under a root
 * view, checks its class where a field is filled, stores it in the activity, and attaches a
 * debouncing click listener. A reference to each clickable view is kept here so that unbind can
 * later remove its listener. unbind clears the activity fields and these references. It may run
 * only once per binding and must follow construction.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public class DevSetMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills; unbind sets it to null, which is how a second
     * unbind call is detected and rejected.
     */
    private DevSetMainActivity target;

    /**
     * The eleven views below are held only so unbind can detach their click listeners;
     * feedbackView and ivRightView have no matching field on the activity and exist here only for
     * their click handling.
     */
    private View tvRightView;
    private View setDynamicView;
    private View setCameraView;
    private View rlTfCardStateView;
    private View setDevnetView;
    private View setUnbindView;
    private View setNvrAddChannelView;
    private View setPayView;
    private View rlSecretLayoutView;
    private View feedbackView;
    private View ivRightView;

    /**
     * Uses the window's decor view as the lookup root, so every view in the window can be found;
     * the content layout must already be set or the required lookups fail.
     */
    @UiThread
    public DevSetMainActivity_ViewBinding(DevSetMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevSetMainActivity_ViewBinding(final DevSetMainActivity target, View source) {
        this.target = target;

        View view;
        // Same four steps for every clickable field: find the view, cast it to the field's class
        // (castView throws on a class mismatch), keep it for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, so a fast double tap calls onClick once; the activity tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_dynamic, "field 'setDynamic' and method 'onClick'");
        target.setDynamic = Utils.castView(view, R.id.set_dynamic, "field 'setDynamic'", SettingItemView.class);
        setDynamicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_camera, "field 'setCamera' and method 'onClick'");
        target.setCamera = Utils.castView(view, R.id.set_camera, "field 'setCamera'", SettingItemView.class);
        setCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tfcard_state, "field 'rlTfCardState' and method 'onClick'");
        target.rlTfCardState = Utils.castView(view, R.id.rl_tfcard_state, "field 'rlTfCardState'", RelativeLayout.class);
        rlTfCardStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_devnet, "field 'setDevnet' and method 'onClick'");
        target.setDevnet = Utils.castView(view, R.id.set_devnet, "field 'setDevnet'", SettingItemView.class);
        setDevnetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_unbind, "field 'setUnbind' and method 'onClick'");
        target.setUnbind = Utils.castView(view, R.id.set_unbind, "field 'setUnbind'", RelativeLayout.class);
        setUnbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three views get no click listener, so no reference is kept for them and unbind
        // only clears their fields.
        target.viewTfFormatPoint = Utils.findRequiredView(source, R.id.view_tf_format_point, "field 'viewTfFormatPoint'");
        target.tvTfState = Utils.findRequiredViewAsType(source, R.id.tv_tf_state, "field 'tvTfState'", TextView.class);
        target.tvTfcardLeft = Utils.findRequiredViewAsType(source, R.id.tv_tfcard_left, "field 'tvTfcardLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.set_nvr_add_channel, "field 'setNvrAddChannel' and method 'onClick'");
        target.setNvrAddChannel = Utils.castView(view, R.id.set_nvr_add_channel, "field 'setNvrAddChannel'", SettingItemView.class);
        setNvrAddChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_pay, "field 'setPay' and method 'onClick'");
        target.setPay = Utils.castView(view, R.id.set_pay, "field 'setPay'", SettingItemView.class);
        setPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The layout element for this id must be an EncryptedImageView or a subclass, otherwise
        // castView throws while the activity is being bound.
        view = Utils.findRequiredView(source, R.id.rl_SecretLayout, "field 'rlSecretLayout' and method 'onClick'");
        target.rlSecretLayout = Utils.castView(view, R.id.rl_SecretLayout, "field 'rlSecretLayout'", EncryptedImageView.class);
        rlSecretLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for its click only; the activity has no field for this view, so nothing is cast or
        // assigned.
        view = Utils.findRequiredView(source, R.id.set_feedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the feedback item, only a click handler is attached here and no activity field is
        // written.
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: it releases the activity's view fields, then detaches every
     * listener it attached, so neither the views nor the activity stay reachable through this
     * binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        DevSetMainActivity target = this.target;
        // Taking a local copy and nulling the field first means a second call throws here instead
        // of failing partway through on the null view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity must not read any of these fields, since each one is now
        // null.
        target.tvRight = null;
        target.setDynamic = null;
        target.setCamera = null;
        target.rlTfCardState = null;
        target.setDevnet = null;
        target.setUnbind = null;
        target.viewTfFormatPoint = null;
        target.tvTfState = null;
        target.tvTfcardLeft = null;
        target.setNvrAddChannel = null;
        target.setPay = null;
        target.rlSecretLayout = null;

        // Each listener is removed before its reference is dropped; the listeners capture the
        // activity, so leaving them attached would keep it reachable from the views.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        setDynamicView.setOnClickListener(null);
        setDynamicView = null;
        setCameraView.setOnClickListener(null);
        setCameraView = null;
        rlTfCardStateView.setOnClickListener(null);
        rlTfCardStateView = null;
        setDevnetView.setOnClickListener(null);
        setDevnetView = null;
        setUnbindView.setOnClickListener(null);
        setUnbindView = null;
        setNvrAddChannelView.setOnClickListener(null);
        setNvrAddChannelView = null;
        setPayView.setOnClickListener(null);
        setPayView = null;
        rlSecretLayoutView.setOnClickListener(null);
        rlSecretLayoutView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
