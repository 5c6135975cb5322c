package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of face_swip_item; all five children are required and the root must be a
 * LinearLayout.
 */
public final class FaceSwipItemBinding implements BindingRoot {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView faceBank;

    @NonNull2
    public final TextView faceBankCreateTime;

    @NonNull2
    public final TextView faceBankSize;

    @NonNull2
    public final RelativeLayout groupDetail;

    @NonNull2
    public final ImageView rightMore;

    private FaceSwipItemBinding(
            @NonNull2 LinearLayout linearLayout,
            @NonNull2 TextView textView,
            @NonNull2 TextView textView2,
            @NonNull2 TextView textView3,
            @NonNull2 RelativeLayout relativeLayout,
            @NonNull2 ImageView imageView
    ) {
        this.rootView = linearLayout;
        this.faceBank = textView;
        this.faceBankCreateTime = textView2;
        this.faceBankSize = textView3;
        this.groupDetail = relativeLayout;
        this.rightMore = imageView;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FaceSwipItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FaceSwipItemBinding inflate(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached, so parent only supplies layout params; attaching happens
        // afterwards.
        View root = inflater.inflate(R.layout.face_swip_item, parent, false);
        if (attachToParent) {
            // Throws on a null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FaceSwipItemBinding bind(@NonNull2 View rootView) {
        // Set before each lookup; when one comes back null, control leaves the labeled block and
        // this id goes into the exception message.
        int id;
        missingId:
        {
            // Lookups run in this order, so only the first missing view is reported even if
            // several are absent.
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
                                // The cast comes after all lookups, so a root of the wrong type
                                // throws ClassCastException rather than the missing-view
                                // exception.
                                return new FaceSwipItemBinding((LinearLayout) rootView, faceBank,
                                        faceBankCreateTime, faceBankSize, groupDetail, rightMore);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
