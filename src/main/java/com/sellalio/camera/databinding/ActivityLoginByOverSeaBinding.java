/*
 * Binds the views of the activity_login_by_over_sea layout to typed final fields. Besides the
 * phone and etVn inputs, this layout has more entries than the code-login screen: email register,
 * forgot password, password and SMS switches, and several alternative sign-in links. inflate
 * builds the tree from that layout and passes the root to bind. bind can also be called directly
 * on a tree that is already inflated. In both cases bind checks every required id in a fixed order
 * and either returns a fully populated binding or throws an exception that names the first missing
 * id. getRoot returns the ConstraintLayout root.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and assigned once, so the view references in an instance never change and
 * never need null checks.
 */
public final class ActivityLoginByOverSeaBinding implements ViewBinding {
    @NonNull
    public final TextView emailRegister;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVn;
    @NonNull
    public final TextView loginAreaCountry;
    @NonNull
    public final TextView loginCode;
    @NonNull
    public final TextView loginFb;
    @NonNull
    public final TextView loginForgotPwd;
    @NonNull
    public final Button loginGo;
    @NonNull
    public final LinearLayout loginLlTxt;
    @NonNull
    public final ImageView loginPhoneHint;
    @NonNull
    public final TextView loginPhoneLine;
    @NonNull
    public final TextView loginPhonePwd;
    @NonNull
    public final TextView loginPhoneSms;
    @NonNull
    public final ImageView loginPwdHint;
    @NonNull
    public final TextView loginQq;
    @NonNull
    public final TextView loginTiktok;
    @NonNull
    public final TextView loginVnLine;
    @NonNull
    public final TextView loginVnTip;
    @NonNull
    public final TextView loginWechat;
    @NonNull
    public final ImageView registerCheck;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvUsePrivacyPolicy;
    /**
     * Kept private and returned only by getRoot, which is how the ViewBinding interface exposes
     * the tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is reached only from bind, after all twenty-two child lookups have returned
     * non-null views.
     */
    private ActivityLoginByOverSeaBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView emailRegister, @NonNull EditText etPhone, @NonNull EditText etVn,
                                          @NonNull TextView loginAreaCountry, @NonNull TextView loginCode,
                                          @NonNull TextView loginFb, @NonNull TextView loginForgotPwd, @NonNull Button loginGo,
                                          @NonNull LinearLayout loginLlTxt, @NonNull ImageView loginPhoneHint,
                                          @NonNull TextView loginPhoneLine, @NonNull TextView loginPhonePwd,
                                          @NonNull TextView loginPhoneSms, @NonNull ImageView loginPwdHint,
                                          @NonNull TextView loginQq, @NonNull TextView loginTiktok,
                                          @NonNull TextView loginVnLine, @NonNull TextView loginVnTip,
                                          @NonNull TextView loginWechat, @NonNull ImageView registerCheck,
                                          @NonNull TextView title, @NonNull TextView tvUsePrivacyPolicy) {
        this.rootView = rootView;
        this.emailRegister = emailRegister;
        this.etPhone = etPhone;
        this.etVn = etVn;
        this.loginAreaCountry = loginAreaCountry;
        this.loginCode = loginCode;
        this.loginFb = loginFb;
        this.loginForgotPwd = loginForgotPwd;
        this.loginGo = loginGo;
        this.loginLlTxt = loginLlTxt;
        this.loginPhoneHint = loginPhoneHint;
        this.loginPhoneLine = loginPhoneLine;
        this.loginPhonePwd = loginPhonePwd;
        this.loginPhoneSms = loginPhoneSms;
        this.loginPwdHint = loginPwdHint;
        this.loginQq = loginQq;
        this.loginTiktok = loginTiktok;
        this.loginVnLine = loginVnLine;
        this.loginVnTip = loginVnTip;
        this.loginWechat = loginWechat;
        this.registerCheck = registerCheck;
        this.title = title;
        this.tvUsePrivacyPolicy = tvUsePrivacyPolicy;
    }

    /**
     * Returns the root passed to bind, the view that owns every field above, so attaching it shows
     * exactly the views this binding refers to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout_ attributes are not applied against a container,
     * and the caller is left to attach the returned root.
     */
    @NonNull
    public static ActivityLoginByOverSeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginByOverSeaBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false here, and parent only supplies layout params.
        // Attaching is done by the addView below, so bind receives the inflated root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_login_by_over_sea, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginByOverSeaBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing
        int id;
        // Each failed lookup breaks out of this block with id still set to that lookup's id.
        // Because the order is fixed, with both email_register and title missing the message names
        // email_register.
        missingId:
        {
            id = R.id.email_register;
            // A view with a matching id but an incompatible class fails the cast with a
            // ClassCastException before the null check runs, so a wrong type is not reported as
            // missing.
            TextView emailRegister = (TextView) rootView.findViewById(id);
            if (emailRegister == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // This layout uses the same et_phone id as the code-login layout, but the field here
            // is a plain EditText. The two bindings do not share field types even where ids match.
            EditText etPhone = (EditText) rootView.findViewById(id);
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

            id = R.id.login_code;
            TextView loginCode = (TextView) rootView.findViewById(id);
            if (loginCode == null) {
                break missingId;
            }

            id = R.id.login_fb;
            TextView loginFb = (TextView) rootView.findViewById(id);
            if (loginFb == null) {
                break missingId;
            }

            id = R.id.login_forgot_pwd;
            TextView loginForgotPwd = (TextView) rootView.findViewById(id);
            if (loginForgotPwd == null) {
                break missingId;
            }

            id = R.id.login_go;
            // login_go must be a Button, or a subclass, in the layout XML. Its neighbours are only
            // required to be a TextView or an ImageView.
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

            id = R.id.login_phone_pwd;
            TextView loginPhonePwd = (TextView) rootView.findViewById(id);
            if (loginPhonePwd == null) {
                break missingId;
            }

            id = R.id.login_phone_sms;
            TextView loginPhoneSms = (TextView) rootView.findViewById(id);
            if (loginPhoneSms == null) {
                break missingId;
            }

            // Like login_phone_hint above, login_pwd_hint is looked up as an ImageView. Changing
            // either to another widget in the XML means changing the matching cast and field type
            // here.
            id = R.id.login_pwd_hint;
            ImageView loginPwdHint = (ImageView) rootView.findViewById(id);
            if (loginPwdHint == null) {
                break missingId;
            }

            // The sign-in entries from here on are plain TextViews. Each is still required, so
            // removing one from the layout makes every bind call throw, even if the activity no
            // longer uses that view.
            id = R.id.login_qq;
            TextView loginQq = (TextView) rootView.findViewById(id);
            if (loginQq == null) {
                break missingId;
            }

            id = R.id.login_tiktok;
            TextView loginTiktok = (TextView) rootView.findViewById(id);
            if (loginTiktok == null) {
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

            id = R.id.login_wechat;
            TextView loginWechat = (TextView) rootView.findViewById(id);
            if (loginWechat == null) {
                break missingId;
            }

            id = R.id.register_check;
            ImageView registerCheck = (ImageView) rootView.findViewById(id);
            if (registerCheck == null) {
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

            // rootView is cast to ConstraintLayout, so the layout's top element must be one. This
            // line runs only after every lookup above has succeeded.
            return new ActivityLoginByOverSeaBinding((ConstraintLayout) rootView, emailRegister,
                    etPhone, etVn, loginAreaCountry, loginCode, loginFb, loginForgotPwd, loginGo,
                    loginLlTxt, loginPhoneHint, loginPhoneLine, loginPhonePwd, loginPhoneSms,
                    loginPwdHint, loginQq, loginTiktok, loginVnLine, loginVnTip, loginWechat,
                    registerCheck, title, tvUsePrivacyPolicy);
        }
        // getResourceName converts the saved numeric id to package:type/entry form. For example, a
        // missing login_code yields a message ending in com.sellalio.camera:id/login_code.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries that resource name, so the failure points at the exact
        // view that is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
