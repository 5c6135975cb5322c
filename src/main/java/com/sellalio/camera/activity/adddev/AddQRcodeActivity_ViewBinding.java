/*
 * Binds the views of the QR-code add-device screen into the activity's fields and wires four
 * clickable views to the activity's onViewClicked through Butter Knife. The constructor fills the
 * fields. It also keeps each clickable view so that unbind can later detach its listener. unbind
 * must be called at most once: it nulls the activity fields, drops the listeners and marks the
 * binder as cleared.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.CusScanView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddQRcodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null and uses that as its already-cleared
     * check.
     */
    private AddQRcodeActivity target;

    /**
     * The clickable views are held here so unbind can still reach them after the activity's own
     * fields have been nulled.
     */
    private View scanBackView;
    private View addManualView;
    private View ivFlightView;
    private View qrcodePhotoView;

    @UiThread
    public AddQRcodeActivity_ViewBinding(AddQRcodeActivity target) {
        // Searches the whole window decor view, so the activity's layout must already be set;
        // otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddQRcodeActivity_ViewBinding(final AddQRcodeActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view is not of the given class,
        // so the layout and these fields must change together.
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvScan = Utils.findRequiredViewAsType(source,
                R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.tvExample = Utils.findRequiredViewAsType(source,
                R.id.tv_example, "field 'tvExample'", TextView.class);
        target.bottomMask = Utils.findRequiredViewAsType(source,
                R.id.bottom_mask, "field 'bottomMask'", LinearLayout.class);
        target.zxingview = Utils.findRequiredViewAsType(source,
                R.id.zxingview, "field 'zxingview'", CusScanView.class);

        // The description string is used only in the error message when the view is missing.
        View view = Utils.findRequiredView(source, R.id.scan_back,
                "field 'scanBack' and method 'onViewClicked'");
        target.scanBack = Utils.castView(view, R.id.scan_back,
                "field 'scanBack'", Button.class);

        scanBackView = view;

        // Butter Knife's debouncing listener ignores further clicks until its posted re-enable
        // runs, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call the same method, which has to tell them apart by
                // the view's id.
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.add_Manual,
                "field 'addManual' and method 'onViewClicked'");
        target.addManual = Utils.castView(view, R.id.add_Manual,
                "field 'addManual'", TextView.class);

        addManualView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_flight,
                "field 'ivFlight' and method 'onViewClicked'");
        target.ivFlight = Utils.castView(view, R.id.iv_flight,
                "field 'ivFlight'", TextView.class);

        ivFlightView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.qrcode_photo,
                "field 'qrcodePhoto' and method 'onViewClicked'");
        target.qrcodePhoto = Utils.castView(view, R.id.qrcode_photo,
                "field 'qrcodePhoto'", TextView.class);

        qrcodePhotoView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
     public void unbind() {
        // Kept in a local so the activity's fields can still be cleared after this.target is
        // nulled.
        AddQRcodeActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Dropping these references stops the activity from holding views of a layout that is
        // being torn down.
        target.tvTitle = null;
        target.tvScan = null;
        target.tvExample = null;
        target.bottomMask = null;
        target.zxingview = null;
        target.scanBack = null;
        target.addManual = null;
        target.ivFlight = null;
        target.qrcodePhoto = null;

        // Removing the listeners breaks the link from each view back to the activity through its
        // anonymous listener.
        scanBackView.setOnClickListener(null);
        scanBackView = null;

        addManualView.setOnClickListener(null);
        addManualView = null;

        ivFlightView.setOnClickListener(null);
        ivFlightView = null;

        qrcodePhotoView.setOnClickListener(null);
        qrcodePhotoView = null;
    }
}
