/*
 * Binds the face_swip_item layout, whose root is a LinearLayout, to typed fields: three TextViews,
 * a RelativeLayout and an ImageView. Control always runs from an inflate overload, or from a view
 * the caller already has, into bind. bind checks the children one at a time and either returns a
 * fully populated holder or throws naming the first id that is absent. Because each field is final
 * and is set once in the private constructor, a holder never has a missing view.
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

public final class FaceSwipItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView faceBank;

    @NonNull
    public final TextView faceBankCreateTime;

    @NonNull
    public final TextView faceBankSize;

    /**
     * Unlike the root-aliased fields in sibling bindings, this is a real child found by its own
     * id.
     */
    @NonNull
    public final RelativeLayout groupDetail;

    @NonNull
    public final ImageView rightMore;

    /**
     * The three TextView parameters map in order to faceBank, faceBankCreateTime and faceBankSize,
     * so their position in the call inside bind matters.
     */
    private FaceSwipItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull RelativeLayout relativeLayout,
            @NonNull ImageView imageView
    ) {
        this.rootView = linearLayout;
        this.faceBank = textView;
        this.faceBankCreateTime = textView2;
        this.faceBankSize = textView3;
        this.groupDetail = relativeLayout;
        this.rightMore = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceSwipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceSwipItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given only for layout parameters; attaching, if asked for, happens on the
        // next lines and needs parent to be non-null.
        View root = inflater.inflate(R.layout.face_swip_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceSwipItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order face_bank, face_bank_create_time, face_bank_size,
            // group_detail, right_more. The first one that returns null skips the rest and leaves
            // id set to that id.
            id = R.id.face_bank;
            TextView faceBank = rootView.findViewById(id);
            if (faceBank != null) {
                id = R.id.face_bank_create_time;
                TextView faceBankCreateTime = rootView.findViewById(id);
                if (faceBankCreateTime != null) {
                    id = R.id.face_bank_size;
                    TextView faceBankSize = rootView.findViewById(id);
                    if (faceBankSize != null) {
                        id = R.id.group_detail;
                        RelativeLayout groupDetail = rootView.findViewById(id);
                        if (groupDetail != null) {
                            id = R.id.right_more;
                            ImageView rightMore = rootView.findViewById(id);
                            if (rightMore != null) {
                                // The root cast throws ClassCastException if the view passed in is
                                // not a LinearLayout.
                                return new FaceSwipItemBinding((LinearLayout) rootView, faceBank,
                                        faceBankCreateTime, faceBankSize, groupDetail, rightMore);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout lacks group_detail, the first three lookups succeed, id ends
        // as R.id.group_detail, and the message ends with id/group_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
