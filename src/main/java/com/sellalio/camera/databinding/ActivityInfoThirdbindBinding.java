/*
 * Binds the activity_info_thirdbind layout, a ConstraintLayout root with four SettingItemViewPic
 * children, to typed final fields. inflate builds the tree from that layout and always finishes in
 * bind. bind looks each child up by ID in a fixed order and builds the binding only if all four
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemViewPic;

public final class ActivityInfoThirdbindBinding implements ViewBinding {

    /**
     * Private root, exposed through getRoot as ConstraintLayout. bind casts the passed view to
     * that type only after all four children have been found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SettingItemViewPic facebook;

    @NonNull
    public final SettingItemViewPic qq;

    @NonNull
    public final SettingItemViewPic tiktok;

    @NonNull
    public final SettingItemViewPic wechat;

    private ActivityInfoThirdbindBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull SettingItemViewPic facebook,
                                         @NonNull SettingItemViewPic qq,
                                         @NonNull SettingItemViewPic tiktok,
                                         @NonNull SettingItemViewPic wechat) {
        this.rootView = rootView;
        this.facebook = facebook;
        this.qq = qq;
        this.tiktok = tiktok;
        this.wechat = wechat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoThirdbindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoThirdbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the addView below attaches instead, so the inflated root,
        // not the parent, reaches bind. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(com.sellalio.camera.R.layout.activity_info_thirdbind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoThirdbindBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the throw below names the view that was missing.
        // For example, if facebook and qq are found but tiktok is not, the message names
        // R.id.tiktok.
        int id;
        id = com.sellalio.camera.R.id.facebook;
        SettingItemViewPic facebook = (SettingItemViewPic) rootView.findViewById(id);
        if (facebook != null) {
            id = com.sellalio.camera.R.id.qq;
            SettingItemViewPic qq = (SettingItemViewPic) rootView.findViewById(id);
            if (qq != null) {
                id = com.sellalio.camera.R.id.tiktok;
                SettingItemViewPic tiktok = (SettingItemViewPic) rootView.findViewById(id);
                if (tiktok != null) {
                    id = com.sellalio.camera.R.id.wechat;
                    SettingItemViewPic wechat = (SettingItemViewPic) rootView.findViewById(id);
                    if (wechat != null) {
                        return new ActivityInfoThirdbindBinding((ConstraintLayout) rootView, facebook, qq, tiktok, wechat);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
