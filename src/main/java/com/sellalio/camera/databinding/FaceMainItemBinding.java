package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of face_main_item; the root is both rootView and personLay.
 */
public final class FaceMainItemBinding implements BindingRoot {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final View dottedLine;

    @NonNull2
    public final NoScrollGridView faceGridview;

    @NonNull2
    public final TextView nameItem;

    @NonNull2
    public final LinearLayout personLay;

    @NonNull2
    public final ImageView rightMore;

    private FaceMainItemBinding(
            @NonNull2 LinearLayout linearLayout,
            @NonNull2 View view,
            @NonNull2 NoScrollGridView noScrollGridView,
            @NonNull2 TextView textView,
            @NonNull2 LinearLayout linearLayout2,
            @NonNull2 ImageView imageView
    ) {
        this.rootView = linearLayout;
        this.dottedLine = view;
        this.faceGridview = noScrollGridView;
        this.nameItem = textView;
        this.personLay = linearLayout2;
        this.rightMore = imageView;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FaceMainItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FaceMainItemBinding inflate(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached, so parent only supplies layout params; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.face_main_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FaceMainItemBinding bind(@NonNull2 View rootView) {
        // id always holds the view being looked up, so after a failed lookup it names that view in
        // the exception.
        int id;
        missingId:
        {
            id = R.id.dotted_line;
            View dottedLine = rootView.findViewById(id);
            if (dottedLine != null) {
                id = R.id.face_gridview;
                NoScrollGridView faceGridview = rootView.findViewById(id);
                if (faceGridview != null) {
                    id = R.id.name_item;
                    TextView nameItem = rootView.findViewById(id);
                    if (nameItem != null) {
                        // personLay is the root itself, so it needs no lookup and cannot be
                        // missing; a root that is not a LinearLayout throws ClassCastException
                        // here.
                        LinearLayout personLay = (LinearLayout) rootView;
                        id = R.id.right_more;
                        // Looked up last, so the message names right_more only once the other
                        // three views are found.
                        ImageView rightMore = rootView.findViewById(id);
                        if (rightMore != null) {
                            return new FaceMainItemBinding((LinearLayout) rootView, dottedLine, faceGridview,
                                    nameItem, personLay, rightMore);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
