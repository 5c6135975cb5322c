/*
 * Gives typed access to the item_pending_effect layout, a RelativeLayout root holding an
 * auto-renewal image and its LinearLayout plus four TextViews. inflate builds the tree and passes
 * its root to bind. bind looks up six ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Callers then fill the text views and toggle the
 * auto-renewal views through the public fields, and use getRoot for the row to display.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPendingEffectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAutoRenewal;

    @NonNull
    public final LinearLayout llAutoRenewal;

    @NonNull
    public final TextView tvPageType;

    @NonNull
    public final TextView tvPageTypeName;

    @NonNull
    public final TextView tvUserType;

    @NonNull
    public final TextView tvValidityTime;

    /**
     * Private, so instances come only from bind, after every one of the six views has cleared its
     * null check.
     */
    private ItemPendingEffectBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAutoRenewal,
            @NonNull LinearLayout llAutoRenewal,
            @NonNull TextView tvPageType,
            @NonNull TextView tvPageTypeName,
            @NonNull TextView tvUserType,
            @NonNull TextView tvValidityTime) {
        this.rootView = rootView;
        this.ivAutoRenewal = ivAutoRenewal;
        this.llAutoRenewal = llAutoRenewal;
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
    public static ItemPendingEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only supplies layout params. The manual addView
        // below means attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_pending_effect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingEffectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The check order decides which id is reported. If tv_page_type and tv_validity_time
            // are both missing, the block is left at tv_page_type and tv_validity_time is never
            // looked up.
            id = R.id.iv_auto_renewal;
            ImageView ivAutoRenewal = rootView.findViewById(id);
            if (ivAutoRenewal == null) {
                break missingId;
            }

            id = R.id.ll_auto_renewal;
            LinearLayout llAutoRenewal = rootView.findViewById(id);
            if (llAutoRenewal == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the layout root is not a RelativeLayout, and
            // only after all six lookups succeed.
            return new ItemPendingEffectBinding((RelativeLayout) rootView, ivAutoRenewal,
                    llAutoRenewal, tvPageType, tvPageTypeName, tvUserType, tvValidityTime);
        }
        // getResourceName gives the package:type/name form of the last id tried, which is the
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
