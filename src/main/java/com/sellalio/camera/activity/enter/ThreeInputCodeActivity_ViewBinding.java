/*
 * Binds ThreeInputCodeActivity's views by resource id and sends clicks on six of them to the
 * activity's onClick(View). The constructor finds each view under a root view and casts it into
 * the matching activity field. For each clickable view it also keeps its own reference and
 * installs a debouncing listener. unbind undoes this once: it clears the activity fields, removes
 * each stored listener and drops the references.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class ThreeInputCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to spot and reject a second
     * call.
     */
    private ThreeInputCodeActivity target;

    /**
     * Each *View field holds a clicked view apart from the activity's field, so unbind can still
     * remove its listener after that field is nulled.
     */
    private View registerGetcodeView;

    private View registerLoginbindView;

    private View loginAreaCountryView;

    private View backView;

    private View loginCodeView;

    private View registerCheckView;

    @UiThread
    public ThreeInputCodeActivity_ViewBinding(ThreeInputCodeActivity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched; the content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThreeInputCodeActivity_ViewBinding(final ThreeInputCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has a different class.
        target.inputNumber = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'inputNumber'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_vn, "field 'etPwd'", EditText.class);
        // Clickable views are fetched untyped first so that one instance can be cast into the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.register_getcode, "field 'registerGetcode' and method 'onClick'");
        target.registerGetcode = Utils.castView(view, R.id.register_getcode, "field 'registerGetcode'", TextView.class);
        registerGetcodeView = view;
        // Butter Knife's debouncing listener drops a repeat tap that comes before the earlier
        // click is dispatched; every bound view passes itself, so the one activity handler gets
        // the view that was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_loginbind, "field 'registerLoginbind' and method 'onClick'");
        target.registerLoginbind = Utils.castView(view, R.id.register_loginbind, "field 'registerLoginbind'", Button.class);
        registerLoginbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_area_country, "field 'loginAreaCountry' and method 'onClick'");
        target.loginAreaCountry = Utils.castView(view, R.id.login_area_country, "field 'loginAreaCountry'", TextView.class);
        loginAreaCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // title, inputNumber, etPwd and termsPrivacy are bound as fields only and get no click
        // listener.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onClick'");
        target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
        loginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_check, "field 'registerCheck' and method 'onClick'");
        target.registerCheck = Utils.castView(view, R.id.register_check, "field 'registerCheck'", ImageView.class);
        registerCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.termsPrivacy = Utils.findRequiredViewAsType(source, R.id.terms_privacy, "field 'termsPrivacy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThreeInputCodeActivity target = this.target;
        // A second unbind call fails here instead of reaching the view fields that were nulled the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so the null check above catches any later call.
        this.target = null;

        target.inputNumber = null;
        target.etPwd = null;
        target.registerGetcode = null;
        target.registerLoginbind = null;
        target.loginAreaCountry = null;
        target.back = null;
        target.title = null;
        target.loginCode = null;
        target.registerCheck = null;
        target.termsPrivacy = null;

        // Each listener is removed before its reference is dropped, so the views no longer point
        // back to the activity through the anonymous listeners.
        registerGetcodeView.setOnClickListener(null);
        registerGetcodeView = null;
        registerLoginbindView.setOnClickListener(null);
        registerLoginbindView = null;
        loginAreaCountryView.setOnClickListener(null);
        loginAreaCountryView = null;
        backView.setOnClickListener(null);
        backView = null;
        loginCodeView.setOnClickListener(null);
        loginCodeView = null;
        registerCheckView.setOnClickListener(null);
        registerCheckView = null;
    }
}
