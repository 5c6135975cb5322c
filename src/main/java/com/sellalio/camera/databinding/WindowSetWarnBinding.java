/*
 * Binds the warn-settings window layout, whose LinearLayout root holds three TextViews: delete,
 * public warn and reset name. inflate creates the view tree and passes it to bind. bind resolves
 * each TextView by id and builds the binding only when all three exist. The views are exposed as
 * final public fields and the root through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class WindowSetWarnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvPublicWarn;

    @NonNull
    public final TextView tvResetName;

    private WindowSetWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
            @NonNull TextView tvPublicWarn, @NonNull TextView tvResetName) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvPublicWarn = tvPublicWarn;
        this.tvResetName = tvResetName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowSetWarnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowSetWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent gives the root layout params from it even when it is not
        // attached; any attaching happens on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.window_set_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowSetWarnBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // Views are looked up in the order tv_del, tv_public_warn, tv_reset_name, which is also
        // the order in which a missing view is reported. A later missing view is only noticed once
        // the earlier ones are present.
        missingId: {
            id = R.id.tv_del;
            TextView tvDel = rootView.findViewById(id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_public_warn;
            TextView tvPublicWarn = rootView.findViewById(id);
            if (tvPublicWarn == null) {
                break missingId;
            }

            id = R.id.tv_reset_name;
            TextView tvResetName = rootView.findViewById(id);
            if (tvResetName == null) {
                break missingId;
            }

            // This is reached only after all three lookups returned non-null, which is what lets
            // the fields be marked NonNull.
            return new WindowSetWarnBinding((LinearLayout) rootView, tvDel, tvPublicWarn, tvResetName);
        }
        // A missing view throws NullPointerException instead of producing a partial binding, so
        // holders of a binding never see a missing TextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
