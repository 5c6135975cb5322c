/*
 * Wires an AddDeviceOtherFailedActivity to its layout. The constructor looks up five views by id
 * under a root view, stores them in the activity's fields and routes clicks on three of them to
 * the activity's single onClick. The clickable views are also kept here so unbind can detach their
 * listeners. unbind may run only once, after binding, and clears both the activity's fields and
 * the references held here.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddDeviceOtherFailedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private AddDeviceOtherFailedActivity activity;
    /**
     * Kept only so unbind can remove the listener, since the activity's field is nulled
     * separately.
     */
    private View goHomeView;
    private View noThanksView;
    private View backView;

    @androidx.annotation.UiThread
    public AddDeviceOtherFailedActivity_ViewBinding(AddDeviceOtherFailedActivity activity) {
        // Binds against the window's decor view, so ids are searched across the whole activity
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    @androidx.annotation.UiThread
    public AddDeviceOtherFailedActivity_ViewBinding(AddDeviceOtherFailedActivity activity, View view) {
        this.activity = activity;
        // The description string names the field and method for the error raised when the id is
        // absent from the layout.
        View view2 = Utils.findRequiredView(view, R.id.goHomeBtn, "field 'goHomeBtn' and method 'onClick'");
        activity.goHomeBtn = Utils.castView(view2, R.id.goHomeBtn, "field 'goHomeBtn'", Button.class);
        goHomeView = view2;
        // All three clickable views share activity.onClick, so that method must tell them apart by
        // the view it receives.
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.no_thanks, "field 'noThanks' and method 'onClick'");
        activity.noThanks = Utils.castView(view3, R.id.no_thanks, "field 'noThanks'", Button.class);
        noThanksView = view3;
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        // These two views get fields but no click handler, so no reference is kept for unbind.
        activity.receiveTop = Utils.findRequiredViewAsType(view, R.id.receive_top, "field 'receiveTop'", RelativeLayout.class);
        activity.gotoTimeMsgTime = Utils.findRequiredViewAsType(view, R.id.goto_time_msg_time, "field 'gotoTimeMsgTime'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.back, "field 'ivBack' and method 'onClick'");
        activity.ivBack = Utils.castView(view4, R.id.back, "field 'ivBack'", ImageView.class);
        backView = view4;
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        AddDeviceOtherFailedActivity activity1 = this.activity;
        // A second unbind fails here instead of reaching the already-null views below.
        if (activity1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity1.goHomeBtn = null;
        activity1.noThanks = null;
        activity1.receiveTop = null;
        activity1.gotoTimeMsgTime = null;
        activity1.ivBack = null;
        // Removing listeners stops later clicks from reaching an activity whose fields are now
        // cleared.
        goHomeView.setOnClickListener(null);
        goHomeView = null;
        noThanksView.setOnClickListener(null);
        noThanksView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
