/*
 * Gives typed access to the nineteen child views of the sdk_video_control layout: nine ImageViews,
 * four TextViews, two LinearLayouts, a FrameLayout, a GLSurfaceView, a SeekBar and a ProgressBar.
 * inflate builds the tree from R.layout.sdk_video_control and passes its root to bind. bind
 * fetches each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming that id. The binding only holds references and sets no listeners,
 * text or renderer.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SdkVideoControlBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout, which is the view passed to bind; unlike controllerLay
     * and playSidebar it is not found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeControl;

    @NonNull
    public final LinearLayout controllerLay;

    @NonNull
    public final TextView downloadSpeed;

    @NonNull
    public final ImageView dyLogo;

    @NonNull
    public final ImageView expand;

    @NonNull
    public final TextView fromDev;

    @NonNull
    public final ImageView fromDown;

    @NonNull
    public final FrameLayout glsvEventFlay;

    /**
     * bind only locates this GLSurfaceView; nothing in this binding sets a renderer on it.
     */
    @NonNull
    public final GLSurfaceView glsvEventLay;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView play;

    @NonNull
    public final LinearLayout playSidebar;

    @NonNull
    public final TextView playallTime;

    @NonNull
    public final TextView playedTime;

    @NonNull
    public final ImageView previewView;

    /**
     * Despite its name this is a SeekBar, which the user can drag; the separate plain ProgressBar
     * is readyPlay.
     */
    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final ProgressBar readyPlay;

    @NonNull
    public final ImageView shrink;

    @NonNull
    public final ImageView startPlayBtn;

    /**
     * Receives the root plus all nineteen children, already checked for null by bind; because it
     * is private, bind is the only way to create an instance.
     */
    private SdkVideoControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeControl,
                                   @NonNull LinearLayout controllerLay, @NonNull TextView downloadSpeed,
                                   @NonNull ImageView dyLogo, @NonNull ImageView expand,
                                   @NonNull TextView fromDev, @NonNull ImageView fromDown,
                                   @NonNull FrameLayout glsvEventFlay, @NonNull GLSurfaceView glsvEventLay,
                                   @NonNull ImageView pause, @NonNull ImageView play,
                                   @NonNull LinearLayout playSidebar, @NonNull TextView playallTime,
                                   @NonNull TextView playedTime, @NonNull ImageView previewView,
                                   @NonNull SeekBar progressBar, @NonNull ProgressBar readyPlay,
                                   @NonNull ImageView shrink, @NonNull ImageView startPlayBtn) {
        this.rootView = rootView;
        this.closeControl = closeControl;
        this.controllerLay = controllerLay;
        this.downloadSpeed = downloadSpeed;
        this.dyLogo = dyLogo;
        this.expand = expand;
        this.fromDev = fromDev;
        this.fromDown = fromDown;
        this.glsvEventFlay = glsvEventFlay;
        this.glsvEventLay = glsvEventLay;
        this.pause = pause;
        this.play = play;
        this.playSidebar = playSidebar;
        this.playallTime = playallTime;
        this.playedTime = playedTime;
        this.previewView = previewView;
        this.progressBar = progressBar;
        this.readyPlay = readyPlay;
        this.shrink = shrink;
        this.startPlayBtn = startPlayBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdkVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and stays detached
        // until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdkVideoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater never attaches the view; the parent only supplies layout params, and the
        // addView below does the attaching, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.sdk_video_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdkVideoControlBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run in declaration order from close_control to start_play_btn. For example, if
        // every view up to play exists but play_sidebar does not, the break leaves id at
        // R.id.play_sidebar even if later views are also missing.
        missingId: {
            id = R.id.close_control;
            ImageView closeControl = (ImageView) rootView.findViewById(id);
            if (closeControl == null) {
                break missingId;
            }

            id = R.id.controller_lay;
            LinearLayout controllerLay = (LinearLayout) rootView.findViewById(id);
            if (controllerLay == null) {
                break missingId;
            }

            id = R.id.download_speed;
            TextView downloadSpeed = (TextView) rootView.findViewById(id);
            if (downloadSpeed == null) {
                break missingId;
            }

            id = R.id.dy_logo;
            ImageView dyLogo = (ImageView) rootView.findViewById(id);
            if (dyLogo == null) {
                break missingId;
            }

            id = R.id.expand;
            ImageView expand = (ImageView) rootView.findViewById(id);
            if (expand == null) {
                break missingId;
            }

            id = R.id.from_dev;
            TextView fromDev = (TextView) rootView.findViewById(id);
            if (fromDev == null) {
                break missingId;
            }

            id = R.id.from_down;
            ImageView fromDown = (ImageView) rootView.findViewById(id);
            if (fromDown == null) {
                break missingId;
            }

            id = R.id.glsv_event_flay;
            FrameLayout glsvEventFlay = (FrameLayout) rootView.findViewById(id);
            if (glsvEventFlay == null) {
                break missingId;
            }

            id = R.id.glsv_event_lay;
            // The cast assumes the view with this id is a GLSurfaceView; a different type there
            // throws ClassCastException instead of reaching the missing-view path.
            GLSurfaceView glsvEventLay = (GLSurfaceView) rootView.findViewById(id);
            if (glsvEventLay == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageView pause = (ImageView) rootView.findViewById(id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.play;
            ImageView play = (ImageView) rootView.findViewById(id);
            if (play == null) {
                break missingId;
            }

            id = R.id.play_sidebar;
            LinearLayout playSidebar = (LinearLayout) rootView.findViewById(id);
            if (playSidebar == null) {
                break missingId;
            }

            id = R.id.playall_time;
            TextView playallTime = (TextView) rootView.findViewById(id);
            if (playallTime == null) {
                break missingId;
            }

            id = R.id.played_time;
            TextView playedTime = (TextView) rootView.findViewById(id);
            if (playedTime == null) {
                break missingId;
            }

            id = R.id.preview_view;
            ImageView previewView = (ImageView) rootView.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            SeekBar progressBar = (SeekBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.ready_play;
            ProgressBar readyPlay = (ProgressBar) rootView.findViewById(id);
            if (readyPlay == null) {
                break missingId;
            }

            id = R.id.shrink;
            ImageView shrink = (ImageView) rootView.findViewById(id);
            if (shrink == null) {
                break missingId;
            }

            id = R.id.start_play_btn;
            ImageView startPlayBtn = (ImageView) rootView.findViewById(id);
            if (startPlayBtn == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the root must be a LinearLayout or
            // this cast throws ClassCastException.
            return new SdkVideoControlBinding((LinearLayout) rootView, closeControl, controllerLay,
                    downloadSpeed, dyLogo, expand, fromDev, fromDown, glsvEventFlay, glsvEventLay, pause,
                    play, playSidebar, playallTime, playedTime, previewView, progressBar, readyPlay,
                    shrink, startPlayBtn);
        }
        // getResourceName turns the numeric id into its package-qualified name, ending in
        // id/play_sidebar for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
