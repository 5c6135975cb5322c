/*
 * Gives typed access to the twelve views of the activity_video_close_pwd layout. Each inflate
 * overload builds the tree from that layout and ends in bind. bind looks up every view by id under
 * the root, stopping at the first miss, and only when all are found passes them to the private
 * constructor. Fields are final and set once, so a returned instance never holds a null view.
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

public final class ActivityVideoClosePwdBinding implements ViewBinding {

    /**
     * Root of the inflated tree; bind requires it to be a LinearLayout because of the cast before
     * construction.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btGetCerifyCode;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText edPwd;

    @NonNull
    public final EditText edVerifyCode;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivPwdShow;

    @NonNull
    public final ImageView ivUserName;

    @NonNull
    public final ImageView ivVerifyCode;

    @NonNull
    public final LinearLayout rlMsmVerifyLay;

    @NonNull
    public final RelativeLayout rlPwdVerifyLay;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvUserName;


    /**
     * Only bind calls this, after confirming that each view is non-null.
     */
    private ActivityVideoClosePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btGetCerifyCode, @NonNull Button btnConfirm, @NonNull EditText edPwd, @NonNull EditText edVerifyCode, @NonNull ImageView ivLock, @NonNull ImageView ivPwdShow, @NonNull ImageView ivUserName, @NonNull ImageView ivVerifyCode, @NonNull LinearLayout rlMsmVerifyLay, @NonNull RelativeLayout rlPwdVerifyLay, @NonNull TextView tvForgetPwd, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btGetCerifyCode = btGetCerifyCode;
        this.btnConfirm = btnConfirm;
        this.edPwd = edPwd;
        this.edVerifyCode = edVerifyCode;
        this.ivLock = ivLock;
        this.ivPwdShow = ivPwdShow;
        this.ivUserName = ivUserName;
        this.ivVerifyCode = ivVerifyCode;
        this.rlMsmVerifyLay = rlMsmVerifyLay;
        this.rlPwdVerifyLay = rlPwdVerifyLay;
        this.tvForgetPwd = tvForgetPwd;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoClosePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoClosePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of this call so that the inflated root, not the parent, is what
        // reaches bind.
        View root = inflater.inflate(R.layout.activity_video_close_pwd, parent, false);
        // attachToParent set to true with a null parent fails here on the dereference of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoClosePwdBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds that view's id for the error message
        int id;
        // The order of these checks decides which id is named when several are missing; if iv_lock
        // and tv_forget_pwd were both absent, iv_lock is reported.
        missingId: {
            id = R.id.bt_getCerify_code;
            Button btGetCerifyCode = rootView.findViewById(id);
            if (btGetCerifyCode == null) break missingId;

            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) break missingId;

            // A view found under this id but of a type other than EditText makes the assignment
            // throw ClassCastException instead of reaching the null check.
            id = R.id.ed_pwd;
            EditText edPwd = rootView.findViewById(id);
            if (edPwd == null) break missingId;

            id = R.id.ed_verify_code;
            EditText edVerifyCode = rootView.findViewById(id);
            if (edVerifyCode == null) break missingId;

            id = R.id.iv_lock;
            ImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) break missingId;

            id = R.id.iv_pwd_show;
            ImageView ivPwdShow = rootView.findViewById(id);
            if (ivPwdShow == null) break missingId;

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

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = rootView.findViewById(id);
            if (tvForgetPwd == null) break missingId;

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) break missingId;

            // Runs only after all twelve lookups succeed; a root that is not a LinearLayout still
            // fails at this cast.
            return new ActivityVideoClosePwdBinding((LinearLayout) rootView, btGetCerifyCode,
                    btnConfirm, edPwd, edVerifyCode, ivLock, ivPwdShow, ivUserName, ivVerifyCode,
                    rlMsmVerifyLay, rlPwdVerifyLay, tvForgetPwd, tvUserName);
        }
        // The resource name is looked up only on failure, using the id left by the lookup that
        // missed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
