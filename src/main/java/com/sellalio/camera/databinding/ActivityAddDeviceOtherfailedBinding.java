/*
 * Gives typed access to the views of the activity_add_device_otherfailed layout, rooted at a
 * ScrollView. The inflate overloads inflate the layout and route the result through bind. bind
 * casts the root, then resolves eight required children one after another and constructs the
 * holder only if none is missing. Any absent child ends binding with an exception naming that id,
 * so callers never receive a holder with null fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddDeviceOtherfailedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * Same object as rootView; bind passes the single cast root into both constructor slots.
     */
    @NonNull
    public final ScrollView activityReceiveWifi;
    @NonNull
    public final ImageView addSucOkIcon;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button goHomeBtn;
    @NonNull
    public final TextView gotoTimeMsgTime;
    @NonNull
    public final TextView isOkMsgBlue;
    /**
     * Declared as a Button, so the view with id no_thanks must be a Button or a subclass; a plain
     * TextView there would fail the cast in bind.
     */
    @NonNull
    public final Button noThanks;
    @NonNull
    public final LinearLayout receiveTitle;
    @NonNull
    public final RelativeLayout receiveTop;

    private ActivityAddDeviceOtherfailedBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityReceiveWifi, @NonNull ImageView addSucOkIcon, @NonNull ImageView back, @NonNull Button goHomeBtn, @NonNull TextView gotoTimeMsgTime, @NonNull TextView isOkMsgBlue, @NonNull Button noThanks, @NonNull LinearLayout receiveTitle, @NonNull RelativeLayout receiveTop) {
        this.rootView = rootView;
        this.activityReceiveWifi = activityReceiveWifi;
        this.addSucOkIcon = addSucOkIcon;
        this.back = back;
        this.goHomeBtn = goHomeBtn;
        this.gotoTimeMsgTime = gotoTimeMsgTime;
        this.isOkMsgBlue = isOkMsgBlue;
        this.noThanks = noThanks;
        this.receiveTitle = receiveTitle;
        this.receiveTop = receiveTop;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDeviceOtherfailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceOtherfailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. The attachToParent flag is honored by the
        // addView step below instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_device_otherfailed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceOtherfailedBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            ScrollView activityReceiveWifi = (ScrollView) rootView;
            id = R.id.add_suc_ok_icon;
            ImageView addSucOkIcon = rootView.findViewById(id);
            if (addSucOkIcon == null) {
                break missingId;
            }
            // Lookups run in the order below; a missing back view stops the chain before goHomeBtn
            // or any later view is searched.
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }
            id = R.id.goHomeBtn;
            Button goHomeBtn = rootView.findViewById(id);
            if (goHomeBtn == null) {
                break missingId;
            }
            id = R.id.goto_time_msg_time;
            TextView gotoTimeMsgTime = rootView.findViewById(id);
            if (gotoTimeMsgTime == null) {
                break missingId;
            }
            id = R.id.is_ok_msg_blue;
            TextView isOkMsgBlue = rootView.findViewById(id);
            if (isOkMsgBlue == null) {
                break missingId;
            }
            id = R.id.no_thanks;
            Button noThanks = rootView.findViewById(id);
            if (noThanks == null) {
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
            return new ActivityAddDeviceOtherfailedBinding((ScrollView) rootView, activityReceiveWifi, addSucOkIcon, back, goHomeBtn, gotoTimeMsgTime, isOkMsgBlue, noThanks, receiveTitle, receiveTop);
        }
        // Example: with back and receive_top both absent, only back is reported, because the break
        // leaves id at R.id.back. getResourceName turns that id into the full package:id/back name
        // for the message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
