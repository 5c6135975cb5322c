/*
 * Binds the activity_pending_effect layout, which holds a SwipeRefreshLayout and a RecyclerView
 * plus a LinearLayout, an ImageView and a TextView, to final fields of one object. The inflate
 * overloads produce the tree and delegate to bind. bind looks up the five ids in order and throws
 * on the first one it cannot find. The returned object only carries references, and getRoot gives
 * back the root LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPendingEffectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivErrImage;

    @NonNull
    public final LinearLayout llNoDataLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvErrMsg;

    /**
     * Stores the references unchecked; bind reaches this call only after all five lookups returned
     * non-null.
     */
    private ActivityPendingEffectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivErrImage, @NonNull LinearLayout llNoDataLay,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView tvErrMsg) {
        this.rootView = rootView;
        this.ivErrImage = ivErrImage;
        this.llNoDataLay = llNoDataLay;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvErrMsg = tvErrMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPendingEffectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPendingEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attachToRoot is false; parent, if given, only
        // shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_pending_effect, parent, false);
        // parent must be non-null on this branch, since addView is called on it, and the view is
        // attached before bind can throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPendingEffectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // For example, if iv_err_image and ll_no_data_lay resolve but recyclerView does not, id
        // holds R.id.recyclerView at the break and the last two lookups are skipped.
        missingId: {
            id = R.id.iv_err_image;
            ImageView ivErrImage = rootView.findViewById(id);
            if (ivErrImage == null) {
                break missingId;
            }
            id = R.id.ll_no_data_lay;
            LinearLayout llNoDataLay = rootView.findViewById(id);
            if (llNoDataLay == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            // The assignment casts to the AndroidX RecyclerView, and the next one to
            // SwipeRefreshLayout; a view of another class under these ids throws
            // ClassCastException rather than the missing-view error.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.tv_err_msg;
            TextView tvErrMsg = rootView.findViewById(id);
            if (tvErrMsg == null) {
                break missingId;
            }
            // The root is cast only now, after all five lookups have passed, so a root that is not
            // a LinearLayout fails with ClassCastException only when no id is missing.
            return new ActivityPendingEffectBinding((LinearLayout) rootView, ivErrImage, llNoDataLay,
                    recyclerView, swipeRefresh, tvErrMsg);
        }
        // Runs only after a break and turns the failed id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
