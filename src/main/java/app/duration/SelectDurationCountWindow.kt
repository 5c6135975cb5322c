/*
 * A bottom popup that lets the user pick an hour and a minute no later than a limit taken from an
 * available duration in seconds. setAvailableDuration sets maxHour and maxLastMinute and resets
 * the first-fill flags, so it belongs before showAtLocation; until then the limit is 23:59.
 * showAtLocation fills both pickers, dims the activity, shows the window and refreshes the
 * complete button. Entries past the limit stay in the lists with a "-NOT" suffix, so each index
 * still equals its hour or minute. The picker listeners and detectAvailability store "true" or
 * "false" in the button's tag, and onClick reads that tag to refuse or deliver the choice.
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
import androidx.core.content.ContextCompat
import com.prilalix.views.loopview.AllowedLoopView
import com.prilalix.views.loopview.OnItemSelectedListener
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import app.util.Logger
import app.util.ToastUtil
import java.util.ArrayList

/**
 * The context must be an Activity because backgroundAlpha changes its window attributes to dim the
 * screen behind the popup.
 */
class SelectDurationCountWindow(var context: Activity) : View.OnClickListener {

    //存储控件
    private lateinit var tvDurationExist: TextView
    private lateinit var pickerHour: AllowedLoopView
    private lateinit var pickerMinute: AllowedLoopView
    private lateinit var btnComplete: TextView

    //PopupWindow
    private var mPopWindow: PopupWindow? = null

    //存储监听
    private var mListener: OnTimeListener? = null
    /**
     * Both values are list indices, which equal the hour and minute because each list starts at 00
     * and has no gaps.
     */
    private var mCurrentSelectHour = 0
    private var mCurrentSelectMinute = 0


    var hourLoopListener: MHourLoopListener? = null
    var minuteLoopListener: MMinuteLoopListener? = null

    private val TAG = SelectDurationCountWindow::class.java.simpleName

    private val loop_hours: ArrayList<String> = ArrayList()
    private val loop_minutes: ArrayList<String> = ArrayList()

    /**
     * When true, the next fill of that list moves the picker to its starting position. Later
     * refills, such as those after an hour change, keep the current position.
     */
    private var isFristInitHour = true
    private var isFristInitMinute = true

    /**
     * These defaults allow the whole day until setAvailableDuration narrows them.
     */
    var maxHour = 23
    var maxLastMinute = 59


    interface OnTimeListener {
        /**
         * 时间选择监听
         *
         * @param hour   选择的小时
         * @param minute 选择的分钟
         * 注意：这里的小时是24小时制
         */
        fun onSelectTime(hour: Int, minute: Int)
    }


    init {
        //将该PopWindow的布局设置进去
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView =
            inflater.inflate(R.layout.window_select_duration_count, null)

        mPopWindow = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        mPopWindow?.setBackgroundDrawable(ColorDrawable(0x00000000))
        mPopWindow?.animationStyle = R.style.anim_pop_bottombar
        // Touching outside dismisses the window. The dismiss listener then brings the activity
        // back to full opacity after the 0.5 dim set in showAtLocation.
        mPopWindow?.isOutsideTouchable = true
        mPopWindow?.isTouchable = true
        //PopupWindow消失监听方法
        mPopWindow?.setOnDismissListener { backgroundAlpha(1.0f) }
        //绑定控件
        tvDurationExist = contentView.findViewById(R.id.tv_duration_exist)!!
        pickerHour = contentView.findViewById(R.id.picker_hour)!!
        // Both pickers show six rows at a time.
        pickerHour.setItemsVisibleCount(6)
        pickerMinute = contentView.findViewById(R.id.picker_minute)!!
        pickerMinute.setItemsVisibleCount(6)

        btnComplete = contentView.findViewById(R.id.btn_complete)!!
        //设置控件初始化内容和监听
        btnComplete.setOnClickListener(this)
    }

    inner class MHourLoopListener : OnItemSelectedListener {
        /**
         * Minute validity depends on the hour, so the minute list is rebuilt here. initMinutesData
         * keeps the old minute index, so detectAvailability checks that index against the new
         * list. For example, with a limit of 01:30, moving to hour 1 while minute 45 is selected
         * finds "45-NOT" and disables the button.
         */
        override fun onItemSelected(index: Int) {
            mCurrentSelectHour = index
            //根据选择的小时动态更新分钟
            initMinutesData()
            detectAvailability()
        }
    }

    inner class MMinuteLoopListener : OnItemSelectedListener {
        /**
         * Only the minute entry is checked here. That is enough because an hour past maxHour marks
         * every minute "-NOT".
         */
        override fun onItemSelected(index: Int) {
            mCurrentSelectMinute = index

            val last_minute = loop_minutes[index]
            if (last_minute != null) {
                // Valid entries are exactly two digits, so any longer string carries the "-NOT"
                // suffix.
                if (last_minute.length > 2) {
                    //异常
                    btnComplete.setTextColor(ContextCompat.getColor(context, R.color.style_gray_1_text_color_dark));
                    btnComplete.tag = "false"
                } else {
                    btnComplete.setTextColor(ContextCompat.getColor(context, R.color.backgound_color_49A6F6));
                    btnComplete.tag = "true"
                }
            }
        }
    }

    /**
     * 设置窗口透明度
     */
    private fun backgroundAlpha(alpha: Float) {
        // The attributes are written back to the window so the new alpha takes effect.
        val layoutParams: WindowManager.LayoutParams = context.window.attributes
        layoutParams.alpha = alpha
        context.window.attributes = layoutParams
    }


    /**
     * 初始话小时数据
     */
    private fun initHoursData() {

        loop_hours.clear()
        // All 24 hours are always added, so unavailable hours keep their positions and the index
        // still maps to the hour.
        for (i in 0..23) {
            var str = String.format("%02d", i)
            if (i > maxHour) {
                str = "$str-NOT"
            }
            loop_hours.add(str)
        }

        pickerHour.setTextSize(15f);
        pickerHour.setItems(loop_hours);
        if (hourLoopListener == null) {
            hourLoopListener = MHourLoopListener();
        }
        //设置初始位置
        if (isFristInitHour) {
            // The hour resets to 0 only on the first fill after construction or after
            // setAvailableDuration.
            isFristInitHour = false

            val initPosition = 0
            pickerHour.setInitPosition(initPosition);
            pickerHour.setCurrentPosition(0);
            mCurrentSelectHour = 0
        }
        pickerHour.setListener(hourLoopListener);
    }

    /**
     * 初始话分钟数据
     */
    private fun initMinutesData() {
        loop_minutes.clear()

        for (i in 0..59) {
            var str = String.format("%02d", i)
            // For an hour below maxHour, every minute is valid. At maxHour, only minutes up to
            // maxLastMinute are valid. Past maxHour, no minute is valid.
            if (mCurrentSelectHour >= maxHour) {
                //设置的开始小时==最大可选的小时
                if (mCurrentSelectHour == maxHour) {
                    if (i > maxLastMinute) {
                        //存在不能被选分钟数
                        str = "$str-NOT"
                    }
                } else {
                    //超过最大小时,分钟无效
                    str = "$str-NOT"
                }
            }

            loop_minutes.add(str)
        }
        pickerMinute.setTextSize(15f);
        pickerMinute.setItems(loop_minutes);
        //设置监听
        if (minuteLoopListener == null) {
            minuteLoopListener = MMinuteLoopListener()
        }
        //设置初始位置
        if (isFristInitMinute) {
            isFristInitMinute = false
            // The starting minute is 10 when the limit allows it, otherwise maxLastMinute. For
            // example, 300 s gives maxHour 0 and maxLastMinute 5, so the picker starts at 05.
            if (maxLastMinute >= 10) {
                val initPosition = 10
                pickerMinute.setInitPosition(initPosition);
                pickerMinute.setCurrentPosition(10);
                mCurrentSelectMinute = 10
            } else {
                val initPosition = maxLastMinute
                pickerMinute.setInitPosition(initPosition);
                pickerMinute.setCurrentPosition(maxLastMinute);
                mCurrentSelectMinute = maxLastMinute
            }
        }
        pickerMinute.setListener(minuteLoopListener);

    }


    /**
     * 刷新完成按钮的状态和颜色
     */
    fun detectAvailability() {
        // The hour is checked first and returns early when it is unavailable. Otherwise the minute
        // entry decides the colour and the tag. Both lists must already be filled, or these index
        // lookups fail.
        val last_hour = loop_hours[mCurrentSelectHour]
        if (last_hour != null) {
            if (last_hour.length > 2) {
                //异常
                btnComplete.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.style_gray_1_text_color_dark
                    )
                )
                btnComplete.tag = "false"
                return
            }
        }

        val last_minute = loop_minutes[mCurrentSelectMinute]
        if (last_minute != null) {
            if (last_minute.length > 2) {
                //异常
                btnComplete.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.style_gray_1_text_color_dark
                    )
                )
                btnComplete.tag = "false"
            } else {
                btnComplete.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.backgound_color_49A6F6
                    )
                )
                btnComplete.tag = "true"
            }
        }
    }

    /**
     * 设置时间选择监听方法
     *
     * @param l 时间选择监听器
     */
    fun setOnTimeListener(l: OnTimeListener?) {
        this.mListener = l
    }

    /**
     * 显示方法
     *
     * @param parent 显示该PopupWindow的view
     */
    fun showAtLocation(context: Activity, parent: View?) {
        // Hours are filled before minutes because minute marking reads mCurrentSelectHour, which
        // initHoursData may reset to 0. detectAvailability runs last, once both lists hold
        // entries.
        initHoursData()
        initMinutesData()
        mPopWindow?.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        //设置父布局透明度
        backgroundAlpha(0.5f)
        detectAvailability()
    }

    val isShowing: Boolean
        get() = mPopWindow?.isShowing ?: false

    /**
     * 实现点击监听方法
     *
     * @see android.view.View.OnClickListener.onClick
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_complete) {
            // The tag written by detectAvailability or the minute listener blocks completion when
            // the choice is unavailable, and a toast is shown.
            if ("false" == btnComplete.tag) {
                ToastUtil.showToast(context.getString(R.string.tv_duration_time_unavailable))
                return
            }
            if (mPopWindow != null) {
                // Dismissing also triggers the dismiss listener, which restores the activity's
                // alpha before the callback runs.
                mPopWindow!!.dismiss()
            }
            // 时间选择监听不为空
            if (mListener != null) {
                // The values are read from the pickers themselves rather than from the tracked
                // fields. Because the lists are contiguous, these indices are the hour and minute
                // passed to the listener.
                mCurrentSelectHour = pickerHour.getSelectedItem()
                mCurrentSelectMinute = pickerMinute.getSelectedItem()
                mListener?.onSelectTime(mCurrentSelectHour, mCurrentSelectMinute)
            }
        }
    }

    /**
     * 根据可用时长（秒）计算最大可选的时、分
     */
    fun setAvailableDuration(duration: Long, hadOldPlan: Boolean) {
        // Resetting the flags makes the next showAtLocation move both pickers back to their
        // starting positions under the new limit.
        isFristInitHour = true
        isFristInitMinute = true

        var d = duration
        //每分钟60s，转成分钟
        var m = d / 60
        //有余数，分钟需要+1
        if (d % 60 > 0) {
            d += 60;
            m = d / 60;
        }
        Logger.i(TAG, "setAvailableDuration => $duration")

        var c = (m / 60).toInt()

        // From 1440 minutes upward the hour count reaches 24, so the limit is capped at 23:59, the
        // highest value the pickers offer.
        if (c < 24) {
            maxHour = c
            maxLastMinute = (m % 60).toInt()
        } else {
            maxHour = 23
            maxLastMinute = 59
        }

        var duration_s = ""
        // The label is empty unless an existing plan is reported. In that case it is a prefix
        // string followed by the formatted maximum hour and minute.
        if (hadOldPlan) {
            duration_s += BaseApplication.getInstance().getString(R.string.tv_duration_exist_record_plan)

            val str = String.format(BaseApplication.getInstance().getString(R.string.tv_duration_maxtime_format), maxHour, maxLastMinute)
            duration_s += str
        }

        tvDurationExist.text = duration_s
    }


}
