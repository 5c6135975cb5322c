/*
 * Binds the fourteen child views of the activity_old_new layout, among them two EditText inputs, a
 * Button, an ImageView and several TextView and layout containers, to final fields of one object.
 * The inflate overloads create the tree and pass its root to bind; bind can also take a root
 * inflated elsewhere. bind resolves each id in order and constructs the binding only if all are
 * found; otherwise it throws with the name of the first missing id.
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
 * The root LinearLayout has no public field of its own and is reachable only through getRoot; its
 * class is checked only when the constructor call is reached.
 */
public final class ActivityOldNewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountCurrent;

    @NonNull
    public final TextView accountHintTip;

    @NonNull
    public final TextView accountTitleTip;

    @NonNull
    public final RelativeLayout codeLl;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final TextView lineCode;

    @NonNull
    public final TextView phoneCode;

    @NonNull
    public final ImageView regClear;

    @NonNull
    public final LinearLayout registerByMobileUsernameLay;

    @NonNull
    public final TextView registerGetcode;

    @NonNull
    public final Button registerLogin;

    @NonNull
    public final TextView rigsterCountyname;

    /**
     * Stores each reference without checks; non-null values come from bind, the only caller.
     */
    private ActivityOldNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountCurrent, @NonNull TextView accountHintTip,
            @NonNull TextView accountTitleTip, @NonNull RelativeLayout codeLl,
            @NonNull TextView countryCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
            @NonNull TextView lineCode, @NonNull TextView phoneCode, @NonNull ImageView regClear,
            @NonNull LinearLayout registerByMobileUsernameLay, @NonNull TextView registerGetcode,
            @NonNull Button registerLogin, @NonNull TextView rigsterCountyname) {
        this.rootView = rootView;
        this.accountCurrent = accountCurrent;
        this.accountHintTip = accountHintTip;
        this.accountTitleTip = accountTitleTip;
        this.codeLl = codeLl;
        this.countryCode = countryCode;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.lineCode = lineCode;
        this.phoneCode = phoneCode;
        this.regClear = regClear;
        this.registerByMobileUsernameLay = registerByMobileUsernameLay;
        this.registerGetcode = registerGetcode;
        this.registerLogin = registerLogin;
        this.rigsterCountyname = rigsterCountyname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOldNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivityOldNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root; parent, if
        // given, only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_old_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached to parent when bind runs, so a missing view leaves it added
        // even though the call throws.
        return bind(root);
    }

    /**
     * Lookups run in field order over rootView and its descendants, and the first id not found
     * ends the search.
     */
    @NonNull
    public static ActivityOldNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if account_current through code_ll resolve but country_code does not, id is
        // R.id.country_code at the break and et_phone onward are never looked up.
        missingId: {
            id = R.id.account_current;
            TextView accountCurrent = rootView.findViewById(id);
            if (accountCurrent == null) {
                break missingId;
            }
            id = R.id.account_hint_tip;
            TextView accountHintTip = rootView.findViewById(id);
            if (accountHintTip == null) {
                break missingId;
            }
            id = R.id.account_title_tip;
            TextView accountTitleTip = rootView.findViewById(id);
            if (accountTitleTip == null) {
                break missingId;
            }
            id = R.id.code_ll;
            RelativeLayout codeLl = rootView.findViewById(id);
            if (codeLl == null) {
                break missingId;
            }
            id = R.id.country_code;
            TextView countryCode = rootView.findViewById(id);
            if (countryCode == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.et_pwd;
            EditText etPwd = rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }
            id = R.id.line_code;
            TextView lineCode = rootView.findViewById(id);
            if (lineCode == null) {
                break missingId;
            }
            id = R.id.phone_code;
            TextView phoneCode = rootView.findViewById(id);
            if (phoneCode == null) {
                break missingId;
            }
            id = R.id.reg_clear;
            ImageView regClear = rootView.findViewById(id);
            if (regClear == null) {
                break missingId;
            }
            id = R.id.register_by_mobile_username_lay;
            LinearLayout registerByMobileUsernameLay = rootView.findViewById(id);
            if (registerByMobileUsernameLay == null) {
                break missingId;
            }
            id = R.id.register_getcode;
            TextView registerGetcode = rootView.findViewById(id);
            if (registerGetcode == null) {
                break missingId;
            }
            id = R.id.register_login;
            Button registerLogin = rootView.findViewById(id);
            if (registerLogin == null) {
                break missingId;
            }
            id = R.id.rigster_countyname;
            TextView rigsterCountyname = rootView.findViewById(id);
            if (rigsterCountyname == null) {
                break missingId;
            }
            // The cast to LinearLayout happens only here, after every lookup succeeded, so a root
            // of another type throws ClassCastException only when no id is missing.
            return new ActivityOldNewBinding((LinearLayout) rootView, accountCurrent, accountHintTip,
                    accountTitleTip, codeLl, countryCode, etPhone, etPwd, lineCode, phoneCode,
                    regClear, registerByMobileUsernameLay, registerGetcode, registerLogin,
                    rigsterCountyname);
        }
        // getResourceName gives the package:type/entry name of the failed id, which becomes the
        // end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
