/*
 * Shows a list of TimeScheduleBean items as two kinds of row. Row type 0 shows a schedule's start
 * and end times, plus a numbered label. Row type 1 shows an add button. Taps on either row go to
 * the one OnItemClickListener given to setOnItemClickListener, and if none is set a tap does
 * nothing. Before display, getLocalTime cuts each time string down to hours and minutes.
 */
package com.sellalio.camera.activity.devconfiguration.powerworkplan.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.dev.config.bean.TimeScheduleBean
import com.github.library.BaseMultiItemAdapter
import com.github.library.BaseViewHolder
import com.sellalio.camera.R

class LowPowerWorkPlanEditAdapter(context: Context, data: List<TimeScheduleBean>?) :
    BaseMultiItemAdapter<TimeScheduleBean>(context, data) {
    private var mListener: OnItemClickListener? = null

    /**
     * The type numbers 0 and 1 must match the cases in convert, or a row's layout and its binding
     * code will not line up.
     */
    override fun addItemLayout() {
        addItemType(0, R.layout.item_low_power_work_plan_edit)
        addItemType(1, R.layout.item_plan_add_btn_adapter)
    }

    // Cuts an "HH:mm:ss" time down to "HH:mm"
    fun getLocalTime(time: String): String? {
        // Empty input gives an empty string, so that row shows just "--" with nothing on either
        // side.
        if (TextUtils.isEmpty(time)) {
            return ""
        }

        if ("23:59:59" == time) {
            return "23:59"
        }
        // "08:30:00" splits into three parts and gives "08:30". A string with no colon, such as
        // "0830", is a single part and is returned unchanged.
        val parts =
            Regex(":").split(time, 0)
                .toTypedArray()
        return if (parts.size >= 2) {
            parts[0] + ":" + parts[1]
        } else time
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.mListener = listener
    }


    interface OnItemClickListener {
        fun onAddTimePlanClicked()
        fun onEditTimePlanClicked(layoutPosition: Int, item: TimeScheduleBean)
    }

    override fun convert(helper: BaseViewHolder, item: TimeScheduleBean) {
        when (helper.getItemViewType()) {
            0 -> {
                val beginTime = item.startTime
                val eTime1 = getLocalTime(beginTime)
                val endTime = item.endTime
                val eTime2 = getLocalTime(endTime)
                helper.setText(R.id.tv_plan_time, eTime1 + "--" + eTime2)
                // The number is the adapter position plus one, so the first row reads the label
                // followed by 1.
                helper.setText(
                    R.id.tv_plan_serialNo,
                    mContext.getString(R.string.tv_time_plan_serialNo) + (helper.getAdapterPosition() + 1)
                )
                // The position is read when the tap happens, not when the row is bound, so it
                // stays correct after rows move.
                helper.setOnClickListener(
                    R.id.rl_plan_item,
                    View.OnClickListener { v: View? ->
                        mListener?.onEditTimePlanClicked(helper.getLayoutPosition(), item)
                    })
            }

            // The add row binds only its button's tap, because it has no schedule data to show.
            1 -> {
                helper.setOnClickListener(
                    R.id.btn_add_plan,
                    View.OnClickListener { v: View? -> mListener?.onAddTimePlanClicked() })
            }

            else -> {}
        }
    }
}
