/*
 * Draws the mini-month cells of the calendar library's year view: month titles from a string array
 * with an extra label beside February in leap years, day numbers with a paint chosen by selection,
 * scheme and today, a circle behind selected days, and weekday headers from a second array.
 */
package com.prilalix.views.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.YearView;
import com.sellalio.camera.R;

public class CustomYearView extends YearView {

	private Paint leapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int padding = 0;

	public CustomYearView(Context context) {
		super(context);
		padding = dpToPx(context, 3);
		leapPaint.setTextSize(dpToPx(context, 12));
		leapPaint.setColor(0xFFD1D1D1);
		leapPaint.setAntiAlias(true);
		leapPaint.setFakeBoldText(true);
	}

	private static int dpToPx(Context c, float dpValue) {
		final float scale = c.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 文本的测量度量
	 */
	private float measureText(Paint paint, String text) {
		return paint.measureText(text);
	}
	
	private static boolean isLeapYear(int y) {
		// Gregorian rule: y=8 gives true, y=100 gives false (divisible by 100 but not by 400), and
		// y=400 gives true.
		return (y % 4 == 0 && !(y % 100 == 0)) || y % 400 == 0;
	}
	
	@Override
	public void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
		// month is 1-based, so month 1 reads index 0 of the array.
		String month_name=getContext().getResources().getStringArray(R.array.month_string_array)[month-1];
		canvas.drawText(month_name, x + mItemWidth / 2 - padding, y + mMonthTextBaseLine, mMonthTextPaint);
		
		if (month == 2 && isLeapYear(year)) {
			float monthWidth = measureText(mMonthTextPaint, month_name);
			// The label starts at the month name's drawing x plus its measured width, then 6dp
			// further right.
			float left = x + mItemWidth / 2 - padding + monthWidth;
			canvas.drawText("闰年", left + dpToPx(getContext(), 6), y + mMonthTextBaseLine, leapPaint);
		}
	}

	@Override
	public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
		canvas.drawCircle(
				x + mItemWidth / 2,
				y + mItemHeight / 2,
				Math.min(mItemWidth, mItemHeight) / 8 * 5,
				mSelectedPaint);
		return true;
	}

	@Override
	public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
		
	}

	@Override
	public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
		float baselineY = y + mTextBaseLine;
		int cx = x + mItemWidth / 2;
		// Paint priority is selected, then scheme, then plain; today overrides only in the two
		// unselected branches.
		if (isSelected) {
			canvas.drawText(String.valueOf(calendar.getDay()),
					cx,
					baselineY,
					hasScheme ? mSchemeTextPaint : mSelectTextPaint);
		} else if (hasScheme) {
			canvas.drawText(String.valueOf(calendar.getDay()),
					cx,
					baselineY,
					calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

		} else {
			canvas.drawText(String.valueOf(calendar.getDay()),
					cx,
					baselineY,
					calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
		}
	}

	@Override
	public void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height) {
		String[] week_array=getContext().getResources().getStringArray(R.array.year_view_week_string_array);
		
		// week indexes the array directly, so it must lie within the array's length.
		canvas.drawText(week_array[week], x + width / 2, y + mWeekTextBaseLine, mWeekTextPaint);
	}

}
