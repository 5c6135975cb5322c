/*
 * Binds a player controller layout made of a LinearLayout root with position and duration text
 * views and a DefaultTimeBar progress bar. inflate produces the root, optionally adds it to a
 * parent, and passes it to bind. bind resolves exo_duration, exo_position and exo_progress in that
 * order and throws a NullPointerException naming the first one it cannot find. A returned binding
 * therefore always has all three fields set, and its root is cast to LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutSimpleExoPlayerControllerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView exoDuration;
    @NonNull
    public final TextView exoPosition;
    @NonNull
    public final DefaultTimeBar exoProgress;
    private LayoutSimpleExoPlayerControllerViewBinding(@NonNull LinearLayout rootView,
                                                        @NonNull TextView exoDuration, @NonNull TextView exoPosition,
                                                        @NonNull DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoDuration = exoDuration;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutSimpleExoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the result has no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutSimpleExoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added to
        // parent explicitly, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_simple_exo_player_controller_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutSimpleExoPlayerControllerViewBinding bind(@NonNull View rootView) {

        int id;
        // Each step writes id before calling findViewById, so the break path below reports exactly
        // the view that was missing rather than the last one that succeeded.
        missingId: {
            id = R.id.exo_duration;
            TextView exoDuration = rootView.findViewById(id);
            if (exoDuration == null) {
                break missingId;
            }
            id = R.id.exo_position;
            TextView exoPosition = rootView.findViewById(id);
            if (exoPosition == null) {
                break missingId;
            }
            id = R.id.exo_progress;
            // findViewById is generic, so its result is assigned as a DefaultTimeBar; a view with
            // this ID of another type causes a ClassCastException rather than the missing-view
            // error.
            DefaultTimeBar exoProgress = rootView.findViewById(id);
            if (exoProgress == null) {
                break missingId;
            }
            return new LayoutSimpleExoPlayerControllerViewBinding((LinearLayout) rootView, exoDuration,
                    exoPosition, exoProgress);
        }
        // getResourceName converts the int ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
