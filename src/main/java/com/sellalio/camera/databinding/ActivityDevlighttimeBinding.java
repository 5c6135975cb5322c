/*
 * Gives typed access to thirteen child views of the activity_devlighttime layout, whose root must
 * be a LinearLayout. The inflate methods create the layout and pass its root to bind. bind looks
 * up each id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it builds the binding with every field set. The children are four left icons,
 * four select images and four RelativeLayouts, plus one TextView.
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

public final class ActivityDevlighttimeBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; bind casts the view it was given to LinearLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first left icon's field and id carry no number, while the others run from 2 to 4; the
     * select ids put an underscore before the digit, as in iv_select_1.
     */
    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivLeftIcon2;

    @NonNull
    public final ImageView ivLeftIcon3;

    @NonNull
    public final ImageView ivLeftIcon4;

    @NonNull
    public final ImageView ivSelect1;

    @NonNull
    public final ImageView ivSelect2;

    @NonNull
    public final ImageView ivSelect3;

    @NonNull
    public final ImageView ivSelect4;

    @NonNull
    public final RelativeLayout rlLay1;

    @NonNull
    public final RelativeLayout rlLay2;

    @NonNull
    public final RelativeLayout rlLay3;

    @NonNull
    public final RelativeLayout rlLay4;

    @NonNull
    public final TextView tv3Content;

    /**
     * Eight ImageView and four RelativeLayout parameters in a row mean a swapped argument in
     * bind's final call still compiles; keep both orders in step.
     */
    private ActivityDevlighttimeBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView ivLeftIcon,
        @NonNull ImageView ivLeftIcon2,
        @NonNull ImageView ivLeftIcon3,
        @NonNull ImageView ivLeftIcon4,
        @NonNull ImageView ivSelect1,
        @NonNull ImageView ivSelect2,
        @NonNull ImageView ivSelect3,
        @NonNull ImageView ivSelect4,
        @NonNull RelativeLayout rlLay1,
        @NonNull RelativeLayout rlLay2,
        @NonNull RelativeLayout rlLay3,
        @NonNull RelativeLayout rlLay4,
        @NonNull TextView tv3Content) {
        this.rootView = rootView;
        this.ivLeftIcon = ivLeftIcon;
        this.ivLeftIcon2 = ivLeftIcon2;
        this.ivLeftIcon3 = ivLeftIcon3;
        this.ivLeftIcon4 = ivLeftIcon4;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.rlLay1 = rlLay1;
        this.rlLay2 = rlLay2;
        this.rlLay3 = rlLay3;
        this.rlLay4 = rlLay4;
        this.tv3Content = tv3Content;
    }

    /**
     * Returns the root as LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevlighttimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent reaches parent.addView on null.
     */
    @NonNull
    public static ActivityDevlighttimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off so that the inflater returns the inflated root, not parent; bind
        // must search from that root and cast it.
        View root = inflater.inflate(R.layout.activity_devlighttime, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the given view and its subtree; a view found with the wrong class fails
     * its cast before the null check.
     */
    @NonNull
    public static ActivityDevlighttimeBinding bind(@NonNull View view) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Setting id before the lookup lets the error path report exactly the id that broke
            // the block.
            id = R.id.iv_left_icon;
            ImageView ivLeftIcon = (ImageView) view.findViewById(R.id.iv_left_icon);
            if (ivLeftIcon == null) {
                break missingId;
            }

            id = R.id.iv_left_icon2;
            ImageView ivLeftIcon2 = (ImageView) view.findViewById(R.id.iv_left_icon2);
            if (ivLeftIcon2 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon3;
            ImageView ivLeftIcon3 = (ImageView) view.findViewById(R.id.iv_left_icon3);
            if (ivLeftIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_left_icon4;
            ImageView ivLeftIcon4 = (ImageView) view.findViewById(R.id.iv_left_icon4);
            if (ivLeftIcon4 == null) {
                break missingId;
            }

            id = R.id.iv_select_1;
            ImageView ivSelect1 = (ImageView) view.findViewById(R.id.iv_select_1);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.iv_select_2;
            ImageView ivSelect2 = (ImageView) view.findViewById(R.id.iv_select_2);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.iv_select_3;
            ImageView ivSelect3 = (ImageView) view.findViewById(R.id.iv_select_3);
            if (ivSelect3 == null) {
                break missingId;
            }

            id = R.id.iv_select_4;
            ImageView ivSelect4 = (ImageView) view.findViewById(R.id.iv_select_4);
            if (ivSelect4 == null) {
                break missingId;
            }

            // These ids are written as rlLay1 to rlLay4, the same as the field names, unlike the
            // underscored ids above.
            id = R.id.rlLay1;
            RelativeLayout rlLay1 = (RelativeLayout) view.findViewById(R.id.rlLay1);
            if (rlLay1 == null) {
                break missingId;
            }

            id = R.id.rlLay2;
            RelativeLayout rlLay2 = (RelativeLayout) view.findViewById(R.id.rlLay2);
            if (rlLay2 == null) {
                break missingId;
            }

            id = R.id.rlLay3;
            RelativeLayout rlLay3 = (RelativeLayout) view.findViewById(R.id.rlLay3);
            if (rlLay3 == null) {
                break missingId;
            }

            id = R.id.rlLay4;
            RelativeLayout rlLay4 = (RelativeLayout) view.findViewById(R.id.rlLay4);
            if (rlLay4 == null) {
                break missingId;
            }

            id = R.id.tv3_content;
            TextView tv3Content = (TextView) view.findViewById(R.id.tv3_content);
            if (tv3Content == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups succeed; the LinearLayout cast of the root
            // happens here, after the children are found.
            return new ActivityDevlighttimeBinding((LinearLayout) view, ivLeftIcon, ivLeftIcon2,
                    ivLeftIcon3, ivLeftIcon4, ivSelect1, ivSelect2, ivSelect3, ivSelect4, rlLay1,
                    rlLay2, rlLay3, rlLay4, tv3Content);
        }
        // The numeric id becomes its package:type/entry name, so that the NullPointerException
        // below names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
