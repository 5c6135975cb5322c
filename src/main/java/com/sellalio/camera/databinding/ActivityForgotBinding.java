/*
 * Gives an activity typed, non-null access to the views of the activity_forgot layout. It inflates
 * that layout or takes a view that is already inflated, then bind looks up each required child by
 * id. Either every field is filled or nothing is built: the first lookup that finds nothing ends
 * the search and throws with that id's resource name. The root LinearLayout is kept twice, as the
 * value getRoot returns and as the public activityForgot field. Callers use one of the static
 * factories, since the constructor is private.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View binding for the {@code activity_forgot} layout.
 */
public final class ActivityForgotBinding implements ViewBinding {
        /**
         * Holds the view that getRoot returns; it is the same object as activityForgot, because
         * bind casts the one root view for both.
         */
        @NonNull
        private final LinearLayout rootView;

        /**
         * Not found by id: bind casts the root view itself into this field, so anything done to it
         * changes the root too.
         */
        @NonNull
        public final LinearLayout activityForgot;

        /**
         * bind fills this and every other public view field before it calls the constructor, so
         * once a binding exists none of them is null and callers need no null checks.
         */
        @NonNull
        public final RelativeLayout codeLl;

        @NonNull
        public final TextView codeText;

        @NonNull
        public final TextView countryCode;

        @NonNull
        public final TextView etTipTxt;

        @NonNull
        public final ImageView forgotClear;

        @NonNull
        public final EditText forgotCode;

        @NonNull
        public final TextView forgotCountyname;

        @NonNull
        public final TextView forgotGetCode;

        @NonNull
        public final EditText forgotPhone;

        @NonNull
        public final TextView forgotResetPwd;

        @NonNull
        public final TextView forgotResetPwdAgain;

        @NonNull
        public final LinearLayout forgotSmsLl;

        @NonNull
        public final Button forgotVeriafyOk;

        @NonNull
        public final TextView inputNumber;

        @NonNull
        public final ImageView ivBack;

        @NonNull
        public final TextView linePwd;

        @NonNull
        public final LinearLayout llCode;

        @NonNull
        public final LinearLayout llPwd;

        @NonNull
        public final TextView loginCode;

        @NonNull
        public final LinearLayout loginPwd;

        @NonNull
        public final LinearLayout resetPwd;

        @NonNull
        public final EditText restPwds1;

        @NonNull
        public final EditText restPwds2;

        @NonNull
        public final LinearLayout setSmsLl;

        @NonNull
        public final RelativeLayout setpwdTop;

        @NonNull
        public final ImageView showPwdHint1;

        @NonNull
        public final ImageView showPwdHint2;

        @NonNull
        public final TextView tvAccountLine;

        @NonNull
        public final TextView tvLine;

        @NonNull
        public final TextView tvRepwd;

        @NonNull
        public final TextView tvTitle;

        @NonNull
        public final TextView tvTitles;

        @NonNull
        public final Button veriafyOk;

        @NonNull
        public final LinearLayout verification;

        /**
         * Private, so the static bind below is the only way to create a binding; bind calls it
         * only after every lookup has found its view.
         */
        private ActivityForgotBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout activityForgot,
                                      @NonNull RelativeLayout codeLl,
                                      @NonNull TextView codeText,
                                      @NonNull TextView countryCode,
                                      @NonNull TextView etTipTxt,
                                      @NonNull ImageView forgotClear,
                                      @NonNull EditText forgotCode,
                                      @NonNull TextView forgotCountyname,
                                      @NonNull TextView forgotGetCode,
                                      @NonNull EditText forgotPhone,
                                      @NonNull TextView forgotResetPwd,
                                      @NonNull TextView forgotResetPwdAgain,
                                      @NonNull LinearLayout forgotSmsLl,
                                      @NonNull Button forgotVeriafyOk,
                                      @NonNull TextView inputNumber,
                                      @NonNull ImageView ivBack,
                                      @NonNull TextView linePwd,
                                      @NonNull LinearLayout llCode,
                                      @NonNull LinearLayout llPwd,
                                      @NonNull TextView loginCode,
                                      @NonNull LinearLayout loginPwd,
                                      @NonNull LinearLayout resetPwd,
                                      @NonNull EditText restPwds1,
                                      @NonNull EditText restPwds2,
                                      @NonNull LinearLayout setSmsLl,
                                      @NonNull RelativeLayout setpwdTop,
                                      @NonNull ImageView showPwdHint1,
                                      @NonNull ImageView showPwdHint2,
                                      @NonNull TextView tvAccountLine,
                                      @NonNull TextView tvLine,
                                      @NonNull TextView tvRepwd,
                                      @NonNull TextView tvTitle,
                                      @NonNull TextView tvTitles,
                                      @NonNull Button veriafyOk,
                                      @NonNull LinearLayout verification) {
                // Each field is final and set just once here, so a binding always points at the
                // views of the one hierarchy it was built from.
                this.rootView = rootView;
                this.activityForgot = activityForgot;
                this.codeLl = codeLl;
                this.codeText = codeText;
                this.countryCode = countryCode;
                this.etTipTxt = etTipTxt;
                this.forgotClear = forgotClear;
                this.forgotCode = forgotCode;
                this.forgotCountyname = forgotCountyname;
                this.forgotGetCode = forgotGetCode;
                this.forgotPhone = forgotPhone;
                this.forgotResetPwd = forgotResetPwd;
                this.forgotResetPwdAgain = forgotResetPwdAgain;
                this.forgotSmsLl = forgotSmsLl;
                this.forgotVeriafyOk = forgotVeriafyOk;
                this.inputNumber = inputNumber;
                this.ivBack = ivBack;
                this.linePwd = linePwd;
                this.llCode = llCode;
                this.llPwd = llPwd;
                this.loginCode = loginCode;
                this.loginPwd = loginPwd;
                this.resetPwd = resetPwd;
                this.restPwds1 = restPwds1;
                this.restPwds2 = restPwds2;
                this.setSmsLl = setSmsLl;
                this.setpwdTop = setpwdTop;
                this.showPwdHint1 = showPwdHint1;
                this.showPwdHint2 = showPwdHint2;
                this.tvAccountLine = tvAccountLine;
                this.tvLine = tvLine;
                this.tvRepwd = tvRepwd;
                this.tvTitle = tvTitle;
                this.tvTitles = tvTitles;
                this.veriafyOk = veriafyOk;
                this.verification = verification;
        }

        /**
         * Narrows the View that ViewBinding declares to LinearLayout, so callers can use the root
         * without a cast.
         */
        @Override
        @NonNull
        public LinearLayout getRoot() {
                return rootView;
        }

        /**
         * Same as the three-argument form with no parent and no attaching, for example for an
         * activity that passes getRoot() to setContentView.
         */
        @NonNull
        public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
                // With a null parent the inflater has no parent to build layout parameters for the
                // root, so the root's layout attributes are not applied until it is added
                // somewhere.
                return inflate(inflater, null, false);
        }

        /**
         * Builds a new view hierarchy from the layout and binds it. When parent is given it
         * supplies the root's layout parameters, and attachToParent decides whether the root is
         * also added to it.
         */
        @NonNull
        public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
                // Always passes false for attaching, so the inflater returns the layout's own root
                // rather than the parent; the optional addView below does the attaching.
                View root = inflater.inflate(R.layout.activity_forgot, parent, false);
                if (attachToParent) {
                        // Only runs when attachToParent is true, and parent must then be non-null,
                        // or this call throws NullPointerException.
                        parent.addView(root);
                }
                // The lookups and their failure handling all happen in bind, so inflating a layout
                // that lacks a required id throws here.
                return bind(root);
        }

        /**
         * Binds a hierarchy that is already inflated, such as one from setContentView. The view
         * must be the layout's LinearLayout root with every required id below it.
         */
        @NonNull
        public static ActivityForgotBinding bind(@NonNull View rootView) {
                // Holds the id of the lookup being tried, so after a break it still names the view
                // that was missing.
                int id;
                // Labelled block: a break jumps straight to the error code after the block, and
                // the only normal way out is the return at its end.
                missingId: {
                        // The root is cast before any lookup, so a root that is not a LinearLayout
                        // throws ClassCastException here rather than the missing-view error below.
                        LinearLayout activityForgot = (LinearLayout) rootView;

                        // id is set before each lookup so that, if this lookup fails, the error
                        // message names this view.
                        id = R.id.code_ll;
                        // findViewById searches the root and all its children. If the view with
                        // this id has another type, the cast throws ClassCastException instead of
                        // taking the missing-view path.
                        RelativeLayout codeLl = (RelativeLayout) rootView.findViewById(id);
                        // The first null stops the whole search, so only the first missing id in
                        // this order is reported; later ids are not checked.
                        if (codeLl == null) {
                                break missingId;
                        }

                        id = R.id.code_text;
                        TextView codeText = (TextView) rootView.findViewById(id);
                        if (codeText == null) {
                                break missingId;
                        }

                        id = R.id.country_code;
                        TextView countryCode = (TextView) rootView.findViewById(id);
                        if (countryCode == null) {
                                break missingId;
                        }

                        id = R.id.et_tip_txt;
                        TextView etTipTxt = (TextView) rootView.findViewById(id);
                        if (etTipTxt == null) {
                                break missingId;
                        }

                        id = R.id.forgot_clear;
                        ImageView forgotClear = (ImageView) rootView.findViewById(id);
                        if (forgotClear == null) {
                                break missingId;
                        }

                        // Read as an EditText, so in the layout forgot_code must be an EditText or
                        // a subclass of it.
                        id = R.id.forgot_code;
                        EditText forgotCode = (EditText) rootView.findViewById(id);
                        if (forgotCode == null) {
                                break missingId;
                        }

                        id = R.id.forgot_countyname;
                        TextView forgotCountyname = (TextView) rootView.findViewById(id);
                        if (forgotCountyname == null) {
                                break missingId;
                        }

                        id = R.id.forgot_getCode;
                        TextView forgotGetCode = (TextView) rootView.findViewById(id);
                        if (forgotGetCode == null) {
                                break missingId;
                        }

                        id = R.id.forgot_phone;
                        EditText forgotPhone = (EditText) rootView.findViewById(id);
                        if (forgotPhone == null) {
                                break missingId;
                        }

                        id = R.id.forgot_reset_pwd;
                        TextView forgotResetPwd = (TextView) rootView.findViewById(id);
                        if (forgotResetPwd == null) {
                                break missingId;
                        }

                        id = R.id.forgot_reset_pwd_again;
                        TextView forgotResetPwdAgain = (TextView) rootView.findViewById(id);
                        if (forgotResetPwdAgain == null) {
                                break missingId;
                        }

                        id = R.id.forgot_sms_ll;
                        LinearLayout forgotSmsLl = (LinearLayout) rootView.findViewById(id);
                        if (forgotSmsLl == null) {
                                break missingId;
                        }

                        // forgot_veriafy_ok and veriafy_ok further down are separate ids, and each
                        // must be present as a Button.
                        id = R.id.forgot_veriafy_ok;
                        Button forgotVeriafyOk = (Button) rootView.findViewById(id);
                        if (forgotVeriafyOk == null) {
                                break missingId;
                        }

                        id = R.id.input_number;
                        TextView inputNumber = (TextView) rootView.findViewById(id);
                        if (inputNumber == null) {
                                break missingId;
                        }

                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) rootView.findViewById(id);
                        if (ivBack == null) {
                                break missingId;
                        }

                        id = R.id.line_pwd;
                        TextView linePwd = (TextView) rootView.findViewById(id);
                        if (linePwd == null) {
                                break missingId;
                        }

                        id = R.id.ll_code;
                        LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
                        if (llCode == null) {
                                break missingId;
                        }

                        id = R.id.ll_pwd;
                        LinearLayout llPwd = (LinearLayout) rootView.findViewById(id);
                        if (llPwd == null) {
                                break missingId;
                        }

                        id = R.id.login_code;
                        TextView loginCode = (TextView) rootView.findViewById(id);
                        if (loginCode == null) {
                                break missingId;
                        }

                        id = R.id.login_pwd;
                        LinearLayout loginPwd = (LinearLayout) rootView.findViewById(id);
                        if (loginPwd == null) {
                                break missingId;
                        }

                        id = R.id.reset_pwd;
                        LinearLayout resetPwd = (LinearLayout) rootView.findViewById(id);
                        if (resetPwd == null) {
                                break missingId;
                        }

                        // rest_pwds_1 and rest_pwds_2 are looked up on their own; if either is
                        // absent, no binding is built.
                        id = R.id.rest_pwds_1;
                        EditText restPwds1 = (EditText) rootView.findViewById(id);
                        if (restPwds1 == null) {
                                break missingId;
                        }

                        id = R.id.rest_pwds_2;
                        EditText restPwds2 = (EditText) rootView.findViewById(id);
                        if (restPwds2 == null) {
                                break missingId;
                        }

                        id = R.id.set_sms_ll;
                        LinearLayout setSmsLl = (LinearLayout) rootView.findViewById(id);
                        if (setSmsLl == null) {
                                break missingId;
                        }

                        id = R.id.setpwd_top;
                        RelativeLayout setpwdTop = (RelativeLayout) rootView.findViewById(id);
                        if (setpwdTop == null) {
                                break missingId;
                        }

                        id = R.id.show_pwd_hint_1;
                        ImageView showPwdHint1 = (ImageView) rootView.findViewById(id);
                        if (showPwdHint1 == null) {
                                break missingId;
                        }

                        id = R.id.show_pwd_hint_2;
                        ImageView showPwdHint2 = (ImageView) rootView.findViewById(id);
                        if (showPwdHint2 == null) {
                                break missingId;
                        }

                        id = R.id.tv_account_line;
                        TextView tvAccountLine = (TextView) rootView.findViewById(id);
                        if (tvAccountLine == null) {
                                break missingId;
                        }

                        id = R.id.tv_line;
                        TextView tvLine = (TextView) rootView.findViewById(id);
                        if (tvLine == null) {
                                break missingId;
                        }

                        id = R.id.tv_repwd;
                        TextView tvRepwd = (TextView) rootView.findViewById(id);
                        if (tvRepwd == null) {
                                break missingId;
                        }

                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) rootView.findViewById(id);
                        if (tvTitle == null) {
                                break missingId;
                        }

                        id = R.id.tv_titles;
                        TextView tvTitles = (TextView) rootView.findViewById(id);
                        if (tvTitles == null) {
                                break missingId;
                        }

                        id = R.id.veriafy_ok;
                        Button veriafyOk = (Button) rootView.findViewById(id);
                        if (veriafyOk == null) {
                                break missingId;
                        }

                        // Last lookup: when it passes, every required id has been found and the
                        // block can return.
                        id = R.id.verification;
                        LinearLayout verification = (LinearLayout) rootView.findViewById(id);
                        if (verification == null) {
                                break missingId;
                        }

                        // rootView is cast again for the private root field, and the same object
                        // goes in as activityForgot.
                        return new ActivityForgotBinding((LinearLayout) rootView, activityForgot, codeLl, codeText,
                                countryCode, etTipTxt, forgotClear, forgotCode, forgotCountyname, forgotGetCode,
                                forgotPhone, forgotResetPwd, forgotResetPwdAgain, forgotSmsLl, forgotVeriafyOk,
                                inputNumber, ivBack, linePwd, llCode, llPwd, loginCode, loginPwd, resetPwd, restPwds1,
                                restPwds2, setSmsLl, setpwdTop, showPwdHint1, showPwdHint2, tvAccountLine, tvLine,
                                tvRepwd, tvTitle, tvTitles, veriafyOk, verification);
                }
                // Reached only through a break, so id is the first id not found. For example, if
                // forgot_code were absent, id holds R.id.forgot_code and getResourceName gives a
                // name of the form package:id/forgot_code.
                String missingId = rootView.getResources().getResourceName(id);
                // Throws rather than returning null, so a layout without a required view fails as
                // soon as it is bound and not later at first use.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
}
