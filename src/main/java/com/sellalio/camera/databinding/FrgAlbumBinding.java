/*
 * Binds the children of the frg_album layout to typed final fields. Callers can get it in two
 * ways: they either use an inflate method, which always ends in bind, or they pass an already
 * inflated root to bind. bind looks up each required child by ID and wraps the pop_show_above
 * subtree in a PopPicSelectBinding. If a child is absent, it throws one NullPointerException that
 * names the first missing ID. The root must be a RelativeLayout, since bind casts it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FrgAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivNoshare;
    @NonNull
    public final RelativeLayout localImageLay;
    @NonNull
    public final RecyclerView mpicList;
    @NonNull
    public final LinearLayout picListLay;
    @NonNull
    public final PopPicSelectBinding popShowAbove;
    @NonNull
    public final TextView toastMsg;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so the fields stay
     * non-null for the binding's life.
     */
    private FrgAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoshare,
            @NonNull RelativeLayout localImageLay, @NonNull RecyclerView mpicList,
            @NonNull LinearLayout picListLay, @NonNull PopPicSelectBinding popShowAbove,
            @NonNull TextView toastMsg) {
        this.rootView = rootView;
        this.ivNoshare = ivNoshare;
        this.localImageLay = localImageLay;
        this.mpicList = mpicList;
        this.picListLay = picListLay;
        this.popShowAbove = popShowAbove;
        this.toastMsg = toastMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgAlbumBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, and the checks stop at the first null, so id still
        // names that view when the exception is built. For example, if mpic_list is absent, the
        // first two lookups succeed, id stays R.id.mpic_list, and pic_list_lay is never searched.
        int id;
        id = R.id.iv_noshare;
        ImageView ivNoshare = view.findViewById(id);
        if (ivNoshare != null) {
            id = R.id.local_image_lay;
            RelativeLayout localImageLay = view.findViewById(id);
            if (localImageLay != null) {
                id = R.id.mpic_list;
                RecyclerView mpicList = view.findViewById(id);
                if (mpicList != null) {
                    id = R.id.pic_list_lay;
                    LinearLayout picListLay = view.findViewById(id);
                    if (picListLay != null) {
                        id = R.id.pop_show_above;
                        View popShowAbove = view.findViewById(id);
                        if (popShowAbove != null) {
                            // The field exposes this nested binding built from the pop_show_above
                            // view, not the raw View.
                            PopPicSelectBinding binding = PopPicSelectBinding.bind(popShowAbove);
                            id = R.id.toast_msg;
                            TextView toastMsg = view.findViewById(id);
                            if (toastMsg != null) {
                                return new FrgAlbumBinding((RelativeLayout) view, ivNoshare, localImageLay,
                                    mpicList, picListLay, binding, toastMsg);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into a package:type/entry string for the message.
        String missingResId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    @NonNull
    public static FrgAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params only, so bind
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.frg_album, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
