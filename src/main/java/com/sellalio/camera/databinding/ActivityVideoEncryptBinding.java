/*
 * Gives typed access to the six views of the activity_video_encrypt layout, including
 * SettingItemView and SettingItemSwitch widgets from com.prilalix.views. The inflate overloads
 * inflate that layout and delegate to bind, which finds each view by id under the root. When every
 * lookup succeeds, bind passes the views to the private constructor; otherwise it throws with the
 * name of the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVideoEncryptBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top-level element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChangePasswordLay;

    @NonNull
    public final SettingItemView setClearPassword;

    @NonNull
    public final SettingItemView setPasswordValidation;

    @NonNull
    public final SettingItemView setSmsValidation;

    @NonNull
    public final SettingItemSwitch sisVideoEncryptSwitch;

    @NonNull
    public final TextView tvKnowMore;


    /**
     * Reached only through bind, so no argument here is ever null.
     */
    private ActivityVideoEncryptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChangePasswordLay, @NonNull SettingItemView setClearPassword, @NonNull SettingItemView setPasswordValidation, @NonNull SettingItemView setSmsValidation, @NonNull SettingItemSwitch sisVideoEncryptSwitch, @NonNull TextView tvKnowMore) {
        this.rootView = rootView;
        this.llChangePasswordLay = llChangePasswordLay;
        this.setClearPassword = setClearPassword;
        this.setPasswordValidation = setPasswordValidation;
        this.setSmsValidation = setSmsValidation;
        this.sisVideoEncryptSwitch = sisVideoEncryptSwitch;
        this.tvKnowMore = tvKnowMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoEncryptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoEncryptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_encrypt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoEncryptBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds that view's id for the error message
        int id;
        // Checks run in a fixed order, so if both set_clear_password and tv_know_more were
        // missing, set_clear_password would be reported.
        missingId: {
            id = R.id.ll_change_password_lay;
            LinearLayout llChangePasswordLay = rootView.findViewById(id);
            if (llChangePasswordLay == null) break missingId;

            id = R.id.set_clear_password;
            // The type is taken from the variable, so a view of another class under this id throws
            // ClassCastException rather than being treated as missing.
            SettingItemView setClearPassword = rootView.findViewById(id);
            if (setClearPassword == null) break missingId;

            id = R.id.set_password_validation;
            SettingItemView setPasswordValidation = rootView.findViewById(id);
            if (setPasswordValidation == null) break missingId;

            id = R.id.set_sms_validation;
            SettingItemView setSmsValidation = rootView.findViewById(id);
            if (setSmsValidation == null) break missingId;

            id = R.id.sis_video_encrypt_switch;
            SettingItemSwitch sisVideoEncryptSwitch = rootView.findViewById(id);
            if (sisVideoEncryptSwitch == null) break missingId;

            id = R.id.tv_know_more;
            TextView tvKnowMore = rootView.findViewById(id);
            if (tvKnowMore == null) break missingId;

            // Only reached when all six lookups succeeded.
            return new ActivityVideoEncryptBinding((LinearLayout) rootView, llChangePasswordLay,
                    setClearPassword, setPasswordValidation, setSmsValidation, sisVideoEncryptSwitch,
                    tvKnowMore);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
