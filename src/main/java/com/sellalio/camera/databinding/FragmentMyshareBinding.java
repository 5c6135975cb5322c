/*
 * Wraps the fragment_myshare layout, a ConstraintLayout root whose five required children are an
 * ImageView, a RecyclerView, a SwipeRefreshLayout, a LinearLayout and a TextView. inflate produces
 * the tree, and bind resolves each child by id in order. bind constructs the binding only when all
 * five are found and otherwise throws a NullPointerException that names the first missing id.
 * Fields are final and set once, so a binding points at the same views for its whole life.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentMyshareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivShareNull;
    @NonNull
    public final RecyclerView myRv;
    @NonNull
    public final SwipeRefreshLayout mySr;
    /**
     * Declared as LinearLayout, so the view with id rl_my_share_is_null must be a LinearLayout;
     * another type throws ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout rlMyShareIsNull;
    @NonNull
    public final TextView tvShareNullTip;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentMyshareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivShareNull, @NonNull RecyclerView myRv,
            @NonNull SwipeRefreshLayout mySr, @NonNull LinearLayout rlMyShareIsNull,
            @NonNull TextView tvShareNullTip) {
        this.rootView = rootView;
        this.ivShareNull = ivShareNull;
        this.myRv = myRv;
        this.mySr = mySr;
        this.rlMyShareIsNull = rlMyShareIsNull;
        this.tvShareNullTip = tvShareNullTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyshareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyshareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only shapes the root's layout params; addView below attaches it and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_myshare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyshareBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup; for example, if my_rv is found but my_sr is not, bind
        // breaks with id equal to R.id.my_sr, the message names that resource, and
        // rl_my_share_is_null and tv_share_null_tip are left unchecked.
        missingId: {
            id = R.id.iv_share_null;
            ImageView ivShareNull = rootView.findViewById(id);
            if (ivShareNull == null) {
                break missingId;
            }

            id = R.id.my_rv;
            RecyclerView myRv = rootView.findViewById(id);
            if (myRv == null) {
                break missingId;
            }

            id = R.id.my_sr;
            SwipeRefreshLayout mySr = rootView.findViewById(id);
            if (mySr == null) {
                break missingId;
            }

            id = R.id.rl_my_share_is_null;
            LinearLayout rlMyShareIsNull = rootView.findViewById(id);
            if (rlMyShareIsNull == null) {
                break missingId;
            }

            id = R.id.tv_share_null_tip;
            TextView tvShareNullTip = rootView.findViewById(id);
            if (tvShareNullTip == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout; the cast fails with ClassCastException
            // otherwise.
            return new FragmentMyshareBinding((ConstraintLayout) rootView, ivShareNull, myRv, mySr,
                    rlMyShareIsNull, tvShareNullTip);
        }
        // Builds the message from the resource name of the last id tried, which is the one that
        // came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
