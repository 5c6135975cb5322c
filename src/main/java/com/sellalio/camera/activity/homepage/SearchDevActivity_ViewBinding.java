/*
 * Binds SearchDevActivity's views from its layout by id and sends taps on the clear icon and the
 * cancel text to onViewClicked through ButterKnife's DebouncingOnClickListener. The two clickable
 * views are also kept here, so unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SearchDevAndProblemView;
import com.prilalix.views.SearchHistoryView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SearchDevActivity_ViewBinding implements Unbinder {
    private SearchDevActivity target;
    private View hintClearView;
    private View cancelView;

    /**
     * Binds against the window's decor view, so the layout must already be set when this runs.
     */
    @UiThread
    public SearchDevActivity_ViewBinding(SearchDevActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchDevActivity_ViewBinding(final SearchDevActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_hint_clear, "field 'ivHintClear' and method 'onViewClicked'");
        target.ivHintClear = Utils.castView(view, R.id.iv_hint_clear, "field 'ivHintClear'", ImageView.class);
        hintClearView = view;
        // Both listeners forward to the same onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views that are not clickable are only looked up and cast to their field types.
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.edSearchView = Utils.findRequiredViewAsType(source, R.id.ed_search_view, "field 'edSearchView'", EditText.class);
        target.searchDevAndProView = Utils.findRequiredViewAsType(source, R.id.search_dev_and_pro_view, "field 'searchDevAndProView'", SearchDevAndProblemView.class);
        target.searchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_view, "field 'searchHistoryView'", SearchHistoryView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDevActivity target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHintClear = null;
        target.tvCancel = null;
        target.rlTitleLay = null;
        target.edSearchView = null;
        target.searchDevAndProView = null;
        target.searchHistoryView = null;

        // Listeners are removed after the fields are nulled, so the views no longer hold the
        // activity.
        hintClearView.setOnClickListener(null);
        hintClearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
