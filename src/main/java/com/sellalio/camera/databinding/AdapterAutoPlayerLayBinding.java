/*
 * Wraps the adapter_auto_player_lay layout, whose root FrameLayout is returned by getRoot and is
 * also published as mnAutoPlayViewLay, so both refer to one view. Instances come from inflate,
 * which builds the view tree and passes its root to bind, or from bind on a view that is already
 * inflated.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AdapterAutoPlayerLayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout mnAutoPlayViewLay;

    private AdapterAutoPlayerLayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mnAutoPlayViewLay) {
        this.rootView = rootView;
        this.mnAutoPlayViewLay = mnAutoPlayViewLay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAutoPlayerLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAutoPlayerLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater size layout params for
        // parent while still returning the layout's own root; a true attachToParent needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_auto_player_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAutoPlayerLayBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root itself is this view; a root of another class
        // fails here with ClassCastException.
        FrameLayout mnAutoPlayViewLay = (FrameLayout) rootView;

        return new AdapterAutoPlayerLayBinding((FrameLayout) rootView, mnAutoPlayViewLay);
    }
}
