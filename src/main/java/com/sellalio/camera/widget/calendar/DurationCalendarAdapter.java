/*
 * Grid adapter for choosing a recording day. A click is refused with a toast when the day already
 * holds 86400 or more tracked seconds, or lies before today. Any other clicked day becomes
 * selected, the grid redraws and the DateSelectListener is told. convert draws the day number and
 * a dot whose drawable depends on the unread-alarm flag. It also draws the selection circle and a
 * colour that greys out full, past and already-set days. The alarm map and alreadySetedDay use
 * CalendarUtils.formatDate keys, while DurationTracker is queried with a key built by plain
 * concatenation of year, month and day with dashes.
 */
package com.sellalio.camera.widget.calendar;

import android.content.Context;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import androidx.core.content.ContextCompat;

import app.util.Logger;
import app.util.ToastUtil;
import app.util.DurationTracker;

import app.calendar2.CalendarUtils;
import app.calendar2.DateSelectListener;

public class DurationCalendarAdapter extends BaseRecyclerAdapter<CalendarBean> implements OnRecyclerItemClickListener {

    private String TAG = DurationCalendarAdapter.class.getSimpleName();
    private Context mContext;
    private CalendarBean selectCalendar;
    private CalendarBean currentCalendar;
    /**
     * Keyed by CalendarUtils.formatDate. A present, non-null value shows the dot, and its unread
     * flag picks the drawable.
     */
    private ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> hadAlarmMap = new ConcurrentHashMap<>();
    private DateSelectListener mLinstener;
    /**
     * formatDate keys of days drawn in grey when they sort after today. onItemClick does not
     * consult this list, so such days can still be selected.
     */
    private ArrayList<String> alreadySetedDay = new ArrayList<>();

    /**
     * Returns the selected bean itself, not a copy. It is null until a click passes the checks or
     * setSelectDay is called.
     */
    public CalendarBean getTime() {
        return selectCalendar;
    }

    /**
     * Today's date is fixed here and is used both for the past-day refusal and for colouring.
     */
    public DurationCalendarAdapter(Context context, List<CalendarBean> data) {
        super(context, data, R.layout.adapter_duration_calendar);
        this.mContext = context;

        int year = CalendarUtils.getYear(Calendar.getInstance());
        int month = CalendarUtils.getMonth(Calendar.getInstance());
        int day = CalendarUtils.getDayOfMonth(Calendar.getInstance());


        currentCalendar = new CalendarBean();
        currentCalendar.year = year;
        currentCalendar.month = month;
        currentCalendar.day = day;
        Logger.info(TAG, "-- CalendarAdapter -- : " + currentCalendar.toString());
    }

    @Override
    public void onItemClick(View view, int position) {
        CalendarBean item = getItem(position);
        // Total seconds already tracked for the clicked day, read from the DurationTracker
        // singleton.
        long day_time = DurationTracker.getInstance().getDayTime(item.year + "-" + item.month + "-" + item.day);
        // a day holds at most 86400 seconds of recording
        if (day_time >= 86400L) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_day_is_fulle));
            return;
        }
        // The three tests order dates by year, then month, then day. Example with today in month
        // 6, day 10: a cell in month 5, day 30 fails the month test, and a cell in month 6, day 9
        // fails the day test. Today itself passes all three.
        if (item.year < currentCalendar.year) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_record_tip));
            return;
        } else if (item.year == currentCalendar.year && item.month < currentCalendar.month) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_record_tip));
            return;
        } else if (item.year == currentCalendar.year && item.month == currentCalendar.month && item.day < currentCalendar.day) {
            ToastUtil.showToastPosted(BaseApplication.getInstance().getString(R.string.tv_duration_record_tip));
            return;
        }

        // The selection changes only after every check passes. The full redraw moves the circle to
        // the new cell and off the old one.
        selectCalendar = item;
        notifyDataSetChanged();
        if (mLinstener != null) {
            mLinstener.onDateSelected(selectCalendar.year, selectCalendar.month, selectCalendar.day);
        }

    }

    /**
     * A null list just clears the stored days. Entries are copied, so the caller's list can change
     * freely afterwards.
     */
    public void setAlreadySetedDay(ArrayList<String> alreadySetedDay) {
        this.alreadySetedDay.clear();
        if (alreadySetedDay != null) {
            this.alreadySetedDay.addAll(alreadySetedDay);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置哪些天有alert
     */
    public void setHadAlarmMap(ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> map) {
        hadAlarmMap.clear();
        // Entries are copied into the adapter's own map before the redraw.
        hadAlarmMap.putAll(map);
        notifyDataSetChanged();
    }

    public void setOnDayChangedLinstener(DateSelectListener listener) {
        this.mLinstener = listener;
    }


    public void setSelectDay(CalendarBean item) {
        this.selectCalendar = item;
        notifyDataSetChanged();
        Logger.info(TAG, "-- setSelectDay -- : " + selectCalendar.toString());
    }

    @Override
    public void convert(BaseViewHolder holder, CalendarBean item) {
        holder.setText(R.id.tv_day, "" + item.day);
        String key = CalendarUtils.formatDate(item.year, item.month, item.day);
        if (hadAlarmMap.containsKey(key) && hadAlarmMap.get(key) != null) {
            holder.setVisible(R.id.view_point, true);
            View point = holder.getView(R.id.view_point);
            // An unread flag of 1 gives circle_point; any other value gives circle_selected_shape.
            if (hadAlarmMap.get(key).getUnreadAlarmExist() == 1) {
                point.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_point));
            } else {
                point.setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_selected_shape));
            }

        } else {
            holder.setVisible(R.id.view_point, false);
        }
        // The selected day is styled first, then today in blue. Every other cell is coloured by
        // date and duration rather than by isCenterDay, so overflow days from adjacent months
        // follow the same rules.
        if (selectCalendar != null && item.year == selectCalendar.year && item.month == selectCalendar.month && item.day == selectCalendar.day) {
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            holder.setVisible(R.id.view_circle, true);
        } else {
            holder.setVisible(R.id.view_circle, false);
            if (item.year == currentCalendar.year && item.month == currentCalendar.month && item.day == currentCalendar.day) {
                holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else {
                String current_key = CalendarUtils.formatDate(currentCalendar.year, currentCalendar.month, currentCalendar.day);
                // A positive result means the cell's key sorts after today's key. It is used as
                // the test for a future day.
                int compare = key.compareTo(current_key);
                long day_time = DurationTracker.getInstance().getDayTime(item.year + "-" + item.month + "-" + item.day);
                // A day with a full 86400 seconds tracked is grey whether it is past or future.
                if (day_time >= 86400L) {
                    holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
                } else if (compare > 0) {
                    Logger.info(TAG, "current_key = " + key + " , 大于1440 = " + (day_time >= 1440L) + " , compare > 0 ==> " + (compare > 0));
                    if (alreadySetedDay.contains(key)) {
                        holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
                    } else {
                        holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
                    }
                } else {
                    // Days that sort before today are grey.
                    holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
                }

            }
        }

        // Registers this adapter for item clicks, which then arrive at onItemClick.
        setOnRecyclerItemClickListener(this);
    }
}
