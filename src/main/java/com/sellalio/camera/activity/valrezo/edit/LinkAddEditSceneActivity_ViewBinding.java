/*
 * Looks up each view of the activity's layout by id and writes it into the activity's fields. It
 * also attaches one debouncing click listener to each id in CLICKS, and every listener forwards to
 * onViewClicked; unbind undoes both steps. The binding is built once per activity and can be
 * unbound only once, because a second unbind throws IllegalStateException. A lookup that finds no
 * view of the given id or type makes the constructor fail, so the layout and the ids here must
 * change together.
 */
package com.sellalio.camera.activity.valrezo.edit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

/**
 * Binds the views of LinkAddEditSceneActivity (the add screen's layout) by id and routes the
 * clickable ones named in its @OnClick to onViewClicked(View).
 */
public class LinkAddEditSceneActivity_ViewBinding implements Unbinder {
    /**
     * These are the ids whose taps go to onViewClicked. The clicked array is sized from this one,
     * so an id added here is bound and later unbound with no other change in this class.
     */
    private static final int[] CLICKS = {R.id.link_add_background, R.id.link_add_if, R.id.link_edit_btn_do,
            R.id.link_add_do, R.id.link_add_name, R.id.if_one, R.id.if_all};
    /**
     * Set to null in unbind, which also serves as the flag that unbinding already happened.
     */
    private LinkAddEditSceneActivity activity;
    /**
     * Keeps the views that got listeners so unbind can detach them; slot i always holds the view
     * of CLICKS[i].
     */
    private final View[] clicked = new View[CLICKS.length];

    public LinkAddEditSceneActivity_ViewBinding(LinkAddEditSceneActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public LinkAddEditSceneActivity_ViewBinding(final LinkAddEditSceneActivity activity, View source) {
        this.activity = activity;
        activity.linkAddBackground = Utils.findRequiredViewAsType(source, R.id.link_add_background, "field 'linkAddBackground'", RelativeLayout.class);
        activity.linkAddIf = Utils.findRequiredViewAsType(source, R.id.link_add_if, "field 'linkAddIf'", ImageView.class);
        activity.linkEdit = Utils.findRequiredViewAsType(source, R.id.link_edit_btn_do, "field 'linkEdit'", Button.class);
        activity.linkAddDo = Utils.findRequiredViewAsType(source, R.id.link_add_do, "field 'linkAddDo'", ImageView.class);
        activity.addLine = Utils.findRequiredView(source, R.id.add_line, "field 'addLine'");
        activity.doAddLine = Utils.findRequiredView(source, R.id.add_do_line, "field 'doAddLine'");
        activity.linkAddName = Utils.findRequiredViewAsType(source, R.id.linkAddName, "field 'linkAddName'", TextView.class);
        activity.ifOneIv = Utils.findRequiredViewAsType(source, R.id.if_one_iv, "field 'ifOneIv'", ImageView.class);
        activity.ifAllIv = Utils.findRequiredViewAsType(source, R.id.if_all_iv, "field 'ifAllIv'", ImageView.class);
        activity.linkIfRv = Utils.findRequiredViewAsType(source, R.id.link_if_rv, "field 'linkIfRv'", RecyclerView.class);
        activity.linkDoRv = Utils.findRequiredViewAsType(source, R.id.link_do_rv, "field 'linkDoRv'", RecyclerView.class);
        activity.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", ImageView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        activity.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // Each view is looked up again by its id, so a view can hold both a field and a click
        // listener.
        for (int i = 0; i < CLICKS.length; i++) {
            clicked[i] = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
            // ButterKnife's debouncing listener ignores further clicks until the main thread has
            // handled the first one, so a fast double tap reaches onViewClicked once.
            clicked[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // The clicked view is passed through, so onViewClicked must tell the ids apart
                    // itself, for example by getId().
                    activity.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        LinkAddEditSceneActivity activity = this.activity;
        // Guards against a second unbind, since the first call clears activity.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a failure later in this method still counts as unbound.
        this.activity = null;
        activity.linkAddBackground = null;
        activity.linkAddIf = null;
        activity.linkEdit = null;
        activity.linkAddDo = null;
        activity.addLine = null;
        activity.doAddLine = null;
        activity.linkAddName = null;
        activity.ifOneIv = null;
        activity.ifAllIv = null;
        activity.linkIfRv = null;
        activity.linkDoRv = null;
        activity.tvRight1 = null;
        activity.ivRight = null;
        activity.tvLeft = null;
        for (int i = 0; i < clicked.length; i++) {
            // Removing the listeners drops the views' references to the anonymous classes, which
            // capture the activity.
            clicked[i].setOnClickListener(null);
            clicked[i] = null;
        }
    }
}
