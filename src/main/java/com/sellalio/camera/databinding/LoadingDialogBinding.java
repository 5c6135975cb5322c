/*
 * Binds the loading_dialog layout, whose LinearLayout root contains an AVLoadingIndicatorView and
 * a tip text view. inflate produces the root, optionally attaches it, and then calls bind. bind
 * checks av_load and then tipTextView, throwing a NullPointerException that names the first
 * missing ID. dialogView is not found by ID but is the root cast to LinearLayout, so dialogView
 * and getRoot refer to one view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AVLoadingIndicatorView avLoad;
    @NonNull
    public final LinearLayout dialogView;
    @NonNull
    public final TextView tipTextView;
    private LoadingDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull AVLoadingIndicatorView avLoad,
                                 @NonNull LinearLayout dialogView, @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.avLoad = avLoad;
        this.dialogView = dialogView;
        this.tipTextView = tipTextView;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.av_load;
            AVLoadingIndicatorView avLoad = rootView.findViewById(id);
            if (avLoad == null) {
                break missingId;
            }
            // This cast sits between the two lookups but needs no ID and cannot break to the error
            // path; it only needs the root to be a LinearLayout.
            LinearLayout dialogView = ((LinearLayout) rootView);
            // This ID is written in camel case, R.id.tipTextView, so the lookup matches only a
            // view declared with exactly that ID.
            id = R.id.tipTextView;
            TextView tipTextView = rootView.findViewById(id);
            if (tipTextView == null) {
                break missingId;
            }
            // Reached only when both av_load and tipTextView were found.
            return new LoadingDialogBinding((LinearLayout) rootView, avLoad, dialogView, tipTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
