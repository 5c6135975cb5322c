/*
 * Binds the activity_devtype layout, a LinearLayout root with two LinearLayout children found by
 * id, into final fields. Both inflate methods delegate to bind, which either builds a complete
 * instance or throws naming the first absent child.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityDevtypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout typeDoorbell;

    @NonNull
    public final LinearLayout typeNtwo;

    private ActivityDevtypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout typeDoorbell,
            @NonNull LinearLayout typeNtwo) {
        this.rootView = rootView;
        this.typeDoorbell = typeDoorbell;
        this.typeNtwo = typeNtwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevtypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevtypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters; attaching is a separate addView step so
        // that bind receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_devtype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevtypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups run type_doorbell first and then type_ntwo; if both are absent the exception
        // names type_doorbell, since the block is left at the first miss.
        missingId: {
            id = R.id.type_doorbell;
            LinearLayout typeDoorbell = rootView.findViewById(R.id.type_doorbell);
            if (typeDoorbell == null) {
                break missingId;
            }

            id = R.id.type_ntwo;
            LinearLayout typeNtwo = rootView.findViewById(R.id.type_ntwo);
            if (typeNtwo == null) {
                break missingId;
            }

            // Needs rootView to be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityDevtypeBinding((LinearLayout) rootView, typeDoorbell, typeNtwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
