package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

/**
 * Holds the views of adapter_in_use_package. rlPackgeLay is the root view itself, not a child.
 */
public final class AdapterInUsePackageBinding implements c {
    @l.j0_2
    private final RelativeLayout rootView;

    @l.j0_2
    public final RelativeLayout rlPackgeLay;

    @l.j0_2
    public final TextView tvPackageName;

    @l.j0_2
    public final TextView tvPackageState;

    @l.j0_2
    public final TextView tvPackageTermValidity;

    /**
     * Private so that only bind creates instances, after the three text views are found.
     */
    private AdapterInUsePackageBinding(@l.j0_2 RelativeLayout rootView,
            @l.j0_2 RelativeLayout rlPackgeLay, @l.j0_2 TextView tvPackageName,
            @l.j0_2 TextView tvPackageState,
            @l.j0_2 TextView tvPackageTermValidity) {
        this.rootView = rootView;
        this.rlPackgeLay = rlPackgeLay;
        this.tvPackageName = tvPackageName;
        this.tvPackageState = tvPackageState;
        this.tvPackageTermValidity = tvPackageTermValidity;
    }

    @Override
    @l.j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @l.j0_2
    public static AdapterInUsePackageBinding inflate(@l.j0_2 LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @l.j0_2
    public static AdapterInUsePackageBinding inflate(@l.j0_2 LayoutInflater inflater,
            @l.k0_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent false returns the root itself. Attaching happens below only on request.
        View root = inflater.inflate(R.layout.adapter_in_use_package, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static AdapterInUsePackageBinding bind(@l.j0_2 View rootView) {
        int id;
        missingId: {
            // The root is cast rather than looked up, so a wrong root type throws
            // ClassCastException before any id is set. Each break below comes after its own id
            // assignment.
            RelativeLayout rlPackgeLay = (RelativeLayout) rootView;

            id = R.id.tv_package_name;
            TextView tvPackageName = rootView.findViewById(id);
            if (tvPackageName == null) {
                break missingId;
            }

            id = R.id.tv_package_state;
            TextView tvPackageState = rootView.findViewById(id);
            if (tvPackageState == null) {
                break missingId;
            }

            id = R.id.tv_package_term_validity;
            TextView tvPackageTermValidity = rootView.findViewById(id);
            if (tvPackageTermValidity == null) {
                break missingId;
            }

            return new AdapterInUsePackageBinding((RelativeLayout) rootView, rlPackgeLay,
                    tvPackageName, tvPackageState, tvPackageTermValidity);
        }
        // id names the first text view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
