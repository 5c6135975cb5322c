/*
 * Connects InfraredVideoModelActivity to its layout: it fills the two check-mark fields and routes
 * taps on both rows to onViewClicked. It keeps the row views so that unbind can later detach their
 * listeners and clear the fields.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class InfraredVideoModelActivity_ViewBinding implements Unbinder {
    private InfraredVideoModelActivity target;

    private View lay1View;
    private View lay2View;

    @UiThread
    public InfraredVideoModelActivity_ViewBinding(InfraredVideoModelActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfraredVideoModelActivity_ViewBinding(final InfraredVideoModelActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type makes this lookup fail at bind time rather
        // than later in the activity.
        target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rlLay1, "method 'onViewClicked'");
        lay1View = view;
        // The debouncing listener ignores further taps until the main thread has run the one
        // already dispatched, so a quick double tap does not send the mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlLay2, "method 'onViewClicked'");
        lay2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfraredVideoModelActivity target = this.target;
        // A second unbind is an error; the target is nulled on the first call so this check
        // catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect1 = null;
        target.ivSelect2 = null;

        lay1View.setOnClickListener(null);
        lay1View = null;
        lay2View.setOnClickListener(null);
        lay2View = null;
    }
}
