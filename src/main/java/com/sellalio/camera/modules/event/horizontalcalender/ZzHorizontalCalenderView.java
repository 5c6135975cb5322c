/*
 * Draws one month as a horizontal RecyclerView of day cells, with the year and month labels above
 * it. setViewData moves the shared month calendar to day 1 of the chosen month, records the marked
 * day, redraws and scrolls to it. DayAdapter reads month and selectedDay on every bind. A tap
 * changes selectedDay, redraws and reports the date through a clone of month.
 */
package com.sellalio.camera.modules.event.horizontalcalender;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.databinding.ItemCalendarBinding;
import com.sellalio.camera.databinding.ZzHorizontalCalenderViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The days of one month in a horizontal row under its year and month. setViewData picks the month
 * and the marked day ("yyyy-MM-dd"; today when it does not parse) and tells the listener so;
 * tapping a day marks it and hands it, as "yyyy-MM-dd", to the OnDaySelectedListener.
 */
public class ZzHorizontalCalenderView extends LinearLayout {
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final ZzHorizontalCalenderViewBinding binding;
    /**
     * Held at day 1 of the shown month, so getActualMaximum gives the cell count and a clone can
     * be set to any day; only setViewData moves it.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * 1-based; adapter position p shows day p + 1, so day 15 sits at position 14.
     */
    private int selectedDay;
    /**
     * 0 means no selection colour was given, and the marked day then keeps layout_text.
     */
    private int daySelectionColorResId;
    private OnDaySelectedListener onDaySelectedListener;

    public interface OnDaySelectedListener {
        void onDaySelected(String item);

        /** The calendar was moved to another date (month 1 to 12); one day is marked. */
        void onCalendarChanged(boolean isSingle, int selectYear, int selectMonth, int selectDay);
    }

    public ZzHorizontalCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ZzHorizontalCalenderViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rv.setAdapter(new DayAdapter());
        // Runs before any listener can be set, so this first onCalendarChanged is not heard;
        // callers set the listener and then call setViewData.
        setViewData(null);
    }

    public void setDaySelectionColorResId(int colorResId) {
        daySelectionColorResId = colorResId;
        binding.rv.getAdapter().notifyDataSetChanged();
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        onDaySelectedListener = listener;
    }

    public void setViewData(String date) {
        // Starts as now, so a null or unparsable string both fall back to today.
        Date day = new Date();
        try {
            if (date != null) {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over into
                // the following month or year instead of throwing.
                day = dayFormat.parse(date);
            }
        } catch (ParseException ignored) {
        }
        month.setTime(day);
        // The day is read before month is reset to day 1, which would lose it.
        selectedDay = month.get(Calendar.DAY_OF_MONTH);
        month.set(Calendar.DAY_OF_MONTH, 1);
        binding.tvYear.setText(String.valueOf(month.get(Calendar.YEAR)));
        // Calendar.MONTH counts from 0, hence the + 1 here and in onCalendarChanged.
        binding.tvMonth.setText(String.valueOf(month.get(Calendar.MONTH) + 1));
        binding.rv.getAdapter().notifyDataSetChanged();
        binding.rv.scrollToPosition(selectedDay - 1);
        if (onDaySelectedListener != null) {
            // isSingle is always true from this call.
            onDaySelectedListener.onCalendarChanged(true, month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, selectedDay);
        }
    }

    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemCalendarBinding item = ItemCalendarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemCalendarBinding item = ItemCalendarBinding.bind(holder.itemView);
            final int day = position + 1;
            boolean selected = day == selectedDay;
            item.tvDay.setText(String.valueOf(day));
            item.viewCircle.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            item.viewPoint.setVisibility(View.GONE);
            // The colour is set on both branches because recycled cells keep whatever colour they
            // last had.
            if (selected && daySelectionColorResId != 0) {
                item.tvDay.setTextColor(ContextCompat.getColor(getContext(), daySelectionColorResId));
            } else {
                item.tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.layout_text));
            }
            holder.itemView.setOnClickListener(v -> {
                selectedDay = day;
                // A full redraw clears the old mark and draws the new one.
                notifyDataSetChanged();
                if (onDaySelectedListener != null) {
                    // Cloned so month stays on day 1 for the count and for later taps.
                    Calendar picked = (Calendar) month.clone();
                    picked.set(Calendar.DAY_OF_MONTH, day);
                    onDaySelectedListener.onDaySelected(dayFormat.format(picked.getTime()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // 28 to 31 cells, following the shown month's length.
            return month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
    }
}
