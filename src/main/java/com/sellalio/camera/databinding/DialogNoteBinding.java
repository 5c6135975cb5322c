/*
 * Binds the dialog_note layout to its RelativeLayout root, one ImageView, three TextViews and a
 * project-specific RCRelativeLayout. Either inflate overload ends in bind, which checks the five
 * IDs in order and either returns the complete binding or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class DialogNoteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView ivKnow;

    /**
     * Typed as the project's own RCRelativeLayout, so the view under rcr_know_lay must be that
     * class or a subclass, or the cast in bind fails.
     */
    @NonNull
    public final RCRelativeLayout rcrKnowLay;

    @NonNull
    public final TextView tcContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path to an instance and every field is non-null.
     */
    private DialogNoteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView ivKnow, @NonNull RCRelativeLayout rcrKnowLay,
            @NonNull TextView tcContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivKnow = ivKnow;
        this.rcrKnowLay = rcrKnowLay;
        this.tcContent = tcContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the dialog_note root itself; the optional
        // attach is done below instead.
        View root = inflater.inflate(R.layout.dialog_note, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoteBinding bind(@NonNull View rootView) {
        // id keeps the ID being checked, so when a lookup fails the error below can name it.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_know;
            // Looked up and cast as a TextView, though its name begins with iv like the ImageView
            // field; the cast follows the layout's type, not the name.
            TextView ivKnow = (TextView) rootView.findViewById(id);
            if (ivKnow == null) {
                break missingId;
            }

            id = R.id.rcr_know_lay;
            RCRelativeLayout rcrKnowLay = (RCRelativeLayout) rootView.findViewById(id);
            if (rcrKnowLay == null) {
                break missingId;
            }

            id = R.id.tc_content;
            TextView tcContent = (TextView) rootView.findViewById(id);
            if (tcContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only if all five views were found; the root cast throws ClassCastException
            // for a top element that is not a RelativeLayout.
            return new DialogNoteBinding((RelativeLayout) rootView, ivClose, ivKnow, rcrKnowLay,
                    tcContent, tvTitle);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
