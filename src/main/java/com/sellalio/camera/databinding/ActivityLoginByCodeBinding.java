/*
 * Binds the views of the activity_login_by_code layout to typed final fields, so an activity can
 * use them without its own lookups. Callers get an instance in one of two ways: inflate builds the
 * view tree and passes its root to bind, or bind is called directly on a tree that is already
 * inflated. bind looks up each required id in a fixed order. It either builds the binding with
 * every view or throws an exception that names the first id it could not find. getRoot then gives
 * the ConstraintLayout root to whatever displays or attaches it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.ContentWithSpaceEditText;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field is final and set once in the private constructor, so a binding is fully populated
 * from the moment it exists and its references never change.
 */
public final class ActivityLoginByCodeBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final ContentWithSpaceEditText etPhone;
    @NonNull
    public final EditText etVn;
    @NonNull
    public final TextView loginAreaCountry;
    @NonNull
    public final TextView loginByCode;
    @NonNull
    public final TextView loginCode;
    @NonNull
    public final Button loginGo;
    @NonNull
    public final LinearLayout loginLlTxt;
    @NonNull
    public final ImageView loginPhoneHint;
    @NonNull
    public final TextView loginPhoneLine;
    @NonNull
    public final TextView loginPhoneTip;
    @NonNull
    public final TextView loginVnLine;
    @NonNull
    public final TextView loginVnTip;
    @NonNull
    public final ImageView registerCheck;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvUsePrivacyPolicy;
    /**
     * The private root is exposed only through getRoot, which keeps the ViewBinding contract while
     * the child views stay public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so every instance passes through bind, which has already
     * rejected any null argument.
     */
    private ActivityLoginByCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
                                       @NonNull ContentWithSpaceEditText etPhone, @NonNull EditText etVn,
                                       @NonNull TextView loginAreaCountry, @NonNull TextView loginByCode,
                                       @NonNull TextView loginCode, @NonNull Button loginGo, @NonNull LinearLayout loginLlTxt,
                                       @NonNull ImageView loginPhoneHint, @NonNull TextView loginPhoneLine,
                                       @NonNull TextView loginPhoneTip, @NonNull TextView loginVnLine,
                                       @NonNull TextView loginVnTip, @NonNull ImageView registerCheck, @NonNull TextView tip,
                                       @NonNull TextView title, @NonNull TextView tvUsePrivacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.etPhone = etPhone;
        this.etVn = etVn;
        this.loginAreaCountry = loginAreaCountry;
        this.loginByCode = loginByCode;
        this.loginCode = loginCode;
        this.loginGo = loginGo;
        this.loginLlTxt = loginLlTxt;
        this.loginPhoneHint = loginPhoneHint;
        this.loginPhoneLine = loginPhoneLine;
        this.loginPhoneTip = loginPhoneTip;
        this.loginVnLine = loginVnLine;
        this.loginVnTip = loginVnTip;
        this.registerCheck = registerCheck;
        this.tip = tip;
        this.title = title;
        this.tvUsePrivacyPolicy = tvUsePrivacyPolicy;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so code that attaches or displays the
     * root works on the tree these fields point into.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the root element are not resolved against a
     * container, and the root is left detached for the caller to attach, for example with
     * setContentView(getRoot()).
     */
    @NonNull
    public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginByCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The third argument to inflate is always false, and parent is passed only so the root's
        // layout params are generated for it. Attaching happens separately below, so the binding's
        // root is the inflated view, not the parent that an inflate call with true would return.
        View root = inflater.inflate(R.layout.activity_login_by_code, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginByCodeBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing
        int id;
        // id is declared outside this labelled block so that after any break it still holds the id
        // whose lookup returned null. Lookups run in the order below, so if several views are
        // absent, only the first is reported.
        missingId:
        {
            id = R.id.back;
            // findViewById searches the whole subtree under rootView, so these views may be nested
            // at any depth. A view with this id but another class would fail the cast with a
            // ClassCastException instead of reaching the missing-id path.
            ImageView back = (ImageView) rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // The layout must declare ContentWithSpaceEditText, or a subclass, at et_phone for
            // this cast to pass.
            ContentWithSpaceEditText etPhone = (ContentWithSpaceEditText) rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_vn;
            EditText etVn = (EditText) rootView.findViewById(id);
            if (etVn == null) {
                break missingId;
            }

            id = R.id.login_area_country;
            TextView loginAreaCountry = (TextView) rootView.findViewById(id);
            if (loginAreaCountry == null) {
                break missingId;
            }

            id = R.id.login_by_code;
            TextView loginByCode = (TextView) rootView.findViewById(id);
            if (loginByCode == null) {
                break missingId;
            }

            id = R.id.login_code;
            TextView loginCode = (TextView) rootView.findViewById(id);
            if (loginCode == null) {
                break missingId;
            }

            id = R.id.login_go;
            Button loginGo = (Button) rootView.findViewById(id);
            if (loginGo == null) {
                break missingId;
            }

            id = R.id.login_ll_txt;
            LinearLayout loginLlTxt = (LinearLayout) rootView.findViewById(id);
            if (loginLlTxt == null) {
                break missingId;
            }

            id = R.id.login_phone_hint;
            ImageView loginPhoneHint = (ImageView) rootView.findViewById(id);
            if (loginPhoneHint == null) {
                break missingId;
            }

            id = R.id.login_phone_line;
            TextView loginPhoneLine = (TextView) rootView.findViewById(id);
            if (loginPhoneLine == null) {
                break missingId;
            }

            id = R.id.login_phone_tip;
            TextView loginPhoneTip = (TextView) rootView.findViewById(id);
            if (loginPhoneTip == null) {
                break missingId;
            }

            id = R.id.login_vn_line;
            TextView loginVnLine = (TextView) rootView.findViewById(id);
            if (loginVnLine == null) {
                break missingId;
            }

            id = R.id.login_vn_tip;
            TextView loginVnTip = (TextView) rootView.findViewById(id);
            if (loginVnTip == null) {
                break missingId;
            }

            id = R.id.register_check;
            ImageView registerCheck = (ImageView) rootView.findViewById(id);
            if (registerCheck == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_use_privacy_policy;
            TextView tvUsePrivacyPolicy = (TextView) rootView.findViewById(id);
            if (tvUsePrivacyPolicy == null) {
                break missingId;
            }

            // rootView itself is cast as well, so bind also requires the layout's top element to
            // be a ConstraintLayout. This line runs only when every lookup above has succeeded.
            return new ActivityLoginByCodeBinding((ConstraintLayout) rootView, back, etPhone, etVn,
                    loginAreaCountry, loginByCode, loginCode, loginGo, loginLlTxt, loginPhoneHint,
                    loginPhoneLine, loginPhoneTip, loginVnLine, loginVnTip, registerCheck, tip, title,
                    tvUsePrivacyPolicy);
        }
        // getResourceName turns the saved numeric id into its package:type/entry form. For
        // example, if tip is absent, the message ends in com.sellalio.camera:id/tip instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so no caller ever holds a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
