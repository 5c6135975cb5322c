/*
 * Wraps the fragment_info layout so callers reach its fifteen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id in a fixed order and only then calls the private
 * constructor, so a returned binding has every field filled. The first lookup that finds nothing
 * stops bind and throws a NullPointerException naming that id. getRoot returns the LinearLayout
 * root for the caller to show or attach.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final SettingItemView infoAbout;
    @NonNull
    public final SettingItemView infoFeedback;
    @NonNull
    public final SettingItemView infoOption;
    @NonNull
    public final RelativeLayout infoOptionrl;
    @NonNull
    public final SettingItemView infoPic;
    @NonNull
    public final Button infoQuit;
    @NonNull
    public final RelativeLayout infoRlTop;
    @NonNull
    public final SettingItemView infoSet;
    @NonNull
    public final SettingItemView infoShare;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final TextView infoname;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final TextView tvLeft;

    /**
     * Private, so bind is the only way in; it just stores references and does no checks, relying
     * on bind having found all fifteen views first.
     */
    private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImage,
            @NonNull SettingItemView infoAbout, @NonNull SettingItemView infoFeedback,
            @NonNull SettingItemView infoOption, @NonNull RelativeLayout infoOptionrl,
            @NonNull SettingItemView infoPic, @NonNull Button infoQuit,
            @NonNull RelativeLayout infoRlTop, @NonNull SettingItemView infoSet,
            @NonNull SettingItemView infoShare, @NonNull TextView infoTitle,
            @NonNull TextView infoname, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
            @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.infoAbout = infoAbout;
        this.infoFeedback = infoFeedback;
        this.infoOption = infoOption;
        this.infoOptionrl = infoOptionrl;
        this.infoPic = infoPic;
        this.infoQuit = infoQuit;
        this.infoRlTop = infoRlTop;
        this.infoSet = infoSet;
        this.infoShare = infoShare;
        this.infoTitle = infoTitle;
        this.infoname = infoname;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the caller must add getRoot
     * to a container itself.
     */
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from the parent's type without adding it; parent may be null here.
        View root = inflater.inflate(R.layout.fragment_info, parent, false);
        if (attachToParent) {
            // Attaching happens here rather than inside inflate, so parent must be non-null
            // whenever attachToParent is true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup under way, so that after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; reaching
        // the return inside it means all fifteen lookups succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only one missing id
            // is reported even if several are absent; for example, if head_image is found but
            // info_about is not, id is left at R.id.info_about, the remaining thirteen lookups
            // never run, and the exception names that resource.
            id = R.id.head_image;
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.info_about;
            SettingItemView infoAbout = rootView.findViewById(id);
            if (infoAbout == null) {
                break missingId;
            }

            id = R.id.info_feedback;
            SettingItemView infoFeedback = rootView.findViewById(id);
            if (infoFeedback == null) {
                break missingId;
            }

            id = R.id.info_option;
            SettingItemView infoOption = rootView.findViewById(id);
            if (infoOption == null) {
                break missingId;
            }

            id = R.id.info_optionrl;
            RelativeLayout infoOptionrl = rootView.findViewById(id);
            if (infoOptionrl == null) {
                break missingId;
            }

            id = R.id.info_pic;
            SettingItemView infoPic = rootView.findViewById(id);
            if (infoPic == null) {
                break missingId;
            }

            id = R.id.info_quit;
            Button infoQuit = rootView.findViewById(id);
            if (infoQuit == null) {
                break missingId;
            }

            id = R.id.info_rl_top;
            RelativeLayout infoRlTop = rootView.findViewById(id);
            if (infoRlTop == null) {
                break missingId;
            }

            id = R.id.info_set;
            SettingItemView infoSet = rootView.findViewById(id);
            if (infoSet == null) {
                break missingId;
            }

            id = R.id.info_share;
            SettingItemView infoShare = rootView.findViewById(id);
            if (infoShare == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = rootView.findViewById(id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.infoname;
            TextView infoname = rootView.findViewById(id);
            if (infoname == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentInfoBinding((LinearLayout) rootView, headImage, infoAbout,
                    infoFeedback, infoOption, infoOptionrl, infoPic, infoQuit, infoRlTop, infoSet,
                    infoShare, infoTitle, infoname, ivLeft, ivRight, tvLeft);
        }
        // getResourceName turns the numeric id into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never get a binding with an empty
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
