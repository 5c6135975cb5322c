/*
 * A LinearLayout that shows and edits a device's AI detection switches: a tracking box, person
 * line crossing and a person area alarm. It acts as its own LifecycleOwner, driven by attach,
 * detach and window visibility, so the API observers and the timeout coroutine are scoped to the
 * view. refreshPushConfig starts three requests side by side. Each one sets its own finished flag
 * and calls onGetDevCfgFinished, which paints the line and area switches only once all three flags
 * are true. setDeviceInfo must come first, because every request reads device_info.sn.
 */
package com.prilalix.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.devconfig.AlertConfigApi
import app.common.AlarmOptions
import app.callback3.DevPushConfigCallback
import app.popup.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import observer.BaseObserver
import app.api3.DevPushConfigHelper
import app.util.Logger
import app.util.ToastUtil
import com.dev.config.bean.DevSetBaseBean
import com.dev.config.bean.PersonAreaAlarmBean
import com.dev.config.bean.PersonCrossingLineBean
import com.sellalio.camera.R
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.DevpushConfigBean
import com.sellalio.camera.databinding.ViewTabAiDetectionBinding

class Tab_AiDetectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), LifecycleOwner, DevPushConfigCallback {

    /**
     * Inflated once in init and attached to this layout, so the view is the binding's parent.
     */
    internal var mBinding: ViewTabAiDetectionBinding? = null
    var loadingDialog: LoadingDialog? = null
    internal var TAG = "Tab_AiDetectionView"
    /**
     * Swapped for a fresh registry in onAttachedToWindow when it is already DESTROYED, so a view
     * that is detached and attached again gets a working lifecycle.
     */
    private var mRegistry: LifecycleRegistry = LifecycleRegistry(this)
    var pushconfigHelper: DevPushConfigHelper? = null
    /**
     * The sensitivity, sleep values and the list below are cached from the last config load. They
     * are sent back unchanged with every setDevPushConfig call, so only alarmOptions differs
     * between a read and a write.
     */
    private var mSensitivity: Int = 1
    private val mSleepTimeRange: ArrayList<DevpushConfigBean.PushconfigBean.SleepTimeRangeBean> = arrayListOf()
    private var mSleepenable: Int = 0
    /**
     * Enable flags read from the per-feature APIs. A switch shows "on" only when this flag and the
     * matching alarmOptions bit are both set.
     */
    private var personCrossingLineEnable: Boolean = false
    private var personCrossingAreaEnable: Boolean = false
    /**
     * One completion flag per request started by refreshPushConfig. Each flag is reset to false
     * before its request and set to true in its callback.
     */
    private var isGetDevConfigFinished: Boolean = false
    private var isGetCrossLineFinished: Boolean = false
    private var isGetCrossAreaFinished: Boolean = false
    /**
     * Alarm bitmask from the device config, ANDed with the device's supported options. Bit 0x4000
     * is tied to the line switch and 0x8000 to the area switch.
     */
    private var alarmOptions: Int = 0

    var mListener: OnTrackingBoxListener? = null

    interface OnTrackingBoxListener {
        fun onGotoMsgDynamic()
        fun onGotoCrossingLineSetting()
        fun onGotoCrossingAreaSetting()
    }

    var device_info: DevicesBean? = null

    init {
        // The ImageView tags "on" and "off" set elsewhere hold the switch state that the click
        // handlers read back.
        mBinding = ViewTabAiDetectionBinding.inflate(LayoutInflater.from(context), this, true)
        loadingDialog = LoadingDialog(context)
        mBinding?.llCrossLay?.visibility = View.GONE
        // The current tag is passed as enabled, and setTrackingBoxState then sends the opposite
        // value to the device.
        mBinding?.rcrTrackBoxLay?.setOnClickListener {
            mBinding?.apply {
                setTrackingBoxState("on" == ivTrackSwitch.tag)
            }
        }
        mBinding?.rcrMsgDynamicLay?.setOnClickListener {
            mListener?.onGotoMsgDynamic()
        }
        mBinding?.rcrCrossLineSettingLay?.setOnClickListener {
            mListener?.onGotoCrossingLineSetting()
        }
        mBinding?.rcrAreaSettingLay?.setOnClickListener {
            mListener?.onGotoCrossingAreaSetting()
        }
        mBinding?.llCrossLay?.visibility = View.GONE
        mBinding?.llFlameLay?.visibility = View.GONE
        // A tap changes the line bit in the local mask before any reply arrives. It then sends two
        // requests: the per-feature enable call and a full push config write.
        mBinding?.rlLineSwitchLay?.setOnClickListener {
            loadingDialog?.show()
            if ("on" == mBinding?.ivLineSwitch?.tag) {
                // Example: alarmOptions 0xC000 with the switch on gives 0xC000 and not 0x4000,
                // which is 0x8000, so only the area bit stays set.
                alarmOptions = alarmOptions and 0x4000.inv()
                setPersonCrossingLineEnable(false)
            } else {
                alarmOptions = alarmOptions or 0x4000
                setPersonCrossingLineEnable(true)
            }
            // Nothing is written if device_info is null. Whichever of the two callbacks finishes
            // first dismisses the loading dialog.
            device_info?.let { deviceInfo ->
                pushconfigHelper?.apply {
                    setDevPushConfig(
                        deviceInfo.sn,
                        0,
                        alarmOptions,
                        mSensitivity,
                        mSleepenable,
                        mSleepTimeRange
                    )
                }
            }
        }
        mBinding?.rlAreaSwitchLay?.setOnClickListener {
            loadingDialog?.show()
            if ("on" == mBinding?.ivAreaSwitch?.tag) {
                // Example: 0xC000 and not 0x8000 gives 0x4000. Turning the switch on from 0x4000
                // with "or 0x8000" gives 0xC000.
                alarmOptions = alarmOptions and 0x8000.inv()
                setPersonAreaAlarmEnable(false)
            } else {
                alarmOptions = alarmOptions or 0x8000
                setPersonAreaAlarmEnable(true)
            }
            device_info?.let { deviceInfo ->
                pushconfigHelper?.apply {
                    setDevPushConfig(
                        deviceInfo.sn,
                        0,
                        alarmOptions,
                        mSensitivity,
                        mSleepenable,
                        mSleepTimeRange
                    )
                }
            }
        }
    }

    override fun getLifecycle(): Lifecycle {
        return mRegistry
    }

    /**
     * Binding the view again after all three loads have finished does not reload. In every other
     * case the config is fetched.
     */
    fun setDeviceInfo(device: DevicesBean, listener: OnTrackingBoxListener) {
        device_info = device
        mListener = listener
        if (isGetDevConfigFinished && isGetCrossLineFinished && isGetCrossAreaFinished) {
            return
        }
        refreshPushConfig()
    }

    /**
     * Always reloads, whatever the flags say, so changes made on the setting screens show up here.
     */
    fun onSettingBack() {
        refreshPushConfig()
    }

    fun getPersonCrossingLineInfo() {
        // Does nothing when there is no serial. The flag is reset only when a request is actually
        // sent.
        device_info?.sn?.let {
            isGetCrossLineFinished = false
            AlertConfigApi.getPersonCrossingLine(
                this, it,
                object : BaseObserver<PersonCrossingLineBean>() {
                    override fun onResult(hasError: Boolean, response: PersonCrossingLineBean) {
                        // The flag is marked finished even when isResult is false, so the combined
                        // check can still complete. In that case the previous enable value is
                        // kept.
                        if (response.isResult) {
                            response.params?.let {
                                personCrossingLineEnable = it.isEnable
                            }
                        }
                        isGetCrossLineFinished = true
                        onGetDevCfgFinished()
                    }
                })
        }
    }

    fun getPersonAreaAlarmInfo() {
        device_info?.sn?.let {
            isGetCrossAreaFinished = false
            AlertConfigApi.getPersonAreaAlarm(
                this,
                it,
                object : BaseObserver<PersonAreaAlarmBean>() {
                    override fun onResult(hasError: Boolean, response: PersonAreaAlarmBean) {
                        if (response.isResult) {
                            response.params?.let {
                                personCrossingAreaEnable = it.isEnable
                            }
                        }
                        isGetCrossAreaFinished = true
                        onGetDevCfgFinished()
                    }
                })
        }
    }

    /**
     * The enable flag and the icon change only on success. On failure a toast is shown and the
     * switch keeps its old state, but alarmOptions is not reverted here. The dialog is dismissed
     * either way.
     */
    fun setPersonAreaAlarmEnable(enabled: Boolean) {
        device_info?.sn?.let {
            AlertConfigApi.setPersonAreaAlarmEnable(
                this,
                it,
                enabled,
                object : BaseObserver<DevSetBaseBean>() {
                    override fun onResult(hasError: Boolean, response: DevSetBaseBean) {
                        if (response.isResult) {
                            personCrossingAreaEnable = enabled
                            if (personCrossingAreaEnable) {
                                mBinding?.ivAreaSwitch?.setImageResource(R.mipmap.st_switch_on)
                                mBinding?.ivAreaSwitch?.setTag("on")
                            } else {
                                mBinding?.ivAreaSwitch?.setImageResource(R.mipmap.st_switch_off)
                                mBinding?.ivAreaSwitch?.setTag("off")
                            }
                        } else {
                            ToastUtil.showToast(context.getString(R.string.settings_failed))
                        }
                        loadingDialog?.dismiss()
                    }
                })
        }
    }

    /**
     * Mirrors setPersonAreaAlarmEnable for the line switch, using the ivLineSwitch image and tag.
     */
    fun setPersonCrossingLineEnable(enabled: Boolean) {
        device_info?.sn?.let {
            AlertConfigApi.setPersonLineEnable(
                this,
                it,
                enabled,
                object : BaseObserver<DevSetBaseBean>() {
                    override fun onResult(hasError: Boolean, response: DevSetBaseBean) {
                        if (response.isResult) {
                            personCrossingLineEnable = enabled
                            if (personCrossingLineEnable) {
                                mBinding?.ivLineSwitch?.setImageResource(R.mipmap.st_switch_on)
                                mBinding?.ivLineSwitch?.setTag("on")
                            } else {
                                mBinding?.ivLineSwitch?.setImageResource(R.mipmap.st_switch_off)
                                mBinding?.ivLineSwitch?.setTag("off")
                            }
                        } else {
                            ToastUtil.showToast(context.getString(R.string.settings_failed))
                        }
                        loadingDialog?.dismiss()
                    }
                })
        }
    }

    /**
     * Runs after every callback but paints nothing until all three flags are true. Example:
     * alarmOptions 0x4000 with both enable flags true shows line "on" and area "off", because
     * 0x4000 and 0x8000 is 0.
     */
    fun onGetDevCfgFinished() {
        if (isGetDevConfigFinished && isGetCrossLineFinished && isGetCrossAreaFinished) {
            val alertlinetype = alarmOptions and 0x4000
            if (alertlinetype == 0x4000 && personCrossingLineEnable) {
                Logger.info(TAG, "result 人员越线报警 on , enable = $personCrossingLineEnable")
                mBinding?.ivLineSwitch?.setImageResource(R.mipmap.st_switch_on)
                mBinding?.ivLineSwitch?.setTag("on")
            } else {
                Logger.info(TAG, "result 人员越线报警 off , enable = $personCrossingLineEnable")
                mBinding?.ivLineSwitch?.setImageResource(R.mipmap.st_switch_off)
                mBinding?.ivLineSwitch?.setTag("off")
            }

            val alertareatype = alarmOptions and 0x8000
            if (alertareatype == 0x8000 && personCrossingAreaEnable) {
                Logger.info(TAG, "result 人员区域 on , enable = $personCrossingAreaEnable")
                mBinding?.ivAreaSwitch?.setImageResource(R.mipmap.st_switch_on)
                mBinding?.ivAreaSwitch?.setTag("on")
            } else {
                Logger.info(TAG, "result 人员区域 off , enable = $personCrossingAreaEnable")
                mBinding?.ivAreaSwitch?.setImageResource(R.mipmap.st_switch_off)
                mBinding?.ivAreaSwitch?.setTag("off")
            }
            loadingDialog?.dismiss()
        }
    }

    /**
     * The helper is created lazily with this view as its callback, so results arrive in
     * onGetDevCfgV3Suc. Only the dev-config flag is reset here; the other two are reset inside
     * their getters.
     */
    fun refreshPushConfig() {
        if (pushconfigHelper == null) {
            pushconfigHelper = DevPushConfigHelper(this)
        }
        device_info?.let {
            it.sn?.let { sn ->
                isGetDevConfigFinished = false
                loadingDialog?.show()
                pushconfigHelper?.getDevPushConfig(sn, 0)
                getPersonCrossingLineInfo()
                getPersonAreaAlarmInfo()
                // Reports a timeout when the config requests have not all finished in time
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(10000)
                    if (!(isGetDevConfigFinished && isGetCrossLineFinished && isGetCrossAreaFinished)) {
                        onGetDevCfgFailed("get config timeout")
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A registry already at DESTROYED from an earlier detach is replaced rather than reused.
        if (mRegistry.currentState == Lifecycle.State.DESTROYED) {
            mRegistry = LifecycleRegistry(this)
        }
        mRegistry.currentState = Lifecycle.State.CREATED
        Logger.debug(TAG, "view 创建")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
        Logger.debug(TAG, "view 销毁")
    }

    // view的显示于隐藏
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Events go in order: ON_START then ON_RESUME when the window becomes visible, and
        // ON_PAUSE then ON_STOP when it is hidden, as the registry expects.
        when (visibility) {
            View.VISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                Logger.debug(TAG, "view 显示")
            }
            View.GONE, View.INVISIBLE -> {
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                Logger.debug(TAG, "view 隐藏")
            }
        }
    }

    override fun onGetDevCfgFailed(info: String?) {
    }

    /**
     * A null bean is ignored. In that case isGetDevConfigFinished stays false, and only the
     * timeout check sees the missing result.
     */
    override fun onGetDevCfgV3Suc(devPushConfigBean: DevpushConfigBean.PushconfigBean?) {
        devPushConfigBean?.let { pushConfigBean ->
            val options = AlarmOptions.getDeviceOptions(device_info)
            // Example: the device reports 0xC000 and the supported options are 0x4000, so
            // alarmOptions becomes 0x4000 and the area switch will show "off".
            alarmOptions = pushConfigBean.getAlarmTypeOptions() and options
            Logger.info(TAG, "onGetDevCfgV3Suc()  alarmOptions = $alarmOptions , supportOptions = $options")
            mSensitivity = pushConfigBean.getLevel()
            mSleepenable = pushConfigBean.getSleepenable()
            // The list is cleared before it is refilled so that repeated loads do not pile up
            // ranges.
            mSleepTimeRange.clear()
            mSleepTimeRange.addAll(pushConfigBean.getSleep_time_range())
            isGetDevConfigFinished = true
            onGetDevCfgFinished()
        }
    }

    override fun onSetDevCfgSuc() {
    }

    override fun onSetDevCfgFailed(info: String?) {
    }

    /**
     * Here enabled means the switch is currently on, and the device is sent !enabled. On success
     * the icon flips based on the tag read at that moment. On failure nothing changes, and the
     * dialog is dismissed in both cases.
     */
    fun setTrackingBoxState(enabled: Boolean) {
        device_info?.let { deviceInfo ->
            loadingDialog?.show()
            AlertConfigApi.setHumenShapeBox(
                this,
                deviceInfo.sn,
                !enabled,
                object : BaseObserver<DevSetBaseBean>() {
                    override fun onResult(hasError: Boolean, response: DevSetBaseBean) {
                        if (response.isResult) {
                            mBinding?.let {
                                if ("on" == it.ivTrackSwitch.tag) {
                                    it.ivTrackSwitch.setImageResource(R.mipmap.st_switch_off)
                                    it.ivTrackSwitch.tag = "off"
                                } else {
                                    it.ivTrackSwitch.setImageResource(R.mipmap.st_switch_on)
                                    it.ivTrackSwitch.tag = "on"
                                }
                            }
                        }
                        loadingDialog?.dismiss()
                    }
                })
        }
    }

}
