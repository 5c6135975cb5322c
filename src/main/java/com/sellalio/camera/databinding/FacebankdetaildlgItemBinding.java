/*
 * Binds the facebankdetaildlg_item layout, a LinearLayout root with a divider view, a
 * NoScrollGridView and a name TextView. The inflate overloads create the view tree and pass it to
 * bind, which can also be used on a view inflated elsewhere. bind looks up three children in order
 * and builds the holder only if all are present. personLay is the root itself, so it needs no
 * lookup.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FacebankdetaildlgItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dottedLine;

    @NonNull
    public final NoScrollGridView faceGridview;

    @NonNull
    public final TextView nameItem;

    /**
     * Shares its object with rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout personLay;

    /**
     * Private, so every instance comes out of bind with all children already checked as non-null.
     */
    private FacebankdetaildlgItemBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull View view,
            @NonNull NoScrollGridView noScrollGridView,
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2
    ) {
        this.rootView = linearLayout;
        this.dottedLine = view;
        this.faceGridview = noScrollGridView;
        this.nameItem = textView;
        this.personLay = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FacebankdetaildlgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so no parent-based layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FacebankdetaildlgItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // A non-null parent here only supplies layout parameters; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.facebankdetaildlg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FacebankdetaildlgItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run dotted_line, face_gridview, name_item; the first null result ends the
            // chain with id holding that entry.
            id = R.id.dotted_line;
            View dottedLine = rootView.findViewById(id);
            if (dottedLine != null) {
                id = R.id.face_gridview;
                NoScrollGridView faceGridview = rootView.findViewById(id);
                if (faceGridview != null) {
                    id = R.id.name_item;
                    TextView nameItem = rootView.findViewById(id);
                    if (nameItem != null) {
                        // Reached only after all three lookups succeed, so the cast never affects
                        // which id is reported; a root that is not a LinearLayout throws
                        // ClassCastException.
                        LinearLayout personLay = (LinearLayout) rootView;
                        return new FacebankdetaildlgItemBinding((LinearLayout) rootView,
                                dottedLine, faceGridview, nameItem, personLay);
                    }
                }
            }
        }
        // For example, a layout without name_item gives a message ending in id/name_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
