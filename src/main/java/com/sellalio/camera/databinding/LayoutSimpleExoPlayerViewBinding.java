/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root. inflate therefore requires a non-null parent and has no overload
 * without one; it inflates with attachment and then calls bind on the parent itself. bind finds
 * exo_content_frame anywhere under the given root and throws a NullPointerException naming it if
 * it is absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;

public final class LayoutSimpleExoPlayerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final AspectRatioFrameLayout exoContentFrame;
    private LayoutSimpleExoPlayerViewBinding(@NonNull View rootView,
                                             @NonNull AspectRatioFrameLayout exoContentFrame) {
        this.rootView = rootView;
        this.exoContentFrame = exoContentFrame;
    }
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutSimpleExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the inflated content to parent, so a null parent is
        // rejected up front with its name as the message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_simple_exo_player_view, parent);
        // bind receives the parent, not the inflated view, because the layout's content now lives
        // among the parent's children.
        return bind(parent);
    }
    @NonNull
    public static LayoutSimpleExoPlayerViewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = rootView.findViewById(id);
            if (exoContentFrame == null) {
                break missingId;
            }
            // The root is stored as a plain View, so no cast is needed here.
            return new LayoutSimpleExoPlayerViewBinding(rootView, exoContentFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
