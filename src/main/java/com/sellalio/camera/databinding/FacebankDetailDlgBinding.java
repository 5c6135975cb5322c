package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of facebank_detail_dlg; the root RelativeLayout is exposed both as rootView and
 * as faceBankDlgLay.
 */
public final class FacebankDetailDlgBinding implements BindingRoot {

    @NonNull2
    private final RelativeLayout rootView;

    @NonNull2
    public final ListView allPersonListview;

    @NonNull2
    public final ImageView cancelImage;

    @NonNull2
    public final RelativeLayout faceBankDlgLay;

    @NonNull2
    public final RelativeLayout listContentLay;

    @NonNull2
    public final LinearLayout titleLay;

    @NonNull2
    public final TextView titleText;

    private FacebankDetailDlgBinding(
            @NonNull2 RelativeLayout relativeLayout,
            @NonNull2 ListView listView,
            @NonNull2 ImageView imageView,
            @NonNull2 RelativeLayout relativeLayout2,
            @NonNull2 RelativeLayout relativeLayout3,
            @NonNull2 LinearLayout linearLayout,
            @NonNull2 TextView textView
    ) {
        this.rootView = relativeLayout;
        this.allPersonListview = listView;
        this.cancelImage = imageView;
        this.faceBankDlgLay = relativeLayout2;
        this.listContentLay = relativeLayout3;
        this.titleLay = linearLayout;
        this.titleText = textView;
    }

    @Override
    @NonNull2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static FacebankDetailDlgBinding inflate(@NonNull2 LayoutInflater inflater) {
        // With no parent, the root's layout attributes from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static FacebankDetailDlgBinding inflate(
            @NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated unattached; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.facebank_detail_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static FacebankDetailDlgBinding bind(@NonNull2 View rootView) {
        int id;
        // Leaving this block without returning means a lookup failed, and id then names the first
        // view found missing.
        missingId:
        {
            id = R.id.all_person_listview;
            ListView allPersonListview = rootView.findViewById(id);
            if (allPersonListview != null) {
                id = R.id.cancel_image;
                ImageView cancelImage = rootView.findViewById(id);
                if (cancelImage != null) {
                    // No lookup: faceBankDlgLay is the root itself, so it is never reported
                    // missing; a non-RelativeLayout root throws ClassCastException here, after the
                    // first two views are found.
                    RelativeLayout faceBankDlgLay = (RelativeLayout) rootView;
                    id = R.id.list_content_lay;
                    RelativeLayout listContentLay = rootView.findViewById(id);
                    if (listContentLay != null) {
                        id = R.id.title_lay;
                        LinearLayout titleLay = rootView.findViewById(id);
                        if (titleLay != null) {
                            id = R.id.title_text;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {
                                return new FacebankDetailDlgBinding((RelativeLayout) rootView,
                                        allPersonListview, cancelImage, faceBankDlgLay, listContentLay, titleLay, titleText);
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
