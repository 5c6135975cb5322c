/*
 * Reads and sets the work mode of one device, addressed by the serial number of the DevicesBean
 * passed as extra "device". On entry every check mark is hidden, a loading dialog opens and the
 * mode is fetched. The reply closes the dialog and either marks the mode or shows a network-error
 * toast. A tap on a row sends that row's mode and moves the mark only after the device reports
 * success, so the marks follow the device's answers rather than the taps.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.view.View;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.WorkModeBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.databinding.ActivityLowPowerWork4gBinding;

import app.devconfig.AlertConfigApi;
import app.popup.LoadingDialog;
import app.util.ToastUtil;
import observer.BaseObserver;

/**
 * Work mode of a low-power device: 0 low power, 1 normal, 3 micropower. The device's mode is read
 * on entry; a tapped mode is marked once the device has taken it.
 */
public class LowPowerWork4GActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLowPowerWork4gBinding mBinding;
    private DevicesBean device;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLowPowerWork4gBinding.inflate(getLayoutInflater());
        setView(mBinding.getRoot());
        setTvTitle(getString(R.string.low_power_work_title));
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        loadingDialog = new LoadingDialog(this);
        mBinding.rlLowPowerWorkLay.setOnClickListener(this);
        mBinding.rlNormalLay.setOnClickListener(this);
        mBinding.rlMicropowerModeLay.setOnClickListener(this);
        // -1 matches none of 0, 1 or 3, so no row is marked until the device answers.
        showWorkMode(-1);

        loadingDialog.show();
        AlertConfigApi.getLowPowerWorkMode(this, device.getSn(), new BaseObserver<WorkModeBean>() {
            @Override
            public void onResult(boolean success, WorkModeBean bean) {
                loadingDialog.dismiss();
                // A reply without params counts as a failure, and the marks stay hidden.
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    showWorkMode(bean.getParams().getWorkMode());
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }
        });
    }

    /**
     * Marks at most one row: a mode other than 0, 1 or 3, such as 2, leaves every mark hidden.
     */
    private void showWorkMode(int workMode) {
        mBinding.ivLowPowerWorkCheck.setVisibility(workMode == 0 ? View.VISIBLE : View.INVISIBLE);
        mBinding.ivNormalCheck.setVisibility(workMode == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.ivMicropowerModeCheck.setVisibility(workMode == 3 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        final int workMode;
        if (view == mBinding.rlLowPowerWorkLay) {
            workMode = 0;
        } else if (view == mBinding.rlNormalLay) {
            workMode = 1;
        } else {
            workMode = 3;
        }
        loadingDialog.show();
        AlertConfigApi.setLowPowerWorkMode(this, device.getSn(), workMode, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean success, DevSetBaseBean bean) {
                loadingDialog.dismiss();
                if (bean != null && bean.isResult()) {
                    // The mark follows workMode, the tapped value captured as final, not a value
                    // read back from the device.
                    showWorkMode(workMode);
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }
        });
    }
}
