/*
 * Binds the activity_infraredvideomodel layout, rooted at a LinearLayout, to ten typed final view
 * fields: four ImageView, two RelativeLayout and four TextView. inflate creates the tree and
 * always ends in bind, which looks the ten children up by ID in a fixed order. bind creates the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first ID not found. The private constructor is called from bind alone, so every field of a
 * returned binding is set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityInfraredvideomodelBinding implements ViewBinding {

    /**
     * The root, exposed through getRoot as LinearLayout. bind casts it only after all ten child
     * lookups have succeeded, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivLeftIcon2;

    @NonNull
    public final ImageView ivSelect1;

    @NonNull
    public final ImageView ivSelect2;

    @NonNull
    public final RelativeLayout rlLay1;

    @NonNull
    public final RelativeLayout rlLay2;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView tT1;

    @NonNull
    public final TextView tT2;

    /**
     * Private. Several adjacent parameters share a type, so reordering them here or in the call in
     * bind would still compile but bind views to the wrong fields.
     */
    private ActivityInfraredvideomodelBinding(@NonNull LinearLayout rootView,
                                              @NonNull ImageView ivLeftIcon,
                                              @NonNull ImageView ivLeftIcon2,
                                              @NonNull ImageView ivSelect1,
                                              @NonNull ImageView ivSelect2,
                                              @NonNull RelativeLayout rlLay1,
                                              @NonNull RelativeLayout rlLay2,
                                              @NonNull TextView t1,
                                              @NonNull TextView t2,
                                              @NonNull TextView tT1,
                                              @NonNull TextView tT2) {
        this.rootView = rootView;
        this.ivLeftIcon = ivLeftIcon;
        this.ivLeftIcon2 = ivLeftIcon2;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.rlLay1 = rlLay1;
        this.rlLay2 = rlLay2;
        this.t1 = t1;
        this.t2 = t2;
        this.tT1 = tT1;
        this.tT2 = tT2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfraredvideomodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater for layout parameters but never attaches through it. The
     * addView below does the attaching, and it requires parent to be non-null when attachToParent
     * is true.
     */
    @NonNull
    public static ActivityInfraredvideomodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.sellalio.camera.R.layout.activity_infraredvideomodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfraredvideomodelBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a null check fails it holds that lookup's ID. For
        // example, if rlLay1 is found but rlLay2 is not, the message names rlLay2 and the
        // remaining IDs are never searched.
        int id;
        id = com.sellalio.camera.R.id.iv_left_icon;
        ImageView ivLeftIcon = (ImageView) rootView.findViewById(id);
        if (ivLeftIcon != null) {
            id = com.sellalio.camera.R.id.iv_left_icon2;
            ImageView ivLeftIcon2 = (ImageView) rootView.findViewById(id);
            if (ivLeftIcon2 != null) {
                id = com.sellalio.camera.R.id.iv_select_1;
                ImageView ivSelect1 = (ImageView) rootView.findViewById(id);
                if (ivSelect1 != null) {
                    id = com.sellalio.camera.R.id.iv_select_2;
                    ImageView ivSelect2 = (ImageView) rootView.findViewById(id);
                    if (ivSelect2 != null) {
                        id = com.sellalio.camera.R.id.rlLay1;
                        RelativeLayout rlLay1 = (RelativeLayout) rootView.findViewById(id);
                        if (rlLay1 != null) {
                            id = com.sellalio.camera.R.id.rlLay2;
                            RelativeLayout rlLay2 = (RelativeLayout) rootView.findViewById(id);
                            if (rlLay2 != null) {
                                id = com.sellalio.camera.R.id.t1;
                                TextView t1 = (TextView) rootView.findViewById(id);
                                if (t1 != null) {
                                    id = com.sellalio.camera.R.id.t2;
                                    TextView t2 = (TextView) rootView.findViewById(id);
                                    if (t2 != null) {
                                        // The IDs t_t1 and t_t2 map to fields tT1 and tT2, while
                                        // ivSelect1 and ivSelect2 come from iv_select_1 and
                                        // iv_select_2. A rename in the layout must keep these
                                        // exact ID spellings.
                                        id = com.sellalio.camera.R.id.t_t1;
                                        TextView tT1 = (TextView) rootView.findViewById(id);
                                        if (tT1 != null) {
                                            id = com.sellalio.camera.R.id.t_t2;
                                            TextView tT2 = (TextView) rootView.findViewById(id);
                                            if (tT2 != null) {
                                                return new ActivityInfraredvideomodelBinding((LinearLayout) rootView, ivLeftIcon, ivLeftIcon2, ivSelect1,
                                                        ivSelect2, rlLay1, rlLay2, t1,
                                                        t2, tT1, tT2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full name, such as com.sellalio.camera:id/t_t2, for the ID
        // left in id after the failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
