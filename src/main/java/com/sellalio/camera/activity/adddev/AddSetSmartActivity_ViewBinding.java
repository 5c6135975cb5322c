/*
 * Binds the seek bar, preview image, tip text and go button of AddSetSmartActivity from a root
 * view, and sends go-button clicks to the activity's onClick(). unbind clears those fields and the
 * click listener, and may be called only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddSetSmartActivity_ViewBinding implements Unbinder {
    private AddSetSmartActivity target;

    private View viewSmartGo;

    @UiThread
    public AddSetSmartActivity_ViewBinding(AddSetSmartActivity target) {
        // The root is the window's decor view, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddSetSmartActivity_ViewBinding(final AddSetSmartActivity target, View source) {
        this.target = target;

        View view;
        // Throws if an id is missing or has the wrong view type, naming the field.
        target.sbSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seekBar, "field 'sbSeekBar'", SeekBar.class);
        target.addSmartSetImg = Utils.findRequiredViewAsType(source, R.id.add_smart_set_img, "field 'addSmartSetImg'", ImageView.class);
        target.smartTip = Utils.findRequiredViewAsType(source, R.id.smart_tip, "field 'smartTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.smart_go, "field 'smartGo' and method 'onClick'");
        target.smartGo = Utils.castView(view, R.id.smart_go, "field 'smartGo'", Button.class);
        viewSmartGo = view;
        // Debounced, so rapid repeat taps are dropped even before onClick runs its own fast-click
        // check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddSetSmartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sbSeekBar = null;
        target.addSmartSetImg = null;
        target.smartTip = null;
        target.smartGo = null;

        // Detached through the separately kept view, because the activity field was already nulled
        // above.
        viewSmartGo.setOnClickListener(null);
        viewSmartGo = null;
    }
}
