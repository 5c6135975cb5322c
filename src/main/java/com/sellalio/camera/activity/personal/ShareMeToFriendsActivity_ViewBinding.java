/*
 * Finds the views of ShareMeToFriendsActivity's layout, stores them in the activity's fields and
 * sends taps on the network-error image to the activity's onClick(). unbind() later clears those
 * fields and removes the click listener; it can run only once per binding.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class ShareMeToFriendsActivity_ViewBinding implements Unbinder {
    private ShareMeToFriendsActivity target;

    private View ivNetErrView;

    @UiThread
    public ShareMeToFriendsActivity_ViewBinding(ShareMeToFriendsActivity target) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareMeToFriendsActivity_ViewBinding(final ShareMeToFriendsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.meFriendTip = Utils.findRequiredViewAsType(source, R.id.me_friend_tip, "field 'meFriendTip'", TextView.class);
        target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", SwipeRefreshLayout.class);
        target.rlHadDataLay = Utils.findRequiredViewAsType(source, R.id.rl_had_data_lay, "field 'rlHadDataLay'", LinearLayout.class);
        View view;
        // The image is looked up once as a plain View and then cast, so the same view serves both
        // as the field and as the host of the click listener.
        view = Utils.findRequiredView(source, R.id.iv_net_err, "field 'ivNetErr' and method 'onClick'");
        target.ivNetErr = Utils.castView(view, R.id.iv_net_err, "field 'ivNetErr'", ImageView.class);
        // Kept here so unbind() can remove the listener even after the activity's field has been
        // set to null.
        ivNetErrView = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.rlNetErrLay = Utils.findRequiredViewAsType(source, R.id.rl_net_err_lay, "field 'rlNetErrLay'", RelativeLayout.class);
        target.meFriendRv = Utils.findRequiredViewAsType(source, R.id.me_friend_rv, "field 'meFriendRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMeToFriendsActivity target = this.target;
        // A second call to unbind() throws here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.meFriendTip = null;
        target.refreshLay = null;
        target.rlHadDataLay = null;
        target.ivNetErr = null;
        target.rlNetErrLay = null;
        target.meFriendRv = null;

        // Removing the listener frees the anonymous class that still refers to the activity.
        ivNetErrView.setOnClickListener(null);
        ivNetErrView = null;
    }
}
