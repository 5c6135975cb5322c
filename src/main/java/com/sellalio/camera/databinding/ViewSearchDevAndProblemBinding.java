/*
 * Binds the view_search_dev_and_problem layout: a LinearLayout root with seven required children,
 * namely two ImageViews, a LinearLayout, a RecyclerView, a RelativeLayout and two TextViews. The
 * inflate overloads build the tree and all go through bind, which looks each id up in declaration
 * order and stops at the first one that is absent. Success yields a binding whose final fields all
 * point into that one tree. Failure throws a NullPointerException carrying the resource name of
 * the missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ViewSearchDevAndProblemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDelHistory;

    @NonNull
    public final ImageView ivKeywordArrow;

    @NonNull
    public final LinearLayout llDevLay;

    @NonNull
    public final RecyclerView recyclerDevView;

    @NonNull
    public final RelativeLayout rlTitleLay;

    @NonNull
    public final TextView tvNoSearchDev;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after every reference has been found, so no field is ever null.
     */
    private ViewSearchDevAndProblemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelHistory, @NonNull ImageView ivKeywordArrow,
            @NonNull LinearLayout llDevLay, @NonNull RecyclerView recyclerDevView,
            @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvNoSearchDev,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDelHistory = ivDelHistory;
        this.ivKeywordArrow = ivKeywordArrow;
        this.llDevLay = llDevLay;
        this.recyclerDevView = recyclerDevView;
        this.rlTitleLay = rlTitleLay;
        this.tvNoSearchDev = tvNoSearchDev;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchDevAndProblemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not applied as LayoutParams, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchDevAndProblemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root, not the parent. Attaching
        // happens below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_search_dev_and_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchDevAndProblemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.iv_del_history;
            ImageView ivDelHistory = rootView.findViewById(id);
            if (ivDelHistory == null) {
                break missingId;
            }

            id = R.id.iv_keyword_arrow;
            ImageView ivKeywordArrow = rootView.findViewById(id);
            if (ivKeywordArrow == null) {
                break missingId;
            }

            id = R.id.ll_dev_lay;
            LinearLayout llDevLay = rootView.findViewById(id);
            if (llDevLay == null) {
                break missingId;
            }

            id = R.id.recycler_dev_View;
            RecyclerView recyclerDevView = rootView.findViewById(id);
            if (recyclerDevView == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = rootView.findViewById(id);
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.tv_no_search_dev;
            TextView tvNoSearchDev = rootView.findViewById(id);
            if (tvNoSearchDev == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout, otherwise a
            // ClassCastException is thrown instead of the NullPointerException path.
            return new ViewSearchDevAndProblemBinding((LinearLayout) rootView, ivDelHistory,
                    ivKeywordArrow, llDevLay, recyclerDevView, rlTitleLay, tvNoSearchDev, tvTitle);
        }
        // Example: if only tv_no_search_dev is absent, the first five lookups pass, id is left at
        // R.id.tv_no_search_dev, and tv_title is never looked up. getResourceName turns the int
        // back into its readable package:id/tv_no_search_dev name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
