/*
 * Lets the user draw privacy mask polygons over a live camera picture and saves them to the
 * device. On creation it requests the device's saved regions, and on the first layout pass it
 * computes the scale between a 1920x1080 device canvas and the screen. Whichever of these two
 * finishes last draws the saved regions onto the graphics view. Live playback starts once a timer
 * sees the device online or runs out, and drawing is enabled only after the player reports it is
 * running. The complete button converts the drawn points back to device coordinates and sends
 * them, and the reply callback refreshes the view and reports success or failure.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PointBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.annotation.Nullable;

import app.player.PlayerConstants;
import app.player.ProgressListener;

import app.util.DensityUtils;
import app.util.Logger;
import app.util.AppConfig;
import app.util.ToastUtil;

import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.devconfig.DetectRegionController;
import app.devconfig.DeviceCallbacks;

import androidx.core.content.ContextCompat;

/**
 * Implements the detect-region callback, so the controller created in onCreate is handed this
 * activity and its load and save results arrive in onGetDetectRegionBack and
 * onSetDetectRegionBack.
 */
public class DevSetPrivacyMaskAreaActivity extends AppCompatActivity implements
        DeviceCallbacks.DetectRegionCallback {
    private String TAG = DevSetPrivacyMaskAreaActivity.class.getSimpleName();
    @BindView(R.id.rl_main_lay)
    public RelativeLayout rlMainLay;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rl_complete)
    public RelativeLayout rlComplete;
    @BindView(R.id.rl_clear)
    public RelativeLayout rlClear;
    @BindView(R.id.rl_del_point)
    public RelativeLayout rlDelPoint;
    @BindView(R.id.graphicsView)
    public MultiGraphicsView graphicsView;
    @BindView(R.id.rl_set_area_lay)
    public RelativeLayout rlSetAreaLay;
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    /**
     * Used in onDestroy so that stopping the player runs off the main thread.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    private LoadingDialog loadingDialog;
    private DevicesBean deviceBean;
    private DetectRegionController detectRegionManager;
    private RelativeLayout.LayoutParams frameParams;
    private float height = 1080f;//区域设置画布默认高
    private float width = 1920f;//区域设置画布默认宽
    private float screenHeight;//屏幕高
    private float screenWidth;//屏幕宽
    /**
     * Makes the global layout listener run resetAreaSize only once, although layout passes repeat.
     */
    private boolean isFrist = true;
    private FirmTaskTimer mTimer;
    /**
     * Saved regions from the device, kept until resetAreaSize has computed the ratios needed to
     * draw them.
     */
    private DetectRegion mDetectRegion = null;
    private boolean getDectRegionFinished = false;
    /**
     * Set by resetAreaSize, and checked by onGetDetectRegionBack to decide whether the saved
     * regions can be drawn yet.
     */
    private boolean resetAreaSizeFinished = false;
    /**
     * Once set, it is never cleared, so the connection-failed dialog appears at most once per
     * activity.
     */
    private boolean dlgIsShow = false;
    private float xRatio = 1f;//图像宽缩放的比例
    private float yRatio = 1f;//图像高缩放的比例

    /**
     * setBackground must run after ButterKnife.bind, because it uses the bound views. The region
     * request is sent last, so the loading dialog is already showing when the reply dismisses it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_set_privacy_area);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        BaseApplication.getInstance().dataComponent.addActivity(this);
        frameParams = (RelativeLayout.LayoutParams) rlSetAreaLay.getLayoutParams();
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("device_info");

        setBackground(deviceBean);
        loadingDialog = new LoadingDialog(this);
        detectRegionManager = new DetectRegionController(this);
        loadingDialog.showDialog();
        detectRegionManager.getDetectRegion(deviceBean.getSn(), 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop();
        }
        //状态停止
        cachedThreadPool.execute(() -> {
            releasePlayer();
        });
        BaseApplication.getInstance().dataComponent.removeActivity(this);
    }

    private void releasePlayer() {
        if (mnPlayControl != null) {
            mnPlayControl.stopRecord();
            mnPlayControl.stopLive();
            mnPlayControl.stopRendering();
        }
    }

    /**
     * Stores the reply even when it failed or is null, so setOldAlarmArea has to check it again.
     * If the screen ratios are ready, the regions are drawn now; otherwise resetAreaSize draws
     * them later.
     */
    @Override
    public void onGetDetectRegionBack(DetectRegion detectRegion) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        if (detectRegion == null || !detectRegion.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
        mDetectRegion = detectRegion;
        if (resetAreaSizeFinished) {
            setOldAlarmArea();
        }
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A successful save redraws the areas and shows two toasts. Either way the loading dialog
     * opened by the complete button is closed.
     */
    @Override
    public void onSetDetectRegionBack(DevSetBaseBean detectRegion) {
        if (detectRegion != null && detectRegion.isResult()) {
            graphicsView.refreshAreas();
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
            ToastUtil.showToastPosted(getString(R.string.tv_save_suc));
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_add, R.id.rl_clear, R.id.rl_complete, R.id.rl_del_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.rl_add:
                // addArea returns false when no more areas can be added, and the toast text gives
                // the limit.
                if (!graphicsView.addArea()) {
                    ToastUtil.showToastPosted(getString(R.string.tv_can_only_set_4_areas));
                }
                break;
            case R.id.rl_clear:
                graphicsView.clearAreas();
                break;
            case R.id.rl_complete:
                // The shared static list in DevSetAlarmActivity is cleared and refilled here, so
                // whatever it held before is replaced by this screen's areas.
                DevSetAlarmActivity.areaPointList.clear();
                List<MultiGraphicsView.GraphicArea> graphics = graphicsView.getGraphics();
                for (MultiGraphicsView.GraphicArea area : graphics) {
                    // Areas with fewer than three points cannot form a polygon and are not sent.
                    if (area == null || area.getPoints().size() < 3)
                        continue;
                    ArrayList<DetectRegion.ParamsBean.RegionBean> regionBeans = new ArrayList<>();
                    for (PointBean pointF : area.getPoints()) {
                        // 坐标X轴从左到右,Y轴从上到下
                        DetectRegion.ParamsBean.RegionBean region = new DetectRegion.ParamsBean.RegionBean();
                        // Screen coordinates are divided by the ratios and rounded to whole device
                        // pixels. For example, with xRatio 1.21875, a screen x of 1170 becomes
                        // 960.
                        region.setX(Math.round(pointF.getX() / xRatio));
                        region.setY(Math.round(pointF.getY() / yRatio));
                        regionBeans.add(region);
                    }
                    DevSetAlarmActivity.areaPointList.add(regionBeans);
                }
                if (loadingDialog != null) {
                    loadingDialog.showDialog();
                }
                // If no area qualifies, an empty list is sent with the enabled flag false, which
                // turns the mask off rather than failing.
                if (DevSetAlarmActivity.areaPointList.size() == 0) {
                    detectRegionManager.setDetectRegion(deviceBean.getSn(), false, 1, DevSetAlarmActivity.areaPointList);
                } else {
                    detectRegionManager.setDetectRegion(deviceBean.getSn(), true, 1, DevSetAlarmActivity.areaPointList);
                }
                break;
            case R.id.rl_del_point:
                graphicsView.deletePoint();
                break;
        }
    }

    /**
     * Wires up the layout listener, the player, the startup timer and the graphics view callbacks.
     * Drawing stays disabled until playback reaches the running state.
     */
    public void setBackground(final DevicesBean bean) {
        rlMainLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFrist) {
                    isFrist = false;
                    resetAreaSize();
                }
            }
        });
        graphicsView.setEnabled(false);
        mnPlayControl.bindDevice(bean, 0);
        mnPlayControl.showDevicePic(bean);
        mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA);
        mnPlayControl.setLiveStatusLinstener(new ProgressListener() {
            @Override
            public void onProgress(final int status) {
                if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_READY.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 准备就绪...");
                } else if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECTING.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 正在获取视频...");
                } else if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 正在播放视频...");
                    // Drawing is allowed only once video is actually playing.
                    graphicsView.setEnabled(true);
                } else if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_STOPPED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 视频播放结束啦");
                } else if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DESTROYED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 任务已销毁...");
                } else if ((status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DEVICE_OFFLINE.ordinal()) ||
                        (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECT_FAILED.ordinal())) {
                    Logger.i(TAG, "OnTaskStatus 设备不在线...");
                    Logger.i(TAG, "OnTaskStatus 连接失败，请重试...");
                    // Offline and connect-failed can both arrive, and repeated reports must not
                    // stack dialogs.
                    if (dlgIsShow) {
                        return;
                    }
                    dlgIsShow = true;
                    graphicsView.setEnabled(false);
                    showOpenLiveFiailedDlg();
                } else if (status == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 暂停....");
                }
            }
        });
        mnPlayControl.onConnecting();
        // Polls a shared online flag. Play starts as soon as the flag reads 1, and the timer is
        // then stopped. If it never does, OnTimerFinished starts play anyway, and handled prevents
        // a second start.
        mTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
            public boolean handled = false;
            public int runCount = 0;

            @Override
            public void OnTimerFinished() {
                if (!handled) {
                    Logger.logDevice(TAG, bean.getSn(), "==== IDM 等待超时啦，都不在线 ====");
                    mnPlayControl.startDevicePlay(bean, 0, 1);
                }
            }

            @Override
            public void OnTimerRun() {
                Logger.i(TAG, "----- ADM OnTimerRun " + (runCount++) + "------");
                if (AppConfig.idmOnlineState == 1) {
                    Logger.logDevice(TAG, bean.getSn(), "==== IDM 本来在线啦 ====");
                    mnPlayControl.startDevicePlay(bean, 0, 1);
                    handled = true;
                    mTimer.stop();
                }
            }
        });
        mTimer.start(100, 50);
        graphicsView.setDottedLine(true);
        graphicsView.setOnDelClickListener(new MultiGraphicsView.DelClickListener() {
            @Override
            public void onMinPointReached(MultiGraphicsView.GraphicItem graphicItem) {
                ToastUtil.showToastPosted(getString(R.string.tv_minnum_area));
            }

            @Override
            public void onDelClick() {
                graphicsView.deletePoint();
            }
        });
    }

    /**
     * Ratios map the fixed 1920x1080 device canvas onto the full screen. On a 2340x1080 screen,
     * xRatio is 2340/1920 = 1.21875 and yRatio is 1080/1080 = 1.
     */
    private void resetAreaSize() {
        DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics(DevSetPrivacyMaskAreaActivity.this);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        xRatio = screenWidth / width;
        yRatio = screenHeight / height;
        resetAreaSizeFinished = true;
        // Draws the saved regions here only if the device reply has already arrived; otherwise
        // onGetDetectRegionBack does it.
        if (mDetectRegion != null) {
            setOldAlarmArea();
        }
    }

    /**
     * Rebuilds the graphics view from the stored reply. Nothing changes if the reply failed or
     * holds no regions.
     */
    private void setOldAlarmArea() {
        List<MultiGraphicsView.GraphicArea> areasList = new ArrayList<>();
        if (mDetectRegion != null && mDetectRegion.isResult()
                && mDetectRegion.getParams() != null && mDetectRegion.getParams().getRegion() != null
                && mDetectRegion.getParams().getRegion().size() != 0) {
            for (List<DetectRegion.ParamsBean.RegionBean> listBean : mDetectRegion.getParams().getRegion()) {
                // Each area's id is its position in the list, counting from 0.
                MultiGraphicsView.GraphicArea area = new MultiGraphicsView.GraphicArea(areasList.size());
                ArrayList<PointBean> pointBeanList = new ArrayList<>();
                for (int regionIndex = 0; regionIndex < listBean.size(); regionIndex++) {
                    DetectRegion.ParamsBean.RegionBean regionBean = listBean.get(regionIndex);
                    // Device coordinates are multiplied by the ratios. With xRatio 1.21875, a
                    // device x of 960 is drawn at 1170. The index keeps the original point order.
                    pointBeanList.add(new PointBean(regionBean.getX() * xRatio, regionBean.getY() * yRatio, regionIndex));
                }
                area.setPoints(pointBeanList, false);
                areasList.add(area);
            }
            graphicsView.setAreaBeans(areasList);
            graphicsView.refreshAreas();
        }
    }


    public void showLineCrossingDlg() {
        new RuleDialog(this)
                .create()
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.tv_crossover_tip))
                .setNegativeButton(getString(R.string.sever_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
                .setCancelable(false)
                .show();
    }

    /**
     * Cannot be cancelled. Its only button closes the activity, because without live video the
     * area cannot be saved.
     */
    public void showOpenLiveFiailedDlg() {
        new RuleDialog(this)
                .create()
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.tv_poor_network_cannot_save_alarm_area))
                .setNegativeButton(getString(R.string.sever_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        finishActivity();
                    }
                })
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
                .setCancelable(false)
                .show();
    }
}
