/*
 * Lets the user draw a polygonal alarm region of 3 to 6 points over a live camera preview, then
 * saves it to the device. onCreate shows the preview through setBackground and asks
 * DetectRegionController for the stored region at the same time. A one-shot layout listener then
 * runs resetAreaSize, which sizes the drawing area to 16:9 and works out the view-to-device scale
 * ratios. Whichever finishes second, the layout pass or onGetDetectRegionBack, calls
 * setOldAlarmArea; the resetAreaSizeFinished and mDetectRegion fields make that handshake work.
 * completeSetting scales the drawn points back to device units and sends them, and
 * onSetDetectRegionBack reports the result.
 */
package com.sellalio.camera.activity.devconfiguration.areas

import MNSDK.MNJni
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.dialog.RuleDialog
import app.devconfig.DetectRegionController
import app.devconfig.DeviceCallbacks
import app.player.PlayerConstants
import app.popup.LoadingDialog
import app.util.AppConfig
import app.util.DensityUtils
import app.util.Logger
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.dev.config.bean.DetectRegion
import com.dev.config.bean.DevSetBaseBean
import com.prilalix.views.GraphicsCrossAreaView
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.PointBean
import com.sellalio.camera.databinding.ActivityFireAlarmAreaBinding
import java.util.concurrent.Executors

class FireAlarmAreaActivity : BaseActivity(), DeviceCallbacks.DetectRegionCallback, View.OnClickListener {

    /**
     * Nullable and only assigned in onCreate; nearly every method returns early or does nothing
     * when it is still null.
     */
    var binding: ActivityFireAlarmAreaBinding? = null

    private var deviceBean: DevicesBean? = null
    private var detectRegionManager: DetectRegionController? = null

    private var loadingDialog: LoadingDialog? = null
    /**
     * Last region returned by the device query. It is stored even when that query failed, so it
     * may be null or hold no region.
     */
    private var mDetectRegion: DetectRegion? = null
    private var getDectRegionFinished = false
    /**
     * Set once resetAreaSize has computed the ratios, so onGetDetectRegionBack knows whether it
     * can draw the stored region right away or must leave it to resetAreaSize.
     */
    private var resetAreaSizeFinished = false
    private var frameParams: LinearLayout.LayoutParams? = null
    private var screenHeight = 0f
    private var screenWidth = 0f
    private var TAG = FireAlarmAreaActivity::class.java.simpleName
    /**
     * Rebuilt on each completeSetting call. It holds at most one list of device-unit points, which
     * is passed whole to setDetectRegion.
     */
    var areaPointList = ArrayList<ArrayList<DetectRegion.ParamsBean.RegionBean>>()
    /**
     * Used only by finishActivity, which runs finish and the player teardown through it.
     */
    var cachedThreadPool = Executors.newCachedThreadPool()

    // 设备端坐标系的宽高
    private var height = 8192.0f
    private var width = 8192.0f
    /**
     * Guards the global layout listener so that resetAreaSize runs once, even though the listener
     * stays registered and fires on every later layout pass.
     */
    private var isFrist = true
    /**
     * View pixels per device unit on each axis. They stay 1.0 until resetAreaSize runs, so any
     * scaling done before that treats device units as pixels.
     */
    private var xRatio = 1.0f
    private var yRatio = 1.0f


    /**
     * 注册监听
     */
    private fun initLinstener() {
        val binding = this.binding ?: return
        binding.ivBack.setOnClickListener(this)
        binding.rlComplete.setOnClickListener(this)
        binding.rlClear.setOnClickListener(this)
        binding.rlDelPoint.setOnClickListener(this)
        binding.tv3Angle.setOnClickListener(this)
        binding.tv4Angle.setOnClickListener(this)
        binding.tv5Angle.setOnClickListener(this)
        binding.tv6Angle.setOnClickListener(this)

    }

    /**
     * 默认4个点
     */
    private fun resetAreaSize() {
        DensityUtils.getScreenWidth(this)
        val binding = this.binding
        if (binding != null) {
            try {
                screenWidth = binding.rlSetAreaLay.width.toFloat()
                // The area's height comes from its measured width at 16:9, and that height is
                // written back into the layout params; e.g. a width of 1080 gives 607.5, truncated
                // to 607 px.
                this.screenHeight = this.screenWidth * 9 / 16
                frameParams =
                    binding.rlSetAreaLay.layoutParams as LinearLayout.LayoutParams
                frameParams?.height = this.screenHeight.toInt()
                binding.rlSetAreaLay.layoutParams = frameParams
                // With the 8192 device range, a width of 1080 gives xRatio ≈ 0.1318, and a height
                // of 607.5 gives yRatio ≈ 0.0742.
                xRatio = screenWidth / width
                yRatio = screenHeight / height
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                //单个区域检测方向固定
                binding.graphicsView.setDetectionDirection(GraphicsCrossAreaView.DetectionDirection.GO_INSIDE_DETECTION)
                //设置默认4个点
                setDefaultGraph(4)
                setLocalPoints(getPointsByGraph(4))
            }
        }

        // The flag is raised only after the default square is drawn, so a stored region drawn
        // afterwards replaces that square rather than being overwritten by it.
        resetAreaSizeFinished = true
        if (mDetectRegion != null) {
            //当本地区域大小设置完，服务器，已经返回告警区域点的集合的时候显示，
            setOldAlarmArea()
        }
    }

    /**
     * Only the first stored region is drawn. Each point is scaled to view pixels and clamped to
     * lie 10 px inside the area; e.g. device x 8192 with a 1080 px width scales to 1080 and is
     * clamped to 1070. If there are no regions, the canvas is left unchanged.
     */
    private fun setOldAlarmArea() {
        val pointBeans = ArrayList<PointBean>()
        val binding = this.binding ?: return
        mDetectRegion?.params?.region?.apply {
            if (this.isNotEmpty()) {
                val pointBeanList = this[0] // 服务器上指定的检测面积
                for (i in pointBeanList.indices) {
                    // Points are numbered from 1 in the order the device returned them.
                    val j = i + 1
                    val region = pointBeanList[i]
                    val pointBean = PointBean()
                    var x = region.getX() * xRatio
                    //绘制的点不能超出绘制区域
                    if (x < 10) {
                        x = 10f
                    } else {
                        if (x > screenWidth - 10) {
                            x = screenWidth - 10
                        }
                    }
                    var y = region.getY() * yRatio
                    if (y < 10) {
                        y = 10f
                    } else {
                        if (y > screenHeight - 10) {
                            y = screenHeight - 10
                        }
                    }
                    pointBean.x = x
                    pointBean.y = y
                    pointBean.position = j // 点在当前指定区域的索引
                    pointBeans.add(pointBean)
                }

                // 将算好的点 显示到 指定的一个区域上
                binding.graphicsView.setPointBeans(pointBeans)
                binding.graphicsView.setDottedLine(false)

            }
        }
    }

    /**
     * 根据选择的类型，获取坐标点 的 集合
     */
    fun getPointsByGraph(angle: Int): ArrayList<PointBean> {
        var pointBeans = ArrayList<PointBean>()
        when (angle) {
            3 -> {
                pointBeans.add(PointBean(1009f, 126f, 1))
                pointBeans.add(PointBean(1430f, 902f, 2))
                pointBeans.add(PointBean(588f, 902f, 3))
            }
            4 -> {
                pointBeans.add(PointBean(588f, 126f, 1))
                pointBeans.add(PointBean(1430f, 126f, 2))
                pointBeans.add(PointBean(1430f, 902f, 3))
                pointBeans.add(PointBean(588f, 902f, 4))
            }
            5 -> {
                pointBeans.add(PointBean(1002f, 126f, 1))
                pointBeans.add(PointBean(1430f, 490f, 2))
                pointBeans.add(PointBean(1220f, 902f, 3))
                pointBeans.add(PointBean(797f, 902f, 4))
                pointBeans.add(PointBean(588f, 490f, 5))
            }
            6 -> {
                pointBeans.add(PointBean(797f, 126f, 1))
                pointBeans.add(PointBean(1210f, 126f, 2))
                pointBeans.add(PointBean(1430f, 511f, 3))
                pointBeans.add(PointBean(1210f, 902f, 4))
                pointBeans.add(PointBean(797f, 902f, 5))
                pointBeans.add(PointBean(588f, 511f, 6))
            }
        }
        return pointBeans
    }

    /**
     * 根据选择的类型，给出默认多少边形的形状
     */
    fun setDefaultGraph(angle: Int) {
        val binding = this.binding ?: return
        binding.graphicsView.setMaxPointCount(angle)
        binding.tv3Angle.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tv3Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_triangle, 0, 0)
        binding.tv4Angle.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tv4Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_square, 0, 0)
        binding.tv5Angle.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tv5Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_pentagon, 0, 0)
        binding.tv6Angle.setTextColor(ContextCompat.getColor(this, R.color.style_gray_2_text_color_dark))
        binding.tv6Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_hexagon, 0, 0)

        when (angle) {
            3 -> {
                binding.tv3Angle.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
                binding.tv3Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_triangle_pre, 0, 0)
            }
            4 -> {
                binding.tv4Angle.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
                binding.tv4Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_square_pre, 0, 0)
            }
            5 -> {
                binding.tv5Angle.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
                binding.tv5Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_pentagon_pre, 0, 0)
            }
            6 -> {
                binding.tv6Angle.setTextColor(ContextCompat.getColor(this, R.color.style_blue_7_color))
                binding.tv6Angle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.set_area_icon_hexagon_pre, 0, 0)
            }
        }
    }


    /**
     * 将当前 点的集合，显示到画布上
     */
    fun setLocalPoints(pointBeans: ArrayList<PointBean>) {
        val binding = this.binding ?: return
        //生成点 的坐标
        val points = ArrayList<PointBean>()
        val iterator: Iterator<*> = pointBeans.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val point: PointBean = iterator.next() as PointBean
            val pointBean = PointBean()
            pointBean.x = point.x * xRatio
            pointBean.y = point.y * yRatio
            pointBean.setPosition(index + 1)
            points.add(pointBean)
            index++
        }
        binding.graphicsView.setPointBeans(points)
        binding.graphicsView.setDottedLine(false)
    }

    /**
     * 退出当前页面
     */
    fun finishActivity() {
        cachedThreadPool.execute(Runnable {
            finish()
            binding?.apply {
                mnPlayControl.stopLive()
                mnPlayControl.releaseTask()
                mnPlayControl.stopRendering()
            }
        })
    }


    /**
     * 完成按钮
     */
    fun completeSetting() {
        val binding = this.binding ?: return
        //可以点完成按钮的前提是画布上至少3个区域点或3个点以上组成的闭合区域
        if (binding.graphicsView.pointBeans.size < 3) {
            ToastUtil.showToastPosted(getString(R.string.tv_not_set_alarm_area))
            return
        }
        //交叉线 无法设置
        if (binding.graphicsView.isLineCrossing()) {
            showLineCrossingDlg()
            return
        }
        // The list is cleared first so that pressing Done repeatedly sends one region, not an
        // ever-growing list.
        areaPointList.clear()
        val pointBeans = binding.graphicsView.pointBeans
        if (pointBeans != null && pointBeans.size >= 3) {
            // 将画面上的坐标 转化为 设备坐标系的大小
            val pointBeanList = ArrayList<DetectRegion.ParamsBean.RegionBean>()
            val iterator = pointBeans.iterator()
            while (iterator.hasNext()) {
                val coordinateBean = iterator.next()
                val regionBean = DetectRegion.ParamsBean.RegionBean()
                regionBean.setX(Math.round(coordinateBean.getX() / xRatio))
                regionBean.setY(Math.round(coordinateBean.getY() / yRatio))
                pointBeanList.add(regionBean)
            }
            areaPointList.add(pointBeanList)
        }
        if (areaPointList.size != 0) {
            // 点击完成
            loadingDialog?.showLoading()
            // Nothing is sent, and the loading dialog stays up, if deviceBean or its sn is null.
            deviceBean?.apply {
                sn?.apply {
                    detectRegionManager?.setDetectRegion(this, true, 0, areaPointList)
                }
            }
        }

    }

    /***
     * 绘制按钮点击事件
     */
    override fun onClick(view: View) {
        val binding = this.binding ?: return
        when (view.id) {
            R.id.iv_back -> finishActivity()
            R.id.rl_clear -> binding.graphicsView.clearPoints()
            R.id.rl_complete -> completeSetting()
            R.id.rl_del_point -> binding.graphicsView.setTouchAction(GraphicsCrossAreaView.TouchAction.DEL_POINT)
            R.id.tv_3_angle -> {
                setDefaultGraph(3)
                setLocalPoints(getPointsByGraph(3))
            }
            R.id.tv_4_angle -> {
                setDefaultGraph(4)
                setLocalPoints(getPointsByGraph(4))
            }
            R.id.tv_5_angle -> {
                setDefaultGraph(5)
                setLocalPoints(getPointsByGraph(5))
            }
            R.id.tv_6_angle -> {
                setDefaultGraph(6)
                setLocalPoints(getPointsByGraph(6))
            }
        }
    }

    /**
     * The binding must be set before setBackground is called, because setBackground returns early
     * without it. The intent must carry a "deviceBean" extra, since its sn is dereferenced for the
     * region query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFireAlarmAreaBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this, true)
        StatusBarUtils.setTitlePadding(this, binding!!.rlTitleLay)
        // Registered with the app's activity list here and removed again in onDestroy.
        BaseApplication.getInstance().dataComponent.addActivity(this)

        deviceBean = intent.getSerializableExtra("deviceBean") as DevicesBean?
        setBackground(deviceBean)
        loadingDialog = LoadingDialog(this)
        detectRegionManager = DetectRegionController(this)
        loadingDialog!!.showLoading()
        detectRegionManager!!.getDetectRegion(deviceBean!!.sn, 0)

        initLinstener()

    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.getInstance().dataComponent.removeActivity(this)
    }

    /**
     * 获取检测区域的回调
     */
    override fun onGetDetectRegionBack(bean: DetectRegion?) {
        loadingDialog?.dismissLoading()
        if (bean == null || !bean.isResult) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try))
        }
        mDetectRegion = bean
        if (resetAreaSizeFinished) {
            setOldAlarmArea()
        }
    }

    /**
     * 监听返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 设置检测区域的回调
     */
    override fun onSetDetectRegionBack(bean: DevSetBaseBean?) {
        if (bean != null && bean.isResult) {
            binding?.graphicsView?.setDottedLine(false)
            ToastUtil.showToastPosted(getString(R.string.settings_suc))
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed))
        }
        loadingDialog?.dismissLoading()

    }

    override fun onStop() {
        super.onStop()
        // The global click flag is set back to true whenever this screen stops.
        AppConfig.clickEnabled = true

    }

    /**
     * 初始化预览界面
     */
    fun setBackground(deviceBean: DevicesBean?) {
        val binding = this.binding ?: return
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
        binding.mnPlayControl.setLiveStatusLinstener { taskStatusCode ->
            if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_READY.ordinal) {
                Logger.i(TAG, "OnTaskStatus 准备就绪...")
            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_CONNECTING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在获取视频...")
            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_RUNNING.ordinal) {
                Logger.i(TAG, "OnTaskStatus 正在播放视频...")
                // Points can only be edited once live video is actually playing.
                binding.graphicsView.isEnabled = true

            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_STOPPED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 视频播放结束啦")
            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_DESTROYED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 任务已销毁...")
            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_DEVICE_OFFLINE.ordinal
                || taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_CONNECT_FAILED.ordinal
            ) {
                Logger.i(TAG, "OnTaskStatus 设备不在线...")
                Logger.i(TAG, "OnTaskStatus 连接失败，请重试...")
                // If the device is offline or the connection fails, drawing is disabled again and
                // the only way out is the exit dialog.
                binding.graphicsView.isEnabled = false
                showOpenLiveFiailedDlg()
            } else if (taskStatusCode == MNJni.MNTaskStatusCode.Status.MNTS_PAUSED.ordinal) {
                Logger.i(TAG, "OnTaskStatus 暂停....")
            }
        }
        binding.mnPlayControl.setCurrentChannel(1)
        // 虚线
        binding.graphicsView.setDottedLine(true)
    }


    /**
     * 交叉线无法设置，弹框
     */
    fun showLineCrossingDlg() {
        RuleDialog(this).create()
            .setTitle(getString(R.string.notifyTitle))
            .setMessage(getString(R.string.tv_crossover_tip))
            .setNegativeButton(
                getString(R.string.sever_know)
            ) { view -> }
            .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
            .setCancelable(false).show()

    }

    /**
     * 播放监控失败，要求退出
     */
    fun showOpenLiveFiailedDlg() {
        RuleDialog(this).create()
            .setTitle(getString(R.string.notifyTitle))
            .setMessage(getString(R.string.tv_poor_network_cannot_save_alarm_area))
            .setNegativeButton(
                getString(R.string.sever_know)
            ) { view -> finishActivity() }
            .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
            .setCancelable(false).show()

    }
}
