/*
 * Binds the views of the activity_video_set_pwd layout to final fields of one object. The layout
 * has a LinearLayout root holding two buttons, four text inputs, eight image views and two text
 * views. Both inflate overloads parse the layout and hand its root to bind. bind looks up each
 * child by resource id in a fixed order and constructs the object only when every lookup succeeds.
 * A failed lookup ends in a NullPointerException naming the first missing id, so a caller never
 * receives an instance with a null field.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVideoSetPwdBinding implements ViewBinding {

    /**
     * The view passed to bind, kept with the LinearLayout type it was cast to; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btGetCerifyCode;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edHint;

    @NonNull
    public final EditText edPwdCode1;

    @NonNull
    public final EditText edPwdCode2;

    @NonNull
    public final EditText edVerifyCode;

    @NonNull
    public final ImageView ivHintClear;

    @NonNull
    public final ImageView ivHintView;

    @NonNull
    public final ImageView ivPwdCode1;

    @NonNull
    public final ImageView ivPwdCode2;

    @NonNull
    public final ImageView ivShowCode2;

    @NonNull
    public final ImageView ivShowPwdCode1;

    @NonNull
    public final ImageView ivUserName;

    @NonNull
    public final ImageView ivVerifyCode;

    @NonNull
    public final TextView tvEncryptionProtocol;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only way to build an instance; it stores each reference as given and
     * checks nothing, relying on bind having rejected nulls.
     */
    private ActivityVideoSetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btGetCerifyCode,
            @NonNull Button btnConfirm, @NonNull EditText edHint, @NonNull EditText edPwdCode1,
            @NonNull EditText edPwdCode2, @NonNull EditText edVerifyCode, @NonNull ImageView ivHintClear,
            @NonNull ImageView ivHintView, @NonNull ImageView ivPwdCode1, @NonNull ImageView ivPwdCode2,
            @NonNull ImageView ivShowCode2, @NonNull ImageView ivShowPwdCode1, @NonNull ImageView ivUserName,
            @NonNull ImageView ivVerifyCode, @NonNull TextView tvEncryptionProtocol,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btGetCerifyCode = btGetCerifyCode;
        this.btnConfirm = btnConfirm;
        this.edHint = edHint;
        this.edPwdCode1 = edPwdCode1;
        this.edPwdCode2 = edPwdCode2;
        this.edVerifyCode = edVerifyCode;
        this.ivHintClear = ivHintClear;
        this.ivHintView = ivHintView;
        this.ivPwdCode1 = ivPwdCode1;
        this.ivPwdCode2 = ivPwdCode2;
        this.ivShowCode2 = ivShowCode2;
        this.ivShowPwdCode1 = ivShowPwdCode1;
        this.ivUserName = ivUserName;
        this.ivVerifyCode = ivVerifyCode;
        this.tvEncryptionProtocol = tvEncryptionProtocol;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, so the root gets no layout parameters from a
     * container and is attached nowhere.
     */
    @NonNull
    public static ActivityVideoSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoSetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than the parent; a non-null parent is still used to build layout parameters for that
        // root.
        View root = inflater.inflate(R.layout.activity_video_set_pwd, parent, false);
        if (attachToParent) {
            // Attachment is done here instead; attachToParent true with a null parent throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        // The root, attached or not, goes through the same lookups as a view inflated anywhere
        // else.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the layout's ids, because findViewById searches the root
     * and its descendants. Its result type is inferred from each local, so a view of another class
     * under a matching id throws ClassCastException at that assignment.
     */
    @NonNull
    public static ActivityVideoSetPwdBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set.
        int id;
        missingId: {
            // The id is stored before each lookup so the message below can report it if this one
            // fails. The order of these checks decides which id is named when several are absent:
            // with both ed_hint and ed_pwd_code_1 missing, only ed_hint is reported.
            id = R.id.bt_getCerify_code;
            Button btGetCerifyCode = rootView.findViewById(id);
            if (btGetCerifyCode == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ed_hint;
            EditText edHint = rootView.findViewById(id);
            if (edHint == null) {
                break missingId;
            }

            id = R.id.ed_pwd_code_1;
            EditText edPwdCode1 = rootView.findViewById(id);
            if (edPwdCode1 == null) {
                break missingId;
            }

            id = R.id.ed_pwd_code_2;
            EditText edPwdCode2 = rootView.findViewById(id);
            if (edPwdCode2 == null) {
                break missingId;
            }

            id = R.id.ed_verify_code;
            EditText edVerifyCode = rootView.findViewById(id);
            if (edVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_hint_clear;
            ImageView ivHintClear = rootView.findViewById(id);
            if (ivHintClear == null) {
                break missingId;
            }

            id = R.id.iv_hint_view;
            ImageView ivHintView = rootView.findViewById(id);
            if (ivHintView == null) {
                break missingId;
            }

            id = R.id.iv_pwd_code_1;
            ImageView ivPwdCode1 = rootView.findViewById(id);
            if (ivPwdCode1 == null) {
                break missingId;
            }

            id = R.id.iv_pwd_code_2;
            ImageView ivPwdCode2 = rootView.findViewById(id);
            if (ivPwdCode2 == null) {
                break missingId;
            }

            id = R.id.iv_show_code_2;
            ImageView ivShowCode2 = rootView.findViewById(id);
            if (ivShowCode2 == null) {
                break missingId;
            }

            id = R.id.iv_show_pwd_code_1;
            ImageView ivShowPwdCode1 = rootView.findViewById(id);
            if (ivShowPwdCode1 == null) {
                break missingId;
            }

            id = R.id.iv_user_name;
            ImageView ivUserName = rootView.findViewById(id);
            if (ivUserName == null) {
                break missingId;
            }

            id = R.id.iv_verify_code;
            ImageView ivVerifyCode = rootView.findViewById(id);
            if (ivVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_encryption_protocol;
            TextView tvEncryptionProtocol = rootView.findViewById(id);
            if (tvEncryptionProtocol == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. The root is cast only now, so a
            // root that is not a LinearLayout passes every check and then fails here with
            // ClassCastException.
            return new ActivityVideoSetPwdBinding((LinearLayout) rootView, btGetCerifyCode, btnConfirm,
                    edHint, edPwdCode1, edPwdCode2, edVerifyCode, ivHintClear, ivHintView, ivPwdCode1,
                    ivPwdCode2, ivShowCode2, ivShowPwdCode1, ivUserName, ivVerifyCode,
                    tvEncryptionProtocol, tvUserName);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so a
        // missing iv_hint_view yields a name ending in id/iv_hint_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Every absent id surfaces as the same exception type, differing only in the name carried
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
