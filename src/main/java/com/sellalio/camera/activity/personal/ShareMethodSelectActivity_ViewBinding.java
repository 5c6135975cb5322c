/*
 * Binds five views of ShareMethodSelectActivity's layout to its fields and makes two clickable
 * rows, account sharing and QR code sharing, call the same onViewClicked(v) handler. Neither row
 * has a field in the activity; only this binding keeps them, so unbind() can take their listeners
 * off after clearing the fields.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class ShareMethodSelectActivity_ViewBinding implements Unbinder {
    private ShareMethodSelectActivity target;

    private View accountSharingView;
    private View qrCodeSharingView;

    @UiThread
    public ShareMethodSelectActivity_ViewBinding(ShareMethodSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareMethodSelectActivity_ViewBinding(final ShareMethodSelectActivity target, View source) {
        this.target = target;

        // lineView is only needed as a View, so it is found without a type cast.
        target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvNoshareHistory = Utils.findRequiredViewAsType(source, R.id.tv_noshare_history, "field 'tvNoshareHistory'", TextView.class);
        target.rlRecyclerLay = Utils.findRequiredViewAsType(source, R.id.rl_recycler_lay, "field 'rlRecyclerLay'", RelativeLayout.class);
        target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", LinearLayout.class);
        View view;
        // This is a method-only binding: the row is found and given a listener, but no activity
        // field is set.
        view = Utils.findRequiredView(source, R.id.ll_Account_sharing, "method 'onViewClicked'");
        accountSharingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on, so the single handler can tell the two rows apart
                // by the view it receives.
                target.onViewClicked(v);
            }
        });
        // Reuses the local variable for the second row; its own reference is stored at once in
        // qrCodeSharingView, before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.ll_QR_code_sharing, "method 'onViewClicked'");
        qrCodeSharingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareMethodSelectActivity target = this.target;
        // A second unbind() call fails here, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineView = null;
        target.recycler = null;
        target.tvNoshareHistory = null;
        target.rlRecyclerLay = null;
        target.llBottomLay = null;

        // Both rows lose their listeners, so neither view keeps the activity reachable through its
        // anonymous listener.
        accountSharingView.setOnClickListener(null);
        accountSharingView = null;
        qrCodeSharingView.setOnClickListener(null);
        qrCodeSharingView = null;
    }
}
