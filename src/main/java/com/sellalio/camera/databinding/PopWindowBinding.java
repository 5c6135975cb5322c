/*
 * Binds the four TextView entries of the pop_window layout, add_invite_code, add_manual, add_scan
 * and add_smart, to final fields under a LinearLayout root. inflate builds the view tree and hands
 * it to bind. bind looks up all four IDs and either returns a full binding or throws an exception
 * naming the first missing one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopWindowBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView addInviteCode;

    @androidx.annotation.NonNull
    public final TextView addManual;

    @androidx.annotation.NonNull
    public final TextView addScan;

    @androidx.annotation.NonNull
    public final TextView addSmart;

    private PopWindowBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView addInviteCode,
            @androidx.annotation.NonNull TextView addManual,
            @androidx.annotation.NonNull TextView addScan,
            @androidx.annotation.NonNull TextView addSmart) {
        this.rootView = rootView;
        this.addInviteCode = addInviteCode;
        this.addManual = addManual;
        this.addScan = addScan;
        this.addSmart = addSmart;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is created detached and without parent-derived
        // layout parameters; use the three-argument overload when the content must size against a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopWindowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookup order is add_invite_code, add_manual, add_scan, add_smart; id is overwritten
        // before each search, so the exception names whichever of these fails first.
        missingId: {
            id = R.id.add_invite_code;
            TextView addInviteCode = rootView.findViewById(id);
            if (addInviteCode == null) {
                break missingId;
            }

            id = R.id.add_manual;
            TextView addManual = rootView.findViewById(id);
            if (addManual == null) {
                break missingId;
            }

            id = R.id.add_scan;
            TextView addScan = rootView.findViewById(id);
            if (addScan == null) {
                break missingId;
            }

            id = R.id.add_smart;
            TextView addSmart = rootView.findViewById(id);
            if (addSmart == null) {
                break missingId;
            }

            // Casting the root to LinearLayout matches the getRoot return type; a root of any
            // other class throws ClassCastException here.
            return new PopWindowBinding((LinearLayout) rootView, addInviteCode, addManual, addScan,
                    addSmart);
        }
        // The resource name is resolved only on failure, which keeps string work off the success
        // path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
