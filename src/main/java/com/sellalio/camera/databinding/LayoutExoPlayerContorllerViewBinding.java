/*
 * Wraps a layout whose root is itself a PlayerControlView, exposing that view both as the root and
 * as controlView. The inflate overloads feed into bind, which performs no ID lookups and only
 * casts the root, so the root must be a PlayerControlView or bind throws ClassCastException.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutExoPlayerContorllerViewBinding implements ViewBinding {
    @NonNull
    private final PlayerControlView rootView;
    @NonNull
    public final PlayerControlView controlView;
    private LayoutExoPlayerContorllerViewBinding(@NonNull PlayerControlView rootView,
                                                 @NonNull PlayerControlView controlView) {
        this.rootView = rootView;
        this.controlView = controlView;
    }
    @Override
    @NonNull
    public PlayerControlView getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutExoPlayerContorllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutExoPlayerContorllerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_exo_player_contorller_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutExoPlayerContorllerViewBinding bind(@NonNull View rootView) {

        // bind makes no findViewById call that would otherwise fail first, so a null root is
        // caught here and reported by parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // controlView and rootView end up as the same object, so a change made through either
        // field affects one view.
        PlayerControlView controlView = (PlayerControlView) rootView;

        return new LayoutExoPlayerContorllerViewBinding((PlayerControlView) rootView, controlView);
    }
}
