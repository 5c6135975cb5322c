/*
 * Finds the views of ShareOtherToMeActivity's layout, fills its @BindView fields and routes taps
 * on the delete-share button to the activity's onClick(), which opens the unbind confirmation.
 * unbind() clears every field and removes the button's listener, and it throws if called a second
 * time.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareOtherToMeActivity_ViewBinding implements Unbinder {
    private ShareOtherToMeActivity target;

    private View btDelShareView;

    @UiThread
    public ShareOtherToMeActivity_ViewBinding(ShareOtherToMeActivity target) {
        // Searches from the window's decor view, so ids anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareOtherToMeActivity_ViewBinding(final ShareOtherToMeActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is absent or is not a CircleImageView; the quoted text names
        // the field in that error.
        target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", CircleImageView.class);
        target.tvUerName = Utils.findRequiredViewAsType(source, R.id.tv_uerName, "field 'tvUerName'", TextView.class);
        target.tvDevName = Utils.findRequiredViewAsType(source, R.id.tv_dev_name, "field 'tvDevName'", TextView.class);
        View view;
        // The button is found once and then cast, so the same instance serves as the field and as
        // the listener host.
        view = Utils.findRequiredView(source, R.id.bt_del_share, "field 'btDelShare' and method 'onClick'");
        target.btDelShare = Utils.castView(view, R.id.bt_del_share, "field 'btDelShare'", Button.class);
        // A separate reference, so unbind() can remove the listener after target.btDelShare is set
        // to null.
        btDelShareView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled, which keeps a fast double tap from opening two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rlNameLay = Utils.findRequiredViewAsType(source, R.id.rl_name_lay, "field 'rlNameLay'", RelativeLayout.class);
        target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareOtherToMeActivity target = this.target;
        // target is cleared straight after this check, so a second unbind() call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadImage = null;
        target.tvUerName = null;
        target.tvDevName = null;
        target.btDelShare = null;
        target.rlNameLay = null;
        target.tvRemainingTime = null;

        // Detaching the listener frees the anonymous class that refers to the activity.
        btDelShareView.setOnClickListener(null);
        btDelShareView = null;
    }
}
