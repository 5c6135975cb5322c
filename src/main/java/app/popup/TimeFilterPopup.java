/*
 * A full-width popup, animated from the top, hosting an MCalendarView for choosing a day.
 * setAlarmDates turns alarm records into a map keyed by formatted day and hands it to the calendar
 * so those days can be marked. hasAlarm reports whether that has happened at least once.
 * setDayClickListener registers one listener twice: on the calendar for day clicks, and on this
 * popup, which calls its onDayViewDismiss when the popup is dismissed.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmExistBean;
import com.sellalio.camera.widget.calendar.MCalendarView;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.util.DateUtils;
import app.util.DensityUtils;

import app.calendar2.CalendarListener;

public class TimeFilterPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public Context context;

    private LayoutInflater inflater;
    private View contentView;

    public MCalendarView calendarView;

    /**
     * Becomes true on the first setAlarmDates call and is never reset, even if that call's list is
     * empty.
     */
    private boolean hasAlarmData = false;
    /**
     * The same map instance is cleared and refilled on each update rather than replaced, and that
     * instance is what the calendar receives.
     */
    private ConcurrentMap<String, AlarmExistBean.AlarmsForDatesBean> alarmsByDate = new ConcurrentHashMap<>();

    public CalendarListener dayClickListener;


    public TimeFilterPopup(Context context ) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final float W = 240.0F;

        contentView = inflater.inflate(R.layout.dlg_time_filter_pop, null);
        // calendarView is assigned here, so setAlarmDates and setDayClickListener only work after
        // construction finishes.
        initViews(contentView);
        setContentView(contentView);
        DensityUtils.dpToPx(context, W);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 动画效果
        setAnimationStyle(R.style.anim_pop_top_to_bottombar);
        // 设置背景

        this.setBackgroundDrawable(new ColorDrawable());

        //设置焦点
        this.setFocusable(true);
        // 设置点击外边可取消
        this.setOutsideTouchable(true);
        // 设置可触及
        this.setTouchable(true);
        // 拦截外部点击事件
        this.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        //添加监听事件(dismiss 消失)
        setOnDismissListener(this);
    }



    private void initViews(View view){
        calendarView = view.findViewById(R.id.calendarView);
    }


    public boolean hasAlarm(){
        return hasAlarmData;
    }

    public void setAlarmDates(List<AlarmExistBean.AlarmsForDatesBean> datas){
        // A null list throws in the loop after the map is already cleared and the flag set.
        alarmsByDate.clear();
        hasAlarmData = true;
        for (AlarmExistBean.AlarmsForDatesBean data : datas) {
            // Each date is formatted with FORMAT_DATE into a day key. Two records on the same day
            // share a key, and the later one overwrites the earlier.
            String day = DateUtils.format(data.getDate(), DateUtils.FORMAT_DATE);
            alarmsByDate.put(day, data);
        }
        calendarView.setHadAlarm(alarmsByDate);
    }

    public void setDayClickListener(CalendarListener dayClickListener){
        // The listener is stored as well, so onDismiss can notify it.
        calendarView.setOnDayClickLinstener(dayClickListener);
        this.dayClickListener = dayClickListener;
    }


    /**
     * dismiss 消失事件
     */
    @Override
    public void onDismiss() {
        // No dismiss callback is made if setDayClickListener was never called.
        if (dayClickListener != null){
            dayClickListener.onDayViewDismiss();
        }
    }
}
