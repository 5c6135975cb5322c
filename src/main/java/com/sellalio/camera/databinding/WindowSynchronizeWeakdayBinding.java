/*
 * Binds the weekday-synchronize window layout: a LinearLayout root holding an inner LinearLayout,
 * a RecyclerView, and cancel and OK TextViews. inflate turns the layout resource into views, and
 * bind collects the four children through the private constructor into final fields. The binding
 * only holds references. Filling the RecyclerView and reacting to the two buttons is left to
 * whoever holds the binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class WindowSynchronizeWeakdayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMainLay;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    private WindowSynchronizeWeakdayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMainLay,
            @NonNull RecyclerView recycler, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.llMainLay = llMainLay;
        this.recycler = recycler;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowSynchronizeWeakdayBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, producing a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowSynchronizeWeakdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attachment is done separately
        // so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.window_synchronize_weakday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowSynchronizeWeakdayBinding bind(@NonNull View rootView) {
        // The first view not found breaks out so that its resource name can be reported.
        int id;
        // Lookups run ll_main_lay, recycler, tv_cancel, tv_ok. The first null ends the block with
        // id still set to that view's id.
        missingId: {
            id = R.id.ll_main_lay;
            LinearLayout llMainLay = rootView.findViewById(id);
            if (llMainLay == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // The root is cast separately from llMainLay, which is found by the ll_main_lay id.
            // Because findViewById also checks the view itself, the two would be one object only
            // if the layout gave the root that id.
            return new WindowSynchronizeWeakdayBinding((LinearLayout) rootView, llMainLay, recycler, tvCancel, tvOk);
        }
        // Example: a layout without tv_ok passes the first three lookups, breaks with id equal to
        // R.id.tv_ok, and the exception message ends with tv_ok's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
