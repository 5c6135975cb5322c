/*
 * Binds the fragment_preview_self layout, rooted in a RelativeLayout, to fourteen typed view
 * references, including two Buttons, a ScrollView and a CircleImageView. inflate inflates the
 * layout and forwards the root to bind. bind resolves each ID in constructor order, throws on the
 * first that is absent, and otherwise builds an instance whose final fields never change. Several
 * IDs here, such as head_image, info_about, infoname, me_rl and me_top, are also used by
 * FragmentPersonalBinding; each bind call searches only the subtree of the root it is given.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.SettingItemViewPic;
import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPreviewSelfBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so this layout's top element must be one; getRoot
     * returns it with that type.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final CircleImageView headImage;

    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final SettingItemViewPic infoAbout;

    @androidx.annotation.NonNull
    public final TextView infoname;

    /**
     * Both Buttons are required; bind will not return a binding unless login_go and login_relogin
     * are both present.
     */
    @androidx.annotation.NonNull
    public final Button loginGo;

    @androidx.annotation.NonNull
    public final Button loginRelogin;

    @androidx.annotation.NonNull
    public final ImageView meHelps;

    @androidx.annotation.NonNull
    public final RelativeLayout meRl;

    @androidx.annotation.NonNull
    public final RelativeLayout meTop;

    @androidx.annotation.NonNull
    public final ImageView personImgTip;

    /**
     * Found by the ID rl; findViewById also checks the root itself, so if the root carried this
     * ID, the root would be returned here.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout rl;

    @androidx.annotation.NonNull
    public final RelativeLayout rlPoor;

    /**
     * Typed as ScrollView, so the element with ID sc must be a ScrollView or a subclass for the
     * assignment in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final ScrollView sc;

    @androidx.annotation.NonNull
    public final TextView title;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already rejected
     * null views.
     */
    private FragmentPreviewSelfBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                       @androidx.annotation.NonNull CircleImageView headImage, @androidx.annotation.NonNull ImageView image,
                                       @androidx.annotation.NonNull SettingItemViewPic infoAbout, @androidx.annotation.NonNull TextView infoname,
                                       @androidx.annotation.NonNull Button loginGo, @androidx.annotation.NonNull Button loginRelogin,
                                       @androidx.annotation.NonNull ImageView meHelps, @androidx.annotation.NonNull RelativeLayout meRl,
                                       @androidx.annotation.NonNull RelativeLayout meTop, @androidx.annotation.NonNull ImageView personImgTip,
                                       @androidx.annotation.NonNull RelativeLayout rl, @androidx.annotation.NonNull RelativeLayout rlPoor,
                                       @androidx.annotation.NonNull ScrollView sc, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.image = image;
        this.infoAbout = infoAbout;
        this.infoname = infoname;
        this.loginGo = loginGo;
        this.loginRelogin = loginRelogin;
        this.meHelps = meHelps;
        this.meRl = meRl;
        this.meTop = meTop;
        this.personImgTip = personImgTip;
        this.rl = rl;
        this.rlPoor = rlPoor;
        this.sc = sc;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPreviewSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPreviewSelfBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own top element, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.fragment_preview_self, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPreviewSelfBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before each lookup so that after a break it still identifies the missing view.
        int id;
        missingId: {
            id = R.id.head_image;
            // The lookup result is cast to CircleImageView on assignment, so a view with this ID
            // but a different class throws ClassCastException.
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.info_about;
            SettingItemViewPic infoAbout = rootView.findViewById(id);
            if (infoAbout == null) {
                break missingId;
            }

            id = R.id.infoname;
            TextView infoname = rootView.findViewById(id);
            if (infoname == null) {
                break missingId;
            }

            id = R.id.login_go;
            Button loginGo = rootView.findViewById(id);
            if (loginGo == null) {
                break missingId;
            }

            id = R.id.login_relogin;
            Button loginRelogin = rootView.findViewById(id);
            if (loginRelogin == null) {
                break missingId;
            }

            id = R.id.me_helps;
            ImageView meHelps = rootView.findViewById(id);
            if (meHelps == null) {
                break missingId;
            }

            id = R.id.me_rl;
            RelativeLayout meRl = rootView.findViewById(id);
            if (meRl == null) {
                break missingId;
            }

            id = R.id.me_top;
            RelativeLayout meTop = rootView.findViewById(id);
            if (meTop == null) {
                break missingId;
            }

            id = R.id.person_img_tip;
            ImageView personImgTip = rootView.findViewById(id);
            if (personImgTip == null) {
                break missingId;
            }

            // If rl and title were both missing, rl is reached first and is the one named, since
            // later IDs are never examined.
            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_poor;
            RelativeLayout rlPoor = rootView.findViewById(id);
            if (rlPoor == null) {
                break missingId;
            }

            id = R.id.sc;
            ScrollView sc = rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; the cast of rootView to RelativeLayout is the last
            // step that can still fail.
            return new FragmentPreviewSelfBinding((RelativeLayout) rootView, headImage, image,
                infoAbout, infoname, loginGo, loginRelogin, meHelps, meRl, meTop, personImgTip, rl,
                rlPoor, sc, title);
        }
        // getResourceName yields the package:type/entry form of the ID, so the message names the
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
