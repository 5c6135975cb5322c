/*
 * Shows a device's infrared recording mode as two rows, normal and color, and lets the user switch
 * between them. onCreate reads the device from the intent, shows the loading dialog and asks the
 * device for its current mode, and the reply marks one row. A tap on a row sends the new mode. On
 * success the marks swap and a GraphicsModeBean carrying the chosen type is posted on the default
 * EventBus, so other subscribers learn of the change. Every reply closes the loading dialog, which
 * onDestroy also closes and drops.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.GraphicsModeBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.camera.support.ClickTracker;

import app.util.ToastUtil;

import app.popup.LoadingDialog;

import app.devconfig.AlertConfigApi;

import observer.BaseObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：红外视频模式
 **/
public class InfraredVideoModelActivity extends BaseActivity {
    /**
     * Check mark of the normal row; each successful reply makes one of the two marks visible and
     * the other invisible.
     */
    @BindView(R.id.iv_select_1)
    public ImageView ivSelect1;
    @BindView(R.id.iv_select_2)
    public ImageView ivSelect2;
    /**
     * Must be present in the intent under "device", since getGraphicsModeConfig and both click
     * branches call getSn on it.
     */
    public DevicesBean device;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_infraredvideomodel);
        setTvTitle(getString(R.string.tv_video_model));
        this.loadingDialog = new LoadingDialog(this);
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        // The dialog stays up until the onResult of the getGraphicsMode reply dismisses it.
        loadingDialog.showDialog();
        getGraphicsModeConfig();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Nulled here so that replies arriving after the activity is gone skip the dismiss; each
        // callback checks for null first.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissDialog();
            this.loadingDialog = null;
        }
    }

    @OnClick({R.id.rlLay1, R.id.rlLay2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlLay1://普通模式
                ClickTracker.trackNormalModeClick(this);
                loadingDialog.showDialog();
                // "Normal" and "Color" are the type strings sent to the device;
                // getGraphicsModeConfig compares the reply against the same "Color" value.
                AlertConfigApi.setGraphicsMode(this, device.getSn(), "Normal", new BaseObserver<DevSetBaseBean>() {
                    @Override
                    public void onResult(boolean result, DevSetBaseBean bean) {
                        // Success needs a bean whose isResult is true. If the call reports result
                        // true but the bean says otherwise, the marks stay unchanged and no toast
                        // is shown.
                        if (bean != null && bean.isResult()) {
                            ivSelect1.setVisibility(View.VISIBLE);
                            ivSelect2.setVisibility(View.INVISIBLE);
                            // The posted bean has the same shape getGraphicsMode returns, with
                            // result true and the params type set, so subscribers can handle it
                            // like a fresh read.
                            GraphicsModeBean.ParamsBean paramsBean = new GraphicsModeBean.ParamsBean();
                            paramsBean.setType("Normal");
                            GraphicsModeBean graphicsModeBean = new GraphicsModeBean();
                            graphicsModeBean.setResult(true);
                            graphicsModeBean.setParams(paramsBean);
                            EventBus.getDefault().post(graphicsModeBean);
                        } else if (!result) {
                            ToastUtil.showToastPosted(getString(R.string.settings_failed));
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
                break;
            case R.id.rlLay2:
                ClickTracker.trackColorModeClick(this);
                loadingDialog.showDialog();
                // Same flow as the normal row, with "Color" and the marks reversed.
                AlertConfigApi.setGraphicsMode(this, device.getSn(), "Color", new BaseObserver<DevSetBaseBean>() {
                    @Override
                    public void onResult(boolean result, DevSetBaseBean bean) {
                        if (bean != null && bean.isResult()) {
                            ivSelect2.setVisibility(View.VISIBLE);
                            ivSelect1.setVisibility(View.INVISIBLE);
                            GraphicsModeBean.ParamsBean paramsBean = new GraphicsModeBean.ParamsBean();
                            paramsBean.setType("Color");
                            GraphicsModeBean graphicsModeBean = new GraphicsModeBean();
                            graphicsModeBean.setResult(true);
                            graphicsModeBean.setParams(paramsBean);
                            EventBus.getDefault().post(graphicsModeBean);
                        } else if (!result) {
                            ToastUtil.showToastPosted(getString(R.string.settings_failed));
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismissDialog();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 获取录像模式（普通，彩色）
     */
    public void getGraphicsModeConfig() {
        AlertConfigApi.getGraphicsMode(this, device.getSn(), new BaseObserver<GraphicsModeBean>() {
            @Override
            public void onResult(boolean result, GraphicsModeBean graphicsModeBean) {
                // Any valid reply whose type is not "Color", including a null type, marks the
                // normal row.
                if (graphicsModeBean != null && graphicsModeBean.isResult() && (null != graphicsModeBean.getParams())) {
                    if ("Color".equals(graphicsModeBean.getParams().getType())) {
                        ivSelect2.setVisibility(View.VISIBLE);
                        ivSelect1.setVisibility(View.INVISIBLE);
                    } else {
                        ivSelect1.setVisibility(View.VISIBLE);
                        ivSelect2.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (!result) {
                        ToastUtil.showToastPosted(getString(R.string.settings_failed));
                    }
                }
                // Runs on every reply, success or failure, so the dialog opened in onCreate does
                // not stay open.
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
        });
    }
}
