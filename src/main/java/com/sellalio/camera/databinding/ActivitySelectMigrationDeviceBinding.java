/*
 * Binds the views of the activity_select_migration_device layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up eight views
 * by id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySelectMigrationDeviceBinding implements ViewBinding {
    /**
     * Returned only through getRoot. bind casts its argument to RelativeLayout, so a tree with any
     * other root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnDetermineMigration;

    @NonNull
    public final ImageView ivErrImage;

    @NonNull
    public final LinearLayout llNoDataLay;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlMainLay;

    @NonNull
    public final TextView tvAcceptMigration;

    @NonNull
    public final TextView tvErrMsg;

    /**
     * Private, so bind is the only way to create an instance, and every field has been checked
     * non-null before it is stored.
     */
    private ActivitySelectMigrationDeviceBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnDetermineMigration, @NonNull ImageView ivErrImage,
            @NonNull LinearLayout llNoDataLay, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlMainLay,
            @NonNull TextView tvAcceptMigration, @NonNull TextView tvErrMsg) {
        this.rootView = rootView;
        this.btnDetermineMigration = btnDetermineMigration;
        this.ivErrImage = ivErrImage;
        this.llNoDataLay = llNoDataLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlMainLay = rlMainLay;
        this.tvAcceptMigration = tvAcceptMigration;
        this.tvErrMsg = tvErrMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root gets no layout params from a container and the
     * caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ActivitySelectMigrationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectMigrationDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build layout params for the root, and the addView below does the
        // attaching. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_select_migration_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectMigrationDeviceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // Lookups run in the order below. If btn_determine_migration exists but iv_err_image does
        // not, the break leaves id holding R.id.iv_err_image, so that name goes into the message
        // and the six later lookups never run.
        missingId: {
            id = R.id.btn_determine_migration;
            Button btnDetermineMigration = rootView.findViewById(id);
            if (btnDetermineMigration == null) {
                break missingId;
            }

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
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_main_lay;
            RelativeLayout rlMainLay = rootView.findViewById(id);
            if (rlMainLay == null) {
                break missingId;
            }

            id = R.id.tv_accept_migration;
            TextView tvAcceptMigration = rootView.findViewById(id);
            if (tvAcceptMigration == null) {
                break missingId;
            }

            id = R.id.tv_err_msg;
            TextView tvErrMsg = rootView.findViewById(id);
            if (tvErrMsg == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. tvAcceptMigration and
            // tvErrMsg share the TextView type, so this argument order must match the
            // constructor's, or a swap would compile and bind the wrong views.
            return new ActivitySelectMigrationDeviceBinding((RelativeLayout) rootView,
                    btnDetermineMigration, ivErrImage, llNoDataLay, recyclerView, refreshLayout,
                    rlMainLay, tvAcceptMigration, tvErrMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
