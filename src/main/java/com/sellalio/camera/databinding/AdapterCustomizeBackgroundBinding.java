/*
 * Binds the adapter_customize_background layout, whose root is an RCRelativeLayout holding a
 * button, an image and a name text. inflate builds the tree and passes its root to bind, which
 * finds all three children by ID in order and returns a binding only when each is present,
 * otherwise throwing with the name of the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class AdapterCustomizeBackgroundBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final Button btnUse;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final TextView tvBgName;

    private AdapterCustomizeBackgroundBinding(@NonNull RCRelativeLayout rootView, @NonNull Button btnUse,
                                              @NonNull ImageView ivBgImage, @NonNull TextView tvBgName) {
        this.rootView = rootView;
        this.btnUse = btnUse;
        this.ivBgImage = ivBgImage;
        this.tvBgName = tvBgName;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterCustomizeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCustomizeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.adapter_customize_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCustomizeBackgroundBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the ID of the failed lookup survives the break.
        int id;
        // If btn_use and iv_bg_image are found but tv_bg_name is not, id is R.id.tv_bg_name when
        // the block ends, and that name goes into the message.
        missingId: {
            id = R.id.btn_use;
            Button btnUse = rootView.findViewById(id);
            if (btnUse == null) {
                break missingId;
            }

            id = R.id.iv_bg_image;
            ImageView ivBgImage = rootView.findViewById(id);
            if (ivBgImage == null) {
                break missingId;
            }

            id = R.id.tv_bg_name;
            TextView tvBgName = rootView.findViewById(id);
            if (tvBgName == null) {
                break missingId;
            }

            // The root must be an RCRelativeLayout, otherwise this cast throws ClassCastException.
            return new AdapterCustomizeBackgroundBinding((RCRelativeLayout) rootView, btnUse, ivBgImage,
                    tvBgName);
        }
        // getResourceName gives the package:type/entry form of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
