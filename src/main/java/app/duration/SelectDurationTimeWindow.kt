/*
 * Shows a bottom popup where the user picks a day on a calendar and a start hour and minute on two
 * loop pickers, then hands the chosen start time in milliseconds and a remaining duration from
 * DurationTracker to an OnTimeListener. Each picker entry is a two-digit string, and an entry
 * unavailable because it is already past today or covered by a stored plan gets a "-NOT" suffix.
 * Everywhere else, a length above 2 is how an entry is recognised as blocked. Showing the popup,
 * picking a day and picking an hour rebuild the lists and then refresh the complete button, whose
 * tag "true" or "false" decides what onClick does.
 */
package app.duration

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import app.calendar2.CalendarListener
import app.calendar2.CalendarUtils
import com.google.gson.Gson
import com.prilalix.views.loopview.AllowedLoopView
import com.sellalio.camera.R
import com.sellalio.camera.bean.torrarex.DurationHoursBean
import com.sellalio.camera.widget.calendar.DurationCalendarView
import androidx.core.content.ContextCompat
import loopview.OnItemSelectedListener2
import app.util.DateUtils
import app.util.DurationTracker
import app.util.Logger
import app.util.ToastUtil

/**
 * 选择设备计时录制开始的时间
 */
class SelectDurationTimeWindow(context: Activity) : View.OnClickListener, CalendarListener {

    /**
     * Activity whose window is dimmed while the popup shows, and whose resources supply the button
     * colors and toast text.
     */
    var context: Activity
    private val TAG = SelectDurationTimeWindow::class.java.simpleName

    private var popupWindow: PopupWindow? = null
    private val calendarView: DurationCalendarView
    private val pickerStartHour: AllowedLoopView
    private val pickerStartMinute: AllowedLoopView
    private val btnComplete: TextView

    private var timeListener: OnTimeListener? = null
    /**
     * getTimeInMillis subtracts one from the month, so selectedMonth is treated as 1-based when it
     * reaches java.util.Calendar.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0
    /**
     * Hour and minute lists are built in order from 0, so these values double as picker indices
     * into hourS and minuteS.
     */
    private var selectedHour = 0
    private var selectedMinute = 0

    /**
     * Filled by the build methods with 24 and 60 entries, and replaced on every rebuild;
     * updateButtonState indexes both, so it must run only after both are built.
     */
    private val hourS = ArrayList<String>()
    private val minuteS = ArrayList<String>()
    /**
     * Each flag is cleared by the first build that reads it, so only the first build moves a
     * picker to the current time; later rebuilds keep the user's position.
     */
    private var isFirstInitHour = true
    private var isFirstInitMinute = true

    /**
     * Refreshed at different points: the date on showAtLocation, todayHours in initLoopHourData
     * and todayMinute in initLoopMinutesData.
     */
    var todayYear = 0
    var todayMonth = 0
    var todayDay = 0
    var todayHours = 0
    var todayMinute = 0

    /**
     * 外部实现时间点击监听，处理业务逻辑
     */
    fun setOnTimeListener(listener: OnTimeListener?) {
        this.timeListener = listener
    }

    /**
     * onSelectTime is called only when the local remaining-time check passes, with maxTime at
     * least 1.
     */
    interface OnTimeListener {
        fun onSelectTime(timeInMillis: Long, maxTime: Long)
    }

    init {
        this.context = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mMenuView = inflater.inflate(R.layout.window_select_duration_time, null)

        // 设置窗口
        popupWindow = PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setAnimationStyle(R.style.anim_pop_bottombar)
            setOutsideTouchable(true)
            setTouchable(true)
            // Undoes the 0.5 dimming applied in showAtLocation, whichever way the popup is closed.
            setOnDismissListener {
                backgroundAlpha(this@SelectDurationTimeWindow.context, 1f) // 隐藏效果
            }
        }

        calendarView = mMenuView.findViewById(R.id.calendar_view)!!
        pickerStartHour = mMenuView.findViewById(R.id.picker_start_hour)!!
        pickerStartMinute = mMenuView.findViewById(R.id.picker_start_minute)!!

        pickerStartHour.setItemsVisibleCount(6)
        pickerStartMinute.setItemsVisibleCount(6)

        calendarView.setOnDayClickLinstener(this)

        btnComplete = mMenuView.findViewById(R.id.btn_complete)!!
        btnComplete.setOnClickListener(this)
    }

    /**
     * 设置背景渐暗
     */
    private fun backgroundAlpha(activity: Activity, v: Float) {
        // Alpha here applies to the whole Activity window, not just the popup.
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = v
        activity.window.attributes = params
    }

    private fun getSetedDayKey(): String {
        return "$selectedYear-$selectedMonth-$selectedDay"
    }

    /**
     * The hour is not zero-padded, so hour 9 gives a key ending in "-9"; the same key shape is
     * used for every DurationTracker lookup in this class.
     */
    private fun getSetedHourKey(hour: Int): String {
        return "$selectedYear-$selectedMonth-$selectedDay-$hour"
    }

    /**
     * 初始化分钟数据
     */
    private fun initLoopMinutesData() {
        val setedHourKey = getSetedHourKey(selectedHour)
        val hourBean = DurationTracker.getInstance().getHourBean(setedHourKey)
        // This uses the time now, while todayHours comes from the last hour build, which is why
        // the hour list must be built first.
        todayMinute = CalendarUtils.getMinute(java.util.Calendar.getInstance())
        Logger.i(TAG, ("initLoopMinutesData mHour => " + selectedHour + " , todayHours => " + todayHours + " , todayMinute => " + todayMinute))
        minuteS.clear()
        // 循环 0 - 59
        var i = 0
        while (i < 60) {
            var h = String.format("%02d", i)
            // 如果已经选择的是今天
            if (todayYear == selectedYear && todayMonth == selectedMonth && todayDay == selectedDay) {
                // 如果已经选择的小时小于当前系统小时，则设置为不可用
                if (selectedHour < todayHours) {
                    h = "$h-NOT"
                } else if (selectedHour == todayHours) {
                    // 如果已经选择的小时等于当前系统小时，且分钟小于当前系统分钟，则设置为不可用
                    if (i < todayMinute) {
                        h = "$h-NOT"
                    }
                }
            }
            // Only entries not already blocked by the clock are checked against the stored plan
            // for this hour.
            if (h.length <= 2) {
                // 如果本地已经设置过该时间为已设定计划
                if (hourBean != null) {
                    // 只将已设定区间内的分钟设置为不可用
                    if (hourBean.remain_minutes < 60) {
                        run {
                            for (settedMinute in hourBean.setted_minutes) {
                                if (settedMinute.start_minute <= i && i < settedMinute.end_minute) {
                                    // Keeps a single suffix when ranges overlap, so blocked
                                    // entries stay in the "NN-NOT" form.
                                    if (h.length <= 2) { // 只有没有设置为不可用的，再次修改为不可用
                                        h = "$h-NOT"
                                    }
                                }
                            }
                        }
                    } else {
                        h = "$h-NOT"
                    }
                }
            }
            minuteS.add(h)
            i++
        }
        pickerStartMinute.setTextSize(15f)
        pickerStartMinute.setItems(minuteS)
        // A new listener is attached on every build, replacing the previous one.
        pickerStartMinute.setListener(MinuteLoopListener())
        // On later builds selectedMinute is kept even if it now points at a blocked entry;
        // updateButtonState then greys the button.
        if (isFirstInitHour) {
            isFirstInitHour = false
            selectedMinute = todayMinute
            pickerStartMinute.setInitPosition(selectedMinute)
            pickerStartMinute.setCurrentPosition(todayMinute)
        }
    }

    /**
     * 显示选择窗口
     */
    fun showAtLocation(context: Activity, parent: View?) {
        todayYear = CalendarUtils.getYear(java.util.Calendar.getInstance())
        todayMonth = CalendarUtils.getMonth(java.util.Calendar.getInstance())
        todayDay = CalendarUtils.getDayOfMonth(java.util.Calendar.getInstance())

        // Reopening keeps the day already picked on the calendar; only without one does the
        // selection fall back to today.
        if (calendarView != null && calendarView.time != null) {
            selectedYear = calendarView.time.year
            selectedMonth = calendarView.time.month
            selectedDay = calendarView.time.day
        } else {
            selectedYear = todayYear
            selectedMonth = todayMonth
            selectedDay = todayDay
        }

        Logger.i(TAG, "showAtLocation timeMillis ${selectedYear}-${selectedMonth}-${selectedDay} $selectedHour:$selectedMinute")
        // Hours come before minutes because the minute build reads selectedHour and todayHours set
        // there, and the button refresh needs both lists.
        initLoopHourData()
        initLoopMinutesData()
        updateButtonState()
        popupWindow?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // 设置背景渐暗
        backgroundAlpha(context, 0.5f)
    }

    /**
     * 是否显示
     */
    fun isShowing(): Boolean {
        return popupWindow?.isShowing ?: false
    }


    /**
     * 更新自动完成按钮状态
     */
    fun updateButtonState() {
        // If the hour entry is blocked, the button is disabled without looking at the minute.
        // Otherwise the minute entry decides. Tag "false" makes onClick show a toast instead of
        // submitting.
        val hour_s: String? = hourS.get(selectedHour)
        if (hour_s != null) {
            if (hour_s.length > 2) {
                btnComplete.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color_dark))
                btnComplete.setTag("false")
            } else {
                val minute_s: String? = minuteS.get(selectedMinute)
                if (minute_s != null) {
                    if (minute_s.length > 2) {
                        btnComplete.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color_dark))
                        btnComplete.setTag("false")
                    } else {
                        btnComplete.setTextColor(ContextCompat.getColor(context, R.color.backgound_color_49A6F6))
                        btnComplete.setTag("true")
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_complete) {
            if ("false" == btnComplete.getTag()) {
                ToastUtil.showToast(context.getString(R.string.tv_duration_time_unavailable) )
            } else {
                // 选择好时间后，获取用户选择的开始时间
                selectedHour = pickerStartHour.getSelectedItem()
                selectedMinute = pickerStartMinute.getSelectedItem()
                val timeMillis = TimeHelper.getTimeInMillis(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute)
                val maxTime = DurationTracker.getInstance().getRemainingTime(timeMillis)
                Logger.i(TAG, "timeMillis ${selectedYear}-${selectedMonth}-${selectedDay} $selectedHour:$selectedMinute => ${DateUtils.formatTime(timeMillis)} , maxTime => $maxTime")
                // When the local remaining time is under 1, the popup stays open and nothing is
                // reported.
                if (maxTime < 1) { // 本地判断下，时间不够的情况
                    ToastUtil.showToast(context.getString(R.string.tv_duration_time_unavailable) )
                } else {// 本地判断够的情况
                    // The listener runs before dismissal; dismissing then restores the window
                    // alpha.
                    timeListener?.onSelectTime(timeMillis, maxTime)
                    popupWindow?.dismiss()
                }
            }
        }
    }

    /**
     * 日历点击事件
     */
    override fun onDayClick(year: Int, month: Int, day: Int) {
        // Picking a new day rebuilds both lists against that day; picker positions are kept
        // because the first-build flags are already cleared.
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        initLoopHourData()
        initLoopMinutesData()
        updateButtonState()
    }

    override fun onDayViewDismiss() {

    }

    override fun onAllDayClick() {

    }

    /**
     * 初始化小时数据
     */
    fun initLoopHourData() {
        hourS.clear()
        // Set here rather than on show, so the minute build that follows sees the same current
        // hour.
        todayHours = CalendarUtils.getHourOfDay(java.util.Calendar.getInstance())
        for (i in 0..23) {
            var h = String.format("%02d", i)
            // 如果已经选择的是今天
            if (todayYear == selectedYear && todayMonth == selectedMonth && todayDay == selectedDay) {
                // 如果已经选择的时间小于当前系统时间，则设置为不可用
                if (i < todayHours) {
                    h = "$h-NOT"
                } else if (i == todayHours) {
                    // 如果选择的小时等于当前系统小时，扣除已设定的分钟后没有剩余时间则设置为不可用
                    val minuteCurrentTime: Int =
                        CalendarUtils.getMinute(java.util.Calendar.getInstance())
                    val currentHourBean: DurationHoursBean? = DurationTracker.getInstance()
                        .getHourBean(getSetedHourKey(i))
                    // Remaining time in the current hour is 60 minus the current minute, less
                    // every stored range starting at or after it. For example, at 14:25 with
                    // ranges 10 to 20 and 30 to 40, only the second counts, giving 35 − 10 = 25,
                    // so the hour stays open.
                    var currentHourRemainTime = 60 - minuteCurrentTime
                    if (currentHourBean != null) {
                        run {
                            for (settedMinute in currentHourBean.setted_minutes) {
                                if (minuteCurrentTime <= settedMinute.start_minute) {
                                    // 扣除当前分钟之后已设定的时间
                                    val totalSetTime: Int = settedMinute.end_minute - settedMinute.start_minute
                                    currentHourRemainTime -= totalSetTime
                                }
                            }
                        }
                    }
                    if (currentHourRemainTime <= 0) h = "$h-NOT"
                }
            }
            // Hour-level check against the stored plan; individual minute ranges are only applied
            // in initLoopMinutesData.
            if (h.length <= 2) {
                val setedHourKey = getSetedHourKey(i)
                val hourBean = DurationTracker.getInstance().getHourBean(setedHourKey)
                Logger.i(TAG, "$setedHourKey , => ${Gson().toJson(hourBean)}")
                // 如果已经设定
                if (hourBean != null) {
                    // Under 60 remaining minutes the hour stays selectable here, and its used
                    // minutes are blocked later in the minute list.
                    if (hourBean.remain_minutes < 60) {
                    } else {
                        h = "$h-NOT"
                    }
                }
            }
            hourS.add(h)
        }

        pickerStartHour.setTextSize(15f)
        pickerStartHour.setItems(hourS)
        pickerStartHour.setListener(HourLoopListener())
        // The first build selects the current hour; the minute build that follows relies on this
        // value.
        if (isFirstInitMinute) {
            isFirstInitMinute = false
            selectedHour = todayHours
            pickerStartHour.setInitPosition(selectedHour)
            pickerStartHour.setCurrentPosition(todayHours)
        }

    }

    companion object TimeHelper {
        /**
         * 获取指定的时间
         */
        fun getTimeInMillis(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long {
            val calendar = java.util.Calendar.getInstance()
            calendar.set(java.util.Calendar.YEAR, year)
            calendar.set(java.util.Calendar.MONTH, month - 1)
            calendar.set(java.util.Calendar.DAY_OF_MONTH, day)
            calendar.set(java.util.Calendar.HOUR_OF_DAY, hour)
            calendar.set(java.util.Calendar.MINUTE, minute)
            calendar.set(java.util.Calendar.SECOND, 0)
            calendar.set(java.util.Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
    }

    /**
     * An hour change rebuilds the minute list, because which minutes are blocked depends on the
     * selected hour.
     */
    inner class HourLoopListener : OnItemSelectedListener2 {
        override fun onItemSelected(index: Int) {
            selectedHour = index
            initLoopMinutesData()
            updateButtonState()
        }
    }

    /**
     * Sets the button state from the chosen minute entry alone, using the same gray or blue colors
     * and tags as updateButtonState.
     */
    inner class MinuteLoopListener : OnItemSelectedListener2 {
        override fun onItemSelected(index: Int) {
            selectedMinute = index
            val item_s: String? = minuteS.get(index)
            if (item_s != null) {
                if (item_s.length > 2) {
                    btnComplete.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color_dark))
                    btnComplete.setTag("false")
                } else {
                    btnComplete.setTextColor(ContextCompat.getColor(context, R.color.backgound_color_49A6F6))
                    btnComplete.setTag("true")
                }
            }
        }
    }
}
