/*
 * A full-width popup wrapping a horizontal calendar view inflated from calender_item.
 * setCalendarData passes the date string to show straight to the calendar view, and day picks come
 * back through setOnDaySelectedListener, which is also forwarded to the calendar. The popup is
 * focusable and accepts outside touches.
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
import com.sellalio.camera.modules.event.horizontalcalender.ZzHorizontalCalenderView;

public class CalendarPopup extends PopupWindow {
    public Context context;

    private LayoutInflater inflater;
    private View contentView;
    private ZzHorizontalCalenderView calendarView;

    public CalendarPopup(Context context ) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        contentView = inflater.inflate(R.layout.calender_item, null);
        calendarView = contentView.findViewById(R.id.calender_view);
        // The selected day is drawn with the white text colour resource.
        calendarView.setDaySelectionColorResId(R.color.style_final_white_text_color);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable gives the popup a non-null background, which PopupWindow needs on
        // older Android releases for outside-touch and back-key handling to take effect.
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
                // Returning true consumes ACTION_OUTSIDE before the popup's own touch handling
                // sees it. Every other event returns false and is handled normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The string is passed through unchanged; the calendar view decides how to parse it.
     */
    public void setCalendarData(String date){
        calendarView.setViewData(date);
    }

    public void setOnDaySelectedListener(ZzHorizontalCalenderView.OnDaySelectedListener listener) {
        calendarView.setOnDaySelectedListener(listener);
    }
}
