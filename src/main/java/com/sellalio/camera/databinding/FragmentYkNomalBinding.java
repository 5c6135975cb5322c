/*
 * Holds typed references into the view tree from R.layout.fragment_yk_nomal: an ImageView, two
 * Buttons, a RelativeLayout and two TextViews, all public final fields over a RelativeLayout root.
 * inflate creates the tree, attaching it only when asked. bind then resolves the six children in
 * declaration order before building the holder, and otherwise throws with the name of the first
 * absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentYkNomalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button loginGo;

    @NonNull
    public final Button loginRelogin;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both Buttons and both TextViews are passed by position. Swapping loginGo with loginRelogin,
     * or title with tvTitle, in bind would compile and bind the wrong view.
     */
    private FragmentYkNomalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull Button loginGo, @NonNull Button loginRelogin,
            @NonNull RelativeLayout rlTitleLay, @NonNull TextView title,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.loginGo = loginGo;
        this.loginRelogin = loginRelogin;
        this.rlTitleLay = rlTitleLay;
        this.title = title;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYkNomalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are dropped and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYkNomalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false yields layout params for it without adding the view.
        // The addView below does that only when attachToParent is true, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.fragment_yk_nomal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYkNomalBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its resource name.
        int id;
        // With rl_title_lay missing, image and both buttons pass and the fourth check breaks out,
        // so title and tv_title are never looked up and the message names rl_title_lay.
        missingId: {
            ImageView image = rootView.findViewById(R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }
            Button loginGo = rootView.findViewById(R.id.login_go);
            if (loginGo == null) {
                id = R.id.login_go;
                break missingId;
            }
            Button loginRelogin = rootView.findViewById(R.id.login_relogin);
            if (loginRelogin == null) {
                id = R.id.login_relogin;
                break missingId;
            }
            RelativeLayout rlTitleLay = rootView.findViewById(R.id.rl_title_lay);
            if (rlTitleLay == null) {
                id = R.id.rl_title_lay;
                break missingId;
            }
            // title and tv_title are distinct ids, each resolved separately, so both must exist in
            // the layout for bind to succeed.
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            // Requires a RelativeLayout at the top of the layout. Any other root type throws
            // ClassCastException here.
            return new FragmentYkNomalBinding((RelativeLayout) rootView, image, loginGo,
                loginRelogin, rlTitleLay, title, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
