/*
 * Renders each CalendarBean as one grid cell showing the day number, a dot when the alarm map
 * holds an entry for that date, and a circle on the selected day. When no day is selected, the
 * text colour marks today, days of the shown month (isCenterDay) and overflow days in turn. A
 * click stores the day, clears the all-day flag and notifies the DateSelectListener. Each setter
 * replaces the alarm map, the selection or the all-day flag and then redraws every cell. Alarm map
 * keys must equal CalendarUtils.formatDate of a cell's year, month and day.
 */
package com.sellalio.camera.widget.calendar;

import android.content.Context;
import android.view.View;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import androidx.core.content.ContextCompat;

import app.util.Logger;

import app.calendar2.CalendarUtils;
import app.calendar2.DateSelectListener;

public class CalendarAdapter extends BaseRecyclerAdapter<CalendarBean> implements OnRecyclerItemClickListener {

    private String TAG = CalendarAdapter.class.getSimpleName();


    private DateSelectListener mLinstener;

    private Context mContext;
    private CalendarBean selectCalendar;
    private CalendarBean currentCalendar;
    /**
     * Keys are CalendarUtils.formatDate strings. A cell shows its dot only when its key is present
     * with a non-null value. setHadAlarmMap replaces the whole contents.
     */
    private ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> hadAlarmMap = new ConcurrentHashMap<>();
    private boolean isAllDay = false;

    /**
     * Returns {year, month, day} of the selected cell. selectCalendar stays null until onItemClick
     * or setSelectDay runs, so call this only after a day is selected.
     */
    public int[] getTime() {
        int[] date = new int[3];
        date[0] = selectCalendar.year;
        date[1] = selectCalendar.month;
        date[2] = selectCalendar.day;
        return date;
    }

    /**
     * Today's date is read once here. Cells keep that day's highlight for as long as the adapter
     * lives.
     */
    public CalendarAdapter(Context context, List<CalendarBean> data) {
        super(context, data, R.layout.item_calendar);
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
        selectCalendar = getItem(position);
        // The redraw that moves the selection circle comes from setSelectAll. Without a listener
        // the day is stored, but cells are not redrawn here.
        if (mLinstener != null) {
            setSelectAll(false);
            mLinstener.onDateSelected(selectCalendar.year, selectCalendar.month, selectCalendar.day);
        }
    }

    /**
     * 设置哪些天有alert
     */
    public void setHadAlarmMap(ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> map) {
        // Entries are copied into the adapter's own map, so later changes to the caller's map are
        // not seen until this is called again.
        hadAlarmMap.clear();
        hadAlarmMap.putAll(map);
        notifyDataSetChanged();
    }

    public void setOnDayChangedLinstener(DateSelectListener listener) {
        this.mLinstener = listener;
    }

    public void setSelectAll(boolean falg) {
        this.isAllDay = falg;
        notifyDataSetChanged();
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
        // Views are recycled, so each branch sets the dot's visibility explicitly. Otherwise a
        // reused cell could keep another date's dot.
        if (hadAlarmMap.containsKey(key) && hadAlarmMap.get(key) != null) {
            holder.setVisible(R.id.view_point, true);
            holder.getView(R.id.view_point).setBackground(ContextCompat.getDrawable(mContext, R.drawable.circle_selected_shape));
        } else {
            holder.setVisible(R.id.view_point, false);
        }
        // The selected day wins over every other style: white text and the circle. Otherwise the
        // circle is hidden and the colour is chosen in order: today blue, then shown-month dark,
        // then overflow grey.
        if (selectCalendar != null && item.year == selectCalendar.year && item.month == selectCalendar.month && item.day == selectCalendar.day) {
            holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_final_white_text_color));
            holder.setVisible(R.id.view_circle, true);
        } else {
            holder.setVisible(R.id.view_circle, false);
            if (item.year == currentCalendar.year && item.month == currentCalendar.month && item.day == currentCalendar.day) {
                holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_blue_2_color));
            } else if (item.isCenterDay) {
                holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
            } else {
                holder.setTextColor(R.id.tv_day, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color));
            }
        }

        // Registers this adapter for item clicks, which then arrive at onItemClick.
        setOnRecyclerItemClickListener(this);
    }


}
