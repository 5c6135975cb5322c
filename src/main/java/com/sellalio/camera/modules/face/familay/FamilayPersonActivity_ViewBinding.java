/*
 * Connects the activity's four view fields to views looked up by id under a root view, and sends
 * clicks on the buy layout to the activity's onClick through a debouncing listener. The lookups
 * throw if a view is missing, so the constructor must run after the layout is set. unbind undoes
 * every link, leaving the fields null.
 */
package com.sellalio.camera.modules.face.familay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.person.picture.widget.NoScrollGridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FamilayPersonActivity_ViewBinding implements Unbinder {
	private FamilayPersonActivity target;
	private View		          ll_buy_lay_view;

	@UiThread
	public FamilayPersonActivity_ViewBinding(FamilayPersonActivity target) {
		// Uses the window's decor view as the root, so ids are searched across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FamilayPersonActivity_ViewBinding(FamilayPersonActivity target, View source) {
		this.target = target;

		target.personSize = Utils.findRequiredViewAsType(source, R.id.person_size, "field 'personSize'", TextView.class);
		target.personGridview = Utils.findRequiredViewAsType(source, R.id.person_gridview, "field 'personGridview'",
				NoScrollGridView.class);
		target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'",
				SwipeRefreshLayout.class);

		// The description names both the field and the click method, for the error raised when the
		// view is missing.
		View ll_buy_lay = Utils.findRequiredView(source, R.id.ll_buy_lay, "field 'llBuyLay' and method 'onClick'");
		target.llBuyLay = Utils.castView(ll_buy_lay, R.id.ll_buy_lay, "field 'llBuyLay'", LinearLayout.class);
		// The view is kept here so unbind can remove its listener after the activity's field has
		// been cleared.
		ll_buy_lay_view = ll_buy_lay;
		ll_buy_lay.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		FamilayPersonActivity activity = this.target;
		// A second call finds target null and throws rather than clearing twice.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;
		activity.personSize = null;
		activity.personGridview = null;
		activity.swipeRefresh = null;
		activity.llBuyLay = null;
		ll_buy_lay_view.setOnClickListener(null);
		ll_buy_lay_view = null;
	}
}
