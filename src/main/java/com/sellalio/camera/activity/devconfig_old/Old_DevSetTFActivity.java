/*
 * Shows a camera device's memory card state and usage over a message tunnel, lets the user pick
 * continuous or event recording, and formats the card. Start-up loads the device from the intent
 * or from saved preferences, waits for the ability lookup and an optional low-power work-mode
 * check, then calls initView, which sends one multicall (id 80000) and a cloud-validity request.
 * Replies arrive in OnEtsTunnel, are filtered by serial, moved to the UI thread and dispatched by
 * id into refreshUi. refreshUi chains 190 → 173 → 174 → 175/1751 → 177/1771 to fetch device and
 * directory pointers, reads capacity, then releases those pointers. setTfCardStateView picks the
 * final layout only once both the cloud state and a card state tag exist. Recording changes go out
 * as requests 30000 and 30001, and both replies must arrive before the result is shown.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.WorkModeBean;
import com.google.gson.Gson;
import com.prilalix.player.bean.AblitityDeviceBean;
import com.prilalix.player.tools.AbilitySetManager;
import com.prilalix.views.NoMemoryCardView;
import com.prilalix.views.TFFormatDlg;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevSetCloudActivity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.activity.homepage.RulerAcrdActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudValityBean;
import com.sellalio.camera.bean.SdFileSystemBean;

import app.listener.EtsTunnelListener;

import app.event.EtsTunnelListeners;

import app.common.AppStatusManager;

import app.callback3.CloudValidityCallback;

import java.lang.ref.WeakReference;
import java.util.Locale;

import util.AppConstants;
import app.camera.support.ClickTracker;
import app.camera.support.StorageRequests;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.CommandTemplates;

import app.util.AppConfig;
import app.util.CloudStoreManager;
import app.util.SpUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.CloudValidityHelper;
import app.api3.PointReportHelper;

import app.ability.DeviceAbilityListener;
import app.ability.DeviceAbilityChecker;

import app.popup.LoadingDialog;

import app.devconfig.AlertConfigApi;

import observer.BaseObserver;

import app.dialog.CountdownTimer;
import app.dialog.FirmTaskTimer;
import app.dialog.RuleDialog;

public class Old_DevSetTFActivity extends BaseActivity implements FirmTaskTimer.TimerListener, BaseActivity.OnBackClickListener, CountdownTimer.TimerFinishedListener, EtsTunnelListener,
        TFFormatDlg.OnFormatConfirmListener, NoMemoryCardView.BuyCloudListener, CloudValidityCallback {
    /**
     * Set in onCreate after initData has run and cleared in onDestroy, so getInstance returns null
     * before creation finishes and after destruction.
     */
    private static Old_DevSetTFActivity instance;
    private final String TAG = Old_DevSetTFActivity.class.getSimpleName();
    private final String TIME_TAG = "TIME_TAG";
    /**
     * Set when the card query chain reaches any end state. The query timeout callback shows "check
     * timeout" only while this is still false.
     */
    public boolean checkTFInfoFinish = false;
    public DevicesBean device;
    /**
     * Device type, from the intent device, from saved preferences on push entry, or from the
     * ability lookup result, which replaces both.
     */
    public int devType = 1;
    public String deviceSn;
    public CountdownTimer mTimer;
    public FirmTaskTimer mTimerTask;
    /**
     * Partition totals in bytes, taken from the 174 reply (first partition) and
     * requestSecondPartitionDirectory (second partition). The free values come from the 177 and
     * 1771 replies.
     */
    public long mTotal_1 = 0;
    public long mTotal_2 = 0;
    public long mFree_1 = 0;
    public long mFree_2 = 0;
    @BindView(R.id.tf_size_lay)
    public LinearLayout tfSizeLay;
    @BindView(R.id.progress_format)
    public ProgressBar progressFormat;
    @BindView(R.id.iv_continuous)
    public ImageView ivContinuous;
    @BindView(R.id.iv_event_alarm)
    public ImageView ivEventAlarm;
    @BindView(R.id.tv_Viright)
    public TextView tvViright;
    @BindView(R.id.btn_format)
    public Button btnFormat;
    @BindView(R.id.btn_try_query)
    public Button btnTryQuery;
    @BindView(R.id.tv_sd_size)
    public TextView tvSdSize;
    @BindView(R.id.hv_sd_size)
    public SeekBar hvSdSize;
    @BindView(R.id.tf_storge_config)
    public RelativeLayout tfStorgeConfig;
    @BindView(R.id.format_lay)
    public RelativeLayout formatLay;
    @BindView(R.id.tv_should_format)
    public TextView tvShouldFormat;
    @BindView(R.id.rl_no_memory_card_lay)
    public NoMemoryCardView rlNoMemoryCardLay;
    @BindView(R.id.rl_net_err_lay)
    public RelativeLayout rlNetErrLay;
    @BindView(R.id.ll_main_lay)
    public LinearLayout llMainLay;
    @BindView(R.id.rl_continuous_alarm_lay)
    public RelativeLayout rlContinuousAlarmLay;
    @BindView(R.id.rl_event_alarm_lay)
    public RelativeLayout rlEventAlarmLay;
    @BindView(R.id.tv_msg_tip)
    public TextView tvMsgTip;
    @BindView(R.id.iv_msg_view)
    public ImageView ivMsgView;

    // 支持电池低功耗
    @BindView(R.id.rl_lowpower_lay)
    public RelativeLayout rlLowpowerLay;

    public boolean hasCard;
    public boolean localStore;
    /**
     * Set to true in the ability callback before any capacity reply is handled, so the 177 and
     * 1771 handlers show a used percentage instead of a used/total size string.
     */
    private boolean USE_CAPACITY_PERCENTAGE;
    private String storagePathName;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_total_title_1)
    public TextView tvTotalTitle1;
    @BindView(R.id.tv_total_title_2)
    public TextView tvTotalTitle2;
    @BindView(R.id.hv_sd_size_2)
    public SeekBar hvSdSize2;
    @BindView(R.id.tv_sd_size_2)
    public TextView tvSdSize2;
    @BindView(R.id.rl_total_title_lay_1)
    public RelativeLayout rlTotalTitleLay1;
    @BindView(R.id.rl_total_title_lay_2)
    public RelativeLayout rlTotalTitleLay2;
    /**
     * Recording strategy value, read from the first TimeSection row in the 1620 reply or from a
     * 3000 activity result. complete() keeps every bit above the lowest three and overwrites those
     * three.
     */
    private int alarmStatus = 0X60000;
    /**
     * Each flag sets one of the lowest three bits of the mask that complete() sends, and the same
     * flags are sent as the per-type local storage switches.
     */
    private boolean timingRecord, alarmRecord, videoDetectRecord;//通道详细配置
    private boolean eventRecord, manualRecord;//通用开关
    /**
     * True from the moment goResetTF sends the format request until the 3000 reply or the format
     * timeout. While true, both back paths are blocked.
     */
    private boolean isFormat;
    private boolean pushClick = false;
    /**
     * complete() builds each schedule row as preStart + mask + " " + selectTime + preEnd, so
     * preEnd closes the row and adds the five inactive sections that follow it.
     */
    private String preStart = "[\"";
    private String preEnd = "\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\"],";
    private String defStr = "00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\"],";
    /**
     * Appended after the seven generated rows. It adds one fixed last row and closes the table
     * array, the params object and the outer request object.
     */
    private String end2 = "[\"7 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\"]],\"options\":\"\"}}";
    /**
     * Whole-day time range placed in the first section of every generated schedule row.
     */
    private String selectTime = "00:00:00-23:59:59";
    /**
     * Holds the activity only weakly and is used for the delayed query on push entry.
     */
    private MyHandler myHandler = new MyHandler(this);
    private TFFormatDlg tfFormatDlg;

    /**
     * 上一级id 是否支持格式化
     */
    public boolean isSupportFormat = true;

    /**
     * showDefView needs both the 174 reply (card has no partitions) and the 3010 reply (format
     * support). Whichever reply arrives second calls it. requestWithMsgTunnel resets both flags
     * before each query.
     */
    public boolean req174Finished = false;

    public boolean req3010Finished = false;
    private CloudValidityHelper cloudValityHelper;

    /**
     * 支持电池低功耗
     */
    public int mWorkModel = 1;


    /**
     * Gate for setTfCardStateView. Card state tags set before the cloud result arrives are held
     * back until onSuccCloudVality or onErrorCloudVality sets this flag and calls the view update
     * again.
     */
    private boolean getCloudStateFinished = false;

    /**
     * Chooses the largest unit of 1024 that fits and prints two decimals with a period as the
     * separator. Examples: 1610612736 bytes is 1.5 × 1073741824, so it prints "1.50 GB"; 5242880
     * prints "5.00 MB"; 500 prints "500 B".
     */
    @SuppressLint("DefaultLocale")
    public static String convertFileSize(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;

        if (size >= gb) {
            return String.format(Locale.CHINA, "%.02f GB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            return String.format(Locale.CHINA, f > 100 ? "%.02f MB" : "%.02f MB", (float) size / mb);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(Locale.CHINA, f > 100 ? "%.02f KB" : "%.02f KB", (float) size / kb);
        } else {
            return String.format(Locale.CHINA, "%d B", size);
        }
    }

    /**
     * Gives other screens access to the live instance. Returns null when no instance is active.
     */
    public static Old_DevSetTFActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setLifecycleState(2);
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tf_card_info);
        setTvTitle(getString(R.string.set_stoge));

        setBackClickListener(this);

        // The query timer and the tunnel listener must exist before initData sends anything. The
        // 190 reply starts this timer, setTfCardStateView stops it, and a listener added later
        // could miss early replies.
        mTimerTask = new FirmTaskTimer(this);
        EtsTunnelListeners.getInstance().addListener(this);

        // Created before initData because initData shows it at once.
        loadingDialog = new LoadingDialog(this).setLoadingColor(R.color.style_blue_2_color);

        initData();
        instance = this;

        // Created after initData. Confirming this dialog calls OnClickOK.
        tfFormatDlg = new TFFormatDlg(this);
        tfFormatDlg.setOnConfirmListener(this);
    }


    /**
     * 获取设备相关数据.
     */
    private void initData() {

        // On push or notification entry there is no device extra, so the serial and type come from
        // saved preferences. The stored type must be numeric text, or Integer.valueOf throws a
        // NumberFormatException out of onCreate.
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        pushClick = getIntent().getBooleanExtra("push_click", false);

        // 推送、推送通知进入总设置，device为null
        if (device == null) {
            deviceSn = SpUtils.getString("tf_card_waiting_for_formatting", "tf_card_format_sn", "");
            devType = Integer.valueOf(SpUtils.getString("tf_card_waiting_for_formatting", "tf_card_format_sn_devtype", "1"));
        }
        else {
            deviceSn = device.getSn();
            devType =device.getType();
        }

        // The format button stays disabled until the 173 reply provides a device pointer to
        // format.
        tvSdSize.setText(getResources().getString(R.string.being_queried));
        btnFormat.setBackground(getResources().getDrawable(R.drawable.btn_disenable_shape));
        btnFormat.setEnabled(false);

        // Returning true consumes every touch, so the SeekBar only displays usage and cannot be
        // dragged.
        hvSdSize.setOnTouchListener((v, event) -> true);

        llMainLay.setVisibility(View.GONE);
        // Caps the spinner at 15 seconds in case no reply ever arrives.
        loadingDialog.setTimeOut(15 * 1000);
        loadingDialog.showLoading();
        llMainLay.setVisibility(View.GONE);
        rlNetErrLay.setVisibility(View.GONE);

        // onDeviceResult stores the returned device whatever the success flag says. Later code,
        // such as requestWithMsgTunnel's device.getId(), relies on this device.
        AbilitySetManager mAbilitySet = new AbilitySetManager(this, new DeviceAbilityListener() {

            @Override
            public void onDeviceResult(boolean success, DevicesBean device) {
                Logger.i(TAG, "onAbilitySetFinished = " + success);

                Old_DevSetTFActivity.this.device = device;
                devType = Old_DevSetTFActivity.this.device.getType();
                DeviceAbilityChecker.isTfPercentageDisplaySupported(device);  //是否显示百分比
                USE_CAPACITY_PERCENTAGE = true;
                /**
                 * 当设备支持低功耗，获取工作模式
                 */
                if (DeviceAbilityChecker.isLowPowerSupported(device)){
                    // getLowPowerWorkModel calls initView itself when its reply arrives, so on
                    // this path the query waits for the work mode.
                    getLowPowerWorkModel();
                }
                else {
                    initView();
                }
            }

            @Override
            public void onAbilityUpdated(AblitityDeviceBean ablitityDeviceBean) {
                // An ability update also starts the card query, so initView can run from either
                // callback.
                initView();
            }
        });

        mAbilitySet.abilitySetBySn(deviceSn);
    }

    /**
     * Only a count of exactly 2 shows the second capacity row and retitles the first. Any other
     * count hides the second row; for example, 3 partitions hide it.
     */
    public void MultiplePartitions(int partNum) {
        if (partNum == 2) {
            tvTotalTitle1.setText(getString(R.string.capacity_video_tv));
            rlTotalTitleLay2.setVisibility(View.VISIBLE);
            tvSdSize2.setText(getResources().getString(R.string.being_queried));
            hvSdSize2.setOnTouchListener((v, event) -> true);
        }
        else {
            rlTotalTitleLay2.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while a format is pending, so a timeout that fires after the 3000 reply has no
     * effect. It restores the format button and drops the pending state.
     */
    private void onFormatTimeout() {
        if (isFormat) {
            isFormat = false;
            btnFormat.setVisibility(View.VISIBLE);
            progressFormat.setVisibility(View.GONE);
            ToastUtil.show(getString(R.string.formating_tf_timeout));
        }
    }

    /**
     * On push entry the query is posted as message 11 with a 1500 ms delay through MyHandler.
     * Otherwise it is sent at once. onDestroy removes any message still pending.
     */
    public void initView() {
        if (pushClick) {
            Message msg = new Message();
            msg.what = 11;
            myHandler.sendMessageDelayed(msg, 1500);
        }
        else {
            requestWithMsgTunnel();
        }

        rlNoMemoryCardLay.setOnBuyCloudListener(this);
    }

    /**
     * Runs on the UI thread, called from OnEtsTunnel, once for each reply or multicall element. It
     * dispatches on the request id. Every exception is caught and printed, so a malformed reply
     * silently ends its chain and leaves the spinner to its own timeout.
     */
    public void refreshUi(int ed_id, JSONObject jsonObject, String respond) {

        String params = null;
        try {

            if (jsonObject.has("params")) {
                params = jsonObject.getString("params");

            }
            // The 173 result is a device pointer. It is stored twice: devPoint is released after
            // the capacity query, and dev_Point is kept for formatting. The pointer is embedded
            // unquoted in the 174 request.
            if (ed_id == 173) {
                devPoint = jsonObject.getString("result");//获取设备指针

                dev_Point = devPoint;
                btnFormat.setBackground(getResources().getDrawable(R.drawable.btn_start_shape));
                btnFormat.setEnabled(true);

                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getDevice() , " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                //SD卡信息
                String rps_SDcarInfo = "{\"method\":\"devStorage.getDeviceInfo\",\"params\":{\"pointer\" : " + devPoint + "},\"id\":174}";
                // The native tunnel call runs on a new thread so the UI thread does not block on
                // it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) SSSS getDeviceInfo() , " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                        MNJni.RequestWithMsgTunnel(deviceSn, rps_SDcarInfo);
                    }
                }).start();
            }
            else if (ed_id == 174) {
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getDeviceInfo() , " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                // The raw reply text is parsed into a bean. A missing bean, a false result or an
                // absent device object all lead to the "Reinsert" state.
                SdFileSystemBean sdCardInfoBean = new Gson().fromJson(respond, SdFileSystemBean.class);
                if (sdCardInfoBean == null || !sdCardInfoBean.isResult() || sdCardInfoBean.getParams() == null || sdCardInfoBean.getParams().getDevice() == null) {
                    tvMsgTip.setTag("Reinsert");
                    setTfCardStateView();
                    return;
                }
                SdFileSystemBean.ParamsBean.DeviceBean bean1 = sdCardInfoBean.getParams().getDevice();

                // State handling: "Error" asks for a format and stores YES for this serial,
                // "UnSupport" stores NO, and "Running" continues on to the partitions. Any other
                // non-null state becomes "Reinsert". A null state skips this block and goes
                // straight to the partition check.
                if (bean1.getState() != null) {
                    formatLay.setVisibility(View.VISIBLE);
                    if ("Error".equals(bean1.getState())) {//需要格式化
                        tvSdSize.setText(getString(R.string.no_valid_SD_card_recognized));
                        tvSdSize2.setText(getString(R.string.no_valid_SD_card_recognized));
                        releaseDec(true);
                        checkTFInfoFinish = true;
                        tvShouldFormat.setVisibility(View.VISIBLE);
                        tfSizeLay.setVisibility(View.GONE);
                        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "YES");
                        tvMsgTip.setTag("NeedFormat");
                        setTfCardStateView();
                        if (loadingDialog != null) loadingDialog.dismissLoading();
                        return;
                    }
                    else if ("UnSupport".equals(bean1.getState())) {//不支持，格式化也没有用
                        tvSdSize.setText(getString(R.string.tv_storage_card_not_compatible));
                        tvSdSize2.setText(getString(R.string.tv_storage_card_not_compatible));
                        releaseDec(true);
                        checkTFInfoFinish = true;
                        tvShouldFormat.setVisibility(View.VISIBLE);
                        tfSizeLay.setVisibility(View.GONE);
                        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
                        tvMsgTip.setTag("UnSupport");
                        setTfCardStateView();
                        if (loadingDialog != null) loadingDialog.dismissLoading();
                        return;
                    }
                    else if ("Running".equals(bean1.getState())) {
                        tvMsgTip.setTag("Normal");
                        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
                    }
                    else {
                        loadingDialog.dismissLoading();
                        tvMsgTip.setTag("Reinsert");
                        setTfCardStateView();
                        return;
                    }
                }

                // With no partition list the card counts as unformatted. showDefView still waits
                // for the 3010 reply to learn whether formatting is offered.
                if (bean1.getPartitions() == null) {
                    // 未格式化
                    req174Finished = true;
                    if (req3010Finished) {
                        showDefView();
                    }

                }
                else {
                    // An empty partition list also ends the query as "Reinsert".
                    if ((bean1.getPartitions() == null || bean1.getPartitions().size() == 0)) {
                        loadingDialog.dismissLoading();
                        tvMsgTip.setTag("Reinsert");
                        setTfCardStateView();
                        return;
                    }
                    else if (!"zlfs".equals(bean1.getPartitions().get(0).getFileSystem())) {
                        if (bean1.getState() == null) {//检测正常，但不可用，准备刷盘
                            tvMsgTip.setTag("UnSupported");
                            SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
                        }
                        else {//检测正常，不可用，需要格式化，否则局部不可用
                            tvMsgTip.setTag("NeedFormat");
                            SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "YES");
                        }
                        loadingDialog.dismissLoading();
                        setTfCardStateView();
                        return;
                    }
                    else {
                        // A "zlfs" card with no reported state gets the "AutoFormat" tag, which
                        // hides the format row and still shows capacity.
                        if (bean1.getState() == null) {//检测正常，但不可用，准备刷盘
                            tvMsgTip.setTag("AutoFormat");
                            SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
                        }
                        else {
                            tvMsgTip.setTag("Normal");
                        }
                        MultiplePartitions(bean1.getPartitions().size());
                        SdFileSystemBean.ParamsBean.DeviceBean.PartitionsBean first_bean1 = bean1.getPartitions().get(0);
                        mTotal_1 = first_bean1.getTotal();


                        //文件目录信息
                        String rps_getDirectory = "{\"method\":\"storage.getDirectory\",\"params\":{\"path\":\"" + first_bean1.getMountOn() + "\"},\"id\":175}";
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) SSSS getDirectory() , " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                                MNJni.RequestWithMsgTunnel(deviceSn, rps_getDirectory);
                            }
                        }).start();

                        // The second partition's directory request is posted 600 ms later on this
                        // thread's looper, which is the main looper because refreshUi runs on the
                        // UI thread.
                        if (bean1.getPartitions().size() > 1) {
                            new Handler().postDelayed(() -> requestSecondPartitionDirectory(bean1, ed_id), 600);
                        }
                    }
                }


            }
            else if (ed_id == 175) {

                // A "0" pointer means the directory could not be opened. Both pointers are
                // released and the screen moves to the network-error layout through the "TimeOut"
                // tag.
                dirPointer = jsonObject.getString("result");
                if ("0".equals(dirPointer)) {
                    releaseDir1();
                    releaseDec(true);
                    checkTFInfoFinish = true;
                    tvSdSize.setText(getString(R.string.failed_tf_card_information));
                    tvMsgTip.setTag("TimeOut");
                    setTfCardStateView();

                    return;
                }
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getDirectory()  ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                tfSizeLay.setVisibility(View.VISIBLE);
                // The free-space reply (177) uses the same directory pointer, which is released
                // only after that reply.
                String rps_getSize = "{\"method\":\"workDirectory.getFreeSpace\",\"params\":{\"pointer\" :" + dirPointer + "},\"id\":177}";
                //SD卡空间信息
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) SSSS getFreeSpace()  ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                        MNJni.RequestWithMsgTunnel(deviceSn, rps_getSize);
                    }
                }).start();
            }
            else if (ed_id == 1751) {
                // Mirrors the 175 handler for the second partition. On failure it only marks the
                // second row and leaves the card state tag and layout as they are.
                dirPointer2 = jsonObject.getString("result");
                if ("0".equals(dirPointer2)) {
                    releaseDir2();
                    releaseDec(true);
                    checkTFInfoFinish = true;
                    tvSdSize2.setText(getString(R.string.failed_tf_card_information));
                    return;
                }
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getDirectory() 2   ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                tfSizeLay.setVisibility(View.VISIBLE);
                String rps_getSize = "{\"method\":\"workDirectory.getFreeSpace\",\"params\":{\"pointer\" :" + dirPointer2 + "},\"id\":1771}";
                //SD卡空间信息
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TIME_TAG, " refreshUi( " + ed_id + " ) SSSS getFreeSpace() 2   ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                        MNJni.RequestWithMsgTunnel(deviceSn, rps_getSize);
                    }
                }).start();
            }
            else if (ed_id == 177) {
                // Used share = (total − free) / total. For example, a total of 32000000000 and
                // free of 8000000000 gives 0.75, shown as "75.00%", with the bar set to 0.75 ×
                // 30000 = 22500. The directory and device pointers are then released;
                // releaseDec(true) keeps dev_Point so formatting stays possible.
                JSONObject jsstr0 = new JSONObject(params);
                if (jsonObject.getBoolean("result")) {
                    mFree_1 = jsstr0.getLong("freeSpace");

                    double progress = (mTotal_1 - mFree_1) / (double) mTotal_1;
                    if (USE_CAPACITY_PERCENTAGE) {
                        String progress_str = String.format(Locale.CHINA, "%.02f", progress * 100) + "%";
                        tvSdSize.setText(progress_str);
                    }
                    else {
                        String lastStr1 = convertFileSize(mTotal_1 - mFree_1);
                        String lastStr2 = convertFileSize(mTotal_1);
                        tvSdSize.setText(lastStr1 + "/" + lastStr2);
                    }
                    hvSdSize.setProgress((int) ((progress) * 30000));
                }
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getFreeSpace()  ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                releaseDir1();
                releaseDec(true);
                checkTFInfoFinish = true;
                setTfCardStateView();
            }
            else if (ed_id == 1771) {
                // Same calculation for the second partition, using mTotal_2 and the 1771 reply,
                // then the second directory pointer is released.
                JSONObject jsstr0 = new JSONObject(params);
                if (jsonObject.getBoolean("result")) {
                    mFree_2 = jsstr0.getLong("freeSpace");
                    double progress = (mTotal_2 - mFree_2) / (double) mTotal_2;

                    if (USE_CAPACITY_PERCENTAGE) {
                        String progress_str = String.format(Locale.CHINA, "%.02f", progress * 100) + "%";
                        tvSdSize2.setText(progress_str);
                    }
                    else {
                        String lastStr1 = convertFileSize(mTotal_2 - mFree_2);
                        String lastStr2 = convertFileSize(mTotal_2);
                        tvSdSize2.setText(lastStr1 + "/" + lastStr2);
                    }
                    hvSdSize2.setProgress((int) ((progress) * 30000));
                }
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) ED getFreeSpace() 2   ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));

                releaseDir2();
                releaseDec(true);
                checkTFInfoFinish = true;
                setTfCardStateView();
            }
            else if (ed_id == 178) {

                Logger.i(TAG, "178 workDirectory.releaseDirectory success");

            }
            else if (ed_id == 179) {
                Logger.i(TAG, "179 devStorage.releaseDevice success");
            }
            else if (3010 == ed_id) {
                req3010Finished = true;
                if (jsonObject.has("params")) {
                    String paramsContent = jsonObject.getString("params");
                    try {
                        JSONObject paramObject = new JSONObject(paramsContent);
                        isSupportFormat = paramObject.getBoolean("definition");
                    }
                    catch (JSONException e) {
                        isSupportFormat = false;
                    }
                }
                else {
                    isSupportFormat = false;
                }
                if (req174Finished) {
                    showDefView();
                }
            }
            else if (ed_id == 1620) {
                parseTFJson(params);
            }
            else if (ed_id == 190) {


                if (params == null || "null".equals(params)) {
                    hasCard = false;
                    tvSdSize.setText(getResources().getString(R.string.st_no_card));
                    tvSdSize2.setText(getResources().getString(R.string.st_no_card));
                    SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
                    tvMsgTip.setTag("NULL");
                    setTfCardStateView();

                }
                else {
                    mTimerTask.start(15000, 1);
                    hasCard = true;
                    storagePathName = params.substring(2, params.length() - 2);
                    tvSdSize.setText(getResources().getString(R.string.being_queried));

                    //获取存储设备
                    String rps_portdev = "{\"method\":\"storage.getDevice\",\"params\":{\"name\":\"" + storagePathName + "\"},\"id\":173}";
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) SSSS getDevice()   ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                            MNJni.RequestWithMsgTunnel(deviceSn, rps_portdev);
                        }
                    }).start();
                }

            }
            else if (ed_id == 3000) {//格式化SD卡
                Logger.i(TIME_TAG, "== 格式化SD卡 ==");
                btnFormat.setVisibility(View.VISIBLE);
                progressFormat.setVisibility(View.GONE);
                boolean mResult = jsonObject.getBoolean("result");
                isFormat = false;
                mTimer.stop();

                if (mResult) {
                    releaseDec(false);
                    tvShouldFormat.setVisibility(View.VISIBLE);

                    hvSdSize.setProgress(0);
                    hvSdSize2.setProgress(0);

                    ToastUtil.show(getString(R.string.format_tf_suc));
                    reboot();
                }
                else {
                    ToastUtil.show(getString(R.string.format_tf_failed));
                }
            }

        }
        catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * The first TimeSection row arrives as JSON text such as ["7 00:00:00-23:59:59","0 …"].
     * Splitting on "," keeps ["7 00:00:00-23:59:59, substring(2) drops the leading [", and the
     * text before the space gives 7. A NumberFormatException is not caught here and reaches
     * refreshUi's catch.
     */
    private void parseTFJson(String params) {
        try {
            // TimeSection 第一段的首个数字即为录像策略
            JSONObject jsonObject = new JSONObject(params);
            String tableStr = jsonObject.getString("table");
            JSONArray tableArray = new JSONArray(tableStr);
            JSONObject dataObject = new JSONObject(tableArray.getString(0));
            JSONArray array = new JSONArray(dataObject.getString("TimeSection"));
            alarmStatus = Integer.parseInt(array.getString(0).split("\",\"")[0].substring(2).split(" ")[0]);
            setTfCardVideoState(alarmStatus);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after the 174 reply has confirmed at least two partitions. It stores the second
     * partition's total before sending 1751, so the 1771 reply can compute the used share. ed_id
     * is used only in the log line.
     */
    private void requestSecondPartitionDirectory(SdFileSystemBean.ParamsBean.DeviceBean deviceInfo, int ed_id) {
        SdFileSystemBean.ParamsBean.DeviceBean.PartitionsBean secondBean = deviceInfo.getPartitions().get(1);
        mTotal_2 = secondBean.getTotal();

        //文件目录信息
        final String rps_getDirectory = "{\"method\":\"storage.getDirectory\",\"params\":{\"path\":\"" + secondBean.getMountOn() + "\"},\"id\":1751}";
        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.i(TIME_TAG, "refreshUi( " + ed_id + " ) SSSS getDirectory() 2 , " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                MNJni.RequestWithMsgTunnel(deviceSn, rps_getDirectory);
            }
        }).start();
    }

    /**
     * The format action in the card-exception view opens the same confirmation dialog as the
     * format button.
     */
    @Override
    public void onExceptionFormat() {
        ClickTracker.trackFormatClick(this);
        tfFormatDlg.show();
    }

    @Override
    public void onBuyCloudStorage() {
        if (null != device) {
            if (null != device.getId()) {
                String id = device.getId();
            }
        }

        // Opened with request code 8081; onActivityResult then repeats the whole query so the
        // cloud state is refreshed.
        if (null != device) {
            //弹出云存储充值界面
            Intent intent = new Intent(this, DevSetCloudActivity.class);
            intent.putExtra("deviceData", device);
            startActivityForResult(intent, 8081);
        }
    }

    /**
     * Both recording choices set isOnTfDialog to false, so a successful setting does not trigger a
     * format. The tag on tfStorgeConfig tells settingRecordReelut which icon to show. Continuous
     * sets all three flags; event sets alarm and detect and clears timing.
     */
    @OnClick({R.id.btn_format, R.id.rl_continuous_alarm_lay, R.id.rl_event_alarm_lay, R.id.btn_try_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_try_query:
                requestWithMsgTunnel();
                break;
            case R.id.btn_format:
                // 格式化SD卡
                ClickTracker.trackFormatClick(this);
                tfFormatDlg.show();

                break;
            case R.id.rl_continuous_alarm_lay:
                ClickTracker.trackContinuousRecordClick(this);
                isOnTfDialog = false;

                timingRecord = true;
                alarmRecord = true;
                videoDetectRecord = true;
                tfStorgeConfig.setTag("continuous_alarm");
                complete();
                break;
            case R.id.rl_event_alarm_lay:
                ClickTracker.trackEventRecordClick(this);
                isOnTfDialog = false;
                videoDetectRecord = true;
                alarmRecord = true;
                timingRecord = false;
                tfStorgeConfig.setTag("event_alarm");
                complete();
                break;
        }
    }

    /**
     * True only on the format-dialog path. A successful continuous-recording setting then calls
     * goResetTF.
     */
    public boolean isOnTfDialog;

    /**
     * Confirming a format first switches to continuous all-day recording. The format request
     * itself is sent only after both setting replies succeed. The format-time report is sent right
     * away, without waiting for either.
     */
    @Override
    public void OnClickOK() {
        isOnTfDialog = true;

        timingRecord = true;
        alarmRecord = true;
        videoDetectRecord = true;
        tfStorgeConfig.setTag("continuous_alarm");

        /*** 全天录像+循环 ***/
        complete();
        PointReportHelper.reportFormatTime(deviceSn);
    }

    /**
     * Clears the pending-format flag for this serial, since the card was formatted. The dialog
     * cannot be cancelled, and its dismissal runs onRebootConfirmed.
     */
    private void reboot() {
        SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");

        new RuleDialog(this)
                .create()
                .setCancelable(false)
                .setTitle(getString(R.string.notifyTitle))
                .setMessage(getString(R.string.format_tf_suc_and_reboot))
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButton(getString(R.string.buy_person_face_i_know), null)
                .setOnDismissListener(this::onRebootConfirmed)
                .show();
    }

    /**
     * Tells the main settings screen that the format finished, closes the related screens and
     * refreshes the home screen, then closes this screen.
     */
    private void onRebootConfirmed(DialogInterface dialog) {
        if (Old_DevSetMainActivity.getInstance() != null) {
            Old_DevSetMainActivity.getInstance().tfFormatComplete();
        }
        if (RulerAcrdActivity.getInstace() != null) {
            RulerAcrdActivity.getInstace().finish();
        }
        if (LivePlayActivity.Instance != null) {
            LivePlayActivity.Instance.finish();
        }
        if (HomeActivity.getInstance() != null) {
            HomeActivity.getInstance().refresh(0);
        }
        Old_DevSetTFActivity.this.finish();
        ToastUtil.show(getString(R.string.waiting_device_restart));
    }

    /**
     * Runs onFormatTimeout on the UI thread. That method does nothing unless a format is still
     * pending.
     */
    @Override
    public void OnMTimerFinished(int i) {
        runOnUiThread(this::onFormatTimeout);
    }

    @Override
    public void OnTimerRun() {

    }

    /**
     * Reports a query timeout only if the card query chain has not already reached an end state.
     */
    @Override
    public void OnTimerFinished() {
        if (!checkTFInfoFinish) {
            tvSdSize.setText(getString(R.string.check_timeout));
            tvSdSize2.setText(getString(R.string.check_timeout));
            tvMsgTip.setTag("TimeOut");
            setTfCardStateView();
        }
    }

    /**
     * Replies for other devices are ignored. Each reply is parsed here and then handled on the UI
     * thread, because refreshUi and the setting checks change views.
     */
    @Override
    public void OnEtsTunnel(String sn, String s, int i) {
        if (!sn.equals(deviceSn)) {
            return;
        }
        Logger.i(TIME_TAG, "OnEtsTunnel : " + s);

        try {
            JSONObject json = new JSONObject(s);
            final int id = json.getInt("id");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int index = 0;
                    // Multicall reply: each element of the params array is a full reply with its
                    // own id and is passed to refreshUi one by one, in order.
                    if (id == 80000) {
                        try {
                            Logger.i(TIME_TAG, "ED  multicall (" + id + ")    ,  " + DateUtils.getCurrentTime(DateUtils.TIME_FORMAT));
                            JSONArray paramsArray = json.getJSONArray("params");
                            int len = paramsArray.length();
                            while (index < len) {

                                String result = paramsArray.getString(index);

                                JSONObject jo = new JSONObject(result);
                                int id = jo.getInt("id");
                                refreshUi(id, jo, result);
                                index++;
                            }
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    else if (30000 == id) {
                        setting30000_finished = true;
                        try {
                            setting30000_result = json.getBoolean("result");
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            setting30000_result = false;
                        }
                        finally {
                            settingRecordReelut();
                        }
                    }
                    else if (30001 == id) {
                        setting30001_finished = true;
                        try {
                            setting30001_result = json.getBoolean("result");
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                            setting30001_result = false;
                        }
                        finally {
                            settingRecordReelut();
                        }
                    }
                    else {
                        refreshUi(id, json, s);
                    }
                }
            });
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Continuous recording takes precedence. Alarm or detect recording shows the event icon.
     * Otherwise the "not set" text is shown with neither icon.
     */
    private void setTfCardVideoState(int status) {
        if (AppConstants.isTimingRecord(status)) {//全天录像
            tvViright.setText(getString(R.string.full_day_recording));
            tvViright.setVisibility(View.GONE);
            ivEventAlarm.setVisibility(View.INVISIBLE);
            ivContinuous.setVisibility(View.VISIBLE);

        }
        else if ((AppConstants.isAlarmRecord(status)) || (AppConstants.isDetectRecord(status))) {//事件报警，动检报警+人脸
            ivEventAlarm.setVisibility(View.VISIBLE);
            ivContinuous.setVisibility(View.INVISIBLE);
            tvViright.setText(getString(R.string.event_recording));
            tvViright.setVisibility(View.GONE);

        }
        else {//未配置
            tvViright.setText(getString(R.string.recording_mode_not_set));
            tvViright.setVisibility(View.VISIBLE);
            ivEventAlarm.setVisibility(View.INVISIBLE);
            ivContinuous.setVisibility(View.INVISIBLE);

        }
    }


    //设置录像状态，定时录像
    public void complete() {
        // Clears all four result flags first so that replies from an earlier attempt cannot
        // complete this one. Mask bits: timing adds 1, detect adds 2 and alarm adds 4, and the
        // higher bits come from alarmStatus. For example, with alarmStatus 8, continuous gives 8 |
        // 7 = 15 and event gives 8 | 6 = 14.
        Logger.i("TFCardActivity", "complete");
        StringBuffer tossb = new StringBuffer();
        if (loadingDialog != null) {
            loadingDialog.showLoading();
        }
        setting30000_finished = false;
        setting30000_result = false;
        setting30001_finished = false;
        setting30001_result = false;
        int temp1 = 0, temp2 = 0;
        temp1 = (timingRecord ? 1 : 0);
        temp2 = (alarmRecord ? 1 : 0);
        temp1 = temp1 * 1;
        temp1 = temp1 | (temp2 * 4);

        temp1 = temp1 | (alarmStatus & 0xFFFFFFF8);

        temp2 = videoDetectRecord ? 1 : 0;
        // The sent mask is also kept in resAlarmStatus.
        resAlarmStatus = temp1 = temp1 | (temp2 * 2);

        Logger.i("TFCardActivity", "switchAll : " + temp1);
        Logger.i("TFCardActivity", "selectTime : " + selectTime);
        String tt1 = preStart + temp1 + " " + selectTime + preEnd;
        tossb.append("{\"id\":30001,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"Record[0].TimeSection\",\"table\":[");//全天录像设置
        // Seven identical rows are built from the mask, and end2 then appends the fixed last row
        // and closes the request.
        for (int i = 0; i < 7; i++) {
            tossb.append(tt1);
        }
        tossb.append(end2);
        String recordConfig = tossb.toString();
        Logger.i("TFCardActivity", "发送TF卡设置请求的字符串==================" + tossb);
        // The event and manual switches must be set before the requests below are built, because
        // those requests read them.
        setLocalSwitchs();


        // Five local-storage switch settings are bundled into multicall 30000. The time-section
        // request (30001) goes separately, and settingRecordReelut needs both replies.
        String temp = "{\"id\":1711,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"RecordStoragePoint[0].EventRecord.Local\",\"table\":" + eventRecord + ",\"result\":true,\"session\":905142025}}";
        Logger.i(TAG, "设置 EventRecord " + temp);
        String tempManual = "{\"id\":1712,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"RecordStoragePoint[0].ManualRecord.Local\",\"table\":" + manualRecord + ",\"result\":true,\"session\":905142025}}";
        Logger.i(TAG, "设置 ManualRecord " + tempManual);
        String temp3 = "{\"id\":1714,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"RecordStoragePoint[0].VideoDetectRecord.Local\",\"table\":" + videoDetectRecord + ",\"result\":true,\"session\":905142025}}";
        Logger.i(TAG, "设置 动检 VideoDetectRecord " + temp3);
        String temp4 = "{\"id\":171,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"RecordStoragePoint[0].AlarmRecord.Local\",\"table\":" + alarmRecord + ",\"result\":true,\"session\":905142025}}";
        Logger.i(TAG, "设置 人脸识别 AlarmRecord " + temp4);
        String temp5 = "{\"id\":1713,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"RecordStoragePoint[0].TimingRecord.Local\",\"table\":" + timingRecord + ",\"result\":true,\"session\":905142025}}";
        Logger.i(TAG, "设置 普通24小时录像 TimingRecord " + temp5);

        String msgs = temp + "," + tempManual + "," + temp3 + "," + temp4 + "," + temp5;
        String multicall = "{\"id\":30000,\"method\":\"system.multicall\",\"params\":[ " + msgs + "]}";

        Logger.i(TAG, "send_multicall = 30000");

        // Runs on the shared thread pool. sendTunnelRequests sends the multicall before the time
        // sections.
        BaseApplication.threadPool.execute(() -> sendTunnelRequests(multicall, recordConfig));
    }

    /**
     * Work mode 0 hides both recording choices and shows the low-power row; any other mode shows
     * the choices. initView is called even when the query fails, so the card query always starts.
     */
    public void getLowPowerWorkModel(){
        AlertConfigApi.getLowPowerWorkMode(this, device.getSn(), new BaseObserver<WorkModeBean>() {
            @Override
            public void onResult(boolean isSecuess, WorkModeBean response) {
                if(response != null && response.isResult() && response.getParams() != null){
                    mWorkModel = response.getParams().getWorkMode();
                    if(mWorkModel == 0){
                        rlEventAlarmLay.setVisibility(View.GONE);
                        rlContinuousAlarmLay.setVisibility(View.GONE);
                        rlLowpowerLay.setVisibility(View.VISIBLE);
                    }else {
                        rlEventAlarmLay.setVisibility(View.VISIBLE);
                        rlContinuousAlarmLay.setVisibility(View.VISIBLE);
                        rlLowpowerLay.setVisibility(View.GONE);
                    }
                }
                // 工作模式查询失败沿用旧功能
                initView();
            }
        });
    }

    /**
     * 先发送存储开关的 multicall，再发送录像时间段设置
     *
     * @param ftpString
     */
    private void sendTunnelRequests(final String msgs_string, final String ftpString) {
        // Sent in this order on one background thread. The replies can still arrive in either
        // order, which is why both ids have their own completion flag.
        MNJni.RequestWithMsgTunnel(deviceSn, msgs_string);
        MNJni.RequestWithMsgTunnel(deviceSn, ftpString);
    }

    /**
     * Completion and success flags for the two recording-setting replies. complete() clears them
     * and OnEtsTunnel sets them.
     */
    public boolean setting30000_finished = false;
    public boolean setting30000_result = false;
    public boolean setting30001_finished = false;
    public boolean setting30001_result = false;

    /**
     * Does nothing until both replies have arrived. Success in both updates the icon to match the
     * tfStorgeConfig tag, and on the format-dialog path continuous recording then starts the
     * format. Failure in either shows the network error toast.
     */
    public void settingRecordReelut() {
        Logger.i(TAG, "setting30000_result : " + setting30000_result + " , setting30001_result : " + setting30001_result);
        if (setting30000_finished && setting30001_finished) {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }


            if (setting30000_result && setting30001_result) {
                if ("event_alarm".equals(tfStorgeConfig.getTag())) {
                    ivEventAlarm.setVisibility(View.VISIBLE);
                    ivContinuous.setVisibility(View.INVISIBLE);
                    tvViright.setText(getString(R.string.event_recording));
                }
                else {
                    ivEventAlarm.setVisibility(View.INVISIBLE);
                    ivContinuous.setVisibility(View.VISIBLE);
                    tvViright.setText(getString(R.string.full_day_recording));

                    if (isOnTfDialog) {
                        goResetTF();
                    }
                }

                ToastUtil.show(getString(R.string.tf_set_succ));
            }
            else {
                ToastUtil.show(getString(R.string.net_err_and_try));
            }
        }
    }

    /**
     * The event and manual switches are off only when all three recording flags are off; any flag
     * that is on turns both on.
     */
    public void setLocalSwitchs() {
        if (!timingRecord && !alarmRecord && !videoDetectRecord) {
            eventRecord = false;
            manualRecord = false;
        }
        else {
            eventRecord = true;
            manualRecord = true;
        }
    }

    /**
     * Needs dev_Point from the 173 reply that has not been cleared by releaseDec(false). The
     * single countdown timer is created once and restarted for 60 seconds. isFormat is set before
     * the request so back presses are already blocked.
     */
    private void goResetTF() {
        if (dev_Point != null) {

            if (mTimer == null) {

                mTimer = new CountdownTimer(this);
            }
            mTimer.start(1000 * 60);
            // 开始格式化，屏蔽显示
            isFormat = true;
            if (devType == 5) {
                StorageRequests.formatPartition(deviceSn, dev_Point);
            }
            else {
                StorageRequests.formatPartition(deviceSn, dev_Point);
            }
            btnFormat.setVisibility(View.GONE);
            progressFormat.setVisibility(View.VISIBLE);
        }
        else {
            ToastUtil.show(getString(R.string.format_tf_failed));
        }
    }

    private void sendTunnelRequest(String msgs_string) {
        MNJni.RequestWithMsgTunnel(deviceSn, msgs_string);
    }

    /**
     * Resets the tags and completion flags so that setTfCardStateView waits for fresh results,
     * then asks for cloud validity. device must be non-null here, which the ability callback
     * ensures before initView runs. The three query templates are joined into multicall 80000.
     */
    private void requestWithMsgTunnel() {
        tvSdSize.setText(getResources().getString(R.string.being_queried));
        loadingDialog.setTimeOut(15 * 1000);
        loadingDialog.showLoading();
        llMainLay.setVisibility(View.GONE);
        rlNetErrLay.setVisibility(View.GONE);
        req3010Finished = false;
        req174Finished = false;
        getCloudStateFinished = false;

        tvMsgTip.setTag(null);

        if (cloudValityHelper == null) {
            cloudValityHelper = new CloudValidityHelper(this);
        }
        getCloudStateFinished = false;
        cloudValityHelper.requestCloudValidity(device.getId(), 1);

        //多个请求合并为一个请求。
        String rps_ConfigStorage = CommandTemplates.deviceNamesQuery;
        String rps_videostate = CommandTemplates.recordQuery;

        String rps_zoomCapabilities = CommandTemplates.sdcardInitQuery;

        String params_24 = rps_ConfigStorage + ","
                + rps_videostate + ","
                + rps_zoomCapabilities;

        String multicall = "{\"id\":80000,\"method\":\"system.multicall\",\"params\":[ " + params_24 + "]}";

        BaseApplication.threadPool.execute(() -> sendTunnelRequest(multicall));

    }

    /**
     * Synchronized, and it nulls the field before the release thread starts, so a second call,
     * such as the one from onDestroy, cannot release the same pointer again. An empty or null
     * pointer is skipped.
     */
    private synchronized void releaseDir1() {
        if (!TextUtils.isEmpty(dirPointer)) {
            final String dirPointerStr = dirPointer;
            dirPointer = null;
            new Thread(() -> releaseDirectory(dirPointerStr)).start();
        }
    }

    /**
     * Same pattern for the second directory pointer, with release id 1781.
     */
    private synchronized void releaseDir2() {
        if (!TextUtils.isEmpty(dirPointer2)) {
            final String dirPointerStr = dirPointer2;
            dirPointer2 = null;
            new Thread(() -> releaseDirectoryWithId1781(dirPointerStr)).start();
        }
    }

    // release 设备
    private void releaseDevice(final String release_sdcardInfoBean_devPointer_0) {
        // The pointer is embedded unquoted as the params value, in the form it came back in the
        // 173 result.
        String request = "{\"method\":\"devStorage.releaseDevice\",\"params\":{\"pointer\":" + release_sdcardInfoBean_devPointer_0 + "},\"id\":179}";
        Logger.i(TAG, "releaseDevice : " + request);
        MNJni.RequestWithMsgTunnel(deviceSn, request);
    }

    // 需要保证其他不需要操作了
    private synchronized void releaseDec(boolean isShow) {
        // Releases the query device pointer at most once, the same way releaseDir1 does. dev_Point
        // is separate: isShow true keeps it and enables the format button, false clears it and
        // disables the button.
        if (dirPointer != null || devPoint != null) {
            Logger.i(TAG, "\n\n" + " ============================== releaseDec  ==============================\n" + "\n");
        }
        if (!TextUtils.isEmpty(devPoint)) {
            final String releaseDevPointer = devPoint;
            devPoint = null;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    releaseDevice(releaseDevPointer);
                }
            }).start();
        }

        if (!TextUtils.isEmpty(dev_Point)) {

            if (isShow) {
                btnFormat.setBackground(getResources().getDrawable(R.drawable.btn_start_shape));
                btnFormat.setEnabled(true);
            }
            else {
                btnFormat.setBackground(getResources().getDrawable(R.drawable.btn_disenable_shape));
                btnFormat.setEnabled(false);
                dev_Point = null;
            }

        }
    }

    /**
     * Both device pointers start empty, so the release helpers skip them until the 173 reply fills
     * them.
     */
    public String devPoint = "", dev_Point = "";
    public String dirPointer = "";
    public String dirPointer2 = "";

    /**
     * Releases a first-partition directory pointer. The reply id 178 is only logged.
     */
    private void releaseDirectory(String dir_3) {
        String request = "{\"method\":\"workDirectory.releaseDirectory\",\"params\":{\"pointer\":" + dir_3 + "},\"id\":178}";
        Logger.i(TAG, "releaseDirectory : " + request);
        MNJni.RequestWithMsgTunnel(deviceSn, request);
    }

    private void releaseDirectoryWithId1781(String dir_4) {
        String request = "{\"method\":\"workDirectory.releaseDirectory\",\"params\":{\"pointer\":" + dir_4 + "},\"id\":1781}";
        Logger.i(TAG, "releaseDirectory : " + request);
        MNJni.RequestWithMsgTunnel(deviceSn, request);
    }

    private int resAlarmStatus = 0;

    /**
     * A 3000 request code with result 200 returns a new strategy value, and the current value is
     * kept if the extra is absent. Returning from the cloud screen (8081) repeats the full query.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3000 && resultCode == 200) {
            if (data != null) {
                alarmStatus = data.getIntExtra("alarmStatus", alarmStatus);
                setTfCardVideoState(alarmStatus);
            }
        }
        else if (8081 == requestCode) {
            // 刷新Cloud的存储过期时间
            requestWithMsgTunnel();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed with a toast while a format is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFormat) {
                ToastUtil.show(getString(R.string.formating_tf_suc));
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Re-enables the global click flag when this screen leaves the foreground.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the tunnel listener and pending handler messages so no reply or delayed query
        // reaches a destroyed screen, then releases any pointers still held. releaseDec(false)
        // also drops dev_Point.
        EtsTunnelListeners.getInstance().removeListener(this);
        myHandler.removeCallbacksAndMessages(null);
        releaseDir1();
        releaseDir2();
        releaseDec(false);

        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
            loadingDialog = null;
        }
        if (mTimerTask != null) {
            mTimerTask.stop();
        }


        instance = null;
    }

    @Override
    public void onBackClick() {
        // Same rule as the hardware back key: leaving is refused while a format is pending.
        if (isFormat) {
            ToastUtil.show(getString(R.string.formating_tf_suc));
        }
        else {
            finish();
        }
    }

    @Override
    public void onSuccCloudVality(CloudValityBean bean, int moduleId) {
        String strMessage = new Gson().toJson(bean);
        Logger.i(TAG, "OnSuccCloudVality : " + strMessage);
        // Starts as the error state, which any non-2000 code or null bean keeps. Code 2000 with
        // nothing received gives NoReceived. Charge type 2 is in use if forever is 1, else expired
        // when storage days is 0. Other charge types also need a package description. For example,
        // days 30 with a non-null description gives Using.
        CloudStoreManager.CloudStoreState bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Err;
        if (null != bean) {
            if (bean.getCode() == 2000) {
                if (bean.getStorage_received() == 0) {
                    bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived;    //未激活
                }
                else {//云存储已开通
                    String packageDesc = bean.getPackage_desc();
                    int storageDay = bean.getAlarm_storage_days();//已开通的云存储套餐支持的存储天数
                    if (bean.getCharge_type() == 2) {
                        if (bean.getForever() == 1) {//永久云存储
                            bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using;
                        }
                        else {
                            if (storageDay == 0)
                            {
                                bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired;
                            }
                            else {
                                bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using;
                            }
                        }
                    }
                    else {//周期计费
                        if (storageDay == 0 || null == packageDesc) {//周期计费，过期
                            bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired;
                        }
                        else {
                            bdState = CloudStoreManager.CloudStoreState.Cloud_Store_State_Using;
                        }
                    }
                }
            }
        }

        // Only the expired and not-received states allow offering a cloud purchase.
        if (bdState == CloudStoreManager.CloudStoreState.Cloud_Store_State_Expired || bdState == CloudStoreManager.CloudStoreState.Cloud_Store_State_NoReceived) {
            enableShowBuyCloudService = true;
        }
        else {
            enableShowBuyCloudService = false;
        }

        getCloudStateFinished = true;
        setTfCardStateView();
    }


    @Override
    public void onErrorCloudVality(String errMessage, int moduleId) {
        // A failed lookup counts as no purchase offer but still opens the gate, so the card state
        // can be shown.
        enableShowBuyCloudService = false;
        getCloudStateFinished = true;
        setTfCardStateView();
    }

    private boolean enableShowBuyCloudService = false;

    private void setTfCardStateView() {
        // Needs both the cloud result and a card state tag. Any state except "NeedFormat" clears
        // the pending-format flag for this serial.
        if (!getCloudStateFinished || tvMsgTip.getTag() == null) {
            return;
        }
        String state = tvMsgTip.getTag().toString();
        //重置SD卡是否需要格式化
        if (!"NeedFormat".equals(state)) {
            SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "NO");
        }

        Logger.i(TAG, "TfCardStateView : " + state + " , enableShowBuyCloudService : " + enableShowBuyCloudService);
        // These tags show the retry layout.
        if ("TimeOut".equals(state) || "Failed".equals(state) || "EtsNotOnline".equals(state) || "ProtocolRequestFailed".equals(state)) {
            llMainLay.setVisibility(View.GONE);
            rlNetErrLay.setVisibility(View.VISIBLE);
            tvMsgTip.setText(getString(R.string.net_err_and_try));
            rlNoMemoryCardLay.setVisibility(View.GONE);
        }
        else if ("NULL".equals(state)) {
            llMainLay.setVisibility(View.GONE);
            rlNetErrLay.setVisibility(View.GONE);
            tvMsgTip.setText(getString(R.string.tv_not_memory_card));
            rlNoMemoryCardLay.setVisibility(View.VISIBLE);
            boolean enableBuyVal = false;
            // 如果是4G设备，或者发现CloudSetrvice未过期则不显示
            if (DeviceAbilityChecker.isFourgEnabled(device)) {
                enableBuyVal = true;
            }
            else if (!enableShowBuyCloudService) {
                enableBuyVal = true;
            }
            rlNoMemoryCardLay.isNoMemoryCard(enableBuyVal);
        }
        else if ("Normal".equals(state)) {
            llMainLay.setVisibility(View.VISIBLE);
            rlNetErrLay.setVisibility(View.GONE);
            formatLay.setVisibility(View.VISIBLE);
            rlNoMemoryCardLay.setVisibility(View.GONE);
        }
        else if ("AutoFormat".equals(state)) {
            formatLay.setVisibility(View.GONE);
            llMainLay.setVisibility(View.VISIBLE);
            rlNetErrLay.setVisibility(View.GONE);
            rlNoMemoryCardLay.setVisibility(View.GONE);
        }
        else {
            llMainLay.setVisibility(View.GONE);
            rlNetErrLay.setVisibility(View.GONE);
            tvMsgTip.setText(getString(R.string.tv_card_not_plugged_in));
            rlNoMemoryCardLay.setVisibility(View.VISIBLE);
            boolean enable_1 = false;
            if (DeviceAbilityChecker.isCloudEventStorageEnabled(device)) {
                if (enableShowBuyCloudService) {
                    enable_1 = true;
                }
            }
            rlNoMemoryCardLay.isMemoryCardException(enable_1, state);
        }
        // Each shown state ends the query timer and the spinner.
        mTimerTask.stop();
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Used for a card with no partitions once the 3010 reply is also in. Supported formatting
     * leads to the "NeedFormat" state and stores YES; otherwise the card is shown as "Reinsert".
     */
    private void showDefView() {
        if (isSupportFormat) {
            formatLay.setVisibility(View.VISIBLE);
            tvSdSize.setText(getString(R.string.no_valid_SD_card_recognized));
            tvSdSize2.setText(getString(R.string.no_valid_SD_card_recognized));
            releaseDec(true);
            checkTFInfoFinish = true;
            tvShouldFormat.setVisibility(View.VISIBLE);
            tfSizeLay.setVisibility(View.GONE);
            SpUtils.putString("tf_card_waiting_for_formatting", deviceSn, "YES");
            tvMsgTip.setTag("NeedFormat");
            setTfCardStateView();
            if (loadingDialog != null) loadingDialog.dismissLoading();
        }
        else {
            tvMsgTip.setTag("Reinsert");
            setTfCardStateView();
            if (loadingDialog != null) loadingDialog.dismissLoading();
        }
    }

    /**
     * Holds the activity through a WeakReference, so a delayed message does not keep a finished
     * screen alive. A cleared reference makes the message a no-op, and only message 11 (the
     * delayed query) is handled.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<Old_DevSetTFActivity> myActivity;

        public MyHandler(Old_DevSetTFActivity activity) {
            myActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Old_DevSetTFActivity activity = myActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 11:
                        activity.requestWithMsgTunnel();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
