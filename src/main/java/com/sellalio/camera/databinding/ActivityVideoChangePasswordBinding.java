/*
 * Gives typed access to the twenty views of the activity_video_change_password layout so callers
 * need no lookups of their own. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each view under the root by id and hands all of them, with the
 * root, to the private constructor. A returned instance holds every reference in a final field; if
 * any id is absent from the tree, bind throws and no instance is returned.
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

public final class ActivityVideoChangePasswordBinding implements ViewBinding {

    /**
     * Top-level view of the layout; bind casts the view it receives to LinearLayout, so the
     * inflated root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and non-null once bind returns, because bind builds
     * nothing until all of its lookups have found a view.
     */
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
    public final EditText edPwdVerifyOld;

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
    public final ImageView ivPwdVerifyOld;

    @NonNull
    public final ImageView ivPwdVerifyOldShow;

    @NonNull
    public final ImageView ivShowCode2;

    @NonNull
    public final ImageView ivShowPwdCode1;

    @NonNull
    public final ImageView ivUserName;

    @NonNull
    public final ImageView ivVerifyCode;

    @NonNull
    public final LinearLayout rlMsmVerifyLay;

    @NonNull
    public final RelativeLayout rlPwdVerifyLay;

    @NonNull
    public final TextView tvUserName;


    /**
     * Private, so instances come only from bind, which has already checked each of these arguments
     * for null.
     */
    private ActivityVideoChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btGetCerifyCode, @NonNull Button btnConfirm, @NonNull EditText edHint, @NonNull EditText edPwdCode1, @NonNull EditText edPwdCode2, @NonNull EditText edPwdVerifyOld, @NonNull EditText edVerifyCode, @NonNull ImageView ivHintClear, @NonNull ImageView ivHintView, @NonNull ImageView ivPwdCode1, @NonNull ImageView ivPwdCode2, @NonNull ImageView ivPwdVerifyOld, @NonNull ImageView ivPwdVerifyOldShow, @NonNull ImageView ivShowCode2, @NonNull ImageView ivShowPwdCode1, @NonNull ImageView ivUserName, @NonNull ImageView ivVerifyCode, @NonNull LinearLayout rlMsmVerifyLay, @NonNull RelativeLayout rlPwdVerifyLay, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btGetCerifyCode = btGetCerifyCode;
        this.btnConfirm = btnConfirm;
        this.edHint = edHint;
        this.edPwdCode1 = edPwdCode1;
        this.edPwdCode2 = edPwdCode2;
        this.edPwdVerifyOld = edPwdVerifyOld;
        this.edVerifyCode = edVerifyCode;
        this.ivHintClear = ivHintClear;
        this.ivHintView = ivHintView;
        this.ivPwdCode1 = ivPwdCode1;
        this.ivPwdCode2 = ivPwdCode2;
        this.ivPwdVerifyOld = ivPwdVerifyOld;
        this.ivPwdVerifyOldShow = ivPwdVerifyOldShow;
        this.ivShowCode2 = ivShowCode2;
        this.ivShowPwdCode1 = ivShowPwdCode1;
        this.ivUserName = ivUserName;
        this.ivVerifyCode = ivVerifyCode;
        this.rlMsmVerifyLay = rlMsmVerifyLay;
        this.rlPwdVerifyLay = rlPwdVerifyLay;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the view that bind received, typed as LinearLayout because bind has already cast it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root's layout parameters from the XML are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityVideoChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout parameters for the root,
        // while the returned view stays the inflated root rather than the parent that inflate
        // returns when attaching.
        View root = inflater.inflate(R.layout.activity_video_change_password, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoChangePasswordBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds that view's id for the error message
        int id;
        // Lookups run in a fixed order, so when several views are missing the first in this order
        // is reported; for example, with both ed_hint and tv_user_name absent, the message names
        // ed_hint.
        missingId: {
            id = R.id.bt_getCerify_code;
            Button btGetCerifyCode = rootView.findViewById(id);
            if (btGetCerifyCode == null) break missingId;

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) break missingId;

            id = R.id.ed_hint;
            EditText edHint = rootView.findViewById(id);
            if (edHint == null) break missingId;

            id = R.id.ed_pwd_code_1;
            EditText edPwdCode1 = rootView.findViewById(id);
            if (edPwdCode1 == null) break missingId;

            id = R.id.ed_pwd_code_2;
            EditText edPwdCode2 = rootView.findViewById(id);
            if (edPwdCode2 == null) break missingId;

            id = R.id.ed_pwd_verify_old;
            EditText edPwdVerifyOld = rootView.findViewById(id);
            if (edPwdVerifyOld == null) break missingId;

            id = R.id.ed_verify_code;
            EditText edVerifyCode = rootView.findViewById(id);
            if (edVerifyCode == null) break missingId;

            id = R.id.iv_hint_clear;
            ImageView ivHintClear = rootView.findViewById(id);
            if (ivHintClear == null) break missingId;

            id = R.id.iv_hint_view;
            ImageView ivHintView = rootView.findViewById(id);
            if (ivHintView == null) break missingId;

            id = R.id.iv_pwd_code_1;
            ImageView ivPwdCode1 = rootView.findViewById(id);
            if (ivPwdCode1 == null) break missingId;

            id = R.id.iv_pwd_code_2;
            ImageView ivPwdCode2 = rootView.findViewById(id);
            if (ivPwdCode2 == null) break missingId;

            id = R.id.iv_pwd_verify_old;
            ImageView ivPwdVerifyOld = rootView.findViewById(id);
            if (ivPwdVerifyOld == null) break missingId;

            id = R.id.iv_pwd_verify_old_show;
            ImageView ivPwdVerifyOldShow = rootView.findViewById(id);
            if (ivPwdVerifyOldShow == null) break missingId;

            id = R.id.iv_show_code_2;
            ImageView ivShowCode2 = rootView.findViewById(id);
            if (ivShowCode2 == null) break missingId;

            id = R.id.iv_show_pwd_code_1;
            ImageView ivShowPwdCode1 = rootView.findViewById(id);
            if (ivShowPwdCode1 == null) break missingId;

            id = R.id.iv_user_name;
            ImageView ivUserName = rootView.findViewById(id);
            if (ivUserName == null) break missingId;

            id = R.id.iv_verify_code;
            ImageView ivVerifyCode = rootView.findViewById(id);
            if (ivVerifyCode == null) break missingId;

            id = R.id.rl_msm_verify_lay;
            LinearLayout rlMsmVerifyLay = rootView.findViewById(id);
            if (rlMsmVerifyLay == null) break missingId;

            id = R.id.rl_pwd_verify_lay;
            RelativeLayout rlPwdVerifyLay = rootView.findViewById(id);
            if (rlPwdVerifyLay == null) break missingId;

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) break missingId;

            // Reached only when all twenty lookups succeeded; the cast still throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityVideoChangePasswordBinding((LinearLayout) rootView, btGetCerifyCode,
                    btnConfirm, edHint, edPwdCode1, edPwdCode2, edPwdVerifyOld, edVerifyCode, ivHintClear,
                    ivHintView, ivPwdCode1, ivPwdCode2, ivPwdVerifyOld, ivPwdVerifyOldShow, ivShowCode2,
                    ivShowPwdCode1, ivUserName, ivVerifyCode, rlMsmVerifyLay, rlPwdVerifyLay,
                    tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the view; it throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload can also get this exception, since both end by
        // calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
