/*
 * Holds typed references to the views of the face_main_item layout: a LinearLayout root with a
 * divider view, a NoScrollGridView, a name TextView and an ImageView. Both inflate overloads build
 * the tree and pass it to bind, and bind can also take a view inflated elsewhere. bind resolves
 * each child id in a fixed order and returns a holder only when every lookup succeeds. Each
 * instance keeps the references of one inflated tree, and no state is shared between instances.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FaceMainItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dottedLine;

    @NonNull
    public final NoScrollGridView faceGridview;

    @NonNull
    public final TextView nameItem;

    /**
     * This is not a separate child: bind fills it with the root itself, so it is the same object
     * as rootView.
     */
    @NonNull
    public final LinearLayout personLay;

    @NonNull
    public final ImageView rightMore;

    private FaceMainItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull View view,
            @NonNull NoScrollGridView noScrollGridView,
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2,
            @NonNull ImageView imageView
    ) {
        this.rootView = linearLayout;
        this.dottedLine = view;
        this.faceGridview = noScrollGridView;
        this.nameItem = textView;
        this.personLay = linearLayout2;
        this.rightMore = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no parent-derived layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceMainItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and adding the view by hand below lets the parent's layout parameters
        // apply in both cases; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.face_main_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceMainItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is reassigned before every lookup, so when a lookup returns null and control
            // falls out of the labeled block, id still holds the id that failed. For example, a
            // missing face_gridview leaves id at R.id.face_gridview.
            id = R.id.dotted_line;
            View dottedLine = rootView.findViewById(id);
            if (dottedLine != null) {
                id = R.id.face_gridview;
                NoScrollGridView faceGridview = rootView.findViewById(id);
                if (faceGridview != null) {
                    id = R.id.name_item;
                    TextView nameItem = rootView.findViewById(id);
                    if (nameItem != null) {
                        // The root is cast here instead of being looked up, so it can never send
                        // control to the missing-id path; a root that is not a LinearLayout throws
                        // ClassCastException instead.
                        LinearLayout personLay = (LinearLayout) rootView;
                        id = R.id.right_more;
                        ImageView rightMore = rootView.findViewById(id);
                        if (rightMore != null) {
                            return new FaceMainItemBinding((LinearLayout) rootView, dottedLine, faceGridview,
                                    nameItem, personLay, rightMore);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message,
        // for example one ending in id/right_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
