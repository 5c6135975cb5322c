/*
 * Fills the video activity's six view fields from its window and routes clicks on the back and
 * share icons to onViewClicked. The two clickable views are also kept here, so unbind can remove
 * their listeners after clearing the activity's fields. unbind works once; a second call throws.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;

public class LocalJCVedioPlayActivity_ViewBinding implements Unbinder {
    private LocalJCVedioPlayActivity target;

    /**
     * Kept only so unbind can detach the click listener; the activity's own ivBack field is nulled
     * there first.
     */
    private View viewIvBack;

    private View viewIvShare;

    @UiThread
    public LocalJCVedioPlayActivity_ViewBinding(LocalJCVedioPlayActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalJCVedioPlayActivity_ViewBinding(final LocalJCVedioPlayActivity target, View source) {
        this.target = target;

        View view;
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
        // Looked up as a plain View and cast separately because the same view also receives a
        // listener; the quoted text names both the field and the handler in a failure message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener filters rapid repeat clicks before forwarding the clicked view,
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        // vLine is declared as a plain View, so no cast is needed.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalJCVedioPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind throws at the check above.
        this.target = null;

        target.videoplayer = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.rlTitleLay = null;
        target.vLine = null;

        // Removing the listeners stops the views from calling back into an activity whose fields
        // are already null.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
    }
}
