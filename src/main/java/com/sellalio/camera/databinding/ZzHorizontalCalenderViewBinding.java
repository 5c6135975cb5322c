/*
 * Binds the zz_horizontal_calender_view layout, whose LinearLayout root holds two LinearLayouts,
 * four TextViews and a RecyclerView. inflate builds the tree and passes it to bind, which looks up
 * those seven views by id in order. bind throws naming the first view that is absent, and
 * otherwise fills the private constructor.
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

/**
 * Every field is assigned once in the constructor and never reassigned; getRoot returns the root
 * that was passed to bind.
 */
public final class ZzHorizontalCalenderViewBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout llMonth;

	@NonNull
	public final LinearLayout llYear;

	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final TextView tvMonth;

	@NonNull
	public final TextView tvMonthUnit;

	@NonNull
	public final TextView tvYear;

	@NonNull
	public final TextView tvYearUnit;

	private ZzHorizontalCalenderViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
			@NonNull LinearLayout llYear, @NonNull RecyclerView rv, @NonNull TextView tvMonth,
			@NonNull TextView tvMonthUnit, @NonNull TextView tvYear, @NonNull TextView tvYearUnit) {
		this.rootView = rootView;
		this.llMonth = llMonth;
		this.llYear = llYear;
		this.rv = rv;
		this.tvMonth = tvMonth;
		this.tvMonthUnit = tvMonthUnit;
		this.tvYear = tvYear;
		this.tvYearUnit = tvYearUnit;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ZzHorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false keeps the inflater from attaching; when attachToParent is true, addView
		// does the attach and parent must not be null.
		View root = inflater.inflate(R.layout.zz_horizontal_calender_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ZzHorizontalCalenderViewBinding bind(@NonNull View rootView) {
		int id;
		// Each break leaves id at the view just tried; with ll_month, ll_year and rv found but
		// tv_month absent, id is R.id.tv_month and the three later lookups are skipped.
		missingId: {
		id = R.id.ll_month;
		LinearLayout llMonth = rootView.findViewById(id);
		if (llMonth == null) {
			break missingId;
		}

		id = R.id.ll_year;
		LinearLayout llYear = rootView.findViewById(id);
		if (llYear == null) {
			break missingId;
		}

		id = R.id.rv;
		RecyclerView rv = rootView.findViewById(id);
		if (rv == null) {
			break missingId;
		}

		id = R.id.tv_month;
		TextView tvMonth = rootView.findViewById(id);
		if (tvMonth == null) {
			break missingId;
		}

		id = R.id.tv_month_unit;
		TextView tvMonthUnit = rootView.findViewById(id);
		if (tvMonthUnit == null) {
			break missingId;
		}

		id = R.id.tv_year;
		TextView tvYear = rootView.findViewById(id);
		if (tvYear == null) {
			break missingId;
		}

		id = R.id.tv_year_unit;
		TextView tvYearUnit = rootView.findViewById(id);
		if (tvYearUnit == null) {
			break missingId;
		}

		// The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
		return new ZzHorizontalCalenderViewBinding((LinearLayout) rootView, llMonth, llYear, rv, tvMonth,
				tvMonthUnit, tvYear, tvYearUnit);
		}
		// getResourceName turns the id into its package:type/entry name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
