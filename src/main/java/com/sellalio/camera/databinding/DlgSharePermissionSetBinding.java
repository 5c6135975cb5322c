/*
 * Wraps the dlg_share_permission_set layout: a RelativeLayout root holding a RecyclerView, an
 * ImageView and a Button. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up the three children in order and either builds the binding or throws, naming the
 * first id it did not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgSharePermissionSetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView authortyRecycler;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as Button although the id is tv_complete. The same id name is a TextView in
     * DlgRecordBinding, and both work because each lookup only searches its own rootView.
     */
    @NonNull
    public final Button tvComplete;

    private DlgSharePermissionSetBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RecyclerView authortyRecycler,
                                         @NonNull ImageView ivClose, @NonNull Button tvComplete) {
        this.rootView = rootView;
        this.authortyRecycler = authortyRecycler;
        this.ivClose = ivClose;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgSharePermissionSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgSharePermissionSetBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root. Attaching, when requested,
        // happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dlg_share_permission_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgSharePermissionSetBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        missingId: {
            id = R.id.authortyRecycler;
            RecyclerView authortyRecycler = rootView.findViewById(id);
            if (authortyRecycler == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            // Button extends TextView, so a layout declaring a plain TextView under this id would
            // fail the implicit cast with ClassCastException, not the null check.
            Button tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            // Cast to RelativeLayout; a root of another type throws ClassCastException.
            return new DlgSharePermissionSetBinding((RelativeLayout) rootView, authortyRecycler,
                    ivClose, tvComplete);
        }
        // For example, if authortyRecycler is found but iv_close is not, id still holds
        // R.id.iv_close and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
