/*
 * Binds the activity_register layout, a ConstraintLayout root with twenty-five required child
 * views, to public typed fields. inflate builds the tree and hands its root to bind, which runs
 * one findViewById per field in the order the fields are declared and stops at the first null,
 * reporting that id in a NullPointerException. When all are found they go, in the same order, to
 * the private constructor, so a caller holding the binding can use every field without null
 * checks. getRoot returns the root for display.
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

public final class ActivityRegisterBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. bind's cast ties the binding to a layout whose top
     * element is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    //返回
    @NonNull
    public final ImageView back;
    //州代号
    //       @+id/country_code
    @NonNull
    public final TextView countryCode;
    //手机号
    @NonNull
    public final EditText etPhone;
    //@+id/et_pwd
    @NonNull
    public final EditText etPwd;
    //告知用户哪个州 @+id/login_area_country
    @NonNull
    public final TextView loginAreaCountry;
    //      @+id/login_code
    @NonNull
    public final TextView loginCode;
    //         @+id/login_ll_txt
    @NonNull
    public final LinearLayout loginLlTxt;
    //                @+id/login_phone_line
    @NonNull
    public final TextView loginPhoneLine;
    //@+id/login_phone_tip
    @NonNull
    public final TextView loginPhoneTip;
    //@+id/login_pwd_line
    @NonNull
    public final TextView loginPwdLine;
    //@+id/login_pwd_line1

    @NonNull
    public final TextView loginPwdLine1;
    //@+id/login_vn_line
    @NonNull
    public final TextView loginVnLine;
    //@+id/login_vn_tip
    @NonNull
    public final TextView loginVnTip;
    //      @+id/reg_clear
    @NonNull
    public final ImageView regClear;
    //@+id/register_check

    @NonNull
    public final ImageView registerCheck;
    //@+id/register_getcode
    @NonNull
    public final TextView registerGetcode;
    //@+id/register_login

    @NonNull
    public final Button registerLogin;
    //@+id/rest_pwds_1

    @NonNull
    public final EditText restPwds1;
    //@+id/rest_pwds_2

    @NonNull
    public final EditText restPwds2;
    //@+id/rest_pwds_tip

    @NonNull
    public final TextView restPwdsTip;
    //@+id/rest_pwds_tip1

    @NonNull
    public final TextView restPwdsTip1;
    //@+id/show_pwd_hint_1

    @NonNull
    public final ImageView showPwdHint1;
    //@+id/show_pwd_hint_2

    @NonNull
    public final ImageView showPwdHint2;
    //@+id/terms_privacy

    @NonNull
    public final TextView termsPrivacy;
    //@+id/title

    @NonNull
    public final TextView title;

    /**
     * Parameters arrive by position, and many neighbours share a type, such as the runs of
     * TextView and EditText. Swapping two of them in the call from bind would still compile and
     * silently wire a field to the wrong view, so the parameter order, the assignments and the
     * call must be changed together.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView countryCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull TextView loginAreaCountry, @NonNull TextView loginCode, @NonNull LinearLayout loginLlTxt,
            @NonNull TextView loginPhoneLine, @NonNull TextView loginPhoneTip, @NonNull TextView loginPwdLine,
            @NonNull TextView loginPwdLine1, @NonNull TextView loginVnLine, @NonNull TextView loginVnTip,
            @NonNull ImageView regClear, @NonNull ImageView registerCheck, @NonNull TextView registerGetcode,
            @NonNull Button registerLogin, @NonNull EditText restPwds1, @NonNull EditText restPwds2,
            @NonNull TextView restPwdsTip, @NonNull TextView restPwdsTip1, @NonNull ImageView showPwdHint1,
            @NonNull ImageView showPwdHint2, @NonNull TextView termsPrivacy, @NonNull TextView title) {
        // Each assignment just stores the reference, and the binding holds no state beyond these
        // views.
        this.rootView = rootView;
        this.back = back;
        this.countryCode = countryCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.loginAreaCountry = loginAreaCountry;
        this.loginCode = loginCode;
        this.loginLlTxt = loginLlTxt;
        this.loginPhoneLine = loginPhoneLine;
        this.loginPhoneTip = loginPhoneTip;
        this.loginPwdLine = loginPwdLine;
        this.loginPwdLine1 = loginPwdLine1;
        this.loginVnLine = loginVnLine;
        this.loginVnTip = loginVnTip;
        this.regClear = regClear;
        this.registerCheck = registerCheck;
        this.registerGetcode = registerGetcode;
        this.registerLogin = registerLogin;
        this.restPwds1 = restPwds1;
        this.restPwds2 = restPwds2;
        this.restPwdsTip = restPwdsTip;
        this.restPwdsTip1 = restPwdsTip1;
        this.showPwdHint1 = showPwdHint1;
        this.showPwdHint2 = showPwdHint2;
        this.termsPrivacy = termsPrivacy;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's layout parameters from the XML are not
        // applied, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, and parent, when given, only provides layout
        // parameters. Attaching is done on the next lines, so the method still returns a binding
        // for the inflated root instead of the parent. With attachToParent true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            // addView uses the layout parameters the inflater produced from parent, because parent
            // was passed to inflate above.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.country_code;
            // findViewById returns the declared type by an unchecked cast. A view with this id of
            // a class unrelated to TextView throws ClassCastException here rather than taking the
            // break path.
            TextView countryCode = rootView.findViewById(id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // EditText is a TextView subclass, so a plain TextView with this id in the layout
            // would fail the cast, while an EditText subclass would pass.
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.login_area_country;
            TextView loginAreaCountry = rootView.findViewById(id);
            if (loginAreaCountry == null) {
                break missingId;
            }

            id = R.id.login_code;
            TextView loginCode = rootView.findViewById(id);
            if (loginCode == null) {
                break missingId;
            }

            id = R.id.login_ll_txt;
            LinearLayout loginLlTxt = rootView.findViewById(id);
            if (loginLlTxt == null) {
                break missingId;
            }

            id = R.id.login_phone_line;
            TextView loginPhoneLine = rootView.findViewById(id);
            if (loginPhoneLine == null) {
                break missingId;
            }

            id = R.id.login_phone_tip;
            TextView loginPhoneTip = rootView.findViewById(id);
            if (loginPhoneTip == null) {
                break missingId;
            }

            id = R.id.login_pwd_line;
            TextView loginPwdLine = rootView.findViewById(id);
            if (loginPwdLine == null) {
                break missingId;
            }

            id = R.id.login_pwd_line1;
            TextView loginPwdLine1 = rootView.findViewById(id);
            if (loginPwdLine1 == null) {
                break missingId;
            }

            id = R.id.login_vn_line;
            TextView loginVnLine = rootView.findViewById(id);
            if (loginVnLine == null) {
                break missingId;
            }

            id = R.id.login_vn_tip;
            TextView loginVnTip = rootView.findViewById(id);
            if (loginVnTip == null) {
                break missingId;
            }

            id = R.id.reg_clear;
            ImageView regClear = rootView.findViewById(id);
            if (regClear == null) {
                break missingId;
            }

            id = R.id.register_check;
            ImageView registerCheck = rootView.findViewById(id);
            if (registerCheck == null) {
                break missingId;
            }

            id = R.id.register_getcode;
            TextView registerGetcode = rootView.findViewById(id);
            if (registerGetcode == null) {
                break missingId;
            }

            id = R.id.register_login;
            // Button also extends TextView, and only a Button or a subclass of it passes this
            // cast.
            Button registerLogin = rootView.findViewById(id);
            if (registerLogin == null) {
                break missingId;
            }

            id = R.id.rest_pwds_1;
            EditText restPwds1 = rootView.findViewById(id);
            if (restPwds1 == null) {
                break missingId;
            }

            id = R.id.rest_pwds_2;
            EditText restPwds2 = rootView.findViewById(id);
            if (restPwds2 == null) {
                break missingId;
            }

            id = R.id.rest_pwds_tip;
            TextView restPwdsTip = rootView.findViewById(id);
            if (restPwdsTip == null) {
                break missingId;
            }

            id = R.id.rest_pwds_tip1;
            TextView restPwdsTip1 = rootView.findViewById(id);
            if (restPwdsTip1 == null) {
                break missingId;
            }

            id = R.id.show_pwd_hint_1;
            // Both hint images are required even though bind does nothing but store them. Removing
            // either from the layout breaks binding for the whole screen.
            ImageView showPwdHint1 = rootView.findViewById(id);
            if (showPwdHint1 == null) {
                break missingId;
            }

            id = R.id.show_pwd_hint_2;
            ImageView showPwdHint2 = rootView.findViewById(id);
            if (showPwdHint2 == null) {
                break missingId;
            }

            id = R.id.terms_privacy;
            TextView termsPrivacy = rootView.findViewById(id);
            if (termsPrivacy == null) {
                break missingId;
            }

            id = R.id.title;
            // R.id.title is this app's own id, not android.R.id.title, so a view carrying only the
            // framework id would not be found here.
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups returned non-null. The cast to
            // ConstraintLayout throws ClassCastException if bind was given a view of another type.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, back, countryCode, etPhone, etPwd,
                    loginAreaCountry, loginCode, loginLlTxt, loginPhoneLine, loginPhoneTip, loginPwdLine, loginPwdLine1,
                    loginVnLine, loginVnTip, regClear, registerCheck, registerGetcode, registerLogin, restPwds1,
                    restPwds2, restPwdsTip, restPwdsTip1, showPwdHint1, showPwdHint2, termsPrivacy, title);
        }
        // For example, if reg_clear is missing, the thirteen views before it have been found, the
        // eleven after it are never looked up, and the message ends with a name of the form
        // package:id/reg_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
