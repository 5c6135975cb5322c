/*
 * Binds the view_search_history layout, whose LinearLayout root carries a TagFlowLayout and two
 * ImageViews found by id. bind looks those three up in order and throws a NullPointerException
 * naming the first missing id. It also exposes the root a second time as rlKeywordSearch.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout flKeywordFlowLay;

    @NonNull
    public final ImageView ivDelKeyword;

    @NonNull
    public final ImageView ivKeywordArrow;

    /**
     * Same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final LinearLayout rlKeywordSearch;

    private ViewSearchHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull TagFlowLayout flKeywordFlowLay, @NonNull ImageView ivDelKeyword,
            @NonNull ImageView ivKeywordArrow, @NonNull LinearLayout rlKeywordSearch) {
        this.rootView = rootView;
        this.flKeywordFlowLay = flKeywordFlowLay;
        this.ivDelKeyword = ivDelKeyword;
        this.ivKeywordArrow = ivKeywordArrow;
        this.rlKeywordSearch = rlKeywordSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps the returned view as the layout
        // root. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure below can name the missing view.
        int id;
        missingId: {
            id = R.id.fl_keyword_flow_Lay;
            TagFlowLayout flKeywordFlowLay = rootView.findViewById(id);
            if (flKeywordFlowLay == null) {
                break missingId;
            }

            id = R.id.iv_del_keyword;
            ImageView ivDelKeyword = rootView.findViewById(id);
            if (ivDelKeyword == null) {
                break missingId;
            }

            id = R.id.iv_keyword_arrow;
            ImageView ivKeywordArrow = rootView.findViewById(id);
            if (ivKeywordArrow == null) {
                break missingId;
            }

            // This reference is the root itself, cast rather than searched for, so it can never be
            // the missing view and leaves id unchanged.
            LinearLayout rlKeywordSearch = (LinearLayout) rootView;

            // The root and rlKeywordSearch receive the same LinearLayout; a root of any other type
            // fails the cast with ClassCastException.
            return new ViewSearchHistoryBinding((LinearLayout) rootView, flKeywordFlowLay,
                    ivDelKeyword, ivKeywordArrow, rlKeywordSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
