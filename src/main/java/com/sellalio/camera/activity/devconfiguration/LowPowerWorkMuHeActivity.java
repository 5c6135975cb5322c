/*
 * Holds one SetWorkModeBean fetched from the device and edits it in place: the mode rows and the
 * three sliders all change that same object. Each change goes out through sendWorkMode, which
 * sends the whole object. If the device refuses, sendWorkMode puts the mode type and the three
 * slider values back to what was last shown. showWorkMode is the one place the screen is drawn
 * from the object, and it also records the shown values that a refused send returns to. Taps on
 * the mode rows are ignored until the first read has filled workMode.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.MHWorkModeBean;
import com.dev.config.bean.SetWorkModeBean;
import com.prilalix.views.SegmentSlidButton;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.powerworkplan.LowPowerWorkPlanModifyActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.databinding.ActivityLowPowerWorkMuheBinding;

import java.util.Arrays;
import java.util.List;

import app.devconfig.AlertConfigApi;
import app.popup.LoadingDialog;
import app.util.ToastUtil;
import observer.BaseObserver;
import workplan.WorkPlanTimeTools;

/**
 * Work mode of a first-generation low-power device that has custom modes: iModelType 0 normal,
 * 1 power saving, anything else custom. In custom mode the sensitivity, what an alarm records and
 * how long it records are set too. Every change sends the whole mode and is shown once the device
 * has taken it.
 */
public class LowPowerWorkMuHeActivity extends BaseActivity implements View.OnClickListener {

    private static final int MODE_NORMAL = 0;
    private static final int MODE_POWER_SAVING = 1;
    private static final int MODE_CUSTOM = 2;
    /**
     * Slider labels for the record length in seconds. The trailing S is cut off to get the number
     * that is sent, and appended again to find the label to show.
     */
    private static final List<String> DURATIONS = Arrays.asList("5S", "10S", "15S", "20S", "30S");

    private ActivityLowPowerWorkMuheBinding mBinding;
    private DevicesBean device;
    private LoadingDialog loadingDialog;
    /**
     * Set only by a successful read, so it is null before that and after a failed read.
     */
    private SetWorkModeBean workMode;
    private List<String> sensitives;
    private List<String> recordKinds;
    /**
     * The slider values as showWorkMode last drew them; they are copied back into workMode when
     * the device refuses a send.
     */
    private int shownSensitive;
    private int shownRecordKind;
    private int shownDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLowPowerWorkMuheBinding.inflate(getLayoutInflater());
        setView(mBinding.getRoot());
        setTvTitle(getString(R.string.low_power_work_title));
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        loadingDialog = new LoadingDialog(this);
        sensitives = Arrays.asList(getString(R.string.work_mode_sensitive_low),
                getString(R.string.work_mode_sensitive_medium), getString(R.string.work_mode_sensitive_high));
        recordKinds = Arrays.asList(getString(R.string.work_mode_record_none),
                getString(R.string.work_mode_record_video), getString(R.string.work_mode_record_snapshot));
        mBinding.segmentSlidBar.setSections(sensitives);
        mBinding.sslidVideoRecordingInterval.setSections(recordKinds);
        mBinding.sslidWorkVideoDuration.setSections(DURATIONS);
        // The weekly plan of the custom mode is edited a period at a time on the mode held by WorkPlanTimeTools.
        mBinding.rlWorkPlanLay.setOnClickListener(v -> {
            WorkPlanTimeTools.getInstance().setWorkMode(workMode);
            startActivity(new Intent(this, LowPowerWorkPlanModifyActivity.class).putExtra("deviceBean", device));
        });
        mBinding.rlNormalLay.setOnClickListener(this);
        mBinding.rlPowerSavingLay.setOnClickListener(this);
        mBinding.rlCustomModeLay.setOnClickListener(this);
        mBinding.segmentSlidBar.setSlidButtonListener(value -> {
            // indexOf gives the position among the low, medium and high labels, so low is 0 and
            // high is 2. The mode type is sent again unchanged along with the new value.
            workMode.setSensitive(sensitives.indexOf(value));
            sendWorkMode(workMode.getiModelType());
        });
        mBinding.sslidVideoRecordingInterval.setSlidButtonListener(value -> {
            workMode.setVidRecSpSnds(recordKinds.indexOf(value));
            sendWorkMode(workMode.getiModelType());
        });
        mBinding.sslidWorkVideoDuration.setSlidButtonListener(value -> {
            // A label such as "15S" loses its last character, so 15 is stored.
            workMode.setVidDuration(Integer.parseInt(value.substring(0, value.length() - 1)));
            sendWorkMode(workMode.getiModelType());
        });
        // -1 marks no row and hides the custom settings until the device answers.
        showWorkMode(-1);

        loadingDialog.show();
        AlertConfigApi.getMhWorkMode(this, device.getSn(), new BaseObserver<MHWorkModeBean>() {
            @Override
            public void onResult(boolean success, MHWorkModeBean bean) {
                loadingDialog.dismiss();
                if (bean != null && bean.isResult() && bean.getParams() != null) {
                    workMode = bean.getParams();
                    showWorkMode(workMode.getiModelType());
                } else {
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
            }
        });
    }

    private void showWorkMode(int modelType) {
        // Any type of 2 or more counts as custom, so a device reporting 3 still shows the custom
        // row and its settings.
        boolean custom = modelType >= MODE_CUSTOM;
        // workMode is null only before a successful read, and the shown values then keep their
        // default of 0.
        if (workMode != null) {
            shownSensitive = workMode.getSensitive();
            shownRecordKind = workMode.getVidRecSpSnds();
            shownDuration = workMode.getVidDuration();
        }
        mBinding.ivNormalCheck.setVisibility(modelType == MODE_NORMAL ? View.VISIBLE : View.INVISIBLE);
        mBinding.ivPowerSavingCheck.setVisibility(modelType == MODE_POWER_SAVING ? View.VISIBLE : View.INVISIBLE);
        mBinding.ivCustomModeCheck.setVisibility(custom ? View.VISIBLE : View.INVISIBLE);
        mBinding.llBottomCustomLay.setVisibility(custom ? View.VISIBLE : View.GONE);
        mBinding.rlWorkPlanLay.setVisibility(custom ? View.VISIBLE : View.GONE);
        if (custom) {
            setSection(mBinding.segmentSlidBar, sensitives, workMode.getSensitive());
            setSection(mBinding.sslidVideoRecordingInterval, recordKinds, workMode.getVidRecSpSnds());
            // The stored number gets its S back, so 20 selects the "20S" label.
            mBinding.sslidWorkVideoDuration.setCurrentSection(workMode.getVidDuration() + "S");
        }
    }

    /**
     * Selects the label at the given index. An index out of range, such as -1 from an unknown
     * label or a device value above 2, leaves the slider as it is.
     */
    private static void setSection(SegmentSlidButton button, List<String> sections, int index) {
        if (index >= 0 && index < sections.size()) {
            button.setCurrentSection(sections.get(index));
        }
    }

    @Override
    public void onClick(View view) {
        // Mode taps do nothing until the first read has provided a mode object to send.
        if (workMode == null) {
            return;
        }
        if (view == mBinding.rlNormalLay) {
            sendWorkMode(MODE_NORMAL);
        } else if (view == mBinding.rlPowerSavingLay) {
            sendWorkMode(MODE_POWER_SAVING);
        } else {
            // Any view other than the first two rows, which in practice is the custom row, selects
            // custom (2).
            sendWorkMode(MODE_CUSTOM);
        }
    }

    private void sendWorkMode(final int modelType) {
        // The type is changed on the shared object before sending, so the old type is kept here to
        // be put back if the device refuses.
        final int oldType = workMode.getiModelType();
        workMode.setiModelType(modelType);
        loadingDialog.show();
        AlertConfigApi.setCustomWorkMode(this, device.getSn(), workMode, new BaseObserver<DevSetBaseBean>() {
            @Override
            public void onResult(boolean success, DevSetBaseBean bean) {
                loadingDialog.dismiss();
                // On refusal the type comes back from oldType and the three slider values come
                // back from the shown fields.
                if (bean == null || !bean.isResult()) {
                    workMode.setiModelType(oldType);
                    workMode.setSensitive(shownSensitive);
                    workMode.setVidRecSpSnds(shownRecordKind);
                    workMode.setVidDuration(shownDuration);
                    ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                }
                // This runs on success too, so the sent values become the shown ones. For example,
                // a duration shown as 10 and slid to "20S" goes back to 10 if the device refuses,
                // and the slider returns to "10S".
                showWorkMode(workMode.getiModelType());
            }
        });
    }
}
