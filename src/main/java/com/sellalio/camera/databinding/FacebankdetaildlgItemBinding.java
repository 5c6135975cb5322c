package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of facebankdetaildlg_item; the same lookups as FaceMainItemBinding, without
 * right_more.
 */
public final class FacebankdetaildlgItemBinding implements BindingRoot {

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

    private FacebankdetaildlgItemBinding(
            @NonNull2 LinearLayout linearLayout,
            @NonNull2 View view,
            @NonNull2 NoScrollGridView noScrollGridView,
            @NonNull2 TextView textView,
            @NonNull2 LinearLayout linearLayout2
    ) {
        this.rootView = linearLayout;
        this.dottedLine = view;
        this.faceGridview = noScrollGridView;
        this.nameItem = textView;
        this.personLay = linearLayout2;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FacebankdetaildlgItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FacebankdetaildlgItemBinding inflate(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached, so parent only supplies layout params; attaching is done after.
        View root = inflater.inflate(R.layout.facebankdetaildlg_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FacebankdetaildlgItemBinding bind(@NonNull2 View rootView) {
        // Holds the id of the lookup in progress, so a failure reports the first absent view in
        // the order dotted_line, face_gridview, name_item.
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
                        // personLay is the root cast, not a lookup; a root that is not a
                        // LinearLayout throws ClassCastException once the three views are found.
                        LinearLayout personLay = (LinearLayout) rootView;
                        return new FacebankdetaildlgItemBinding((LinearLayout) rootView,
                                dottedLine, faceGridview, nameItem, personLay);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
