/*
 * Wraps the pop_usernname_list layout, whose root is a LinearLayout, in an object with a typed
 * field for its ListView. Inflation and binding follow one path: inflate builds the view tree, and
 * bind checks the single required ID before constructing the instance.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopUsernnameListBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * The only required child of this layout; when it is absent, bind throws rather than leaving
     * the field null.
     */
    @androidx.annotation.NonNull
    public final ListView useridList;

    private PopUsernnameListBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ListView useridList) {
        this.rootView = rootView;
        this.useridList = useridList;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopUsernnameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopUsernnameListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is used just to compute the root's layout parameters; it must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_usernname_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopUsernnameListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.userid_list;
            ListView useridList = rootView.findViewById(id);
            if (useridList == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; binding a root of any other class
            // throws ClassCastException here.
            return new PopUsernnameListBinding((LinearLayout) rootView, useridList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
