/*
 * Binds the dialog_contact_person layout to typed, final fields for two text inputs, three image
 * views, two inner RelativeLayouts and two text views. Control runs from either inflate overload
 * into bind. bind finds each view by id under the root, stops at the first absent one, and
 * otherwise hands all nine to the private constructor. The object stores only these references, so
 * text typed into the EditText fields is read from edPersonName or edPhone at the moment it is
 * needed.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogContactPersonBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edPersonName;

    @NonNull
    public final EditText edPhone;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final RelativeLayout rlPersonLay;

    @NonNull
    public final RelativeLayout rlPhoneLay;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, so each argument has already been checked non-null.
     */
    private DialogContactPersonBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edPersonName, @NonNull EditText edPhone,
            @NonNull ImageView ivCancel, @NonNull ImageView ivHead,
            @NonNull ImageView ivPhone, @NonNull RelativeLayout rlPersonLay,
            @NonNull RelativeLayout rlPhoneLay, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edPersonName = edPersonName;
        this.edPhone = edPhone;
        this.ivCancel = ivCancel;
        this.ivHead = ivHead;
        this.ivPhone = ivPhone;
        this.rlPersonLay = rlPersonLay;
        this.rlPhoneLay = rlPhoneLay;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added below instead, so the
        // view handed to bind is the layout's own root.
        View root = inflater.inflate(R.layout.dialog_contact_person, parent, false);
        // When true, a non-null parent is required; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactPersonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup jumps to the end of this block with id still naming that view, so the
        // throw below reports it. For example, with ed_phone missing, ed_person_name has already
        // passed and the message names ed_phone.
        missingId: {
            id = R.id.ed_person_name;
            EditText edPersonName = rootView.findViewById(id);
            if (edPersonName == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText edPhone = rootView.findViewById(id);
            if (edPhone == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = rootView.findViewById(id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.rl_person_lay;
            RelativeLayout rlPersonLay = rootView.findViewById(id);
            if (rlPersonLay == null) {
                break missingId;
            }

            id = R.id.rl_phone_lay;
            RelativeLayout rlPhoneLay = rootView.findViewById(id);
            if (rlPhoneLay == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so this binding only fits a layout whose top
            // element is that type.
            return new DialogContactPersonBinding((RelativeLayout) rootView, edPersonName, edPhone,
                    ivCancel, ivHead, ivPhone, rlPersonLay, rlPhoneLay, tvSubmit, tvTitle);
        }
        // Only the first missing id in lookup order appears in the message, even if several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
