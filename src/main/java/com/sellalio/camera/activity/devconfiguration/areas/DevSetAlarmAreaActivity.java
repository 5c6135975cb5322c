/*
 * Lets the user draw motion alarm areas on a MultiGraphicsView laid over the live stream of one
 * device, then sends them as the device's region type 0. Three things arrive in no fixed order.
 * The stream status enables drawing, the first layout of the drawing area sets the ratios, and
 * DetectRegionController delivers the stored regions. The stored areas are drawn only once both
 * the ratios and the regions are known. Saving converts view points back to frame points, sends
 * them, and closes the screen when the device accepts.
 */
package com.sellalio.camera.activity.devconfiguration.areas;

import MNSDK.MNJni;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;

import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PointBean;
import com.sellalio.camera.databinding.ActivityDevSetAlarmAreaBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.devconfig.DetectRegionController;
import app.devconfig.DeviceCallbacks;
import app.dialog.RuleDialog;
import app.player.PlayerConstants;
import app.player.ProgressListener;
import app.popup.LoadingDialog;
import app.util.ToastUtil;

/**
 * Motion alarm areas (region type 0) drawn over the live picture, as the privacy mask screen does
 * for masks (type 1). Stored points are in a 1920x1080 frame; the ratios map them onto the drawing
 * area once it is laid out. Saving fills DevSetAlarmActivity.areaPointList and sends it.
 */
public class DevSetAlarmAreaActivity extends BaseActivity implements DeviceCallbacks.DetectRegionCallback, View.OnClickListener {

    private static final int REGION_TYPE_ALARM = 0;

    private ActivityDevSetAlarmAreaBinding binding;
    /**
     * Used only in onDestroy, to stop the player off the main thread.
     */
    private ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    private DevicesBean deviceBean;
    private DetectRegionController detectRegionManager;
    private DetectRegion mDetectRegion;
    private LoadingDialog loadingDialog;
    /**
     * Set once the ratios are known. Together with mDetectRegion it decides which of the two
     * callbacks draws the stored areas.
     */
    private boolean resetAreaSizeFinished = false;
    /**
     * Keeps the failure dialog from opening twice when several offline or failed statuses arrive.
     */
    private boolean dlgIsShow = false;
    /**
     * The frame size of stored points; each ratio is the drawing area's size divided by one of
     * these.
     */
    private float height = 1080, width = 1920;
    /**
     * Stays 1.0 until the first layout; stored points are mapped only after resetAreaSize has
     * replaced it.
     */
    private float xRatio = 1.0f;
    private float yRatio = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDevSetAlarmAreaBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        // The layout carries its own back button over the picture.
        setTitleVisibility(View.GONE);
        deviceBean = (DevicesBean) getIntent().getSerializableExtra("deviceBean");
        binding.ivBack.setOnClickListener(this);
        binding.rlComplete.setOnClickListener(this);
        binding.rlClear.setOnClickListener(this);
        binding.rlDelPoint.setOnClickListener(this);
        binding.graphicsView.setDottedLine(true);
        binding.graphicsView.setOnDelClickListener(new MultiGraphicsView.OnDelClickListener() {
            @Override
            public void onDelClickBlocked(MultiGraphicsView.DelType type) {
                ToastUtil.showToastPosted(getString(R.string.tv_minnum_area));
            }

            @Override
            public void onDelClickAccepted() {
                binding.graphicsView.deletePoint();
            }
        });
        binding.rlSetAreaLay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the ratios are worked out once from the first
                // layout and not again on later relayouts.
                binding.rlSetAreaLay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                resetAreaSize();
            }
        });
        startPlay();

        loadingDialog = new LoadingDialog(this);
        detectRegionManager = new DetectRegionController(this);
        loadingDialog.show();
        // The reply arrives in onGetDetectRegionBack, because this screen is passed as the
        // DetectRegionCallback.
        detectRegionManager.getDetectRegion(deviceBean.getSn(), REGION_TYPE_ALARM);
    }

    private void startPlay() {
        // Drawing stays disabled until the stream runs, so areas are drawn against the picture.
        binding.graphicsView.setEnabled(false);
        binding.mnPlayControl.bindDevice(deviceBean, 0);
        binding.mnPlayControl.showDevicePic(deviceBean);
        binding.mnPlayControl.setVideoModel(PlayerConstants.VideoModel.MN_VIDEO_MODEL_ALARM_AREA);
        binding.mnPlayControl.setLiveStatusLinstener(new ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Statuses are compared by the ordinal of the player task status enum; any other
                // status changes nothing.
                if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_RUNNING.ordinal()) {
                    binding.graphicsView.setEnabled(true);
                } else if (progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_DEVICE_OFFLINE.ordinal()
                        || progress == MNJni.MNTaskStatusCode.TaskStatus.MNTS_CONNECT_FAILED.ordinal()) {
                    if (dlgIsShow) {
                        return;
                    }
                    dlgIsShow = true;
                    // Drawing is switched off again so that no area is edited while the stream is
                    // down.
                    binding.graphicsView.setEnabled(false);
                    showOpenLiveFailedDlg();
                }
            }
        });
        binding.mnPlayControl.onConnecting();
        binding.mnPlayControl.startDevicePlay(deviceBean, 0, 1);
    }

    private void resetAreaSize() {
        // Worked example: a drawing area of 960 by 540 gives ratios of 0.5 and 0.5, so a stored
        // point (1920, 1080) is drawn at (960, 540).
        xRatio = binding.rlSetAreaLay.getWidth() / width;
        yRatio = binding.rlSetAreaLay.getHeight() / height;
        resetAreaSizeFinished = true;
        // The region reply and the first layout can come in either order; the later one draws.
        if (mDetectRegion != null) {
            setOldAlarmArea();
        }
    }

    private void setOldAlarmArea() {
        List<MultiGraphicsView.AreaBean> areaBeans = new ArrayList<>();
        // A reply without a result or without regions yields no areas, and the empty case below
        // then adds a single new area.
        if (mDetectRegion.isResult() && mDetectRegion.getParams() != null
                && mDetectRegion.getParams().getRegion() != null) {
            for (List<DetectRegion.ParamsBean.RegionBean> region : mDetectRegion.getParams().getRegion()) {
                // Each area takes the next index (0, 1, 2 and so on) from the list's size before
                // it is added.
                MultiGraphicsView.AreaBean area = new MultiGraphicsView.AreaBean(areaBeans.size());
                ArrayList<PointBean> points = new ArrayList<>();
                for (int j = 0; j < region.size(); j++) {
                    // Each point keeps its position in the region as its index, and its stored
                    // frame coordinates are scaled to view pixels.
                    points.add(new PointBean(region.get(j).getX() * xRatio, region.get(j).getY() * yRatio, j));
                }
                area.setPoints(points, false);
                areaBeans.add(area);
            }
        }
        binding.graphicsView.setAreaBeans(areaBeans);
        // A device with no area yet starts with one to edit.
        if (areaBeans.isEmpty()) {
            binding.graphicsView.addArea();
        }
        binding.graphicsView.refreshAreas();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.rlClear) {
            binding.graphicsView.clearAreas();
        } else if (view == binding.rlDelPoint) {
            binding.graphicsView.deletePoint();
        } else if (view == binding.rlComplete) {
            // The static list is emptied first so that only the areas of this save are sent.
            DevSetAlarmActivity.areaPointList.clear();
            for (MultiGraphicsView.AreaBean area : binding.graphicsView.getGraphics()) {
                // Fewer than three points is no area, so it is left out.
                if (area.getPoints().size() < 3) {
                    continue;
                }
                ArrayList<DetectRegion.ParamsBean.RegionBean> regionBeans = new ArrayList<>();
                for (PointBean point : area.getPoints()) {
                    DetectRegion.ParamsBean.RegionBean bean = new DetectRegion.ParamsBean.RegionBean();
                    // Undoes the layout scaling: with a ratio of 0.5, a view x of 480.4 becomes
                    // 960.8 and rounds to 961.
                    bean.setX(Math.round(point.getX() / xRatio));
                    bean.setY(Math.round(point.getY() / yRatio));
                    regionBeans.add(bean);
                }
                DevSetAlarmActivity.areaPointList.add(regionBeans);
            }
            loadingDialog.show();
            // The enabled flag is true only when at least one area kept three or more points; with
            // none, an empty list is sent with the flag false.
            detectRegionManager.setDetectRegion(deviceBean.getSn(), !DevSetAlarmActivity.areaPointList.isEmpty(),
                    REGION_TYPE_ALARM, DevSetAlarmActivity.areaPointList);
        }
    }

    @Override
    public void onGetDetectRegionBack(DetectRegion detectRegion) {
        loadingDialog.dismiss();
        // After a failed read mDetectRegion stays null, so the layout callback draws nothing and
        // no default area is added.
        if (detectRegion == null || !detectRegion.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            return;
        }
        mDetectRegion = detectRegion;
        // If the layout has not happened yet, resetAreaSize draws the areas once it runs.
        if (resetAreaSizeFinished) {
            setOldAlarmArea();
        }
    }

    @Override
    public void onSetDetectRegionBack(DevSetBaseBean bean) {
        loadingDialog.dismiss();
        if (bean != null && bean.isResult()) {
            ToastUtil.showToastPosted(getString(R.string.settings_suc));
            // The screen closes only on success; on failure it stays open so the user can save
            // again.
            finish();
        } else {
            ToastUtil.showToastPosted(getString(R.string.settings_failed));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without saving and without asking.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showOpenLiveFailedDlg() {
        // The dialog cannot be cancelled, and its single button closes the screen.
        new RuleDialog(this).create()
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.tv_poor_network_cannot_save_alarm_area))
                .setNegativeButton(getString(R.string.sever_know), v -> finish())
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.style_blue_2_color))
                .setCancelable(false)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller is released with the screen, and the player is then stopped on a pool
        // thread rather than the main thread.
        detectRegionManager.release();
        // Play control is released on a pool thread after the screen is gone.
        cachedThreadPool.execute(() -> {
            binding.mnPlayControl.destroyAllTasks();
            binding.mnPlayControl.stopRendering();
        });
    }
}
