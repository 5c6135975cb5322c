/*
 * Binds the views of the activity_add_device_hasbind layout, whose root is a RelativeLayout, into
 * one object of typed final fields. The inflate overloads create the tree and delegate to bind.
 * bind looks up seven required children in a fixed order and builds the holder only when all are
 * present. Unlike layouts that expose the root as a field, this one keeps it only in the private
 * rootView, reachable through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddDeviceHasbindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView addSucOkIcon;
    @NonNull
    public final Button goHomeBtn;
    /**
     * A separate view from goHomeBtn: it is fetched by the distinct id goHomeBtns, and both must
     * exist for bind to succeed.
     */
    @NonNull
    public final Button goHomeBtns;
    @NonNull
    public final TextView isOkMsgBlue;
    @NonNull
    public final LinearLayout receiveTitle;
    @NonNull
    public final RelativeLayout receiveTop;
    @NonNull
    public final TextView tvBinduser;

    private ActivityAddDeviceHasbindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addSucOkIcon, @NonNull Button goHomeBtn, @NonNull Button goHomeBtns, @NonNull TextView isOkMsgBlue, @NonNull LinearLayout receiveTitle, @NonNull RelativeLayout receiveTop, @NonNull TextView tvBinduser) {
        this.rootView = rootView;
        this.addSucOkIcon = addSucOkIcon;
        this.goHomeBtn = goHomeBtn;
        this.goHomeBtns = goHomeBtns;
        this.isOkMsgBlue = isOkMsgBlue;
        this.receiveTitle = receiveTitle;
        this.receiveTop = receiveTop;
        this.tvBinduser = tvBinduser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceHasbindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached, with parent used only for layout params, then added
     * explicitly when attachToParent is true. A null parent with true makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static ActivityAddDeviceHasbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_device_hasbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceHasbindBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            // No root cast happens before the lookups here, so the root type is only checked when
            // the constructor call casts it, after every child has been found.
            id = R.id.add_suc_ok_icon;
            ImageView addSucOkIcon = rootView.findViewById(id);
            if (addSucOkIcon == null) {
                break missingId;
            }
            id = R.id.goHomeBtn;
            Button goHomeBtn = rootView.findViewById(id);
            if (goHomeBtn == null) {
                break missingId;
            }
            id = R.id.goHomeBtns;
            Button goHomeBtns = rootView.findViewById(id);
            if (goHomeBtns == null) {
                break missingId;
            }
            id = R.id.is_ok_msg_blue;
            TextView isOkMsgBlue = rootView.findViewById(id);
            if (isOkMsgBlue == null) {
                break missingId;
            }
            id = R.id.receive_title;
            LinearLayout receiveTitle = rootView.findViewById(id);
            if (receiveTitle == null) {
                break missingId;
            }
            id = R.id.receive_top;
            RelativeLayout receiveTop = rootView.findViewById(id);
            if (receiveTop == null) {
                break missingId;
            }
            id = R.id.tv_binduser;
            TextView tvBinduser = rootView.findViewById(id);
            if (tvBinduser == null) {
                break missingId;
            }
            // Reaching this line means all seven lookups returned non-null; a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ActivityAddDeviceHasbindBinding((RelativeLayout) rootView, addSucOkIcon, goHomeBtn, goHomeBtns, isOkMsgBlue, receiveTitle, receiveTop, tvBinduser);
        }
        // Only reached through a break, so id still holds the resource id whose lookup returned
        // null, for example R.id.tv_binduser when only the last view is missing.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
