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

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of activity_add_device_failed. bind supplies all eight views or throws, so
 * callers never see a partly filled binding and need no null checks on the fields.
 */
public final class ActivityAddDeviceFailedBinding implements BindingRoot {
    @NonNull2
    private final ScrollView rootView;
    @NonNull2
    public final ScrollView activityReceiveWifi;
    @NonNull2
    public final ImageView addSucOkIcon;
    @NonNull2
    public final Button goHomeBtn;
    @NonNull2
    public final TextView gotoTimeMsgTime;
    @NonNull2
    public final TextView isOkMsgBlue;
    @NonNull2
    public final TextView noThanks;
    @NonNull2
    public final LinearLayout receiveTitle;
    @NonNull2
    public final RelativeLayout receiveTop;

    private ActivityAddDeviceFailedBinding(@NonNull2 ScrollView rootView, @NonNull2 ScrollView activityReceiveWifi, @NonNull2 ImageView addSucOkIcon, @NonNull2 Button goHomeBtn, @NonNull2 TextView gotoTimeMsgTime, @NonNull2 TextView isOkMsgBlue, @NonNull2 TextView noThanks, @NonNull2 LinearLayout receiveTitle, @NonNull2 RelativeLayout receiveTop) {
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
    @NonNull2
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull2
    public static ActivityAddDeviceFailedBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static ActivityAddDeviceFailedBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root that parent's layout params, but attaching is
        // left to the addView below so both overloads share one path.
        View root = inflater.inflate(R.layout.activity_add_device_failed, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static ActivityAddDeviceFailedBinding bind(@NonNull2 View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            // The root is activityReceiveWifi itself. Any root that is not a ScrollView throws
            // ClassCastException before any child lookup runs.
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
            // The found view is cast to the declared type. A no_thanks element of another type
            // throws ClassCastException at this assignment rather than being reported as missing.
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
        // This is reached only through break, and id still names the failed lookup. If goHomeBtn
        // is absent, the message ends in id/goHomeBtn and the later views are never searched.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
