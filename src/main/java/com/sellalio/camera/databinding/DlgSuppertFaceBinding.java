/*
 * Provides typed access to the dlg_suppert_face layout: a RelativeLayout root with an ImageView, a
 * LinearLayout, two RelativeLayouts and a TextView. The private constructor is reached only from
 * bind, and both inflate overloads end in bind, so any instance has all five child references set.
 * Lookups run in a fixed order, and the first id that is not found aborts with a
 * NullPointerException naming it.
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

public final class DlgSuppertFaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogExit;

    @NonNull
    public final LinearLayout llIamgeLay;

    @NonNull
    public final RelativeLayout rlN2IconLay;

    @NonNull
    public final RelativeLayout rlN2NameLay;

    @NonNull
    public final TextView titleTv;

    /**
     * Three values share the RelativeLayout type (the root and two children), so their positions
     * in bind's call must stay aligned with the parameter order.
     */
    private DlgSuppertFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogExit,
                                  @NonNull LinearLayout llIamgeLay,
                                  @NonNull RelativeLayout rlN2IconLay,
                                  @NonNull RelativeLayout rlN2NameLay, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.dialogExit = dialogExit;
        this.llIamgeLay = llIamgeLay;
        this.rlN2IconLay = rlN2IconLay;
        this.rlN2NameLay = rlN2NameLay;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgSuppertFaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgSuppertFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; a parent, if
        // given, only supplies LayoutParams at this step.
        View root = inflater.inflate(R.layout.dlg_suppert_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgSuppertFaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // Any failed lookup breaks out of this block to the throw, and only a full set of finds
        // reaches the return.
        missingId: {
            id = R.id.dialog_exit;
            ImageView dialogExit = rootView.findViewById(id);
            if (dialogExit == null) {
                break missingId;
            }

            id = R.id.ll_iamge_lay;
            LinearLayout llIamgeLay = rootView.findViewById(id);
            if (llIamgeLay == null) {
                break missingId;
            }

            id = R.id.rl_n2_icon_lay;
            RelativeLayout rlN2IconLay = rootView.findViewById(id);
            if (rlN2IconLay == null) {
                break missingId;
            }

            id = R.id.rl_n2_name_lay;
            RelativeLayout rlN2NameLay = rootView.findViewById(id);
            if (rlN2NameLay == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout root of another type throws
            // ClassCastException.
            return new DlgSuppertFaceBinding((RelativeLayout) rootView, dialogExit, llIamgeLay,
                    rlN2IconLay, rlN2NameLay, titleTv);
        }
        // id is overwritten before each lookup, so it holds the first missing id. For example, a
        // layout lacking rl_n2_name_lay yields a message ending in that id's package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
