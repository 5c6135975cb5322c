/*
 * Holds typed references to the layout_identifying_code views: a LinearLayout container and an
 * EditText inside a RelativeLayout root. The two inflate overloads inflate without attaching,
 * optionally add the root to a parent, and then hand off to bind. bind resolves container_et and
 * then et, throwing a NullPointerException that names the first one not found. Because bind
 * returns only after both lookups succeed, both public fields are always non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutIdentifyingCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout containerEt;
    @NonNull
    public final EditText et;
    private LayoutIdentifyingCodeBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout containerEt, @NonNull EditText et) {
        this.rootView = rootView;
        this.containerEt = containerEt;
        this.et = et;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attach, which leaves the returned root
        // detached.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutIdentifyingCodeBinding bind(@NonNull View rootView) {

        int id;
        // Breaking out of this labelled block skips the return and falls through to the error path
        // with id still holding the ID that failed; if container_et is missing, et is never looked
        // up.
        missingId: {
            id = R.id.container_et;
            LinearLayout containerEt = rootView.findViewById(id);
            if (containerEt == null) {
                break missingId;
            }
            id = R.id.et;
            EditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }
            // The cast requires the root to be a RelativeLayout; any other root type raises
            // ClassCastException here even when both children were found.
            return new LayoutIdentifyingCodeBinding((RelativeLayout) rootView, containerEt, et);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
