/*
 * Binds the LinkAddSceneActivity's view fields to views found by id under a root view, and sends
 * clicks on eight of those views to the activity's single onViewClicked method through debounced
 * listeners. The constructor fills the activity fields and keeps its own reference to each
 * clickable view. unbind nulls every activity field, detaches each listener and drops those
 * references. unbind works once per binding: a second call throws IllegalStateException because
 * the activity reference is already null.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LinkAddSceneActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is what marks the bindings as already
     * cleared.
     */
    private LinkAddSceneActivity activity;
    /**
     * The clickable views are held here as well as in the activity so that unbind can still reach
     * them to remove their listeners after the activity fields are nulled.
     */
    private View backgroundView;
    private View ifView;
    private View doView;
    private View ifOneView;
    private View ifAllView;
    private View addIfGoView;
    private View addActionGoView;
    /**
     * The only reference to the view with id link_add_name, which has a click handler but no
     * activity field; without it unbind could not detach that listener.
     */
    private View linkAddNameView;

    @UiThread
    public LinkAddSceneActivity_ViewBinding(LinkAddSceneActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window;
        // the content view must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkAddSceneActivity_ViewBinding(final LinkAddSceneActivity activity, View source) {
        this.activity = activity;

        activity.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        View view;
        // The view is looked up once as a plain View, then cast for the RelativeLayout field,
        // while the uncast reference is kept for the listener; the quoted description only appears
        // in the error thrown when the id is missing or the type is wrong.
        view = Utils.findRequiredView(source, R.id.link_add_background, "field 'linkAddBackground' and method 'onViewClicked'");
        activity.linkAddBackground = Utils.castView(view, R.id.link_add_background, "field 'linkAddBackground'", RelativeLayout.class);
        backgroundView = view;
        // A debouncing listener drops a click that arrives before the previous click's main-thread
        // post re-enables clicks, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onViewClicked with the clicked
                // view, so the activity must tell the cases apart by view id.
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.link_add_if, "field 'linkAddIf' and method 'onViewClicked'");
        activity.linkAddIf = Utils.castView(view, R.id.link_add_if, "field 'linkAddIf'", ImageView.class);
        ifView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.link_add_do, "field 'linkAddDo' and method 'onViewClicked'");
        activity.linkAddDo = Utils.castView(view, R.id.link_add_do, "field 'linkAddDo'", ImageView.class);
        doView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // Bound as ImageView, so the view at tv_right1 in the layout must be an ImageView or the
        // cast throws.
        activity.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", ImageView.class);
        // R.id.linkAddName is a different id from R.id.link_add_name, which gets only a click
        // listener further down.
        activity.linkAddName = Utils.findRequiredViewAsType(source, R.id.linkAddName, "field 'linkAddName'", TextView.class);
        activity.linkIfRv = Utils.findRequiredViewAsType(source, R.id.link_if_rv, "field 'linkIfRv'", RecyclerView.class);
        activity.linkDoRv = Utils.findRequiredViewAsType(source, R.id.link_do_rv, "field 'linkDoRv'", RecyclerView.class);
        activity.ifOneIv = Utils.findRequiredViewAsType(source, R.id.if_one_iv, "field 'ifOneIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.if_one, "field 'ifOne' and method 'onViewClicked'");
        activity.ifOne = Utils.castView(view, R.id.if_one, "field 'ifOne'", LinearLayout.class);
        ifOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.ifAllIv = Utils.findRequiredViewAsType(source, R.id.if_all_iv, "field 'ifAllIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.if_all, "field 'ifAll' and method 'onViewClicked'");
        activity.ifAll = Utils.castView(view, R.id.if_all, "field 'ifAll'", LinearLayout.class);
        ifAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        activity.linkEditBtnDo = Utils.findRequiredViewAsType(source, R.id.link_edit_btn_do, "field 'linkEditBtnDo'", Button.class);
        view = Utils.findRequiredView(source, R.id.add_if_go, "field 'addIfGo' and method 'onViewClicked'");
        activity.addIfGo = Utils.castView(view, R.id.add_if_go, "field 'addIfGo'", TextView.class);
        addIfGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_action_go, "field 'addActionGo' and method 'onViewClicked'");
        activity.addActionGo = Utils.castView(view, R.id.add_action_go, "field 'addActionGo'", TextView.class);
        addActionGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // addLine and doAddLine are bound as plain View, so any view type at these ids is
        // accepted.
        activity.addLine = Utils.findRequiredView(source, R.id.add_line, "field 'addLine'");
        activity.doAddLine = Utils.findRequiredView(source, R.id.add_do_line, "field 'doAddLine'");
        // Only the click handler is bound here; no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.link_add_name, "method 'onViewClicked'");
        linkAddNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LinkAddSceneActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that any later unbind call hits the guard above.
        this.activity = null;

        activity.tvLeft = null;
        activity.ivRight = null;
        activity.linkAddBackground = null;
        activity.linkAddIf = null;
        activity.linkAddDo = null;
        activity.tvRight1 = null;
        activity.linkAddName = null;
        activity.linkIfRv = null;
        activity.linkDoRv = null;
        activity.ifOneIv = null;
        activity.ifOne = null;
        activity.ifAllIv = null;
        activity.ifAll = null;
        activity.linkEditBtnDo = null;
        activity.addIfGo = null;
        activity.addActionGo = null;
        activity.addLine = null;
        activity.doAddLine = null;

        // Removing each listener stops the views from calling back into the activity after
        // unbinding; nulling the references then releases the views.
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        ifView.setOnClickListener(null);
        ifView = null;
        doView.setOnClickListener(null);
        doView = null;
        ifOneView.setOnClickListener(null);
        ifOneView = null;
        ifAllView.setOnClickListener(null);
        ifAllView = null;
        addIfGoView.setOnClickListener(null);
        addIfGoView = null;
        addActionGoView.setOnClickListener(null);
        addActionGoView = null;
        linkAddNameView.setOnClickListener(null);
        linkAddNameView = null;
    }
}
