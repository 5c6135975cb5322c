/*
 * Holds typed references to the views of the activity_add_device_failed layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * handed a tree inflated elsewhere. bind casts the root, then fetches seven required children in a
 * fixed order and constructs the holder only when every one is found. The first absent child stops
 * the search and becomes an exception naming that id. The fields are public and final, so callers
 * read the views directly after construction.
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

public final class ActivityAddDeviceFailedBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * Refers to the same ScrollView as rootView; both come from the one cast of the bind argument.
     */
    @NonNull
    public final ScrollView activityReceiveWifi;
    @NonNull
    public final ImageView addSucOkIcon;
    @NonNull
    public final Button goHomeBtn;
    @NonNull
    public final TextView gotoTimeMsgTime;
    @NonNull
    public final TextView isOkMsgBlue;
    @NonNull
    public final TextView noThanks;
    @NonNull
    public final LinearLayout receiveTitle;
    @NonNull
    public final RelativeLayout receiveTop;

    private ActivityAddDeviceFailedBinding(@NonNull ScrollView rootView, @NonNull ScrollView activityReceiveWifi, @NonNull ImageView addSucOkIcon, @NonNull Button goHomeBtn, @NonNull TextView gotoTimeMsgTime, @NonNull TextView isOkMsgBlue, @NonNull TextView noThanks, @NonNull LinearLayout receiveTitle, @NonNull RelativeLayout receiveTop) {
        this.rootView = rootView;
        this.activityReceiveWifi = activityReceiveWifi;
        this.addSucOkIcon = addSucOkIcon;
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

    /**
     * Shortcut that inflates with no parent, so the root gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAddDeviceFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDeviceFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_device_failed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDeviceFailedBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ScrollView fails with
            // ClassCastException rather than with the missing-view exception.
            ScrollView activityReceiveWifi = (ScrollView) rootView;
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
            id = R.id.goto_time_msg_time;
            // findViewById searches the root and its descendants, and the result is cast to the
            // declared type. A view with this id but of another class therefore throws
            // ClassCastException at this assignment.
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
            TextView noThanks = rootView.findViewById(id);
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
            return new ActivityAddDeviceFailedBinding((ScrollView) rootView, activityReceiveWifi, addSucOkIcon, goHomeBtn, gotoTimeMsgTime, isOkMsgBlue, noThanks, receiveTitle, receiveTop);
        }
        // Example: if is_ok_msg_blue is absent, the break leaves id at R.id.is_ok_msg_blue and the
        // three later lookups are skipped. The message then ends with that id's full resource name
        // in package:id/name form.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
