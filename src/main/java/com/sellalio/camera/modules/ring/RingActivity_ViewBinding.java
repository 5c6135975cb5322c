/*
 * Binds RingActivity's views and touch handling. Each constructor looks up the activity's views by
 * id under a root view and stores them in the activity's public fields. It sends touches on the
 * decline and accept buttons to onTouchLinstener. It also keeps those two button views, so unbind
 * can later detach the listeners and clear the fields.
 */
package com.sellalio.camera.modules.ring;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class RingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RingActivity target;

    /**
     * Kept only so unbind can remove the touch listener from this button.
     */
    private View btnRepulseView;
    private View btnAcceptView;

    @UiThread
    public RingActivity_ViewBinding(RingActivity target) {
        // The window's decor view serves as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public RingActivity_ViewBinding(final RingActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout; the description string
        // names the field in that error.
        target.prilalixLogo = Utils.findRequiredViewAsType(source, R.id.prilalix_logo, "field 'prilalixLogo'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_repulse, "field 'btnRepulse' and method 'onTouchLinstener'");
        target.btnRepulse = Utils.castView(view, R.id.btn_repulse, "field 'btnRepulse'", ImageView.class);
        btnRepulseView = view;
        // Both buttons share one handler, which tells them apart by view id, and its return value
        // decides whether the touch is consumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchLinstener(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onTouchLinstener'");
        target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", ImageView.class);
        btnAcceptView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onTouchLinstener(v, event);
            }
        });
        target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
        target.callTipText = Utils.findRequiredViewAsType(source, R.id.call_tip_text, "field 'callTipText'", TextView.class);
        target.callHeadImage = Utils.findRequiredViewAsType(source, R.id.call_head_image, "field 'callHeadImage'", CircleImageView.class);
        target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prilalixLogo = null;
        target.btnRepulse = null;
        target.btnAccept = null;
        target.nameText = null;
        target.callTipText = null;
        target.callHeadImage = null;
        target.titleLay = null;

        // Listeners are removed so the button views no longer call into the activity after
        // unbinding.
        btnRepulseView.setOnTouchListener(null);
        btnRepulseView = null;
        btnAcceptView.setOnTouchListener(null);
        btnAcceptView = null;
    }
}
