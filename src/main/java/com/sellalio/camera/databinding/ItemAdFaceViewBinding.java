/*
 * Binds the item_ad_face_view layout to final fields. The layout is a LinearLayout root holding a
 * FrameLayout, two ImageViews and a CircleImageView from the hdodenhof library. Callers get it
 * from inflate or from bind on an existing root. bind requires all four children and throws a
 * NullPointerException naming the first one absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemAdFaceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout itemClickLay;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivErrImage;
    @NonNull
    public final CircleImageView personImage;

    private ItemAdFaceViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemClickLay,
            @NonNull ImageView ivDel, @NonNull ImageView ivErrImage, @NonNull CircleImageView personImage) {
        this.rootView = rootView;
        this.itemClickLay = itemClickLay;
        this.ivDel = ivDel;
        this.ivErrImage = ivErrImage;
        this.personImage = personImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdFaceViewBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null. For example, if only
        // iv_err_image is missing, id ends as R.id.iv_err_image and person_image is never
        // searched.
        int id;
        id = R.id.item_click_lay;
        FrameLayout itemClickLay = view.findViewById(id);
        if (itemClickLay != null) {
            id = R.id.iv_del;
            ImageView ivDel = view.findViewById(id);
            if (ivDel != null) {
                id = R.id.iv_err_image;
                ImageView ivErrImage = view.findViewById(id);
                if (ivErrImage != null) {
                    id = R.id.person_image;
                    // findViewById is generic, so a view of another class under this ID throws
                    // ClassCastException here instead of the missing-view error.
                    CircleImageView personImage = view.findViewById(id);
                    if (personImage != null) {
                        return new ItemAdFaceViewBinding((LinearLayout) view, itemClickLay, ivDel, ivErrImage,
                            personImage);
                    }
                }
            }
        }
        String missingResId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    @NonNull
    public static ItemAdFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdFaceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; with attachToParent true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_ad_face_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
