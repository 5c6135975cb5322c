/*
 * Collects the views of the activity_add_device_suc layout, rooted at a RelativeLayout, into a
 * holder with typed final fields. The inflate overloads inflate that layout and pass the tree to
 * bind, and bind also accepts a tree inflated by other means. bind casts the root, then requires
 * nine children found in a fixed order, among them an EditText and a RecyclerView. It throws on
 * the first one that is absent rather than returning a holder with null fields.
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

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddDeviceSucBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Refers to the same RelativeLayout as rootView, taken from the one cast at the start of bind.
     */
    @NonNull
    public final RelativeLayout activityReceiveWifi;
    @NonNull
    public final ImageView addSucOkIcon;
    @NonNull
    public final EditText addSuccEdit;
    @NonNull
    public final RecyclerView addSuccRv;
    @NonNull
    public final Button goHomeBtn;
    @NonNull
    public final TextView isOkMsgBlue;
    @NonNull
    public final ImageView ivClear;
    /**
     * Bound by id ll. Each field type must match the class of the view with that id in the layout,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout receiveTitle;
    @NonNull
    public final RelativeLayout receiveTop;

    private ActivityAddDeviceSucBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityReceiveWifi, @NonNull ImageView addSucOkIcon, @NonNull EditText addSuccEdit, @NonNull RecyclerView addSuccRv, @NonNull Button goHomeBtn, @NonNull TextView isOkMsgBlue, @NonNull ImageView ivClear, @NonNull LinearLayout ll, @NonNull LinearLayout receiveTitle, @NonNull RelativeLayout receiveTop) {
        this.rootView = rootView;
        this.activityReceiveWifi = activityReceiveWifi;
        this.addSucOkIcon = addSucOkIcon;
        this.addSuccEdit = addSuccEdit;
        this.addSuccRv = addSuccRv;
        this.goHomeBtn = goHomeBtn;
        this.isOkMsgBlue = isOkMsgBlue;
        this.ivClear = ivClear;
        this.ll = ll;
        this.receiveTitle = receiveTitle;
        this.receiveTop = receiveTop;
    }

    /**
     * Returns the same root view that was passed to bind, which contains every bound child.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceSucBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root itself, which
        // bind requires. Passing true would return the parent instead whenever a parent is given.
        View root = inflater.inflate(R.layout.activity_add_device_suc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceSucBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            // Cast before the lookups, so a root that is not a RelativeLayout throws
            // ClassCastException before any missing id can be reported.
            RelativeLayout activityReceiveWifi = (RelativeLayout) rootView;
            id = R.id.add_suc_ok_icon;
            ImageView addSucOkIcon = rootView.findViewById(id);
            if (addSucOkIcon == null) {
                break missingId;
            }
            id = R.id.add_succ_edit;
            EditText addSuccEdit = rootView.findViewById(id);
            if (addSuccEdit == null) {
                break missingId;
            }
            id = R.id.add_succ_rv;
            RecyclerView addSuccRv = rootView.findViewById(id);
            if (addSuccRv == null) {
                break missingId;
            }
            id = R.id.goHomeBtn;
            Button goHomeBtn = rootView.findViewById(id);
            if (goHomeBtn == null) {
                break missingId;
            }
            id = R.id.is_ok_msg_blue;
            TextView isOkMsgBlue = rootView.findViewById(id);
            if (isOkMsgBlue == null) {
                break missingId;
            }
            // From here on, each lookup is reached only if all earlier ones succeeded; if iv_clear
            // is missing, ll, receive_title and receive_top are never searched.
            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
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
            return new ActivityAddDeviceSucBinding((RelativeLayout) rootView, activityReceiveWifi, addSucOkIcon, addSuccEdit, addSuccRv, goHomeBtn, isOkMsgBlue, ivClear, ll, receiveTitle, receiveTop);
        }
        // The thrown NullPointerException is unchecked, so callers of bind and inflate see it
        // without any declared throws clause.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
