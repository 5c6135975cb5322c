/*
 * Binds the adapter_in_use_package layout, whose RelativeLayout root also serves as rlPackgeLay.
 * inflate creates the tree and calls bind. bind casts the root, finds three TextViews by ID, and
 * either builds the object or throws naming the first absent ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterInUsePackageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as the private rootView, because bind assigns the root here.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rlPackgeLay;

    @androidx.annotation.NonNull
    public final TextView tvPackageName;

    @androidx.annotation.NonNull
    public final TextView tvPackageState;

    @androidx.annotation.NonNull
    public final TextView tvPackageTermValidity;

    /**
     * Only bind constructs this, after the three text views pass their null checks.
     */
    private AdapterInUsePackageBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull RelativeLayout rlPackgeLay, @androidx.annotation.NonNull TextView tvPackageName,
            @androidx.annotation.NonNull TextView tvPackageState,
            @androidx.annotation.NonNull TextView tvPackageTermValidity) {
        this.rootView = rootView;
        this.rlPackgeLay = rlPackgeLay;
        this.tvPackageName = tvPackageName;
        this.tvPackageState = tvPackageState;
        this.tvPackageTermValidity = tvPackageTermValidity;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdapterInUsePackageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does it when attachToParent is true, which then
     * requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AdapterInUsePackageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_in_use_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast runs before any lookup, so a root that is not a RelativeLayout fails with
     * ClassCastException even if all children exist.
     */
    @androidx.annotation.NonNull
    public static AdapterInUsePackageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            RelativeLayout rlPackgeLay = (RelativeLayout) rootView;

            // From here on, each lookup records its ID in id first, so a failed lookup leaves id
            // naming the missing view.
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
        // Example: with tv_package_state absent, tv_package_name is found, the next lookup returns
        // null, and the message gives tv_package_state's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
