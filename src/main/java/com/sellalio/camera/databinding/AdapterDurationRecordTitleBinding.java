/*
 * Binds the adapter_duration_record_title layout, whose root is a RelativeLayout with one required
 * TextView. inflate creates the tree and passes it to bind, which finds tv_context and builds the
 * object, or throws naming the missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterDurationRecordTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvContext;

    private AdapterDurationRecordTitleBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView tvContext) {
        this.rootView = rootView;
        this.tvContext = tvContext;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdapterDurationRecordTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does so only when attachToParent is true, and then
     * parent must not be null.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationRecordTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_duration_record_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single lookup: if tv_context is not found, id still holds R.id.tv_context and the
     * exception names it.
     */
    @androidx.annotation.NonNull
    public static AdapterDurationRecordTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing tv_context is reported before a root
            // that is not a RelativeLayout, which would throw ClassCastException.
            return new AdapterDurationRecordTitleBinding((RelativeLayout) rootView, tvContext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
