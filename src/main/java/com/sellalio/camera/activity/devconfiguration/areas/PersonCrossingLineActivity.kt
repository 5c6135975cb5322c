/*
 * Lets the user draw a two-or-more-point person crossing line over a live camera picture, pick a
 * crossing direction and save both to the device. Setup starts two independent loads: the saved
 * line from AlertConfigApi and the picture area size from the first global layout. Whichever
 * finishes second calls setOldAlarmArea, which scales the stored points into view pixels. On save,
 * complete scales the drawn points back to device units and sends them. If the device supports
 * stations, the garrison (preset) switch is then applied through the player control and
 * GarrisonPosViewModel before the screen closes. A Handler timer pauses the stream after a period
 * without touches on 4G devices.
 */
package com.sellalio.camera.activity.devconfiguration.areas

import MNSDK.MNJni
import app.ability.DeviceAbilityChecker
import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dev.config.bean.DetectPointBean
import com.dev.config.bean.DevSetBaseBean
import com.dev.config.bean.PersonCrossingLineBean
import com.google.gson.Gson
import com.kotlin.presenter.garrison.GarrisonPosViewModel
import com.prilalix.views.GraphicsCrossLineView
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.GarrisonPosDataBean
import com.sellalio.camera.bean.PointBean
import com.sellalio.camera.bean.PtzBaseBean
import com.sellalio.camera.databinding.ActivityPersonCrossingLineBinding
import com.sellalio.camera.dialog.PermissionDialog
import com.permissionx.guolindev.PermissionX
import app.devconfig.AlertConfigApi
import app.dialog.PermissionUtils
import app.dialog.RuleDialog
import observer.BaseObserver
import app.player.PlayerConstants
import app.player.PlayerControl
import app.popup.LoadingDialog
import androidx.core.content.ContextCompat
import app.util.AppConfig
import app.util.Logger
import app.util.StatusBarUtils
import app.util.ToastUtil
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * Keeps the view scale, the loaded line, the chosen direction and the garrison state in fields
 * shared by the network callbacks, the player listeners and the ViewModel observers.
 */
class PersonCrossingLineActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Nullable binding; most methods copy it into a local and return early when it is null.
     */
    var binding: ActivityPersonCrossingLineBinding? = null
    private var TAG = PersonCrossingLineActivity::class.java.simpleName
    /**
     * Rebuilt on every complete() call and always holds at most one list, the current line in
     * device units.
     */
    var areaPointList: ArrayList<ArrayList<DetectPointBean>> = ArrayList()
    private var deviceBean: DevicesBean? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Used by finishActivity to stop the player off the main thread before finishing.
     */
    var cachedThreadPool = Executors.newCachedThreadPool()
    /**
     * Lets only the first global layout callback run resetAreaSize, since that listener fires on
     * every later layout pass too.
     */
    private var isFrist = true
    /**
     * Taken from the loaded config and sent back unchanged on save; nothing on this screen changes
     * it.
     */
    private var personCrossingLineEnable = true
    private var screenWidth = 0f
    private var screenHeight = 0f
    /**
     * Size of the coordinate space of the saved points; each ratio below is view pixels divided by
     * these.
     */
    private var width = 8192f
    private var height = 8192f
    /**
     * View pixels per device unit. With a 1080 px wide area, xRatio = 1080 / 8192 ≈ 0.132.
     */
    private var xRatio = 1f
    private var yRatio = 1f
    private var getDectRegionFinished = false;
    /**
     * Together with mDetectRegion, makes setOldAlarmArea run once both the size and the config
     * exist, whichever of the two finishes last.
     */
    private var resetAreaSizeFinished = false;
    /**
     * Last config loaded from the server; it stays null until a successful result arrives.
     */
    private var mDetectRegion: PersonCrossingLineBean? = null
    /**
     * 0, 1 and 2 select A, B and AB detection in setDirection and are sent as-is on save.
     */
    private var lineDirect = 0 //检测方向

    /**
     * Drives the 4G pause timer. It holds the activity only through a weak reference.
     */
    private val myHandler = MyHandler(this)
    private var frameParams: LinearLayout.LayoutParams? = null

    private var mGarrisonPosModel: GarrisonPosViewModel? = null
    private var currentGarrisonData: GarrisonPosDataBean? =
        null // 当前驻守点数据  null 代表当前无驻守点 不为空代表当前有驻守点

    private var isGetCurrentGarrisonPosFinished = false; // 是否获取当前驻守点信息完成
    private var mCurPresetPoint: PtzBaseBean? = null; // 当前驻守点信息，由播放控件回调更新
    /**
     * Set just before startLive, then checked in setPtzPreset. It is cleared again by the garrison
     * UI update and by the set and cancel results.
     */
    private var mScreenCapture: File? = null; // 设置前抓拍的图片

    /**
     * Only the garrison switch sets this. goFinished checks it together with the view's drag flag
     * to decide whether to ask about saving.
     */
    private var configIsChanged = false

    /**
     * The binding must exist before setBackground, which hooks the layout and player listeners.
     * The loading dialog shown here is dismissed by the config callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonCrossingLineBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this, true)
        StatusBarUtils.setTitlePadding(this, binding!!.rlTitleLay)
        // Paired with the unregister call in finishActivity.
        BaseApplication.getInstance().dataComponent.register(this);
        deviceBean = intent.getSerializableExtra("deviceBean") as DevicesBean?
        setBackground(deviceBean)

        loadingDialog = LoadingDialog(this)
        loadingDialog!!.showDialog()
        getPersonCrossingLine()
        initLinstener()
        onViewClicked()
        // Only station-capable devices show the garrison switch and load the current garrison.
        if (DeviceAbilityChecker.isStationSupported(deviceBean)) {
            binding?.mnPlayControl?.setActivityName(PersonCrossingLineActivity::class.java)
            initGarrisonProvider()
            binding?.csvGarrisonPositionSwitch?.visibility = View.VISIBLE
        } else {
            binding?.csvGarrisonPositionSwitch?.visibility = View.GONE
        }

    }

    /**
     * One OnClickListener, the activity itself, handles every button; onClick tells them apart by
     * view id.
     */
    private fun initLinstener() {
        val binding = this.binding ?: return
        binding.ivBack.setOnClickListener(this)
        binding.rlComplete.setOnClickListener(this)
        binding.tvDetectionLineA.setOnClickListener(this)
        binding.tvDetectionLineB.setOnClickListener(this)
        binding.tvDetectionLineAb.setOnClickListener(this)
        binding.csvGarrisonPositionSwitch.setOnClickListener(this) // 驻守点开关
    }

    /**
     * Nothing is requested when deviceBean or its sn is null, so the loading dialog shown in
     * onCreate stays up in that case.
     */
    fun getPersonCrossingLine() {
        deviceBean?.sn?.let {
            AlertConfigApi.getPersonCrossingLine(this, it,
                object : BaseObserver<PersonCrossingLineBean>() {
                    override fun onResult(isCache: Boolean, result: PersonCrossingLineBean) {
                        loadingDialog?.dismissDialog()
                        // Success applies direction and enable flag, then draws the line only if
                        // the area has already been measured; otherwise resetAreaSize draws it
                        // later.
                        if (result.isResult && result.params != null) {
                            lineDirect = result.params.lineDirect
                            setDirection(lineDirect)
                            personCrossingLineEnable = result.params.isEnable
                            mDetectRegion = result
                            if (resetAreaSizeFinished) {
                                setOldAlarmArea()
                            }
                        } else {
                            ToastUtil.showToastPosted(getString(R.string.net_err_and_try))
                        }
                    }
                })

        }
    }

    /**
     * First resets all three buttons to gray, then highlights the one matching type. Any value
     * other than 0, 1 or 2 leaves every button gray and does not change the view's direction.
     */
    fun setDirection(type: Int) {
        val binding = this.binding ?: return
        // A freshly loaded or chosen direction shows a dotted line until setOldAlarmArea or a
        // successful save switches it to solid.
        binding.graphicsView.setDottedLine(true)
        binding.tvDetectionLineA.background =
            ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal)
        binding.tvDetectionLineA.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tvDetectionLineB.background =
            ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal)
        binding.tvDetectionLineB.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tvDetectionLineAb.background =
            ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal)
        binding.tvDetectionLineAb.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )

        if (0 == type) {
            binding.graphicsView.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.A_DETECTION)
            binding.tvDetectionLineA.background =
                ContextCompat.getDrawable(this, R.drawable.bd_blue_bg_lightblue_22_select)
            binding.tvDetectionLineA.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
        }
        if (1 == type) {
            binding.graphicsView.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.B_DETECTION)
            binding.tvDetectionLineB.background =
                ContextCompat.getDrawable(this, R.drawable.bd_blue_bg_lightblue_22_select)
            binding.tvDetectionLineB.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
        }
        if (2 == type) {
            binding.graphicsView.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.AB_DETECTION)
            binding.tvDetectionLineAb.background =
                ContextCompat.getDrawable(this, R.drawable.bd_blue_bg_lightblue_22_select)
            binding.tvDetectionLineAb.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.style_blue_7_color
                )
            )
        }

    }

    /**
     * Routes the hardware back key through the same save prompt as the back icon.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goFinished()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Asks before leaving only when the line was dragged or the garrison switch was toggled.
     * Saving goes through complete(); discarding calls finishActivity.
     */
    fun goFinished() {
        val binding = this.binding ?: return
        if (binding.graphicsView.isDragged || configIsChanged) {
            RuleDialog(this)
                .create()
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.tv_do_you_want_to_save))
                .setPositiveButton(
                    getString(R.string.tv_save_and_Exit)
                ) { complete() }
                .setNegativeTextColor(resources.getColor(R.color.style_gray_2_text_color_dark))
                .setNegativeButton(
                    getString(R.string.tv_do_not_save)
                ) { finishActivity() }
                .show()

        } else {
            finishActivity()
        }
    }

    /**
     * Re-enables the global click gate whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        AppConfig.clickEnabled = true
    }

    /**
     * Turns the drawn view points into device units and starts the save; fewer than two points
     * only shows a toast.
     */
    fun complete() {
        val binding = this.binding ?: return
        if (binding.graphicsView.pointBeans.size < 2) {
            ToastUtil.showToastPosted(getString(R.string.tv_not_set_alarm_area))
        } else {
            areaPointList.clear()
            val pointBeans = binding.graphicsView.pointBeans
            if (pointBeans != null && pointBeans.size >= 2) {
                val detectPointBeans = ArrayList<DetectPointBean>()
                for (pointBean in pointBeans) {
                    val bean = DetectPointBean()
                    // Divides by the ratio to undo the view scaling. For example, x = 540 px with
                    // xRatio 1080/8192 gives round(540 × 8192 / 1080) = 4096.
                    bean.x = Math.round(pointBean.x / xRatio)
                    bean.y = Math.round(pointBean.y / yRatio)
                    detectPointBeans.add(bean)
                }
                areaPointList.add(detectPointBeans)
            }
            // Guard for the case where pointBeans came back null, in which case no list was added.
            if (areaPointList.size == 0) {
                return
            }
            loadingDialog?.showDialog()
            setPersonCrossingLinePoint()
        }


    }


    /**
     * The three direction buttons store lineDirect, which setPersonCrossingLinePoint later sends.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.csv_garrison_position_switch -> {
                val binding = this.binding ?: return
                // The switch can only be toggled while the player reports isMuted() as true;
                // otherwise a toast is shown and nothing changes.
                if (binding.mnPlayControl.isMuted() == false) {
                    ToastUtil.showToastPosted(getString(R.string.task_prelive))
                    return
                }
                configIsChanged = true
                // Only flips the switch on screen; the garrison change is applied in
                // setGarrisonPosition after a successful save.
                binding.csvGarrisonPositionSwitch?.setSwitch(!binding.csvGarrisonPositionSwitch.getSwitchState())

            }
            R.id.iv_back -> {
                goFinished()
            }
            R.id.rl_complete -> {
                complete()
            }
            R.id.tv_detection_line_a -> {
                setDirection(0)
                lineDirect = 0
                binding?.graphicsView?.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.A_DETECTION)
            }
            R.id.tv_detection_line_b -> {
                setDirection(1)
                lineDirect = 1
                binding?.graphicsView?.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.B_DETECTION)

            }
            R.id.tv_detection_line_ab -> {
                setDirection(2)
                lineDirect = 2
                binding?.graphicsView?.setDetectionDirection(GraphicsCrossLineView.DetectionDirection.AB_DETECTION)

            }
            else -> {}
        }
    }

    /**
     * Wires the area sizing and the player control. The drawing view stays disabled until the
     * stream reports RUNNING.
     */
    fun setBackground(deviceBean: DevicesBean?) {
        val binding = this.binding ?: return

        // The listener stays registered; isFrist keeps later layouts from resizing the area again.
        binding.rlMainLay.viewTreeObserver.addOnGlobalLayoutListener {
            if (isFrist) {
                isFrist = false
                resetAreaSize()
            }
        }
        binding.graphicsView.isEnabled = false

        binding.mnPlayControl.bindDevice(deviceBean, 0)
        binding.mnPlayControl.showDevicePic(deviceBean)
        binding.mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA)
        // Each status is compared with the enum ordinal of MNJni.MNTaskStatusCode.Status. Only
        // RUNNING, DEVICE_OFFLINE and CONNECT_FAILED change state; the rest only log.
        binding.mnPlayControl.setLiveStatusLinstener { liveStatus ->
            if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal) {
                Logger.i(TAG, "OnTaskStatus 准备就绪...")
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在获取视频...")

            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在播放视频...")
                // Drawing is enabled once video plays. On 4G devices with a signalModel other than
                // 2, the pause timer also starts, and each RUNNING report asks again for the
                // current garrison.
                binding.graphicsView.isEnabled = true
                if (deviceBean != null && DeviceAbilityChecker.isFourgEnabled(deviceBean!!)) {
                    if (deviceBean!!.signalModel != 2) {
                        startFourGPouseLooper()
                    }
                }
                binding.mnPlayControl.getCurrentGarrison()
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 视频播放结束啦")
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 任务已销毁...")
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal) {
                Logger.i(TAG, "OnTaskStatus 设备不在线...")
                Logger.i(TAG, "OnTaskStatus 连接失败，请重试...")
                // Drawing is blocked again when the device is offline or the connection fails.
                binding.graphicsView.isEnabled = false
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 暂停....")
            } else if (liveStatus == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 设备不在线...")
                Logger.i(TAG, "OnTaskStatus 连接失败，请重试...")
                binding.graphicsView.isEnabled = false

            }
        }

        binding.mnPlayControl.setPlayControlLinstener(object : PlayerControl {

            // Stores the reported preset and refreshes the switch. setCurrentGarrisonUI only acts
            // after the garrison query has finished.
            override fun updatePtzPosition(ssid: String?, data: PtzBaseBean) {
                Logger.i(TAG, "获取当前驻守点信息 ==>" + Gson().toJson(data));
                mCurPresetPoint = data
                setCurrentGarrisonUI()
            }

            // Acts only when a garrison exists: it marks the preset as removed (state 0) and asks
            // the ViewModel to cancel it. The cancel observer then finishes the screen.
            override fun updateStreamState(ssid: String, state: Int, isSlave: Boolean) {
                Logger.i(TAG, "删除驻守点 ==> ${state} - ${isSlave}");
                if (currentGarrisonData != null) {
                    if (mCurPresetPoint == null) {
                        mCurPresetPoint = PtzBaseBean()
                    }
                    mCurPresetPoint?.position = null
                    mCurPresetPoint?.state = 0 // state = 0 删除 1 添加
                    mGarrisonPosModel?.cancelGarrisonPos(
                        this@PersonCrossingLineActivity,
                        currentGarrisonData!!.id
                    )
                }
            }


            // Needs both the ViewModel and the screenshot taken in requestScreenshotPremission.
            // Otherwise it drops the dialog and shows an image failure toast. The preset
            // coordinates are truncated to Int.
            override fun setPtzPreset(
                deviceSSID: String,
                screenIndex: Int,
                isSlave: Boolean,
                data: PtzBaseBean.PositionBean
            ) {
                Logger.i(TAG, "设置驻守点 ==> ${screenIndex} - ${isSlave} - ${Gson().toJson(data)}");
                if (mGarrisonPosModel == null || mScreenCapture == null) {
                    loadingDialog?.dismissDialog()
                    ToastUtil.showToast(getString(R.string.cot_image_failed))
                } else {
                    if (mCurPresetPoint == null) {
                        mCurPresetPoint = PtzBaseBean()
                    }
                    mCurPresetPoint?.position = data
                    mCurPresetPoint?.state = 1 // state = 0 删除 1 添加
                    mGarrisonPosModel?.setGarrisonPos(
                        this@PersonCrossingLineActivity,
                        deviceBean!!.id,
                        data.x.toInt(),
                        data.y.toInt(),
                        mScreenCapture!!
                    )
                }
            }
        })
        // Channel 1 is selected once all listeners are in place.
        binding.mnPlayControl.setCurrentChannel(1)

    }

    /**
     * Builds two fixed points, positions 1 and 2, given in device units like those complete()
     * produces.
     */
    fun getPointsByGraph(): ArrayList<PointBean> {
        val pointBeans = ArrayList<PointBean>()
        val ponintBean1 = PointBean(1192F, 6400F, 1)
        pointBeans.add(ponintBean1)
        val ponintBean2 = PointBean(7000F, 6400F, 2)
        pointBeans.add(ponintBean2)
        return pointBeans
    }

    /**
     * Fixes the drawing area at 16:9 of its measured width. Width 1080 gives height 607.5, stored
     * as 607 in the layout, with yRatio = 607.5 / 8192.
     */
    private fun resetAreaSize() {
        val binding = this.binding
        if (binding != null) {
            try {
                screenWidth = binding.rlSetAreaLay.width.toFloat()
                screenHeight = screenWidth * 9 / 16
                frameParams = binding.rlSetAreaLay.layoutParams as LinearLayout.LayoutParams
                frameParams?.height = screenHeight.toInt()
                binding.rlSetAreaLay.layoutParams = frameParams
                xRatio = screenWidth / width
                yRatio = screenHeight / height
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Set even when binding is null, so a config arriving later still triggers
        // setOldAlarmArea.
        resetAreaSizeFinished = true
        if (mDetectRegion != null) {
            setOldAlarmArea()
        }

    }

    /**
     * Draws only the first line in alarmLine and scales each point to view pixels. A null or empty
     * alarmLine leaves the view's current points and dotted style unchanged.
     */
    private fun setOldAlarmArea() {
        val pointBeans = ArrayList<PointBean>()
        val binding = this.binding ?: return
        Logger.i(TAG, "setOldAlarmArea() mDetectRegion => " + Gson().toJson(mDetectRegion))
        if (mDetectRegion != null && mDetectRegion!!.params != null && mDetectRegion!!.params.alarmLine != null && mDetectRegion!!.params.alarmLine.size > 0) {
            val beans = mDetectRegion!!.params.alarmLine[0];
            Logger.i(TAG, "setOldAlarmArea() pointBeans => " + Gson().toJson(beans))

            for ((i, pointBean) in beans.withIndex()) {
                val bean = PointBean()
                bean.x = pointBean.x * xRatio
                bean.y = pointBean.y * yRatio
                // Keeps every point at least 10 px inside the area. For example, a device x of 0
                // maps to 0 px and is moved to 10; a device x of 8192 maps to screenWidth and is
                // moved to screenWidth − 10.
                if (bean.x < 10) {
                    bean.x = 10f
                } else if (bean.x > screenWidth - 10) {
                    bean.x = screenWidth - 10
                }
                if (bean.y < 10) {
                    bean.y = 10f
                } else if (bean.y > screenHeight - 10) {
                    bean.y = screenHeight - 10
                }
                // View positions are 1-based, in the order the points are stored.
                bean.position = i + 1
                pointBeans.add(bean)
            }
            Logger.i(TAG, "setOldAlarmArea() mPointBeans => " + Gson().toJson(pointBeans))
            binding.graphicsView.pointBeans = pointBeans
            binding.graphicsView.setDottedLine(false)
        }
    }

    /**
     * Same scaling as setOldAlarmArea, but with no 10 px edge clamp; input is taken in device
     * units.
     */
    fun setLocalPoints(pointBeans: ArrayList<PointBean>) {
        val binding = this.binding ?: return
        val pointBeans1 = ArrayList<PointBean>()
        for ((i, pointBean) in pointBeans.withIndex()) {
            val pointBean1 = PointBean()
            pointBean1.x = pointBean.x * xRatio
            pointBean1.y = pointBean.y * yRatio
            pointBean1.position = i + 1
            pointBeans1.add(pointBean1)
        }
        binding.graphicsView.pointBeans = pointBeans1
        binding.graphicsView.setDottedLine(false)
    }

    /**
     * Sends the direction, enable flag and areaPointList. The loading dialog from complete() stays
     * up on success when the garrison step follows; otherwise it is dismissed.
     */
    fun setPersonCrossingLinePoint() {
        deviceBean?.sn?.let {
            AlertConfigApi.setPersonCrossingLine(this, it, lineDirect, personCrossingLineEnable, areaPointList,
                object : BaseObserver<DevSetBaseBean>() {
                    override fun onResult(isCache: Boolean, result: DevSetBaseBean) {
                        if (result.isResult) {
                            binding?.graphicsView?.setDottedLine(false)
                            // Devices without station support finish here. The others continue
                            // with the garrison step, which decides when to close.
                            if (DeviceAbilityChecker.isStationSupported(deviceBean)) {
                                setGarrisonPosition()
                            } else {
                                loadingDialog?.dismissDialog()
                                ToastUtil.showToastPosted(getString(R.string.settings_suc))
                                finishActivity()
                            }
                        } else {
                            loadingDialog?.dismissDialog()
                            ToastUtil.showToastPosted(getString(R.string.settings_failed))
                        }
                    }
                })
        }
    }

    /**
     * Switch on takes a screenshot and sets a preset. Switch off with no existing garrison just
     * closes. Switch off with an existing garrison shows loading and starts cloud play.
     */
    fun setGarrisonPosition() {
        val binding = this.binding ?: return
        if (binding.csvGarrisonPositionSwitch.getSwitchState()) {
            requestScreenshotPremission()
        } else if (currentGarrisonData == null) {
            finishActivity();
        } else {
            loadingDialog?.showDialog()
            binding.mnPlayControl.startCloudPlay()
        }
    }

    // 弹出权限框
    fun requestScreenshotPremission() {
        // Asks for storage write permission, explains the reason first and offers the settings
        // page after a permanent denial. The result handler dismisses loading before any branch
        // runs.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val message = getString(R.string.tv_access_request)
                val title = PermissionUtils.getPermissionTips(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val ok = getString(R.string.go_to_open)
                val cancel = getString(R.string.next_time_say)
                val permissionDialog = PermissionDialog(
                    this,
                    deniedList,
                    message,
                    title,
                    ok,
                    cancel
                )
                scope.showRequestReasonDialog(permissionDialog)

            }
            .onForwardToSettings { scope, deniedList ->
                val message = PermissionUtils.getPermissionTips(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val positive = getString(R.string.go_to_settings)
                scope.showForwardToSettingsDialog(deniedList, message, positive, getString(R.string.tv_neglect))
            }
            .request { allGranted, grantedList, deniedList ->
                loadingDialog?.dismissDialog()
                if (allGranted) {
                    //允许截屏
                    val binding = this.binding ?: return@request
                    // The same isMuted check as the switch click: if it fails, only a toast is
                    // shown and no screenshot is taken.
                    if (binding.mnPlayControl.isMuted() == false) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive))
                        return@request
                    }

                    // The screenshot must exist before startLive, because setPtzPreset rejects a
                    // null mScreenCapture.
                    mScreenCapture = binding.mnPlayControl.getScreenshotFile()
                    if (mScreenCapture == null) {
                        ToastUtil.showToastPosted(getString(R.string.cot_image_failed))
                    } else {
                        loadingDialog?.showDialog()
                        Logger.i(TAG, "screenCapture => " + mScreenCapture)
                        binding.mnPlayControl.startLive()
                    }
                }
            }
    }

    /**
     * Runs only after the garrison query has returned and a preset has been reported, so the two
     * callbacks can arrive in either order. The second one to arrive updates the switch.
     */
    fun setCurrentGarrisonUI() {
        if (isGetCurrentGarrisonPosFinished) {
            if (mCurPresetPoint != null) {
                mScreenCapture = null;
                // A preset in the removed state (0) clears the known garrison, so the switch then
                // shows off.
                if (mCurPresetPoint!!.state == 0) {
                    currentGarrisonData = null
                } // state = 0 删除 1 添加
                if (currentGarrisonData != null) {
                    binding?.csvGarrisonPositionSwitch?.setSwitch(true)
                } else {
                    binding?.csvGarrisonPositionSwitch?.setSwitch(false)
                }
                Logger.i(TAG, "mGetGarrisonResult screenCapture => " + mScreenCapture)
                loadingDialog?.dismissDialog()
            }
        }
    }

    /**
     * Registers the three result observers, then starts the initial query for the current
     * garrison.
     */
    private fun initGarrisonProvider() {
        mGarrisonPosModel = ViewModelProvider(this).get(GarrisonPosViewModel::class.java)
        mGarrisonPosModel?.mGetGarrisonResult?.observe(this) { result ->
            if (result.code == 2000 && result.data != null && result.data.id != null) {
                currentGarrisonData = result.data
            } else {
                currentGarrisonData = null
            }
            isGetCurrentGarrisonPosFinished = true
            setCurrentGarrisonUI()
        }
        mGarrisonPosModel?.mSetGarrisonResult?.observe(this) { result ->
            Logger.i(TAG, "mSetGarrisonResult screenCapture => " + mScreenCapture)
            mScreenCapture = null;
            if (deviceBean != null) {
                // The set and cancel results both close the screen whatever the result holds, as
                // long as deviceBean is set.
                isGetCurrentGarrisonPosFinished = false;
                finishActivity();
            }
        }
        mGarrisonPosModel?.mCancelGarrisonResult?.observe(this) { result ->
            Logger.i(TAG, "mCancelGarrisonResult screenCapture => " + mScreenCapture)
            mScreenCapture = null;
            currentGarrisonData = null;
            if (deviceBean != null) {
                isGetCurrentGarrisonPosFinished = false;
                finishActivity();
            }
        }
        if (deviceBean != null) {
            loadingDialog?.showDialog()
            // The flag is reset before querying so setCurrentGarrisonUI waits for this response.
            isGetCurrentGarrisonPosFinished = false;
            mGarrisonPosModel?.getGarrisonPos(this, deviceBean!!.id);
        }
    }

    /**
     * Restarts the single pending pause message rather than adding one. deLayTime is 300 seconds,
     * so the delay is 300 × 1000 = 300000 ms.
     */
    private fun startFourGPouseLooper() {
        Logger.i(TAG, " ...... startFourGPouseLooper() ...... ")
        myHandler.removeMessages(fourPouseMsgWhat)
        myHandler.sendEmptyMessageDelayed(fourPouseMsgWhat, (deLayTime * 1000).toLong())
    }

    /**
     * Dismisses loading on the main thread. Player release, stop and render shutdown run on the
     * pool thread, followed by result code 1001 and finish.
     */
    fun finishActivity() {
        BaseApplication.getInstance().dataComponent.unregister(this);
        loadingDialog?.dismissDialog()
        cachedThreadPool.execute(Runnable {
            val binding = this.binding
            if (binding != null) {
                binding.mnPlayControl.releaseTask()
                binding.mnPlayControl.stopLive()
                binding.mnPlayControl.stopRendering()
            }
            setResult(1001)
            finish()
        })
    }

    /**
     * Each touch on the layout restarts the 4G pause timer. Returning false leaves the touch
     * unconsumed, so child views still receive it.
     */
    fun onViewClicked() {
        binding?.llTouchLayout?.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            if (deviceBean != null && DeviceAbilityChecker.isFourgEnabled(deviceBean!!)) {
                if (deviceBean == null || deviceBean!!.signalModel != 2) {
                    startFourGPouseLooper()
                }

            }
            return@OnTouchListener false
        })
    }

    /**
     * Holds the activity weakly so a pending delayed message does not keep a closed screen in
     * memory.
     */
    class MyHandler(contextActivity: PersonCrossingLineActivity?) : Handler() {
        var mActivity: WeakReference<PersonCrossingLineActivity>? =
            WeakReference(contextActivity)

        override fun handleMessage(msg: Message) {
            var activity: PersonCrossingLineActivity? = null
            if (mActivity != null) {
                activity = mActivity!!.get()
            }
            if (activity != null && msg.what == fourPouseMsgWhat &&
                activity.deviceBean != null && DeviceAbilityChecker.isFourgEnabled(activity.deviceBean!!)
            ) {
                if (activity.deviceBean == null ||
                    activity.deviceBean!!.signalModel != 2
                ) {
                    // No pause happens when the player tip already shows the finished or offline
                    // text.
                    if (activity.getString(R.string.task_finished) == activity.binding?.mnPlayControl?.tipTagTip) {
                        return
                    }
                    if (activity.getString(R.string.task_offline) == activity.binding?.mnPlayControl?.tipTagTip) {
                        return
                    }
                    Logger.i(activity.TAG, "mnPlayControl.mnts_FivePaused();")
                    // Counts every timer-driven pause in the shared AppConfig counter before
                    // pausing the stream.
                    AppConfig.pauseCount++
                    activity.binding?.mnPlayControl?.pauseStream()
                }
            }
            super.handleMessage(msg)
        }
    }


    companion object {
        /**
         * Idle time in seconds before the 4G stream is paused.
         */
        val deLayTime = 5 * 60
        /**
         * The message code used both to post the pause message and to cancel it.
         */
        var fourPouseMsgWhat = 1001
    }
}
