/*
 * Adds or edits one time period in a device's weekly low-power work plan, then sends the whole
 * plan to the device. The launch extras give the device, the period being edited (absent when
 * adding), its weekday and its index. The time and day pickers report back through listener
 * callbacks into startTime, endTime and mWeakDayData. Save and delete both change the shared plan
 * held by WorkPlanTimeTools first, and then setCustomWorkPlan sends that work mode. On success it
 * posts the mode on EventBus and closes the screen; on failure it shows a toast and stays open so
 * the user can retry.
 */
package com.sellalio.camera.activity.devconfiguration.powerworkplan

import android.os.Bundle
import android.view.View
import com.dev.config.bean.DevSetBaseBean
import com.dev.config.bean.SetWorkModeBean
import com.dev.config.bean.TimeScheduleBean
import com.google.gson.Gson
import com.prilalix.views.LowPowerPlanSetDayWindow
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.databinding.ActivityLowPowerWorkPlanModifyBinding
import app.popup.LoadingDialog
import app.popup.RecordTimeDialog
import app.model.WorkModeHolder
import app.devconfig.AlertConfigApi
import observer.BaseObserver
import app.util.AppConfig
import app.util.Logger
import app.util.ToastUtil
import workplan.WorkPlanTimeTools
import org.greenrobot.eventbus.EventBus

class LowPowerWorkPlanModifyActivity : BaseActivity(), RecordTimeDialog.OnRecordTimeListener, LowPowerPlanSetDayWindow.RecordDayListener, BaseActivity.OnRightTitleClickListener {

    private val TAG = LowPowerWorkPlanModifyActivity::class.java.simpleName
    /**
     * Defaults for a new period, shown as 00:00 and 23:59.
     */
    private var startTime = "00:00:00"
    private var endTime = "23:59:59"
    private var localDevice: DevicesBean? = null
    private var kitAlarmType = 0
    private var loadingDialog: LoadingDialog? = null
    private var mBinding: ActivityLowPowerWorkPlanModifyBinding? = null
    private var recordPlanWindow: RecordTimeDialog? = null
    private var planDayWindow: LowPowerPlanSetDayWindow? = null
    /**
     * Stays null until the day picker reports. After that, saveData applies the period to every
     * checked day instead of only weekday.
     */
    private var mWeakDayData: LowPowerPlanSetDayWindow.DaySelection? = null
    private var mVideoPlanBean: TimeScheduleBean? = null
    private var weekday: Int = 0
    /**
     * Position of the edited period in that weekday's schedule list, used both to modify it and to
     * delete it.
     */
    private var index: Int = 0
    /**
     * Ensures a repeated delete after a failed send does not remove a second period, namely the
     * one that shifted into the same index.
     */
    private var periodDeleted = false
    /**
     * Holds the bean added by the last save of a new period, so a retry can remove it before
     * adding it again.
     */
    private var addedPeriod: TimeScheduleBean? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLowPowerWorkPlanModifyBinding.inflate(layoutInflater)
        setView(mBinding!!.root)
        setTvTitle(getString(R.string.tv_edit_time_period))
        setRight(getString(R.string.tv_del_text))
        setRightClickListener(this)

        // Each extra is cast to its expected type, so an extra of another type throws
        // ClassCastException.
        intent.getSerializableExtra("deviceBean")?.run { localDevice = this as DevicesBean }
        intent.getSerializableExtra("VideoPlanBean")?.run { mVideoPlanBean = this as TimeScheduleBean }
        kitAlarmType = intent.getIntExtra("MnKitAlarmType", 0)
        weekday = intent.getIntExtra("weekday", 0)
        index = intent.getIntExtra("index", 0)
        loadingDialog = LoadingDialog(this)

        // With no period passed in, the screen is in add mode: the delete action is hidden and the
        // title changes.
        if (mVideoPlanBean == null) {
            setRightVisibility(View.GONE)
            setTvTitle(getString(R.string.tv_add_time_period));
        } else {
            this.startTime = mVideoPlanBean!!.startTime
            this.endTime = mVideoPlanBean!!.endTime
        }

        mBinding?.sivStartTime?.setRightText(getLocalTime(this.startTime))
        mBinding?.sivEndTime?.setRightText(getLocalTime(this.endTime))
        initListener()
    }

    /**
     * Closes the loading dialog so it is not left showing after the activity is gone.
     */
    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        AppConfig.clickEnabled = true
    }

    override fun onRightTitleItemClock() {
        // The shared plan is changed once, and then the whole work mode is sent to the device.
        if (!periodDeleted) {
            WorkPlanTimeTools.getInstance().delTimeByDay(weekday, index)
            periodDeleted = true
        }
        setCustomWorkPlan()
    }


    private fun initListener() {
        recordPlanWindow = RecordTimeDialog(this).apply { this.setListener(this@LowPowerWorkPlanModifyActivity) }
        planDayWindow = LowPowerPlanSetDayWindow(this).apply { this.setRecordDayListener(this@LowPowerWorkPlanModifyActivity).selectDay(weekday) }
        mBinding?.apply {
            this.sivStartTime.setOnClickListener {
                // Action code 1 sends the picked time to the start field in onRecordTime; code 2
                // sends it to the end field.
                recordPlanWindow?.show(startTime, 1)
            }
            this.sivEndTime.setOnClickListener {
                recordPlanWindow?.show(startTime, 2)
            }
            this.sivRepeatDay.setOnClickListener {
                planDayWindow?.showWithDay(weekday)
            }
            this.rlSaveLay.setOnClickListener {
                saveData()
            }
        }
    }


    private fun saveData() {
        // Rebuilds full times from the displayed HH:mm text, so "08:30" becomes "08:30:00" as a
        // start and "17:45" becomes "17:45:59" as an end.
        startTime = mBinding?.sivStartTime?.getRightText() + ":00"
        endTime = mBinding?.sivEndTime?.getRightText() + ":59"
        // A string comparison works here because both times are zero-padded HH:mm:ss, so
        // "09:00:00" against "08:00:59" compares greater and is rejected.
        if (startTime == endTime || startTime.compareTo(endTime) >= 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_invalid_recording_time_period))
            return
        }
        val bean = TimeScheduleBean().apply {
            this.startTime = this@LowPowerWorkPlanModifyActivity.startTime
            this.endTime = this@LowPowerWorkPlanModifyActivity.endTime
            this.isEnable = true
        }
        // A retry after a failed send first takes out the new period that the failed save added.
        WorkPlanTimeTools.getInstance().getWorkMode()?.weekPlan?.forEachIndexed { day, plan ->
            val at = plan?.daysSchedule?.indexOf(addedPeriod) ?: -1
            if (at >= 0) WorkPlanTimeTools.getInstance().delTimeByDay(day, at)
        }
        // Only add mode records the bean. Edit mode overwrites its slot, so repeating the save
        // rewrites the same position.
        if (mVideoPlanBean == null) addedPeriod = bean

        // A new period is added to every checked day. When editing, the original weekday is
        // modified at index and every other checked day gets the period added. For example,
        // editing Monday with Monday and Wednesday checked replaces Monday's slot and adds the
        // period to Wednesday.
        if (mWeakDayData?.days != null && mWeakDayData?.days!!.size > 0) {
            mWeakDayData?.days!!.forEach { d ->
                if (d.isChecked) {
                    if (mVideoPlanBean == null) {
                        WorkPlanTimeTools.getInstance().addTimeScheduleByWeekday(d.index, bean)
                    } else {
                        if (weekday == d.index) {
                            WorkPlanTimeTools.getInstance().modifyTimeScheduleByWeekday(d.index, index, bean)
                        } else {
                            WorkPlanTimeTools.getInstance().addTimeScheduleByWeekday(d.index, bean)
                        }
                    }
                }
            }
        } else {
            // Without a day selection, only the launch weekday changes.
            if (mVideoPlanBean == null) {
                WorkPlanTimeTools.getInstance().addTimeScheduleByWeekday(weekday, bean)
            } else {
                WorkPlanTimeTools.getInstance().modifyTimeScheduleByWeekday(weekday, index, bean)
            }
        }
        setCustomWorkPlan()
    }

    /**
     * Called when the repeat days have been chosen.
     * @param weakDayData: Selected repeat days
     */
    override fun onRecordDay(weakDayData: LowPowerPlanSetDayWindow.DaySelection) {
        Logger.i(TAG, "onRecordDay() ==> ${Gson().toJson(weakDayData)}");
        mWeakDayData = weakDayData
        mBinding?.apply {
            // The selection's description is shown next to the repeat-day row.
            this.sivRepeatDay.setRightText(weakDayData.description)

        }
    }


    /**
     * Called when a time has been chosen.
     * @param strTime: Selected time
     * @param actionType: Type of operation (1: selected start time, otherwise: selected end time)
     */
    override fun onRecordTime(strTime: String, actionType: Int) {
        Logger.i(TAG, "onRecordTime( $strTime )");
        // Stores the full picked time but shows only hours and minutes.
        if (actionType == 1) {
            startTime = strTime
            mBinding?.sivStartTime?.run {
                this.setRightText(getLocalTime(strTime))
            }
        } else {
            endTime = strTime
            mBinding?.sivEndTime?.run {
                this.setRightText(getLocalTime(strTime))
            }
        }
    }

    /**
     * Removes the seconds, so "23:59:59" becomes "23:59" and "08:30:00" becomes "08:30". A string
     * with no colon is returned unchanged.
     */
    fun getLocalTime(time: String): String? {
        if ("23:59:59" == time) {
            return "23:59"
        }
        val ss = time.split(":")
        if (ss.size >= 2) {
            return ss[0] + ":" + ss[1]
        }

        return time
    }

    fun setCustomWorkPlan() {
        showLoading()
        val workMode: SetWorkModeBean? = WorkPlanTimeTools.getInstance().getWorkMode();
        // The request is sent only when both a device and a work mode exist.
        if (localDevice != null && workMode != null) {
            Logger.i(TAG, "setWarnAlertPlan() ::> ${Gson().toJson(workMode)}");
            AlertConfigApi.setCustomWorkMode(this, localDevice?.sn, workMode, object : BaseObserver<DevSetBaseBean>() {
                override fun onResult(tag: Boolean, responseData: DevSetBaseBean) {
                    dismissLoading()
                    if (responseData.isResult) {
                        // Subscribers receive the same work mode object that was sent, now
                        // confirmed by the device.
                        EventBus.getDefault().post(WorkModeHolder().apply { this.mode = workMode;})
                        finish()
                    } else {
                        // The activity stays open, and the periodDeleted and addedPeriod fields
                        // keep a retry from applying the change twice.
                        ToastUtil.showToast(getString(R.string.net_err_and_try))
                    }
                }
            })
        }
    }


    fun showLoading() {
        loadingDialog?.run {
            this.show()
        }
    }

    fun dismissLoading() {
        loadingDialog?.run {
            this.dismiss()
        }
    }


}
