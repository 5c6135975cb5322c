/*
 * Gives typed access to the facebank_detail_dlg layout: a RelativeLayout root with a ListView, a
 * cancel ImageView, an inner RelativeLayout, a title LinearLayout and a title TextView. Inflation
 * goes through the inflate overloads, which always finish in bind. bind resolves each child in a
 * fixed order and throws a NullPointerException with the resource name of the first child it
 * cannot find. One of the fields is the root itself rather than a child, so two of the references
 * point at the same view.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FacebankDetailDlgBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView allPersonListview;

    @NonNull
    public final ImageView cancelImage;

    /**
     * Set by bind to the cast root view, so it is always the same object as rootView.
     */
    @NonNull
    public final RelativeLayout faceBankDlgLay;

    /**
     * A separate child container, found by its own id.
     */
    @NonNull
    public final RelativeLayout listContentLay;

    @NonNull
    public final LinearLayout titleLay;

    @NonNull
    public final TextView titleText;

    /**
     * The three RelativeLayout parameters are, in order, the root, the root again as
     * faceBankDlgLay, and listContentLay; swapping them would bind the wrong view to each field.
     */
    private FacebankDetailDlgBinding(
            @NonNull RelativeLayout relativeLayout,
            @NonNull ListView listView,
            @NonNull ImageView imageView,
            @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacebankDetailDlgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacebankDetailDlgBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never told to attach; the manual addView keeps that step under this
        // method's control, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.facebank_detail_dlg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacebankDetailDlgBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order is all_person_listview, cancel_image, list_content_lay, title_lay,
            // title_text; id is updated before each lookup so that the failure message can name
            // the one that was missing.
            id = R.id.all_person_listview;
            ListView allPersonListview = rootView.findViewById(id);
            if (allPersonListview != null) {
                id = R.id.cancel_image;
                ImageView cancelImage = rootView.findViewById(id);
                if (cancelImage != null) {
                    // This step is a cast, not a lookup, so it does not touch id. If cancel_image
                    // is found but list_content_lay is not, the error names list_content_lay.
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
                                // The cast throws ClassCastException if the bound view is not a
                                // RelativeLayout.
                                return new FacebankDetailDlgBinding((RelativeLayout) rootView,
                                        allPersonListview, cancelImage, faceBankDlgLay, listContentLay, titleLay, titleText);
                            }
                        }
                    }
                }
            }
        }
        // The thrown message is the fixed prefix joined to the full package:type/entry name, for
        // example one ending in id/title_lay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
