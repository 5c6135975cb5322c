/*
 * Binds the item_face_info layout, a RelativeLayout row with a head image and name and phone
 * texts. inflate builds the tree and calls bind, which finds the three children by ID, reuses the
 * root as rrItemLay and passes everything to the private constructor. If a child cannot be found,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFaceInfoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivHeadImage;

    /**
     * Same view as the root; bind assigns the cast root here rather than finding a child.
     */
    @NonNull
    public final RelativeLayout rrItemLay;

    @NonNull
    public final TextView tvNameText;

    @NonNull
    public final TextView tvPhoneText;

    private ItemFaceInfoBinding(@NonNull RelativeLayout rootView,
                                @NonNull ImageView ivHeadImage,
                                @NonNull RelativeLayout rrItemLay,
                                @NonNull TextView tvNameText,
                                @NonNull TextView tvPhoneText) {
        this.rootView = rootView;
        this.ivHeadImage = ivHeadImage;
        this.rrItemLay = rrItemLay;
        this.tvNameText = tvNameText;
        this.tvPhoneText = tvPhoneText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; the addView below attaches it when
        // asked and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_face_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // iv_head_image is tried first, then tv_name_text, then tv_phone_text; id follows
            // along, so a failure reports the first missing one.
            id = R.id.iv_head_image;
            ImageView ivHeadImage = rootView.findViewById(id);
            if (ivHeadImage != null) {
                // This cast runs before the text lookups, so a root that is not a RelativeLayout
                // throws ClassCastException even if the texts exist.
                RelativeLayout rrItemLay = (RelativeLayout) rootView;
                id = R.id.tv_name_text;
                TextView tvNameText = rootView.findViewById(id);
                if (tvNameText != null) {
                    id = R.id.tv_phone_text;
                    TextView tvPhoneText = rootView.findViewById(id);
                    if (tvPhoneText != null) {
                        return new ItemFaceInfoBinding((RelativeLayout) rootView, ivHeadImage, rrItemLay,
                                tvNameText, tvPhoneText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
