/*
 * Binds HelpScanQRcodeActivity's scan view and back button from its layout and sends debounced
 * taps on the back button to onViewClicked. The constructor throws if either id is missing or is
 * of the wrong type. unbind clears the fields and the listener, and it throws if it is called a
 * second time.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.CusScanAllView;

public class HelpScanQRcodeActivity_ViewBinding implements Unbinder {
    private View viewScanBack;
    private HelpScanQRcodeActivity target;

    @UiThread
    public HelpScanQRcodeActivity_ViewBinding(HelpScanQRcodeActivity target) {
        // Searches the window's decor view, so any view in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpScanQRcodeActivity_ViewBinding(final HelpScanQRcodeActivity target, View source) {
        this.target = target;
        // The scan view is bound without a click listener.
        target.zxingview1 = Utils.findRequiredViewAsType(source, R.id.zxingAllview, "field 'zxingview1'", CusScanAllView.class);
        View view = Utils.findRequiredView(source, R.id.scan_back, "field 'scanBack' and method 'onViewClicked'");
        target.scanBack = Utils.castView(view, R.id.scan_back, "field 'scanBack'", Button.class);
        this.viewScanBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HelpScanQRcodeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.zxingview1 = null;
        target.scanBack = null;
        // Removing the listener drops the anonymous class's reference back to the activity.
        this.viewScanBack.setOnClickListener(null);
        this.viewScanBack = null;
    }
}
