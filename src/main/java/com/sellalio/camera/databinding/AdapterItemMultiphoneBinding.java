/*
 * Holds typed references to the views of the adapter_item_multiphone layout, whose
 * ConstraintLayout root also serves as cl. The inflate overloads build the tree and call bind.
 * bind casts the root, finds five required children by ID, and returns the filled object, or
 * throws an error naming the first missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class AdapterItemMultiphoneBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * Identical to the private root, assigned from the view passed to bind.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout cl;

    @androidx.annotation.NonNull
    public final ImageView ivDelSelect;

    @androidx.annotation.NonNull
    public final LinearLayout ll;

    @androidx.annotation.NonNull
    public final TextView phoneMe;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Private constructor; bind is the only caller and passes checked, non-null views.
     */
    private AdapterItemMultiphoneBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout cl, @androidx.annotation.NonNull ImageView ivDelSelect,
            @androidx.annotation.NonNull LinearLayout ll, @androidx.annotation.NonNull TextView phoneMe, @androidx.annotation.NonNull TextView tvName,
            @androidx.annotation.NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivDelSelect = ivDelSelect;
        this.ll = ll;
        this.phoneMe = phoneMe;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AdapterItemMultiphoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; attaching happens through addView, and
     * only when attachToParent is true with a non-null parent.
     */
    @androidx.annotation.NonNull
    public static AdapterItemMultiphoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_multiphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast comes first, so a root of another type fails with ClassCastException before
     * any lookup. Each lookup then sets id before searching the root's descendants.
     */
    @androidx.annotation.NonNull
    public static AdapterItemMultiphoneBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout cl = (ConstraintLayout) rootView;

            id = R.id.iv_del_select;
            ImageView ivDelSelect = rootView.findViewById(id);
            if (ivDelSelect == null) {
                break missingId;
            }

            // A child ID, not the root, so this is a separate view from cl.
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.phone_me;
            TextView phoneMe = rootView.findViewById(id);
            if (phoneMe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new AdapterItemMultiphoneBinding((ConstraintLayout) rootView, cl, ivDelSelect, ll,
                    phoneMe, tvName, tvTime);
        }
        // Example: if phone_me is missing, iv_del_select and ll are found, id holds R.id.phone_me
        // at the break, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
