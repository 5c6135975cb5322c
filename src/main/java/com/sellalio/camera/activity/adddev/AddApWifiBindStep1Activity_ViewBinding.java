/*
 * Binds the activity's views and click handlers using ButterKnife. The constructor looks up each
 * required view in the source view, assigns it to the activity's public field, and routes clicks
 * on the three clickable views to onViewClicked. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddApWifiBindStep1Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already released.
     */
    private AddApWifiBindStep1Activity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewTvSelected;
    private View viewBtnNext;
    private View viewYellowTip;

    @UiThread
    public AddApWifiBindStep1Activity_ViewBinding(AddApWifiBindStep1Activity target) {
        // Uses the window's decor view as the source, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddApWifiBindStep1Activity_ViewBinding(final AddApWifiBindStep1Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description text is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onViewClicked'");
        target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        viewTvSelected = view;
        // All three clickable views call the same onViewClicked, which chooses what to do from the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views take no clicks, so they are only looked up and cast.
        target.apDevLogo = Utils.findRequiredViewAsType(source, R.id.ap_dev_logo, "field 'apDevLogo'", ImageView.class);
        target.tvAddStep1 = Utils.findRequiredViewAsType(source, R.id.tv_add_step1, "field 'tvAddStep1'", TextView.class);
        target.tvAddStep2 = Utils.findRequiredViewAsType(source, R.id.tv_add_step2, "field 'tvAddStep2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yellow_tip, "field 'yellowTip' and method 'onViewClicked'");
        target.yellowTip = Utils.castView(view, R.id.yellow_tip, "field 'yellowTip'", CustomTextView.class);
        viewYellowTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddApWifiBindStep1Activity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSelected = null;
        target.btnNext = null;
        target.apDevLogo = null;
        target.tvAddStep1 = null;
        target.tvAddStep2 = null;
        target.yellowTip = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // activity.
        viewTvSelected.setOnClickListener(null);
        viewTvSelected = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewYellowTip.setOnClickListener(null);
        viewYellowTip = null;
    }
}
