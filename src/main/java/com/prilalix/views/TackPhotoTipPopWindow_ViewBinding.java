/*
 * Binds the photo-tip dialog's annotated fields to views in its inflated layout and wires its skip
 * and start views to the dialog's onClick. The constructor looks up each required view by id and
 * casts it, then stores it in the target's public fields. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls every field once; after that, further calls
 * throw IllegalStateException.
 */
package com.prilalix.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class TackPhotoTipPopWindow_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null by unbind, which also marks the binding as already
     * cleared.
     */
    private TackPhotoTipPopWindow target;

    /**
     * Kept only so unbind can remove the click listener it attached.
     */
    private View tvJumpOverView;

    private View btIsStartView;

    @UiThread
    public TackPhotoTipPopWindow_ViewBinding(final TackPhotoTipPopWindow target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method in the message if the layout lacks
        // this id, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_jump_over, "field 'tvJumpOver' and method 'onClick'");
        target.tvJumpOver = Utils.castView(view, R.id.tv_jump_over, "field 'tvJumpOver'", TextView.class);
        tvJumpOverView = view;
        // ButterKnife's debouncing listener filters rapid repeated taps before forwarding to the
        // dialog's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
        target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'ivFour'", ImageView.class);
        target.tvPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_photo_tip, "field 'tvPhotoTip'", TextView.class);
        // The start button shares the same onClick handler as the skip text.
        view = Utils.findRequiredView(source, R.id.bt_is_start, "field 'btIsStart' and method 'onClick'");
        target.btIsStart = Utils.castView(view, R.id.bt_is_start, "field 'btIsStart'", Button.class);
        btIsStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.llPointLay = Utils.findRequiredViewAsType(source, R.id.ll_point_lay, "field 'llPointLay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TackPhotoTipPopWindow target = this.target;
        // Guards against a double unbind: the first call clears target, so a second call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJumpOver = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivFour = null;
        target.tvPhotoTip = null;
        target.btIsStart = null;
        target.llPointLay = null;

        // Detaching the listeners stops the views from keeping a reference back to the dialog
        // through the click handlers.
        tvJumpOverView.setOnClickListener(null);
        tvJumpOverView = null;
        btIsStartView.setOnClickListener(null);
        btIsStartView = null;
    }
}
