/*
 * Binds the views of the setting_rename layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up an ImageView, an EditText and three TextViews by id, then
 * stores them with the root in a new instance whose fields cannot be reassigned. Whether a caller
 * inflates here or passes an already inflated view to bind, both paths end in the same lookup, and
 * a missing view stops it with a NullPointerException that names the absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingRenameBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the exact view handed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView delClearName;

    @NonNull
    public final EditText etNewName;

    @NonNull
    public final TextView textViewName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private SettingRenameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView delClearName, @NonNull EditText etNewName,
            @NonNull TextView textViewName, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.delClearName = delClearName;
        this.etNewName = etNewName;
        this.textViewName = textViewName;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingRenameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back detached and placing it is left to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams; attach is
        // hard-coded to false so the call returns the layout's own root rather than the parent,
        // which is what bind needs, and the addView below does the attaching when it is asked for.
        View root = inflater.inflate(R.layout.setting_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingRenameBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Each lookup that finds nothing breaks out of this block, skipping the constructor and
        // falling through to the error lines with id still holding the failing resource id.
        missingId: {
            id = R.id.del_clear_name;
            ImageView delClearName = (ImageView) rootView.findViewById(id);
            if (delClearName == null) {
                break missingId;
            }

            id = R.id.et_new_name;
            EditText etNewName = (EditText) rootView.findViewById(id);
            if (etNewName == null) {
                break missingId;
            }

            id = R.id.textView_name;
            TextView textViewName = (TextView) rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new SettingRenameBinding((LinearLayout) rootView, delClearName, etNewName,
                    textViewName, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
