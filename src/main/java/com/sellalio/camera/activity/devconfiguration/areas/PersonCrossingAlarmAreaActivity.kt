/*
 * Lets the user draw a 3- to 6-point alarm region over a live camera preview, pick a crossing
 * direction, and save both to the device. At start, two things run in parallel: the stored region
 * is fetched through AlertConfigApi, and the preview frame is measured on first layout. Whichever
 * of the two finishes second calls setOldAlarmArea, which scales device coordinates into view
 * pixels through xRatio and yRatio. Saving runs the reverse scaling in completeSetting and sends
 * the region through setPersonAreaAlarmPoints. For devices passing isStationSupported, the save
 * then also sets or cancels a garrison position through GarrisonPosViewModel and the player before
 * finishActivity closes the screen. A Handler pauses the stream after a delay for devices passing
 * isFourgEnabled, and touches or a running stream restart that delay.
 */
package com.sellalio.camera.activity.devconfiguration.areas

import MNSDK.MNJni
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ability.DeviceAbilityChecker
import app.devconfig.AlertConfigApi
import app.dialog.PermissionUtils
import app.dialog.RuleDialog
import app.player.PlayerConstants
import app.player.PlayerControl
import app.popup.LoadingDialog
import app.util.AppConfig
import app.util.DensityUtils
import app.util.Logger
import app.util.StatusBarUtils
import app.util.ToastUtil
import observer.BaseObserver
import com.dev.config.bean.DetectPointBean
import com.dev.config.bean.DevSetBaseBean
import com.dev.config.bean.PersonAreaAlarmBean
import com.google.gson.Gson
import com.kotlin.presenter.garrison.GarrisonPosViewModel
import com.prilalix.views.GraphicsCrossAreaView
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.GarrisonPosDataBean
import com.sellalio.camera.bean.PointBean
import com.sellalio.camera.bean.PtzBaseBean
import com.sellalio.camera.databinding.ActivityPersonCrossingAreaGraphBinding
import com.sellalio.camera.dialog.PermissionDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * Implements View.OnClickListener so every listener registered in initLinstener lands in the
 * single onClick dispatcher.
 */
class PersonCrossingAlarmAreaActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Message id shared by startFourGPouseLooper and MyHandler; being a companion var, it is
         * common to all instances of this activity.
         */
        var fourPouseMsgWhat: Int = 1001
        /**
         * Seconds before the stream is paused; startFourGPouseLooper multiplies it by 1000, giving
         * 300 * 1000 = 300000 ms.
         */
        val deLayTime = 300
    }

    private var TAG = javaClass.simpleName
    /**
     * Makes the global layout listener in setBackground one-shot, so resetAreaSize runs on the
     * first layout pass only.
     */
    private var isFrist = true
    /**
     * Starts true and is overwritten only by the fetched isEnable; it is then sent back unchanged
     * with every save.
     */
    private var personCrossingAreaEnable = true
    /**
     * Rebuilt from the drawing on each completeSetting call; it holds at most one region, which is
     * what setPersonAreaAlarmPoints sends.
     */
    private var areaPointList: ArrayList<ArrayList<DetectPointBean>> = ArrayList()
    private var frameParams: LinearLayout.LayoutParams? = null
    private var loadingDialog: LoadingDialog? = null
    private var getDectRegionFinished = false//获取当前人体检测区域是否完成
    /**
     * The fetch callback reads this so that whichever of layout and fetch completes last draws the
     * stored area.
     */
    private var resetAreaSizeFinished = false//重置控件大小是否完成
    /**
     * Size of the device coordinate space in both axes; the ratios divide the view size by these
     * values.
     */
    private var height = 8192f
    private var width = 8192f
    /**
     * Both stay 1.0 until resetAreaSize runs, so points converted before the first layout pass use
     * unscaled values.
     */
    private var xRatio = 1.0f
    private var yRatio = 1.0f
    private var screenHeight = 0f
    private var screenWidth = 0f
    private var deviceBean: DevicesBean? = null
    var binding: ActivityPersonCrossingAreaGraphBinding? = null
    private var mDetectRegion: PersonAreaAlarmBean? = null
    /**
     * Direction code as used by setDirection: 0 for inward, 1 for outward, 2 for both ways.
     */
    private var regionDirect = 0
    /**
     * Set by the shape buttons and the garrison switch but not by the direction buttons;
     * goFinished combines it with graphicsView.isChanged to decide whether to offer saving.
     */
    private var configIsChanged: Boolean = false
    /**
     * Used only by finishActivity, to stop and release the player away from the main thread before
     * finishing.
     */
    var cachedThreadPool = Executors.newCachedThreadPool()
    private val myHandler = MyHandler(this)
    private var mGarrisonPosModel: GarrisonPosViewModel? = null
    /**
     * Becomes true when the server's get-garrison result arrives; setCurrentGarrisonUI also waits
     * for mCurPresetPoint from the player before acting.
     */
    private var isGetCurrentGarrisonPosFinished: Boolean = false
    /**
     * Garrison record held by the server; null means none exists. It drives the switch state and
     * decides whether a save with the switch off must cancel anything.
     */
    private var currentGarrisonData: GarrisonPosDataBean? = null
    /**
     * Latest preset state reported by the player or set locally; state 0 makes
     * setCurrentGarrisonUI treat the garrison as absent.
     */
    private var mCurPresetPoint: PtzBaseBean? = null
    /**
     * Screenshot taken just before a garrison is set; setPtzPreset refuses to send without it, and
     * the set and cancel results clear it.
     */
    private var mScreenCapture: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setBackground and the other helpers, since each returns
        // early or skips work when binding is null.
        binding = ActivityPersonCrossingAreaGraphBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtils.immerseStatusBar(this)
        StatusBarUtils.setDarkText(this, true)
        StatusBarUtils.setTitlePadding(this, binding!!.rlTitleLay)
        BaseApplication.getInstance().dataComponent.addActivity(this)

        // With a null or missing extra, neither the region fetch nor the garrison request is sent.
        deviceBean = intent.getSerializableExtra("deviceBean") as DevicesBean?
        setBackground(deviceBean)

        loadingDialog = LoadingDialog(this)
        // Dismissed by the fetch callback, and for station devices also by setCurrentGarrisonUI.
        loadingDialog!!.showDialog()

        getPersonAreaAlarmEnable()
        initLinstener()
        onViewClicked()
        // Only these devices get the garrison switch and view model; for the rest, a save finishes
        // right after the region is stored.
        if (DeviceAbilityChecker.isStationSupported(deviceBean)) { //判断机型和版本支持
            binding?.mnPlayControl?.setActivityName(PersonCrossingAlarmAreaActivity::class.java)
            initGarrisonProvider()
            binding?.csvGarrisonPositionSwitch?.visibility = View.VISIBLE
        } else {
            binding?.csvGarrisonPositionSwitch?.visibility = View.GONE
        }
    }

    private fun initGarrisonProvider() {
        mGarrisonPosModel = ViewModelProvider(this).get(GarrisonPosViewModel::class.java)

        // Only a response with code 2000 and non-null data and id counts as an existing garrison;
        // anything else, including null, clears it.
        mGarrisonPosModel?.mGetGarrisonResult?.observe(this) { response ->
            if (response?.code == 2000 && response.data != null && response.data.id != null) {
                currentGarrisonData = response.data
            } else {
                currentGarrisonData = null
            }
            isGetCurrentGarrisonPosFinished = true
            // This call takes effect only if the player has already reported mCurPresetPoint;
            // otherwise updatePtzPosition completes the UI later.
            setCurrentGarrisonUI()
        }

        // Any set result closes the screen, whatever its content, as long as a device is bound.
        mGarrisonPosModel?.mSetGarrisonResult?.observe(this) {
            mScreenCapture = null
            if (deviceBean != null) {
                isGetCurrentGarrisonPosFinished = false
                finishActivity()
            }
        }

        // Any cancel result clears the stored record and closes the screen, the same way the set
        // result does.
        mGarrisonPosModel?.mCancelGarrisonResult?.observe(this) {
            mScreenCapture = null
            currentGarrisonData = null
            if (deviceBean != null) {
                isGetCurrentGarrisonPosFinished = false
                finishActivity()
            }
        }

        // The request is sent after all three observers are attached. The loading dialog shown
        // here is dismissed in setCurrentGarrisonUI.
        deviceBean?.let {
            loadingDialog?.showDialog()
            isGetCurrentGarrisonPosFinished = false
            mGarrisonPosModel?.getGarrisonPos(this, it.id)
        }
    }

    private fun initLinstener() {
        if (binding != null) {
            binding!!.ivBack.setOnClickListener(this)
            binding!!.rlComplete.setOnClickListener(this)
            binding!!.tvIntoView.setOnClickListener(this)
            binding!!.tvOutView.setOnClickListener(this)
            binding!!.tvBilateralView.setOnClickListener(this)
            binding!!.tv3Angle.setOnClickListener(this)
            binding!!.tv4Angle.setOnClickListener(this)
            binding!!.tv5Angle.setOnClickListener(this)
            binding!!.tv6Angle.setOnClickListener(this)
            binding!!.csvGarrisonPositionSwitch.setOnClickListener(this)
        }
    }

    //重置控件大小
    private fun resetAreaSize() {
        DensityUtils.getScreenWidth(this)
        if (binding != null) {
            try {
                // Example: a 1080 px wide frame gets height 1080 * 9 / 16 = 607.5, applied as 607
                // by toInt. That gives xRatio = 1080 / 8192 ≈ 0.132 and yRatio = 607.5 / 8192 ≈
                // 0.074.
                this.screenWidth = binding!!.rlSetAreaLay.width.toFloat()
                screenHeight = (this.screenWidth * 9 / 16)
                // The cast needs a LinearLayout parent. Any exception is only printed, and the
                // ratios keep their previous values.
                frameParams = binding!!.rlSetAreaLay.layoutParams as LinearLayout.LayoutParams
                frameParams!!.height = screenHeight.toInt()
                binding!!.rlSetAreaLay.layoutParams = frameParams
                xRatio = this.screenWidth / width
                yRatio = screenHeight / height
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The flag is set even after a failure. If the fetch has already arrived, the stored area
        // is drawn now; otherwise the fetch callback draws it.
        resetAreaSizeFinished = true
        if (mDetectRegion != null) {
            setOldAlarmArea()
        }
    }

    //显示旧的报警区域
    private fun setOldAlarmArea() {
        val pointBeans = ArrayList<PointBean>()
        // Only the first stored region is shown, and nothing is drawn when the fetch result had no
        // params or no regions.
        if (binding != null && mDetectRegion != null && mDetectRegion!!.params != null) {
            val regionList =
                mDetectRegion!!.params.alarmRegion
            if (regionList != null && regionList.size > 0) {
                val list = regionList[0]
                for (p in list.indices) {
                    val points = list[p]
                    val pointBean = PointBean()
                    //依次显示三个点的位置
                    var x = points.x * xRatio
                    x = if (x < 10f) {
                        10f
                    } else if (x > screenWidth - 10f) {
                        screenWidth - 10f
                    } else x


                    var y = (points.y * yRatio)
                    y = if (y < 10f) {
                        10f
                    } else if (y > screenHeight - 10f) {
                        screenHeight - 10f
                    } else y

                    pointBean.x = x
                    pointBean.y = y
                    pointBean.position = p + 1
                    pointBeans.add(pointBean)
                }
                // The maximum point count follows the stored point count. For sizes outside 3 to 6
                // the count is left as it was, but the points are still assigned.
                if (list.size == 3) {
                    setDefaultGraph(3)
                } else if (list.size == 4) {
                    setDefaultGraph(4)
                } else if (list.size == 5) {
                    setDefaultGraph(5)
                } else if (list.size == 6) {
                    setDefaultGraph(6)
                }
                binding!!.graphicsView.pointBeans = pointBeans
                // A solid outline marks the shape as the saved one; editing actions switch back to
                // a dotted outline.
                binding!!.graphicsView.setDottedLine(false)
            }
        }
    }

    private fun startFourGPouseLooper() {
        Logger.i(TAG," ...... startFourGPouseLooper() ...... ")
        // Removing any pending message first means only the latest trigger counts: the pause fires
        // 300000 ms after the last touch or RUNNING state.
        myHandler.removeMessages(fourPouseMsgWhat)
        myHandler.sendEmptyMessageDelayed(fourPouseMsgWhat, (deLayTime * 1000).toLong())
    }

    //区域是否设置完成
    fun completeSetting() {
        if (binding == null) return
        // Validation order is point count, then self-crossing edges; either failure leaves the
        // screen open with a toast or a dialog.
        if (binding!!.graphicsView.pointBeans.size < 3) {
            ToastUtil.showToastPosted(getString(R.string.tv_not_set_alarm_area))
            return
        }
        if (binding!!.graphicsView.hasCrossingLines()) {
            showLineCrossingDlg()
            return
        }
        // Cleared first so that only the current drawing is sent, never a region from an earlier
        // attempt.
        areaPointList.clear()
        val pointBeans = binding!!.graphicsView.pointBeans
        if (pointBeans != null && pointBeans.size >= 3) { //报警区域最少三个点
            val aList: ArrayList<DetectPointBean> = ArrayList()
            for (i in pointBeans.indices) {
                val detectPointBean = DetectPointBean()
                // Converts back from view pixels to device units. Example: 540 px / 0.1318 ≈
                // 4097.1, which rounds to 4097.
                detectPointBean.x = Math.round(pointBeans[i].x / xRatio)
                detectPointBean.y = Math.round(pointBeans[i].y / yRatio)
                aList.add(detectPointBean)
            }
            areaPointList.add(aList)
        }
        if (areaPointList.size != 0) {
            // Dismissed again by the save callback in setPersonAreaAlarmPoints, or later along the
            // garrison path.
            loadingDialog?.showDialog()
            setPersonAreaAlarmPoints()
        }
    }

    fun finishActivity() {
        // Unregisters from the app's activity list and drops the dialog at once. The player
        // shutdown, setResult(1001) and finish then run on a pool thread.
        BaseApplication.getInstance().dataComponent.removeActivity(this)
        loadingDialog?.dismissDialog()
        cachedThreadPool.execute {
            if (binding != null) {
                binding!!.mnPlayControl.stopLive()
                binding!!.mnPlayControl.releaseTask()
                binding!!.mnPlayControl.stopRendering()
            }
            setResult(1001)
            finish()
        }
    }

    //获取穿越报警是否开启等配置
    fun getPersonAreaAlarmEnable() {
        // Every callback dismisses the loading dialog. On failure, only a toast appears, and the
        // defaults stay in place: enabled true, direction 0.
        deviceBean?.let { device ->
            device.sn?.let {
                AlertConfigApi.getPersonAreaAlarm(
                    this, it,
                    object : BaseObserver<PersonAreaAlarmBean>() {
                        override fun onResult(isSuccess: Boolean, response: PersonAreaAlarmBean) {
                            loadingDialog?.dismissDialog()
                            if (response.isResult && response.params != null) {
                                personCrossingAreaEnable = response.params.isEnable
                                regionDirect = response.params.regionDirect
                                // setDirection turns the outline dotted; setOldAlarmArea turns it
                                // solid again once the stored points are drawn.
                                setDirection(regionDirect)
                                mDetectRegion = response
                                // If layout has not finished yet, resetAreaSize draws the stored
                                // region when it runs, because mDetectRegion is already set.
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
    }

    /**
     * 由三角形、方形、五边形、六边形的边长来得出*图形的点，然后将得出的点设置到当前画板*上
     */
    fun getPointsByGraph(angle: Int): ArrayList<PointBean> {
        // Templates are in the same device units as width and height, around x = 4096;
        // setLocalPoints scales them to pixels. Any other angle returns an empty list.
        val pointBeans = ArrayList<PointBean>()

        when (angle) {
            3 -> {
                //等边三角形
                pointBeans.add(PointBean(2944f, 6144f, 1))
                pointBeans.add(PointBean(5247f, 6144f, 2))
                pointBeans.add(PointBean(4096f, 2048f, 3))
            }
            4 -> {
                //正方形
                pointBeans.add(PointBean(2944f, 6144f, 1))
                pointBeans.add(PointBean(5247f, 6144f, 2))
                pointBeans.add(PointBean(5247f, 2048f, 3))
                pointBeans.add(PointBean(2944f, 2048f, 4))
            }
            5 -> {
                //正五边形
                pointBeans.add(PointBean(3328f, 5783f, 1))
                pointBeans.add(PointBean(4863f, 5783f, 2))
                pointBeans.add(PointBean(5338f, 3378f, 3))
                pointBeans.add(PointBean(4096f, 1773f, 4))
                pointBeans.add(PointBean(2853f, 3378f, 5))
            }
            6 -> {
                //正六边形
                pointBeans.add(PointBean(3328f, 6460f, 1))
                pointBeans.add(PointBean(4863f, 6460f, 2))
                pointBeans.add(PointBean(5631f, 4096f, 3))
                pointBeans.add(PointBean(4863f, 1731f, 4))
                pointBeans.add(PointBean(3328f, 1731f, 5))
                pointBeans.add(PointBean(2560f, 4096f, 6))
            }
        }
        return pointBeans
    }

    fun goFinished() {
        if (binding == null) return
        // The prompt appears only when the drawing or the config changed. Save and Exit goes
        // through completeSetting, whose validation can keep the screen open.
        if (binding!!.graphicsView.isChanged() || configIsChanged) {
            RuleDialog(this)
                .create()
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.tv_do_you_want_to_save))
                .setPositiveButton(getString(R.string.tv_save_and_Exit)) { completeSetting() }
                .setNegativeTextColor(resources.getColor(R.color.style_gray_2_text_color_dark))
                .setNegativeButton(
                    getString(R.string.tv_do_not_save)
                ) { finishActivity() }.show()
        } else {
            finishActivity()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key sends it through goFinished, so unsaved changes get the same
        // prompt as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击返回键
            goFinished()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View) {
        if (binding == null) return
        when (view.id) {
            R.id.csv_garrison_position_switch -> {
                binding?.let {
                    // The switch can flip only while the player reports muted; otherwise a toast
                    // appears and nothing changes.
                    if (!it.mnPlayControl.isMuted()) {
                        ToastUtil.showToastPosted(getString(R.string.task_prelive))
                        return
                    }
                    configIsChanged = true
                    // true becomes false and false becomes true; a null state compares unequal to
                    // false and so ends up off.
                    it.csvGarrisonPositionSwitch?.setSwitch(it.csvGarrisonPositionSwitch?.switchState == false)
                }
            }

            R.id.iv_back -> goFinished()
            R.id.rl_complete -> completeSetting()
            // Direction buttons do not set configIsChanged, so a direction-only change does not
            // trigger the save prompt by itself.
            R.id.tv_into_view -> setDirection(0)
            R.id.tv_out_view -> setDirection(1)
            R.id.tv_bilateral_view -> setDirection(2)
            R.id.tv_3_angle -> {
                configIsChanged = true
                // setDefaultGraph runs first so the view's maximum point count matches the
                // template. The dotted outline set afterwards overrides the solid one from
                // setLocalPoints and marks the shape as unsaved.
                setDefaultGraph(3)
                setLocalPoints(getPointsByGraph(3))
                binding!!.graphicsView.setDottedLine(true)
            }

            R.id.tv_4_angle -> {
                configIsChanged = true
                setDefaultGraph(4)
                setLocalPoints(getPointsByGraph(4))
                binding!!.graphicsView.setDottedLine(true)
            }

            R.id.tv_5_angle -> {
                configIsChanged = true
                setDefaultGraph(5)
                setLocalPoints(getPointsByGraph(5))
                binding!!.graphicsView.setDottedLine(true)
            }

            R.id.tv_6_angle -> {
                configIsChanged = true
                setDefaultGraph(6)
                setLocalPoints(getPointsByGraph(6))
                binding!!.graphicsView.setDottedLine(true)
            }
        }
    }

    fun setDefaultGraph(angle: Int) {
        if (binding == null) return
        // The maximum point count is applied for any angle. All four buttons are then reset to
        // gray with plain icons, and only a matching 3 to 6 gets the blue text and the _pre icon.
        binding!!.graphicsView.setMaxPointCount(angle)
        binding!!.tv3Angle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tv3Angle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.set_area_icon_triangle, 0, 0
        )

        binding!!.tv4Angle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tv4Angle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.set_area_icon_square, 0, 0
        )

        binding!!.tv5Angle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tv5Angle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.set_area_icon_pentagon, 0, 0
        )

        binding!!.tv6Angle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tv6Angle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.mipmap.set_area_icon_hexagon, 0, 0
        )

        when (angle) {
            3 -> {
                //等边三角形
                binding!!.tv3Angle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.style_blue_7_color
                    )
                )
                binding!!.tv3Angle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.set_area_icon_triangle_pre, 0, 0
                )
            }

            4 -> {
                //正方形
                binding!!.tv4Angle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.style_blue_7_color
                    )
                )
                binding!!.tv4Angle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.set_area_icon_square_pre, 0, 0
                )
            }

            5 -> {
                //正五边形
                binding!!.tv5Angle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.style_blue_7_color
                    )
                )
                binding!!.tv5Angle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.set_area_icon_pentagon_pre, 0, 0
                )
            }

            6 -> {
                //正六边形
                binding!!.tv6Angle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.style_blue_7_color
                    )
                )
                binding!!.tv6Angle.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.mipmap.set_area_icon_hexagon_pre, 0, 0
                )
            }
        }
    }

    /**
     * 将坐标点按照规定的比例设置到当前画板的图形上
     */
    fun setLocalPoints(pointBeans: ArrayList<PointBean>) {
        // Scales template points into pixels without the 10 px clamp used by setOldAlarmArea,
        // renumbering positions from 1. Example: (4096, 2048) at ratios 0.1318 and 0.0742 becomes
        // about (540, 152).
        if (binding == null) return
        val newPointBeans = ArrayList<PointBean>()
        for (i in pointBeans.indices) {
            val oldBean = pointBeans[i]
            val pointBean = PointBean()
            pointBean.x = oldBean.x * xRatio
            pointBean.y = oldBean.y * yRatio
            pointBean.position = i + 1
            newPointBeans.add(pointBean)
        }
        binding!!.graphicsView.pointBeans = newPointBeans
        binding!!.graphicsView.setDottedLine(false)
    }

    fun setDirection(direction: Int) {
        if (binding == null) return
        // The value is stored before the view is updated, so the next save sends it. Values other
        // than 0 to 2 leave all three buttons unselected and the view's direction unchanged.
        regionDirect = direction
        binding!!.graphicsView.setDottedLine(true)
        binding!!.tvIntoView.background =
            ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal)
        binding!!.tvIntoView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tvOutView.background =
            ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal)
        binding!!.tvOutView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        binding!!.tvBilateralView.background =
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_gray_22_normal
            )
        binding!!.tvBilateralView.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.style_gray_2_text_color_dark
            )
        )
        if (direction == 0) {
            binding!!.graphicsView.setDetectionDirection(GraphicsCrossAreaView.DetectionDirection.GO_INSIDE_DETECTION)
            binding!!.tvIntoView.background = ContextCompat.getDrawable(
                this,
                R.drawable.bd_blue_bg_lightblue_22_select
            )
            binding!!.tvIntoView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.style_blue_7_color
                )
            )
        }
        if (direction == 1) {
            binding!!.graphicsView.setDetectionDirection(GraphicsCrossAreaView.DetectionDirection.GO_OUT_DETECTION)
            binding!!.tvOutView.background = ContextCompat.getDrawable(
                this,
                R.drawable.bd_blue_bg_lightblue_22_select
            )
            binding!!.tvOutView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.style_blue_7_color
                )
            )
        }

        if (direction == 2) {
            binding!!.graphicsView.setDetectionDirection(GraphicsCrossAreaView.DetectionDirection.BILATERAL_DETECTION)
            binding!!.tvBilateralView.background =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bd_blue_bg_lightblue_22_select
                )
            binding!!.tvBilateralView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.style_blue_7_color
                )
            )
        }
    }

    fun showLineCrossingDlg() {
        // Informational only; the button does nothing but close the dialog, leaving the drawing
        // for the user to fix.
        RuleDialog(this).create()
            .setTitle(getString(R.string.notifyTitle))
            .setMessage(getString(R.string.tv_crossover_tip))
            .setNegativeButton(getString(R.string.sever_know)) {}
            .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
            .setCanceledOnTouchOutside(false).show()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun onViewClicked() {
        // Returning false lets the touch continue to child views such as the drawing view. Each
        // touch that passes the device checks restarts the pause countdown.
        binding?.llTouchLayout?.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (deviceBean != null && DeviceAbilityChecker.isFourgEnabled(deviceBean) && (deviceBean == null || deviceBean!!.signalModel != 2)
            ) {
                startFourGPouseLooper()
            }
            false
        }
    }

    override fun onStop() {
        super.onStop()
        // Resets the global AppConfig.clickEnable flag whenever the activity stops.
        AppConfig.clickEnable = true
    }

    /**
     * The WeakReference lets a pending delayed message outlive the activity without keeping it
     * reachable. The no-argument Handler binds to the looper of the thread that creates it, here
     * the activity's construction thread.
     */
    internal class MyHandler(contextActivity: PersonCrossingAlarmAreaActivity?) : Handler() {
        var mActivity: WeakReference<PersonCrossingAlarmAreaActivity>? = WeakReference(contextActivity)
        override fun handleMessage(msg: Message) {
            val activity = mActivity?.get()
            if (activity != null && msg.what == fourPouseMsgWhat) {
                // The device checks are repeated when the message fires. No pause happens when the
                // player tip equals the task_finished or task_offline text.
                if (activity.deviceBean != null && DeviceAbilityChecker.isFourgEnabled(activity.deviceBean) && (activity.deviceBean == null || activity.deviceBean!!.signalModel != 2)
                ) {
                    if (activity.getString(R.string.task_finished) == activity.binding?.mnPlayControl?.tipTagTip) return
                    if (activity.getString(R.string.task_offline) == activity.binding?.mnPlayControl?.tipTagTip) return
                    Logger.i(activity.TAG, "mnPlayControl.mnts_FivePaused();")
                    // Counts each pause in the shared AppConfig.pauseCount before telling the
                    // player to pause.
                    AppConfig.pauseCount++
                    activity.binding?.mnPlayControl?.pauseStream()
                }
            }
            super.handleMessage(msg)
        }
    }

    fun setBackground(deviceBean: DevicesBean?) {
        if (binding == null) return
        // The listener stays registered after the first pass, but isFrist turns every later call
        // into a no-op.
        binding!!.rlMainLay.viewTreeObserver.addOnGlobalLayoutListener {
            if (isFrist) {
                isFrist = false
                //重置控件大小
                resetAreaSize()
            }
        }
        // Drawing stays disabled until the stream reaches RUNNING, and is disabled again on
        // offline or connect-failed states.
        binding!!.graphicsView.setEnabled(false)
        binding!!.mnPlayControl.bindDevice(deviceBean, 0)
        binding!!.mnPlayControl.showDevicePic(deviceBean)
        binding!!.mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA)
        // States arrive as ints and are compared with the enum ordinals, so the int values must
        // follow the enum order.
        binding!!.mnPlayControl.setLiveStatusLinstener { currentState: Int ->
            if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_READY.ordinal) {
                Logger.i(TAG, "OnTaskStatus 准备就绪...")
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECTING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在获取视频...")
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在播放视频...")
                // On RUNNING, drawing is enabled, the pause countdown starts for qualifying
                // devices, and the player is asked for the current garrison, which comes back
                // through updatePtzPosition.
                binding!!.graphicsView.setEnabled(true)
                if (deviceBean != null && DeviceAbilityChecker.isFourgEnabled(deviceBean)) {
                    if (deviceBean == null || deviceBean.signalModel != 2) {
                        startFourGPouseLooper()
                    }
                }
                binding!!.mnPlayControl.getCurrentGarrison()
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_STOPPED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 视频播放结束啦")
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DESTROYED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 任务已销毁...")
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DEVICE_OFFLINE.ordinal || currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECT_FAILED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 设备不在线...")
                Logger.i(TAG, "OnTaskStatus 连接失败，请重试...")
                binding!!.graphicsView.setEnabled(false)
            } else if (currentState == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 暂停....")
            }
        }
        binding!!.mnPlayControl.setPlayControlLinstener(object : PlayerControl {
            // When a garrison is stored, this records a local state of 0 and asks the server to
            // cancel it; the cancel observer then closes the screen.
            override fun updateStreamState(ssid: String, state: Int, isSelected: Boolean) {
                Logger.i(TAG, "设置驻守点 ==> $state - $isSelected")
                if (currentGarrisonData != null) {
                    if (mCurPresetPoint == null) mCurPresetPoint = PtzBaseBean()
                    mCurPresetPoint?.position = null
                    mCurPresetPoint?.state = 0
                    mGarrisonPosModel?.cancelGarrisonPos(
                        this@PersonCrossingAlarmAreaActivity,
                        currentGarrisonData!!.id
                    )
                }
            }

            override fun setPtzPreset(
                ssid: String,
                number: Int,
                success: Boolean,
                positionBean: PtzBaseBean.PositionBean
            ) {
                Logger.i(
                    TAG,
                    "设置驻守点 ==> $number - $success - ${Gson().toJson(positionBean)}"
                )
                // Sending needs both the view model and the screenshot from
                // requestScreenshotPremission. The position's x and y are truncated by toInt, and
                // state 1 is recorded locally.
                if (mGarrisonPosModel != null && mScreenCapture != null) {
                    if (mCurPresetPoint == null) mCurPresetPoint = PtzBaseBean()
                    mCurPresetPoint?.position = positionBean
                    mCurPresetPoint?.state = 1
                    mGarrisonPosModel?.setGarrisonPos(
                        this@PersonCrossingAlarmAreaActivity,
                        deviceBean!!.id,
                        positionBean.x.toInt(),
                        positionBean.y.toInt(),
                        mScreenCapture!!
                    )
                } else {
                    // Without a screenshot, the flow stops here with the dialog dismissed and the
                    // screen left open.
                    loadingDialog?.dismissDialog()
                    ToastUtil.showToast(getString(R.string.cot_image_failed))
                }
            }

            override fun updatePtzPosition(ssid: String?, ptzBaseBean: PtzBaseBean) {
                Logger.i(TAG, "获取当前驻守点信息 ==>${Gson().toJson(ptzBaseBean)}")
                // Stored even before the server result arrives; setCurrentGarrisonUI waits until
                // both are present.
                mCurPresetPoint = ptzBaseBean
                setCurrentGarrisonUI()
            }
        })
        binding!!.mnPlayControl.setCurrentChannel(1)
    }

    fun setCurrentGarrisonUI() {
        // Runs only after both the server get result and the player preset have arrived, so it
        // does its work when the second of them lands.
        if (!isGetCurrentGarrisonPosFinished || mCurPresetPoint == null) return
        mScreenCapture = null
        // A player state of 0 overrides the server record, so the switch then shows off even if
        // the server still had a garrison.
        if (mCurPresetPoint?.state == 0) currentGarrisonData = null
        if (currentGarrisonData != null) binding?.csvGarrisonPositionSwitch?.setSwitch(true)
        else binding?.csvGarrisonPositionSwitch?.setSwitch(false)
        Logger.i(TAG,"mGetGarrisonResult screenCapture => $mScreenCapture")
        loadingDialog?.dismissDialog()
    }

    fun setPersonAreaAlarmPoints() {
        // Sends the serial number, direction, enable flag and points; a device without an sn sends
        // nothing, and the loading dialog stays up.
        deviceBean?.sn?.let { sn ->
            AlertConfigApi.setPersonAreaRegions(
                this,
                sn,
                regionDirect,
                personCrossingAreaEnable,
                areaPointList,
                object : BaseObserver<DevSetBaseBean>() {
                override fun onResult(isSuccess: Boolean, response: DevSetBaseBean) {
                    if (response.isResult) {
                        if (binding != null && binding!!.graphicsView != null) {
                            binding!!.graphicsView.setDottedLine(false)
                        }
                        // Station devices keep the loading dialog and continue to the garrison
                        // step; all others finish here after a success toast.
                        if (DeviceAbilityChecker.isStationSupported(deviceBean)) {
                            setGarrisonPosition()
                        } else {
                            loadingDialog?.dismissDialog()
                            ToastUtil.showToastPosted(getString(R.string.settings_suc))
                            finishActivity()
                        }
                    } else {
                        // On failure the screen stays open with the drawing intact, so the user
                        // can retry the save.
                        loadingDialog?.dismissDialog()
                        ToastUtil.showToastPosted(getString(R.string.settings_failed))
                    }
                }
            })
        }
    }

    fun setGarrisonPosition() {
        binding?.let {
            // Switch off with no stored garrison finishes at once. Switch off with a stored one
            // starts cloud playback under the dialog. Switch on goes to the screenshot step.
            if (!it.csvGarrisonPositionSwitch.switchState!!) {
                // 将已经存在幡守点位置设置为空
                if (currentGarrisonData == null) finishActivity()
                else {
                    loadingDialog?.showDialog()
                    it.mnPlayControl.startCloudPlay()
                }
            } else {
                // 截屏
                requestScreenshotPremission()
            }
        }
    }

    /**
     * Asks for storage write permission, with an explanation dialog before asking and a settings
     * dialog after a permanent denial. Only the granted path continues toward setPtzPreset.
     */
    fun requestScreenshotPremission() {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                val message = getString(R.string.tv_access_request)
                val tiptitle = PermissionUtils.getPermissionTips(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val manualStr = getString(R.string.go_to_open)
                val cancelStr = getString(R.string.next_time_say)
                scope.showRequestReasonDialog(
                    PermissionDialog(
                        this,
                        deniedList,
                        message,
                        tiptitle,
                        manualStr,
                        cancelStr
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                val tiptitle = PermissionUtils.getPermissionTips(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val gotosetting = getString(R.string.go_to_settings)
                scope.showForwardToSettingsDialog(
                    deniedList, tiptitle,
                    gotosetting, getString(R.string.tv_neglect)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                loadingDialog?.dismissDialog()
                if (allGranted) {
                    binding?.let {
                        // The player must report muted here, as in onClick; otherwise the save
                        // stops after the region was already stored.
                        if (!it.mnPlayControl.isMuted()) {
                            ToastUtil.showToastPosted(getString(R.string.task_prelive))
                            return@request
                        }
                        // A null file ends the flow with a toast. Otherwise the file is kept in
                        // mScreenCapture for setPtzPreset, and live playback starts under the
                        // loading dialog.
                        mScreenCapture = it.mnPlayControl.getScreenshotFile()
                        if (mScreenCapture == null) {
                            ToastUtil.showToastPosted(getString(R.string.cot_image_failed))
                            return@request
                        } else {
                            loadingDialog?.showDialog()
                            it.mnPlayControl.startLive()
                        }
                    }
                }
            }
    }
}
