/*
 * Connects PlayLocalVedioActivity's title and video-frame fields and its back button in
 * ButterKnife's binding style. The constructor looks up the required views by id from a root view,
 * assigns them to the activity's public fields and forwards back-button clicks to cancelBack.
 * unbind reverses all of this and may only run once.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class PlayLocalVedioActivity_ViewBinding implements Unbinder {
    private PlayLocalVedioActivity activity;

    private View backButton;

    @UiThread
    public PlayLocalVedioActivity_ViewBinding(PlayLocalVedioActivity activity) {
        // Uses the window's decor view as the root, so it must be called after the activity has
        // set its content view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PlayLocalVedioActivity_ViewBinding(PlayLocalVedioActivity activity, View rootView) {
        this.activity = activity;

        // findRequiredViewAsType throws if the id is missing or has another type. The quoted
        // string names the field in that error message.
        activity.title = Utils.findRequiredViewAsType(rootView, R.id.ic_video_title,
                "field 'title'", RelativeLayout.class);

        activity.sfv_frame = Utils.findRequiredViewAsType(rootView, R.id.sfv_frame,
                "field 'sfv_frame'", FrameLayout.class);


        backButton = Utils.findRequiredView(rootView, R.id.pic_video_back,
                "method 'cancelBack'");
        // The debouncing listener ignores further clicks until its reset runs, so a fast double
        // tap calls cancelBack once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cancelBack(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayLocalVedioActivity target = activity;
        // A second unbind throws because the activity reference was already cleared. Removing the
        // listener stops the button from keeping the activity reachable.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.title = null;
        target.sfv_frame = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}
