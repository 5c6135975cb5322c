/*
 * Binds TimeVideoPlayActivity's views to its fields, wires their clicks, and undoes both on
 * unbind. The constructor looks up each view by id, failing if one is missing or has the wrong
 * type. It then sets one debounced listener on five of the views, and each listener calls
 * onViewClicked with the clicked view. unbind clears the target first so that a second call
 * throws, then nulls every field and removes the listeners from the views saved in clickViews.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds TimeVideoPlayActivity's views by id (types as ActivityTimeVideoPlayBinding has them). Back,
 * delete, play, share and download send clicks to the single onViewClicked.
 */
public class TimeVideoPlayActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private TimeVideoPlayActivity target;

    /**
     * The views that were given listeners are kept here so that unbind can remove exactly those
     * listeners after the target's fields have been nulled.
     */
    private View[] clickViews;

    @UiThread
    public TimeVideoPlayActivity_ViewBinding(TimeVideoPlayActivity target) {
        // Without a source view the activity's decor view is searched, so every id must be present
        // in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeVideoPlayActivity_ViewBinding(final TimeVideoPlayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or its view is not of the given
        // class, and the quoted field name appears in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.seekProgress = Utils.findRequiredViewAsType(source, R.id.seek_progress, "field 'seekProgress'", ProgressBar.class);
        target.tvPreviewFinished = Utils.findRequiredViewAsType(source, R.id.tv_preview_finished, "field 'tvPreviewFinished'", TextView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        target.llPlayLay = Utils.findRequiredViewAsType(source, R.id.ll_play_lay, "field 'llPlayLay'", LinearLayout.class);
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg_image, "field 'ivBgImage'", ImageView.class);
        target.rlBgImagelay = Utils.findRequiredViewAsType(source, R.id.rl_bg_image_lay, "field 'rlBgImagelay'", RelativeLayout.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.tvTimePerTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_per_title, "field 'tvTimePerTitle'", TextView.class);
        target.tvShareIt = Utils.findRequiredViewAsType(source, R.id.tv_share_it, "field 'tvShareIt'", TextView.class);
        target.tvDownloadIt = Utils.findRequiredViewAsType(source, R.id.tv_download_it, "field 'tvDownloadIt'", TextView.class);
        target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", RelativeLayout.class);
        target.jcVideoplayer = Utils.findRequiredViewAsType(source, R.id.jc_videoplayer, "field 'jcVideoplayer'", JZVideoPlayerStandard.class);

        // Each listener passes the clicked view itself, so one handler serves all five views and
        // tells them apart.
        clickViews = new View[]{target.ivBack, target.ivDel, target.ivPlay, target.tvShareIt, target.tvDownloadIt};
        for (View view : clickViews) {
            // DebouncingOnClickListener ignores further clicks until it re-enables itself on the
            // next main-thread turn, so a quick double tap runs doClick only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeVideoPlayActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding counts as done from
        // this point on.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivDel = null;
        target.seekProgress = null;
        target.tvPreviewFinished = null;
        target.ivPlay = null;
        target.llPlayLay = null;
        target.rlTitleLay = null;
        target.ivBgImage = null;
        target.rlBgImagelay = null;
        target.tvTimeTitle = null;
        target.tvTimePerTitle = null;
        target.tvShareIt = null;
        target.tvDownloadIt = null;
        target.llBottomLay = null;
        target.jcVideoplayer = null;

        // Uses the saved array, because target.ivBack and the other fields are already null at
        // this point.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
