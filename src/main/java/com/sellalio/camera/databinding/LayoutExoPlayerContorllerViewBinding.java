package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * The layout root is itself the control view, so rootView and controlView always hold the same
 * object.
 */
public final class LayoutExoPlayerContorllerViewBinding implements BindingRoot {
    @NonNull2
    private final PlayerControlView rootView;
    @NonNull2
    public final PlayerControlView controlView;
    private LayoutExoPlayerContorllerViewBinding(@NonNull2 PlayerControlView rootView,
                                                 @NonNull2 PlayerControlView controlView) {
        this.rootView = rootView;
        this.controlView = controlView;
    }
    @Override
    @NonNull2
    public PlayerControlView getRoot() {
        return rootView;
    }
    @NonNull2
    public static LayoutExoPlayerContorllerViewBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull2
    public static LayoutExoPlayerContorllerViewBinding inflate(@NonNull2 LayoutInflater inflater,
                                                               @Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens through addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_exo_player_contorller_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull2
    public static LayoutExoPlayerContorllerViewBinding bind(@NonNull2 View rootView) {

        // No child lookup is made, so a null root is the only input rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a PlayerControlView.
        PlayerControlView controlView = (PlayerControlView) rootView;

        return new LayoutExoPlayerContorllerViewBinding((PlayerControlView) rootView, controlView);
    }
}
