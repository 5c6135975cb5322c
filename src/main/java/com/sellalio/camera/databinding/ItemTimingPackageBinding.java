/*
 * Binds the item_timing_package layout to typed references for its four text views, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which all end in bind, or passes an already inflated root straight to bind.
 * bind looks each view up by ID in a fixed order and throws on the first one that is absent
 * instead of returning a partial binding, so every public field of a returned instance is
 * non-null. The root must be a RelativeLayout for the cast in bind to succeed.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTimingPackageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvPageType;
    @NonNull
    public final TextView tvPageTypeName;
    @NonNull
    public final TextView tvUserType;
    @NonNull
    public final TextView tvValidityTime;
    private ItemTimingPackageBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPageType,
                                     @NonNull TextView tvPageTypeName, @NonNull TextView tvUserType,
                                     @NonNull TextView tvValidityTime) {
        this.rootView = rootView;
        this.tvPageType = tvPageType;
        this.tvPageTypeName = tvPageTypeName;
        this.tvUserType = tvUserType;
        this.tvValidityTime = tvValidityTime;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemTimingPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the returned root is detached and gets no
        // parent-derived layout params; the caller must place it.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemTimingPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater build layout params for
        // that parent without adding the view, and attaching happens separately below; when
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_timing_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemTimingPackageBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup stores its ID in id first, so a break out of this labelled block leaves id
        // naming the view that was missing; the first absent view in this order is the one
        // reported.
        missingId: {
            id = R.id.tv_page_type;
            TextView tvPageType = rootView.findViewById(id);
            if (tvPageType == null) {
                break missingId;
            }
            id = R.id.tv_page_type_name;
            TextView tvPageTypeName = rootView.findViewById(id);
            if (tvPageTypeName == null) {
                break missingId;
            }
            id = R.id.tv_user_type;
            TextView tvUserType = rootView.findViewById(id);
            if (tvUserType == null) {
                break missingId;
            }
            id = R.id.tv_validity_time;
            TextView tvValidityTime = rootView.findViewById(id);
            if (tvValidityTime == null) {
                break missingId;
            }
            return new ItemTimingPackageBinding((RelativeLayout) rootView, tvPageType,
                    tvPageTypeName, tvUserType, tvValidityTime);
        }
        // getResourceName turns the numeric ID into a package:type/entry name, so the exception
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
