/*
 * Lets the user pick the device's video frame rate: either the default of 15 or a custom value
 * chosen on a progress bar. On creation it shows the options passed in the intent, then asks the
 * device for its current options through ImageModeManager, whose callback refreshes the screen.
 * Choosing default or releasing the bar writes the new fps into the shared options object and
 * submits it. The reply to that submit arrives in the callback's onError method, which updates the
 * radio images and the bar. Each shown or applied value is also posted on the default EventBus as
 * a ValueHolder2.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.VideoOptionsBean;
import com.prilalix.views.LineProgressbar;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.SetVideoInOptBean;

import app.devconfig.DeviceCallbacks;
import app.devconfig.ImageModeManager;
import app.model.ValueHolder2;
import app.popup.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import app.util.AppConfig;
import app.util.ToastUtil;

/**
 * 视频帧率
 */
public class DevVideoFpsActivity extends BaseActivity {
    @BindView(R.id.sivDefaultFpsview)
    public SettingItemView sivDefaultFpsview;
    @BindView(R.id.sivCustomizeFpsview)
    public SettingItemView sivCustomizeFpsview;
    @BindView(R.id.progressbar)
    public LineProgressbar progressbar;
    @BindView(R.id.llCustomizeFpsLay)
    public RelativeLayout llCustomizeFpsLay;

    /**
     * Read from the intent extra "device_info"; its serial number addresses every query and
     * submit.
     */
    private DevicesBean devicesBean;
    private ImageModeManager videoModelManager;
    /**
     * The options object both shown and sent. It starts as the intent extra "video_model", is
     * replaced by a successful query, and has its fps changed in place before each submit.
     */
    private SetVideoInOptBean mVideoModelOption;
    private LoadingDialog loadingDialog;
    /**
     * True while the default frame rate is the chosen option; onError uses it to pick which radio
     * image is checked after a submit.
     */
    public boolean isDefaultSetted = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_video_fps);
        setTvTitle(getString(R.string.tv_video_pfs));
        devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        mVideoModelOption = (SetVideoInOptBean) getIntent().getSerializableExtra("video_model");
        // Shows the intent values at once, before the device query sent in initListener returns.
        initDefaultData();
        initListener();
    }

    private void initDefaultData() {
        if (mVideoModelOption != null) {
            setFpsView(mVideoModelOption.getFps());
        }
    }

    private void initListener() {
        loadingDialog = new LoadingDialog(this);

        // The callback is registered before the query at the end of this method, so the query's
        // reply is handled.
        videoModelManager = new ImageModeManager();
        videoModelManager.setBasicListener(new DeviceCallbacks.KeyedCallback<VideoOptionsBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(VideoOptionsBean bean) {
                try {
                    // A successful query replaces the options and redraws from its fps; any other
                    // reply keeps the old options and hides the custom bar.
                    if (bean != null && bean.isResult() && bean.getParams() != null) {
                        mVideoModelOption = bean.getParams();
                        setFpsView(mVideoModelOption.getFps());
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                        llCustomizeFpsLay.setVisibility(View.GONE);
                    }
                    if (loadingDialog != null)
                        loadingDialog.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(DevSetBaseBean bean) {
                try {
                    // Handles the reply to submitSetVideoOptions. A true isResult means the device
                    // accepted the value, so the screen is redrawn from the fps already stored in
                    // mVideoModelOption.
                    if (bean != null && bean.isResult()) {
                        if (isDefaultSetted) {
                            llCustomizeFpsLay.setVisibility(View.GONE);
                            sivDefaultFpsview.setRightImage(R.mipmap.add_setout_btn_check_pre);
                            sivCustomizeFpsview.setRightImage(R.mipmap.add_setout_btn_check);
                        } else {
                            llCustomizeFpsLay.setVisibility(View.VISIBLE);
                            sivDefaultFpsview.setRightImage(R.mipmap.add_setout_btn_check);
                            sivCustomizeFpsview.setRightImage(R.mipmap.add_setout_btn_check_pre);
                        }
                        progressbar.setProgress(mVideoModelOption.getFps());
                        EventBus.getDefault().post(new ValueHolder2(mVideoModelOption.getFps()));

                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    }
                    if (loadingDialog != null)
                        loadingDialog.dismissLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        progressbar.setProgressbarChangeListener(new LineProgressbar.ProgressbarChangeListener() {
            @Override
            public void onProgressChanged(LineProgressbar progressbar, float progress) {
            }

            @Override
            public void onProgressStopped(LineProgressbar progressbar, float progress) {
                // Without options there is nothing to submit: the intent gave none and the query
                // did not return any.
                if (mVideoModelOption == null) {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    return;
                }
                if (loadingDialog != null)
                    loadingDialog.showLoading();
                // The float progress is truncated, so 24.8 is sent as 24.
                mVideoModelOption.setFps((int) progress);
                videoModelManager.submitSetVideoOptions(devicesBean.getSn(), mVideoModelOption);
            }
        });

        // The dialog stays up until the query callback dismisses it.
        loadingDialog.showLoading();
        videoModelManager.submitVideoOptions(devicesBean.getSn());

    }


    @OnClick({R.id.sivDefaultFpsview, R.id.sivCustomizeFpsview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sivDefaultFpsview:
                if (mVideoModelOption == null) {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                    break;
                }
                if (loadingDialog != null)
                    loadingDialog.showLoading();
                // Set before the submit so onError shows the default option as checked. The fps of
                // 15 matches the value setFpsView treats as default.
                isDefaultSetted = true;
                mVideoModelOption.setFps(15);
                videoModelManager.submitSetVideoOptions(devicesBean.getSn(), mVideoModelOption);
                break;
            case R.id.sivCustomizeFpsview:
                // Only reveals the bar and checks the custom row; nothing is sent until the user
                // releases the bar.
                isDefaultSetted = false;
                llCustomizeFpsLay.setVisibility(View.VISIBLE);
                sivDefaultFpsview.setRightImage(R.mipmap.add_setout_btn_check);
                sivCustomizeFpsview.setRightImage(R.mipmap.add_setout_btn_check_pre);
                break;
        }
    }

    private void setFpsView(int fps) {
        // A zero or negative rate is shown as the default. For example, 0 becomes 15, which checks
        // the default row and hides the bar, while 20 checks the custom row and shows the bar at
        // 20.
        if (fps <= 0) {
            fps = 15;
        }
        if (fps == 15 || fps <= 0) {
            isDefaultSetted = true;
            llCustomizeFpsLay.setVisibility(View.GONE);
            sivDefaultFpsview.setRightImage(R.mipmap.add_setout_btn_check_pre);
            sivCustomizeFpsview.setRightImage(R.mipmap.add_setout_btn_check);
        } else {
            isDefaultSetted = false;
            llCustomizeFpsLay.setVisibility(View.VISIBLE);
            sivDefaultFpsview.setRightImage(R.mipmap.add_setout_btn_check);
            sivCustomizeFpsview.setRightImage(R.mipmap.add_setout_btn_check_pre);
        }
        EventBus.getDefault().post(new ValueHolder2(fps));
        progressbar.setProgress(fps);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resets the app-wide AppConfig.clickEnabled flag whenever this screen stops being
        // visible.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoModelManager != null) {
            // Releases the manager created in initListener and dismisses any dialog left up by a
            // request still pending.
            videoModelManager.release();
        }
        if (loadingDialog != null)
            loadingDialog.dismissLoading();
    }
}
