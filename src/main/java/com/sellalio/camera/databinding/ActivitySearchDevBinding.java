/*
 * Binds the views of the activity_search_dev layout, whose root is a LinearLayout, to six typed
 * final fields. inflate builds the layout from R.layout.activity_search_dev and passes its root to
 * bind; bind can also be called on an existing tree. bind looks up each child by id in a fixed
 * order and constructs the binding only if all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SearchDevAndProblemView;
import com.prilalix.views.SearchHistoryView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySearchDevBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edSearchView;
    @NonNull
    public final ImageView ivHintClear;
    @NonNull
    public final RelativeLayout rlTitleLay;
    @NonNull
    public final SearchDevAndProblemView searchDevAndProView;
    @NonNull
    public final SearchHistoryView searchHistoryView;
    @NonNull
    public final TextView tvCancel;

    /**
     * Private, so bind is its only caller. bind passes each child only after checking it for null,
     * so every field is non-null.
     */
    private ActivitySearchDevBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearchView,
            @NonNull ImageView ivHintClear, @NonNull RelativeLayout rlTitleLay,
            @NonNull SearchDevAndProblemView searchDevAndProView,
            @NonNull SearchHistoryView searchHistoryView, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.edSearchView = edSearchView;
        this.ivHintClear = ivHintClear;
        this.rlTitleLay = rlTitleLay;
        this.searchDevAndProView = searchDevAndProView;
        this.searchHistoryView = searchHistoryView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchDevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root instead of parent, while a
        // given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_search_dev, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchDevBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // If ed_search_view and tv_cancel are both absent, the message names only ed_search_view,
        // because the first null ends the block.
        missingId: {
            id = R.id.ed_search_view;
            EditText edSearchView = ((EditText) rootView.findViewById(id));
            if (edSearchView == null) {
                break missingId;
            }

            id = R.id.iv_hint_clear;
            ImageView ivHintClear = ((ImageView) rootView.findViewById(id));
            if (ivHintClear == null) {
                break missingId;
            }

            id = R.id.rl_title_lay;
            RelativeLayout rlTitleLay = ((RelativeLayout) rootView.findViewById(id));
            if (rlTitleLay == null) {
                break missingId;
            }

            id = R.id.search_dev_and_pro_view;
            SearchDevAndProblemView searchDevAndProView = ((SearchDevAndProblemView) rootView.findViewById(id));
            if (searchDevAndProView == null) {
                break missingId;
            }

            id = R.id.search_history_view;
            SearchHistoryView searchHistoryView = ((SearchHistoryView) rootView.findViewById(id));
            if (searchHistoryView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ((TextView) rootView.findViewById(id));
            if (tvCancel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new ActivitySearchDevBinding((LinearLayout) rootView, edSearchView, ivHintClear,
                    rlTitleLay, searchDevAndProView, searchHistoryView, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
