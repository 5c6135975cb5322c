/*
 * Binds the item_multi_dev_pop layout to five typed child views under a RelativeLayout root. The
 * inflate overloads create the root and optionally attach it to parent, then call bind. bind
 * checks iv_encrypt, iv_perImage, per_lay, rl_SecretLayout and tv_dev_name in that order. A
 * binding is built only after all five are found; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.SecretLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMultiDevPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEncrypt;

    @NonNull
    public final ImageView ivPerImage;

    /**
     * Unlike the root, perLay is a separate RelativeLayout found by id.
     */
    @NonNull
    public final RelativeLayout perLay;

    @NonNull
    public final SecretLayout rlSecretLayout;

    @NonNull
    public final TextView tvDevName;

    /**
     * Each parameter has already been checked for null by bind, which is the only caller.
     */
    private ItemMultiDevPopBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEncrypt,
            @NonNull ImageView ivPerImage,
            @NonNull RelativeLayout perLay,
            @NonNull SecretLayout rlSecretLayout,
            @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.ivEncrypt = ivEncrypt;
        this.ivPerImage = ivPerImage;
        this.perLay = perLay;
        this.rlSecretLayout = rlSecretLayout;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiDevPopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiDevPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not parent, because attach is false. parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_multi_dev_pop, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiDevPopBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.iv_encrypt;
            ImageView ivEncrypt = rootView.findViewById(R.id.iv_encrypt);
            if (ivEncrypt == null) {
                break missingId;
            }

            id = R.id.iv_perImage;
            ImageView ivPerImage = rootView.findViewById(R.id.iv_perImage);
            if (ivPerImage == null) {
                break missingId;
            }

            id = R.id.per_lay;
            // findViewById is generic, so the result is assigned as a RelativeLayout without a
            // cast. A view of another type under this id would fail with ClassCastException at
            // this assignment.
            RelativeLayout perLay = rootView.findViewById(R.id.per_lay);
            if (perLay == null) {
                break missingId;
            }

            id = R.id.rl_SecretLayout;
            // The SecretLayout is treated like any other required child: if it is missing, id
            // stays R.id.rl_SecretLayout when the block is exited.
            SecretLayout rlSecretLayout = rootView.findViewById(R.id.rl_SecretLayout);
            if (rlSecretLayout == null) {
                break missingId;
            }

            id = R.id.tv_dev_name;
            TextView tvDevName = rootView.findViewById(R.id.tv_dev_name);
            if (tvDevName == null) {
                break missingId;
            }

            // Only the root is cast. All five children come from the lookups above and are known
            // to be non-null.
            return new ItemMultiDevPopBinding((RelativeLayout) rootView, ivEncrypt, ivPerImage,
                    perLay, rlSecretLayout, tvDevName);
        }
        // Example: if the first three views are found but rl_SecretLayout is not, the message ends
        // with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
