/*
 * Looks up the account-input screen's views under a root view, checks that each required id exists
 * and has the expected type, and stores them in the activity's fields. Taps on the code row and on
 * the login button go to the activity's onClick through debouncing listeners. Those two views are
 * kept here so unbind can detach their listeners. unbind works only once and nulls every bound
 * field.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ThreeInputAccountActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and nulled there, which is how a second unbind call is detected.
     */
    private ThreeInputAccountActivity activity;
    private View codeLlView;
    private View registerLoginView;

    @UiThread
    public ThreeInputAccountActivity_ViewBinding(ThreeInputAccountActivity activity) {
        // Searches from the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ThreeInputAccountActivity_ViewBinding(final ThreeInputAccountActivity activity, View source) {
        this.activity = activity;

        activity.rigsterCountyname = Utils.findRequiredViewAsType(source, R.id.rigster_countyname, "field 'rigsterCountyname'",
                TextView.class);
        activity.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'",
                TextView.class);
        // Fetched as a plain View so the same instance can be cast into the field and also kept
        // for clearing its listener.
        View view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
        activity.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", RelativeLayout.class);
        codeLlView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.registerEmail = Utils.findRequiredViewAsType(source, R.id.register_email, "field 'registerEmail'",
                ImageView.class);
        activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        activity.regClear = Utils.findRequiredViewAsType(source, R.id.reg_clear, "field 'regClear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.register_login, "field 'registerLogin' and method 'onClick'");
        activity.registerLogin = Utils.castView(view, R.id.register_login, "field 'registerLogin'", Button.class);
        registerLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeInputAccountActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeated call reaches the exception above
        // instead of running again.
        this.activity = null;

        activity.rigsterCountyname = null;
        activity.countryCode = null;
        activity.codeLl = null;
        activity.registerEmail = null;
        activity.etPhone = null;
        activity.regClear = null;
        activity.registerLogin = null;

        // The listeners capture the activity, so they are removed to stop the views from keeping
        // it reachable.
        codeLlView.setOnClickListener(null);
        codeLlView = null;
        registerLoginView.setOnClickListener(null);
        registerLoginView = null;
    }
}
