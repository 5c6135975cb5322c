/*
 * Binds the adapter_duration_cloud layout, a LinearLayout root with one required TextView,
 * tv_context. inflate creates the tree and passes its root to bind, which returns a binding when
 * tv_context is found and otherwise throws naming that ID.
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

public final class AdapterTorraRexBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContext;

    private AdapterTorraRexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.tvContext = tvContext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTorraRexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTorraRexBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only layout params; the layout's own root is returned for bind to cast,
        // and attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_duration_cloud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTorraRexBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // As the only lookup, this ID is always the one reported when the block is left by the
            // break.
            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterTorraRexBinding((LinearLayout) rootView, tvContext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
