/*
 * Binds the three views of the pop_username_item layout, a delete ImageView, a CircleImageView and
 * a user name TextView, to final fields of one object. Callers either inflate the layout through
 * an overload of inflate or pass an existing root to bind. Both paths run the same checked
 * lookups, so an instance exists only when all three views were found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class PopUsernameItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView delete;

    /**
     * Typed as CircleImageView, so the findViewById result in bind is assigned to that class; a
     * view of another type under this ID fails there with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final CircleImageView ivHeadIcon;

    @androidx.annotation.NonNull
    public final TextView userName;

    private PopUsernameItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView delete,
            @androidx.annotation.NonNull CircleImageView ivHeadIcon,
            @androidx.annotation.NonNull TextView userName) {
        this.rootView = rootView;
        this.delete = delete;
        this.ivHeadIcon = ivHeadIcon;
        this.userName = userName;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopUsernameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopUsernameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; adding to it happens in the next step
        // and only when attachToParent is set.
        View root = inflater.inflate(R.layout.pop_username_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopUsernameItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run in the order delete, iv_head_icon, user_name, and the first null result
        // decides which resource name appears in the thrown message.
        missingId: {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.iv_head_icon;
            CircleImageView ivHeadIcon = rootView.findViewById(id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            return new PopUsernameItemBinding((RelativeLayout) rootView, delete, ivHeadIcon,
                    userName);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
