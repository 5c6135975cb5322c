/*
 * Holds typed references to the four views of the pop_up_window layout, so callers need no lookups
 * of their own. Both inflate overloads end in bind, which looks up each required ID under the root
 * and then builds the instance. The fields are final and set once in the constructor, so a binding
 * stays tied to the view tree it was bound to. A missing view aborts with an exception instead of
 * yielding a partial binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilalix.views.EditTextPreIme;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopUpWindowBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires; typed
     * RelativeLayout because bind casts the root to that class.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView cancelCom;

    @androidx.annotation.NonNull
    public final ImageView confirmCom;

    @androidx.annotation.NonNull
    public final EditTextPreIme editCom;

    @androidx.annotation.NonNull
    public final LinearLayout shareComment;

    private PopUpWindowBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView cancelCom,
            @androidx.annotation.NonNull ImageView confirmCom,
            @androidx.annotation.NonNull EditTextPreIme editCom,
            @androidx.annotation.NonNull LinearLayout shareComment) {
        this.rootView = rootView;
        this.cancelCom = cancelCom;
        this.confirmCom = confirmCom;
        this.editCom = editCom;
        this.shareComment = shareComment;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopUpWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root gets no parent-derived layout parameters and
        // is left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopUpWindowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters from the parent without adding the view; attaching happens separately below,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_up_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopUpWindowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path; id holds the ID tried
        // last, so the message names the first missing view in this order, e.g. cancel_com if both
        // it and edit_com are absent.
        missingId: {
            id = R.id.cancel_com;
            ImageView cancelCom = rootView.findViewById(id);
            if (cancelCom == null) {
                break missingId;
            }

            id = R.id.confirm_com;
            ImageView confirmCom = rootView.findViewById(id);
            if (confirmCom == null) {
                break missingId;
            }

            id = R.id.edit_com;
            EditTextPreIme editCom = rootView.findViewById(id);
            if (editCom == null) {
                break missingId;
            }

            id = R.id.share_comment;
            LinearLayout shareComment = rootView.findViewById(id);
            if (shareComment == null) {
                break missingId;
            }

            return new PopUpWindowBinding((RelativeLayout) rootView, cancelCom, confirmCom,
                    editCom, shareComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
