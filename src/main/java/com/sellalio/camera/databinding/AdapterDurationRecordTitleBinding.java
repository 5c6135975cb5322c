package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

/**
 * Holds the single text view of adapter_duration_record_title. The root must be a RelativeLayout.
 */
public final class AdapterDurationRecordTitleBinding implements c {
    @l.j0_2
    private final RelativeLayout rootView;

    @l.j0_2
    public final TextView tvContext;

    private AdapterDurationRecordTitleBinding(@l.j0_2 RelativeLayout rootView,
            @l.j0_2 TextView tvContext) {
        this.rootView = rootView;
        this.tvContext = tvContext;
    }

    @Override
    @l.j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @l.j0_2
    public static AdapterDurationRecordTitleBinding inflate(@l.j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @l.j0_2
    public static AdapterDurationRecordTitleBinding inflate(@l.j0_2 LayoutInflater inflater,
            @l.k0_2 ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the root. A null parent with attachToParent true makes
        // addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.adapter_duration_record_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static AdapterDurationRecordTitleBinding bind(@l.j0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException at this cast.
            return new AdapterDurationRecordTitleBinding((RelativeLayout) rootView, tvContext);
        }
        // id can only be tv_context, the one view that may be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
