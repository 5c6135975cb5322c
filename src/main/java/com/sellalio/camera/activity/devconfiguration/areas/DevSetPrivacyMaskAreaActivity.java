/*
 * Lets the user draw privacy-mask polygons over a live camera picture and saves them to the
 * device. onCreate registers for region callbacks, sets up the player and drawing view through
 * setBackground, and asks the device for its stored regions. The stored regions are drawn by
 * setOldAlarmArea only once both the screen ratios (resetAreaSize, after the first layout pass)
 * and the region reply (onGetDetectRegionBack) exist, and whichever arrives second triggers it.
 * Device coordinates live on a 1920x1080 grid and are scaled by xRatio/yRatio to screen pixels. On
 * Complete they are scaled back, put into the shared DevSetAlarmActivity.areaPointList and sent
 * with setDetectRegion.
 */
package com.sellalio.camera.activity.devconfiguration.areas;

import MNSDK.MNJni;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PointBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.player.PlayerConstants;
import app.player.ProgressListener;

import app.util.AppConfig;
import app.util.DensityUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import app.devconfig.DetectRegionController;
import app.devconfig.DeviceCallbacks;

/**
 * 隐私遮罩范围设置
 */
public class DevSetPrivacyMaskAreaActivity extends AppCompatActivity implements DeviceCallbacks.DetectRegionCallback {

    private String TAG = DevSetPrivacyMaskAreaActivity.class.getSimpleName();
    /**
     * 缓存的线程
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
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
    private RelativeLayout.LayoutParams frameParams;
    /**
     * width/height form the device coordinate grid that every region point is scaled from and back
     * to; screenWidth/screenHeight are filled in by resetAreaSize.
     */
    private float height = 1080, width = 1920, screenWidth, screenHeight;
    /**
     * Lets the global-layout listener run resetAreaSize on the first layout pass only.
     */
    private boolean isFrist = true;
    @BindView(R.id.mn_play_control)
    public PrilaLixPlayControl mnPlayControl;
    private DevicesBean deviceBean;
    private DetectRegionController detectRegionManager;

    private DetectRegion mDetectRegion = null;
    private LoadingDialog loadingDialog;
    private boolean getDectRegionFinished = false;
    /**
     * Set once the ratios are known; together with mDetectRegion being non-null it decides which
     * callback draws the stored areas.
     */
    private boolean resetAreaSizeFinished = false;
    private FirmTaskTimer mTimer;
    /**
     * Never reset, so the connection-failure dialog appears at most once while this activity
     * lives.
     */
    private boolean dlgIsShow = false;
    /**
     * Screen pixels per device unit, recomputed in resetAreaSize; multiply to draw, divide to
     * save.
     */
    private float xRatio = 1.0f;
    private float yRatio = 1.0f;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_set_privacy_area);
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registers this activity for the region get/set callbacks; onDestroy removes it again.
        BaseApplication.getInstance().dataComponent.addListener(this);
        frameParams = (RelativeLayout.LayoutParams) rlSetAreaLay.getLayoutParams();
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        setBackground(deviceBean);

        loadingDialog = new LoadingDialog(this);
        detectRegionManager = new DetectRegionController(this);
        loadingDialog.show();
        // The reply arrives in onGetDetectRegionBack, which dismisses the loading dialog shown
        // just above; the same value 1 is passed to setDetectRegion on save.
        detectRegionManager.getDetectRegion(deviceBean.getSn(), 1);
    }


    /**
     * 释放播放控件
     */
    private void releasePlayControl() {
        // Stops recording, then live streaming, then rendering; onDestroy runs this on a pool
        // thread.
        if (mnPlayControl != null) {
            mnPlayControl.stopRecord();
            mnPlayControl.stopLive();
            mnPlayControl.stopRendering();
        }
    }

    /**
     * Example: a 2340x1080 screen gives xRatio 2340/1920 = 1.21875 and yRatio 1080/1080 = 1.0, so
     * device point (960,540) is drawn at (1170,540).
     */
    private void resetAreaSize() {
        DisplayMetrics dm = DensityUtils.getDisplayMetrics(this);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        xRatio = screenWidth / width;
        yRatio = screenHeight / height;

        resetAreaSizeFinished = true;
        // If the region reply is already here, draw it now; otherwise onGetDetectRegionBack draws
        // it when it arrives.
        if (mDetectRegion != null) {
            setOldAlarmArea();
        }
    }

    /**
     * Builds one AreaBean per stored polygon, scaling each vertex to screen pixels and numbering
     * the vertices in order. When the reply failed or holds no regions, nothing is passed to the
     * view, so it keeps whatever it already shows.
     */
    private void setOldAlarmArea() {
        List<MultiGraphicsView.AreaBean> areaBeans = new ArrayList<>();
        if (mDetectRegion != null) {
            if (mDetectRegion.isResult() && mDetectRegion.getParams() != null
                    && mDetectRegion.getParams().getRegion() != null && mDetectRegion.getParams().getRegion().size() != 0) {
                for (int i = 0; i < mDetectRegion.getParams().getRegion().size(); i++) {
                    // The id comes from the list size, and every region is appended, so area i
                    // gets id i.
                    MultiGraphicsView.AreaBean area = new MultiGraphicsView.AreaBean(areaBeans.size());
                    List<DetectRegion.ParamsBean.RegionBean> pointAreaBeans = mDetectRegion.getParams().getRegion().get(i);
                    ArrayList<PointBean> pointBeans = new ArrayList<>();
                    for (int j = 0; j < pointAreaBeans.size(); j++) {
                        DetectRegion.ParamsBean.RegionBean regionBean = pointAreaBeans.get(j);
                        pointBeans.add(new PointBean(regionBean.getX() * xRatio, regionBean.getY() * yRatio, j));
                    }
                    area.setPoints(pointBeans, false);
                    areaBeans.add(area);
                }
                graphicsView.setAreaBeans(areaBeans);
                graphicsView.refreshAreas();
            }
        }
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop();
        }
        // The player stop calls run on a pool thread rather than on the main thread during
        // teardown.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                releasePlayControl();
            }
        });
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_complete, R.id.rl_clear, R.id.rl_add, R.id.rl_del_point})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.rl_complete://完成
                // areaPointList is a static list shared with DevSetAlarmActivity; clearing it
                // first means it holds only the areas from this save.
                DevSetAlarmActivity.areaPointList.clear();
                for (MultiGraphicsView.AreaBean area : graphicsView.getGraphics()) {
                    // Shapes with fewer than three points are not polygons and are left out of the
                    // saved list.
                    if (area != null && area.getPoints().size() >= 3) {
                        ArrayList<DetectRegion.ParamsBean.RegionBean> pointBeans = new ArrayList<>();
                        for (PointBean pointBean : area.getPoints()) {
                            DetectRegion.ParamsBean.RegionBean bean = new DetectRegion.ParamsBean.RegionBean();
                            // Inverse of the drawing scale: screen x 1170 / 1.21875 rounds to
                            // device x 960.
                            bean.setX(Math.round(pointBean.getX() / xRatio));
                            bean.setY(Math.round(pointBean.getY() / yRatio));
                            pointBeans.add(bean);
                        }
                        DevSetAlarmActivity.areaPointList.add(pointBeans);
                    }
                }
                if (null != loadingDialog) {
                    loadingDialog.show();
                }
                // With no valid polygon left, the request goes out with the enable flag false, so
                // clearing every area switches the mask off instead of saving an empty list as
                // enabled.
                if (DevSetAlarmActivity.areaPointList.size() == 0) {
                    detectRegionManager.setDetectRegion(deviceBean.getSn(), false, 1, DevSetAlarmActivity.areaPointList);
                } else {
                    detectRegionManager.setDetectRegion(deviceBean.getSn(), true, 1, DevSetAlarmActivity.areaPointList);
                }
                break;
            case R.id.rl_add://添加区域
                // addArea returns false once the view refuses another area; the message speaks of
                // a four-area limit.
                if (!graphicsView.addArea()) {
                    ToastUtil.showToastPosted(getString(R.string.tv_can_only_set_4_areas));
                }
                break;
            case R.id.rl_clear://清空
                graphicsView.clearAreas();
                break;
            case R.id.rl_del_point://删除
                graphicsView.deletePoint();
                break;

        }
    }

    /**
     * Wires the ratio computation to layout, binds the player to the device and arranges for live
     * play to start after the IDM check.
     */
    public void setBackground(DevicesBean device) {
        // Global layout fires repeatedly and the listener is never removed; the isFrist check
        // keeps resetAreaSize to one run.
        rlMainLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFrist) {
                    isFrist = false;
                    resetAreaSize();
                }
            }
        });

        // Drawing stays disabled until the stream reports MNTS_RUNNING, and is disabled again on
        // connection failure.
        graphicsView.setEnabled(false);
        mnPlayControl.bindDevice(device, 0);
        /**
         * 显示设备封面
         */
        mnPlayControl.showDevicePic(device);
        // 设置播放器类型
        mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA);
        /**
         * 设置播放监听
         */
        mnPlayControl.setLiveStatusLinstener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // The player reports status as the ordinal of the task-status enum, so each branch
                // compares against ordinal().
                if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_READY.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 准备就绪...");
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECTING.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 正在获取视频...");
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 正在播放视频...");
                    graphicsView.setEnabled(true);
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_STOPPED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 视频播放结束啦");
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DESTROYED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 任务已销毁...");
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DEVICE_OFFLINE.ordinal()
                        || progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECT_FAILED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 设备不在线...");
                    Logger.i(TAG, "OnTaskStatus 连接失败，请重试...");
                    // Offline and connect-failed share one path; dlgIsShow blocks a second dialog,
                    // and the dialog's only button closes the activity.
                    if (dlgIsShow) {
                        return;
                    }
                    dlgIsShow = true;
                    graphicsView.setEnabled(false);

                    showOpenLiveFiailedDlg();
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_PAUSED.ordinal()) {
                    Logger.i(TAG, "OnTaskStatus 暂停....");
                }
            }
        });
        mnPlayControl.onConnecting();

        (mTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
            // runCount only feeds the log line. onlineHandled records that OnTimerRun already
            // started play, so OnTimerFinished does not start it again.
            public int runCount = 0;
            public boolean onlineHandled = false;

            @Override
            public void OnTimerRun() {
                Logger.i(TAG, "----- ADM OnTimerRun " + (runCount++) + "------");
                // When idmState equals 1, play starts at once and the timer is stopped; any other
                // value makes the tick do nothing and keeps waiting.
                if (AppConfig.idmState == 1) {
                    Logger.logDevice(TAG, device.getSn(), "==== IDM 本来在线啦 ====");
                    mnPlayControl.startDevicePlay(device, 0, 1);
                    onlineHandled = true;
                    mTimer.stop();
                    return;
                }
            }

            @Override
            public void OnTimerFinished() {
                // On timeout play is started anyway, so a live view is tried on both paths.
                if (!onlineHandled) {
                    Logger.logDevice(TAG, device.getSn(), "==== IDM 等待超时啦，都不在线 ====");
                    mnPlayControl.startDevicePlay(device, 0, 1);
                }
            }
        })).start(100L, 50L);

        //设置画线
        graphicsView.setDottedLine(true);

        // A blocked delete shows the minimum-area message; an accepted one removes a point, as the
        // delete button does.
        graphicsView.setOnDelClickListener(new MultiGraphicsView.OnDelClickListener() {
            @Override
            public void onDelClickBlocked(MultiGraphicsView.DelType type) {
                ToastUtil.showToastPosted(getString(R.string.tv_minnum_area));
            }

            @Override
            public void onDelClickAccepted() {//点击了删除功能，可自由删除
                graphicsView.deletePoint();
            }
        });
    }

    @Override
    public void onSetDetectRegionBack(DevSetBaseBean baseBean) {
        // Only a non-null reply with a true result counts as saved; the loading dialog is
        // dismissed either way.
        if (baseBean != null && baseBean.isResult()) {
            graphicsView.refreshAreas();
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
            ToastUtil.showToastPosted(getString(R.string.tv_save_suc));
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onGetDetectRegionBack(DetectRegion detectRegion) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // Even a failed or null reply is stored; setOldAlarmArea then draws nothing because it
        // checks both null and the result flag.
        if (detectRegion == null || !detectRegion.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
        mDetectRegion = detectRegion;
        // If the ratios are not ready yet, resetAreaSize draws these regions after the first
        // layout.
        if (resetAreaSizeFinished) {
            setOldAlarmArea();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and consumed, so it always goes through finishActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a non-cancelable notice whose button listener is empty.
     */
    public void showLineCrossingDlg() {
        new RuleDialog(this).create()
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.tv_crossover_tip))
                .setNegativeButton(getString(R.string.sever_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
                .setCancelable(false)
                .show();
    }

    /**
     * Non-cancelable, so its button, which closes the activity, is the only way out of it.
     */
    public void showOpenLiveFiailedDlg() {
        new RuleDialog(this).create()
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.tv_poor_network_cannot_save_alarm_area))
                .setNegativeButton(getString(R.string.sever_know), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishActivity();
                    }
                })
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
                .setCancelable(false)
                .show();
    }

}
