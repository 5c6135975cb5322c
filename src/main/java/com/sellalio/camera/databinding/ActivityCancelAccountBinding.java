/*
 * Binds a layout with a LinearLayout root to five typed child views. Instances are built only
 * through bind, which both inflate overloads call. bind throws on the first missing ID, so all
 * fields are non-null on any instance.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityCancelAccountBinding implements ViewBinding {
    @NonNull
    public final TextView accountTip;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final TextView inputNumber;
    /**
     * Holds the root given to bind, cast at construction. getRoot returns it with the narrower
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView registerGetcode;
    @NonNull
    public final Button registerLoginbind;

    private ActivityCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTip,
            @NonNull EditText etPwd, @NonNull TextView inputNumber, @NonNull TextView registerGetcode,
            @NonNull Button registerLoginbind) {
        this.rootView = rootView;
        this.accountTip = accountTip;
        this.etPwd = etPwd;
        this.inputNumber = inputNumber;
        this.registerGetcode = registerGetcode;
        this.registerLoginbind = registerLoginbind;
    }

    /**
     * Runs five lookups in the order account_tip, et_pwd, input_number, register_getcode,
     * register_loginbind. For example, if et_pwd is absent, the method stops there and the
     * remaining three are never searched.
     */
    @NonNull
    public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int i = R.id.account_tip;
        // A break jumps past the constructor to the error lines below, with i still set to the
        // failing ID.
        missingId: {
        TextView accountTip = rootView.findViewById(i);
        if (accountTip == null) {
            break missingId;
        }

        i = R.id.et_pwd;
        EditText etPwd = rootView.findViewById(i);
        if (etPwd == null) {
            break missingId;
        }

        i = R.id.input_number;
        TextView inputNumber = rootView.findViewById(i);
        if (inputNumber == null) {
            break missingId;
        }

        i = R.id.register_getcode;
        TextView registerGetcode = rootView.findViewById(i);
        if (registerGetcode == null) {
            break missingId;
        }

        i = R.id.register_loginbind;
        Button registerLoginbind = rootView.findViewById(i);
        if (registerLoginbind == null) {
            break missingId;
        }

        // The root cast runs only here, after every child is found, so a wrong root type fails
        // last.
        return new ActivityCancelAccountBinding((LinearLayout) rootView, accountTip, etPwd, inputNumber, registerGetcode,
               registerLoginbind);
        }
        // Builds the message from the resource name, for example ending in id/et_pwd, before
        // throwing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as this layout's root. Any attaching is done
        // by the branch below and needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.activity_cancel_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
