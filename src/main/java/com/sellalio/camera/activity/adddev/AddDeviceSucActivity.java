/*
 * Runs the screen shown once a camera has been added: the user names the device, and the activity
 * pushes its first settings to it. onCreate builds a grid of default names, then either calls
 * initData at once or, when AppConfig.IS_BIND_TYPE is set, first looks the serial up through the
 * QR presenter and calls initData from onQrSnSuccess or onQrFail. initData chooses the
 * new-protocol path (helper objects) or the old path (raw JSON-RPC strings sent with
 * MNJni.RequestWithMsgTunnel) for time zone, DST and recording setup. It also caches Wi-Fi signal
 * data on a background executor and uploads a bind point. Submitting a name, by the button or the
 * back key, calls editDevName; both name callbacks lead to goNextStep, which posts "bindSucc",
 * opens the next guide screen and finishes.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.bean.DevpushConfigBean;
import com.sellalio.camera.bean.WifiSignBean;

import app.common.AlarmOptions;

import app.callback3.DevPushConfigCallback;
import app.callback3.SetNameCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.support.WifiSignalCache;

import org.greenrobot.eventbus.EventBus;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.AppUtil;

import app.api3.DevSetHelper;
import app.api3.DevPushConfigHelper;
import app.api3.PointBindHelper;

import qrscan.QrScanContract;
import qrscan.QrScanPresenter;
import qrscan.QrScanView;

import app.ability.DeviceAbilityChecker;

import app.devconfig.TimeZoneConfigFetcher;
import app.devconfig.LocalesConfigHelper;
import app.devconfig.AlarmPresenter;

import app.device.DeviceCache;

public class AddDeviceSucActivity extends AppCompatActivity
        implements SetNameCallback, DevPushConfigCallback, QrScanView {
    /**
     * ButterKnife.bind in onCreate fills these views, so they stay null until then.
     */
    @BindView(R.id.add_suc_ok_icon)
    public ImageView addSucOkIcon;
    @BindView(R.id.add_succ_edit)
    public EditText addSuccEdit;
    @BindView(R.id.iv_clear)
    public ImageView ivClear;
    @BindView(R.id.add_succ_rv)
    public RecyclerView addSuccRv;
    @BindView(R.id.goHomeBtn)
    public Button goHomeBtn;
    @BindView(R.id.receive_top)
    public RelativeLayout receiveTop;
    /**
     * Holds the name last submitted; when the box is empty, initDevName puts the dev_type_name
     * string here instead.
     */
    public String devNameEdit = "";
    /**
     * Raw text of the default name last tapped; convert compares each item with it to choose the
     * highlighted background.
     */
    public String selectTip = "";
    public BaseRecyclerAdapter<String> baseRecyclerAdapter;
    public List<String> list = new ArrayList<>();
    private DevSetHelper setMainHelper;
    private LocalesConfigHelper localesTimeManager;
    private TimeZoneConfigFetcher timeZoneManager;
    private PointBindHelper pointBindHelper;
    /**
     * Set by both setDeviceStateByCtt methods from whether the default time zone is in daylight
     * time right now.
     */
    public boolean isEnable;
    /**
     * setMNSummerTimeStart and setMNSummerTimeEnd are built only on the old path and only when
     * isEnable is true.
     */
    public String setMNSummerTimeStart;
    public String setMNSummerTimeEnd;
    public String multicallReq;
    public DevPushConfigHelper devPushCfgHelper;
    private QrScanContract mQrSnPresenter;
    /**
     * Single-thread executor that runs the signal-caching task off the main thread.
     */
    private ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();
    private AlarmPresenter tfARecordManager;
    private final String TAG = AddDeviceSucActivity.class.getSimpleName();
    /**
     * complete writes each day's first slot as preStart + "<switchAll> <selectTime>" + preEnd;
     * preEnd adds five empty slots and closes that row with a trailing comma.
     */
    private String preStart = "[\"";
    private String preEnd = "\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\"],";
    /**
     * Appended after the seven day rows: an eighth row of six slots, then the closing brackets of
     * the table, params and request object.
     */
    private String end2 = "[\"7 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\",\"0 00:00:00-00:00:00\"]],\"options\":\"\"}}";
    /**
     * Time span given to the first slot of every day row in the TimeSection request.
     */
    private String selectTime = "00:00:00-23:59:59";
    /**
     * These flags feed both the TimeSection switch bits (alarm, video-detect, timing) and the five
     * RecordStoragePoint requests; eventRecord and manualRecord are used only in the latter.
     */
    private boolean alarmRecord = true;
    private boolean eventRecord = true;
    private boolean manualRecord = true;
    private boolean timingRecord = true;
    private boolean videoDetectRecord = true;
    /**
     * complete keeps the upper bits of this value and replaces its low three bits with the record
     * switches.
     */
    private int alarmStatus = 393216;

    /**
     * 默认名称提示项点击事件
     *
     * @param view 点击的item
     */
    private void onTipItemClick(View view, int position) {
        // Reads the tip from the adapter by position, so it matches the list order built in
        // initDevView.
        final String itemTip = baseRecyclerAdapter.getItem(position);
        // The box gets the name DeviceCache derives from the tip, while selectTip keeps the raw
        // tip, so the highlight in convert still matches a list item.
        String newName = DeviceCache.getInstance().generateUniqueName(itemTip);
        addSuccEdit.setText(newName);
        // Moves the cursor to the end of the inserted name.
        addSuccEdit.setSelection(addSuccEdit.getText().toString().length());
        // Tapping the tip that is already selected still rewrites the box but skips the grid
        // redraw.
        if (selectTip.equals(itemTip)) {
            return;
        }
        selectTip = itemTip;
        baseRecyclerAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.goHomeBtn, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goHomeBtn:
                // Debounces the button so repeated taps do not send editDevName more than once.
                if (AppUtil.isFastClick()) {
                    return;
                }
                initDevName();
                break;
            case R.id.iv_clear:
                // The visibility is set here as well as in the watcher, because the watcher is
                // attached only in initData, which may not have run yet in bind mode.
                addSuccEdit.setText("");
                ivClear.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    /**
     * 提交输入的设备名称，为空时使用默认名称
     */
    private void initDevName() {
        devNameEdit = addSuccEdit.getText().toString();
        // An empty box falls back to the dev_type_name string, so a name is always sent.
        if (TextUtils.isEmpty(devNameEdit)) {
            devNameEdit = getString(R.string.dev_type_name);
        }
        // setMainHelper exists only after initData, so until the QR query answers in bind mode the
        // tap does nothing; the outcome arrives in onReqSetNameSuccess or onReqSetNameError.
        if (setMainHelper != null)
            setMainHelper.editDevName(AppConfig.deviceSn, devNameEdit);
    }

    private void goNextStep() {
        // The bind event is posted before navigating, so listeners hear of it whichever screen
        // follows.
        setNotify();
        int guideWay = AddDeviceTypeManager.getInstance().getGuideWay();
        // Guide way 2 opens the install guide, 3 opens AddSmartActivity, and any other value just
        // closes this screen.
        if (guideWay == 2) {
            startActivity(new Intent(AddDeviceSucActivity.this, AddDeviceInstallActivity.class));
        } else if (guideWay == 3) {
            startActivity(new Intent(AddDeviceSucActivity.this, AddSmartActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_suc);
        // Keeps the keyboard hidden on entry even though the screen opens with an edit box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Must run after setContentView and before initDevView, which uses the bound views.
        ButterKnife.bind(this);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtils.setTitleBarTopPadding(AddDeviceSucActivity.this, receiveTop);
        BaseApplication.getInstance().dataComponent.removeListener(AddDeviceSucActivity.this);
        initDevView();
        Logger.i("AddDeviceSucActivity", "MNJni devInfoStr : sn==>" + AppConfig.deviceSn + ",,,,Constants.IS_BIND_TYPE)==>" + AppConfig.IS_BIND_TYPE);
        // In bind mode initData is deferred to onQrSnSuccess or onQrFail, so the device setup
        // below waits for the serial lookup.
        if (AppConfig.IS_BIND_TYPE) {
            mQrSnPresenter = new QrScanPresenter(this);
            mQrSnPresenter.queryBySn(AppConfig.deviceSn);
        } else {
            initData();
        }
    }

    private void initData() {
        // These helpers are made with null arguments; onDestroy releases each one that is
        // non-null.
        localesTimeManager = new LocalesConfigHelper(null);
        tfARecordManager = new AlarmPresenter(null);
        timeZoneManager = new TimeZoneConfigFetcher(null);
        setMainHelper = new DevSetHelper("AddDeviceSucActivity", this);
        boolean isNew;
        // When the ability set is ready, the device's own new-protocol flag decides; otherwise
        // hasNewProtocolAbility is used.
        if (AddDeviceTypeManager.getInstance().isDeviceAbilityReady()) {
            isNew = AddDeviceTypeManager.getInstance().hasDeviceNewProtocol();
        } else
            isNew = AddDeviceTypeManager.getInstance().hasNewProtocolAbility();

        // Records the chosen protocol type under this serial before either setup path runs.
        DeviceAbilityChecker.applyVersionTypeBySn(isNew, AppConfig.deviceSn, true);
        if (isNew) {
            Logger.i("AddDeviceSucActivity", "MNJni devInfoStr : sn==>" + AppConfig.deviceSn + ",,,,supportToNewSdk==");
            setDeviceStateByCttNew();
        } else {
            Logger.i("AddDeviceSucActivity", "MNJNI devInfoStr : setDeviceStateByCttOld" + AppConfig.deviceSn);
            setDeviceStateByCttOld();
        }

        // Queries base info by serial on the executor; the reply is parsed as WifiSignBean and
        // cached only when it parses with a true result and non-null params.
        cachedThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                // 缓存信号强度
                String devInfoStr = MNJni.GetDeviceBaseInfo(AppConfig.deviceSn, 10);
                Logger.i("AddDeviceSucActivity", "devInfoStr : " + devInfoStr + AppConfig.deviceSn);
                if (!TextUtils.isEmpty(devInfoStr)) {
                    devInfoStr = devInfoStr.trim();
                    try {
                        Gson gson = new Gson();
                        WifiSignBean wifiSignBean = gson.fromJson(devInfoStr, WifiSignBean.class);
                        if (wifiSignBean != null && wifiSignBean.isResult() && wifiSignBean.getParams() != null) {
                            WifiSignalCache.getInstance().saveSignalInfo(AppConfig.deviceSn, wifiSignBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        try {
            // Bind-point upload and push setup share one try block, so an exception in either is
            // printed and the rest of initData still runs.
            pointBindHelper = new PointBindHelper();
            pointBindHelper.uploadBindPoint(true, 2000, AppConfig.deviceSn);
            if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
                devPushCfgHelper = new DevPushConfigHelper(this);
                // Starts from AlarmOptions.ALL_OPTIONS and clears only the bit of value 2, keeping
                // every other option.
                int state = AlarmOptions.ALL_OPTIONS & ~2;
                // Results come back to the DevPushConfigCallback methods of this class, which
                // ignore them.
                devPushCfgHelper.setDevPushConfig(AppConfig.deviceSn, 0, state, 1, 0, new ArrayList<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addSuccEdit.addTextChangedListener(new TextWatcher() {
            //在文本框的文本改变前触发
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //在文本框的文本改变时触发
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds at least one character.
                if (s.toString().length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            //在文本框的文本改变后触发
            public void afterTextChanged(Editable edt) {
            }

        });
        if (AddDeviceTypeManager.getInstance().isFourgEnabled()) {
            DeviceCache.getInstance().loadAbilitySet(AppConfig.deviceSn);
        }
    }

    /**
     * Old path: builds one system.multicall string for time zone and DST, sends it over the
     * message tunnel, then calls complete unless distribution mode 1 is active.
     */
    public void setDeviceStateByCttOld() {
        //发送设备校时请求
        try {
            TimeZone tz = TimeZone.getDefault();
            // The short, non-DST name of the default zone in the simplified Chinese locale is the
            // key looked up in AppConfig.timeZoneNames.
            String timeZoneDesc = tz.getDisplayName(false, TimeZone.SHORT, Locale.SIMPLIFIED_CHINESE);
            if (tz.inDaylightTime(new Date())) {
                isEnable = true;

                Calendar currentTime = Calendar.getInstance();
                int year = currentTime.get(Calendar.YEAR);
                // The DST window sent covers the whole current year, from January 1 at 00:00 to
                // December 31 at 23:59.
                setMNSummerTimeStart = "{\"id\":103,\"method\":\"configManager.setConfig\",\"params\":{" + "\"name\":\"Locales.DSTStart\",\"table\":{\"Day\":1,\"Minute\":" + 0
                        + ",\"Year\":" + year + ",\"Hour\":" + 0 + ",\"Week\":" + 0 + ",\"Month\":1}}}";
                setMNSummerTimeEnd = "{\"id\":104,\"method\":\"configManager.setConfig\",\"params\":{" + "\"name\":\"Locales.DSTEnd\",\"table\":{\"Day\":31,\"Minute\":" + 59
                        + ",\"Year\":" + year + ",\"Hour\":" + 23 + ",\"Week\":" + 0 + ",\"Month\":12}}}";
            } else {
                isEnable = false;
            }
            // binarySearch relies on AppConfig.timeZoneNames being sorted; a name not found gives
            // a negative result, and then no time request is sent.
            int position = Arrays.binarySearch(AppConfig.timeZoneNames, timeZoneDesc);
            if (position >= 0) {
                String dstEnableReq = "{\"id\":102,\"method\":\"configManager.setConfig\",\"params\":{"
                        + "\"name\":\"Locales.DSTEnable\",\"table\":" + isEnable + "}}";
                String timeZoneReq = "{\"id\":156,\"method\":\"configManager.setConfig\",\"params\":{"
                        + "\"name\":\"NTP.TimeZone\",\"table\":" + position + "}}";
                if (isEnable) {
                    // With DST active the batch holds four calls in the order zone, start, end,
                    // enable; otherwise only zone and enable.
                    multicallReq = timeZoneReq + "," + setMNSummerTimeStart + "," + setMNSummerTimeEnd + "," + dstEnableReq;
                } else {
                    multicallReq = timeZoneReq + "," + dstEnableReq;
                }
                final String send_setTimeMsg = "{\"id\":30000,\"method\":\"system.multicall\",\"params\":[ " + multicallReq + "]}";
                // Sent from a new thread so the native call stays off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MNJni.RequestWithMsgTunnel(AppConfig.deviceSn, send_setTimeMsg);
                    }
                }).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception above is printed only, so recording setup can still follow.
        if (AddDeviceTypeManager.getInstance().isOnlyDistributionMode1()) {//分发模式_1时不需要设置
            return;
        }
        complete();

    }

    /**
     * New path: the same zone lookup, but sent through the locales and time-zone helpers, and only
     * the DST enable flag is sent, not a start or end window.
     */
    public void setDeviceStateByCttNew() {
        Logger.i("useCttInterface", "使用回调形式的接口");
        //发送设备校时请求
        try {
            TimeZone tz = TimeZone.getDefault();
            String timeZoneDesc = tz.getDisplayName(false, TimeZone.SHORT,
                    Locale.SIMPLIFIED_CHINESE);
            if (tz.inDaylightTime(new Date())) {
                isEnable = true;
            } else {
                isEnable = false;
            }
            int position = Arrays.binarySearch(AppConfig.timeZoneNames, timeZoneDesc);
            if (position >= 0) {
                localesTimeManager.setDstEnabled(AppConfig.deviceSn, isEnable);
                timeZoneManager.requestSetTimeZone(AppConfig.deviceSn, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        int productType = AddDeviceTypeManager.getInstance().getProductType();
        // Product type 11 skips the all-day recording request.
        if (productType == 11) {
            return;
        }
        tfARecordManager.requestAllDayRecord(AppConfig.deviceSn, true);
    }

    /**
     * Sends two requests in order: the weekly TimeSection schedule, then a multicall setting five
     * RecordStoragePoint local flags.
     */
    public void complete() {
        Logger.i(TAG, "complete");
        StringBuffer sb = new StringBuffer();
        // 录像开关位：1 定时，2 动检，4 报警
        {
            int setVideoDetectRecord = videoDetectRecord ? 1 : 0;//动检
            int setAlarmRecord = alarmRecord ? 1 : 0;//报警
            int setTimingRecord = timingRecord ? 1 : 0;//定时
            // 低三位清0后再合并各开关位
            int switchAll = alarmStatus & 0xfffffff8 | setAlarmRecord * 4 | setVideoDetectRecord * 2 | setTimingRecord * 1;
            Logger.i(TAG, "switchAll : " + switchAll);
            Logger.i(TAG, "selectTime : " + selectTime);
            String timesetting = preStart + switchAll + " " + selectTime + preEnd;
            sb.append("{\"id\":163,\"method\":\"configManager.setConfig\",\"params\":{" +
                    "\"channel\":" + 0 + "," +
                    "\"name\":\"Record[0].TimeSection\"," + "\"table\":[");
            // Seven identical day rows; end2 then adds the eighth row and closes the JSON.
            for (int i = 0; i < 7; i++) {
                sb.append(timesetting);
            }
            sb.append(end2);
        }

        String tfCardSetting = sb.toString();
        Logger.i(TAG, "发送TF卡设置请求的字符串==================" + sb);
        // Each of msg_1 to msg_5 sets one RecordStoragePoint[0] Local flag from the matching
        // boolean field.
        final String msg_1 = "{\"id\":1711,\"method\":\"configManager.setConfig\",\"params\":{" +
                "\"channel\":" + 0 + "," +
                "\"name\":\"RecordStoragePoint[0].EventRecord.Local\",\"table\":" + eventRecord + "," +
                "\"result\":" + true + "," + "\"session\":" + 905142025 + "}}";
        Logger.i(TAG, "设置 EventRecord " + msg_1);
        /**
         * 手动
         */
        final String msg_2 = "{\"id\":1712,\"method\":\"configManager.setConfig\",\"params\":{" +
                "\"channel\":" + 0 + "," +
                "\"name\":\"RecordStoragePoint[0].ManualRecord.Local\",\"table\":" + manualRecord +
                "," + "\"result\":" + true + "," + "\"session\":" + 905142025 + "}}";
        Logger.i(TAG, "设置 ManualRecord " + msg_2);

        /**
         * 动检
         */
        final String msg_3 = "{\"id\":1714,\"method\":\"configManager.setConfig\",\"params\":{" +
                "\"channel\":" + 0 + "," +
                "\"name\":\"RecordStoragePoint[0].VideoDetectRecord.Local\",\"table\":" + videoDetectRecord +
                "," + "\"result\":" + true + "," + "\"session\":" + 905142025 + "}}";
        Logger.i(TAG, "设置 动检 VideoDetectRecord " + msg_3);

        /**
         * 人脸识别
         */
        final String msg_4 = "{\"id\":171,\"method\":\"configManager.setConfig\",\"params\":{" +
                "\"channel\":" + 0 + "," +
                "\"name\":\"RecordStoragePoint[0].AlarmRecord.Local\",\"table\":" + alarmRecord + "," + "\"result\":"
                + true + "," + "\"session\":" + 905142025 + "}}";
        Logger.i(TAG, "设置 人脸识别 AlarmRecord " + msg_4);

        /*
         * 普通24小时录像
         */
        final String msg_5 = "{\"id\":1713,\"method\":\"configManager.setConfig\",\"params\":{" +
                "\"channel\":" + 0 + "," +
                "\"name\":\"RecordStoragePoint[0].TimingRecord.Local\",\"table\":" + timingRecord + "," + "\"result\":"
                + true + "," + "\"session\":" + 905142025 + "}}";
        Logger.i(TAG, "设置 普通24小时录像 TimingRecord " + msg_5);
        // Joined with commas to form the params array of the system.multicall below.
        final String send_setRecordMsg = msg_1 + "," + msg_2 + "," + msg_3 + "," + msg_4 + "," + msg_5;
        final String send_multicall = "{\"id\":30000,\"method\":\"system.multicall\",\"params\":[ " + send_setRecordMsg + "]}";
        Logger.i(TAG, "send_multicall = 30000");

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both calls run one after another on the same thread, so the schedule request
                // goes out before the storage-point batch.
                MNJni.RequestWithMsgTunnel(AppConfig.deviceSn, tfCardSetting);//先设置TF卡
                MNJni.RequestWithMsgTunnel(AppConfig.deviceSn, send_multicall);
            }
        }).start();
    }

    /**
     * 通知主页设备绑定成功
     */
    private void setNotify() {
        // Posts a plain String event, so only subscribers taking String receive it.
        EventBus.getDefault().post("bindSucc");
    }

    /**
     * 初始化默认名称列表
     */
    private void initDevView() {
        // Lets AddDeviceTypeManager set up the edit box and icon before the grid is built.
        AddDeviceTypeManager.getInstance().initDevNameEdit(this, addSuccEdit, addSucOkIcon);
        list.add(getString(R.string.dev_defultname_1));
        list.add(getString(R.string.dev_defultname_2));
        list.add(getString(R.string.dev_defultname_3));
        list.add(getString(R.string.dev_defultname_4));
        list.add(getString(R.string.dev_defultname_5));
        list.add(getString(R.string.dev_defultname_6));
        list.add(getString(R.string.dev_defultname_7));
        list.add(getString(R.string.dev_defultname_8));
        list.add(getString(R.string.dev_defultname_9));
        baseRecyclerAdapter = new BaseRecyclerAdapter<String>(this, list, R.layout.item_succ_rv) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.item_succ_text, item);
                // A tile is highlighted only when its text equals selectTip.
                if (selectTip.equals(item)) {
                    holder.setBackgroundRes(R.id.pop_item_lay, R.mipmap.screen_frame_pre);
                } else {
                    holder.setBackgroundRes(R.id.pop_item_lay, R.mipmap.screen_frame);
                }
            }
        };
        // Three columns, so the nine default names fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        addSuccRv.setLayoutManager(layoutManager);
        addSuccRv.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.openLoadAnimation(false);
        baseRecyclerAdapter.setOnRecyclerItemClickListener((view, position) -> {
            onTipItemClick(view, position);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (setMainHelper != null) {
            // Each helper is released and nulled, so later null checks such as the one in
            // initDevName skip it.
            setMainHelper.clear2();
            setMainHelper = null;
        }

        if (localesTimeManager != null) {
            localesTimeManager.release();
            localesTimeManager = null;
        }

        if (timeZoneManager != null) {
            timeZoneManager.release();
            timeZoneManager = null;
        }

        if (devPushCfgHelper != null) {
            devPushCfgHelper.clear2();
            devPushCfgHelper = null;
        }

        if (tfARecordManager != null) {
            tfARecordManager.release();
            tfARecordManager = null;
        }

        // The presenter exists only in bind mode, hence the null check.
        if (mQrSnPresenter != null) {
            mQrSnPresenter.onFinish();
        }

        BaseApplication.getInstance().dataComponent.unregisterListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back submits the name instead of leaving; returning true consumes the key, and the
        // screen closes only through goNextStep once a name callback arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initDevName();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: asks dataComponent to finish the earlier add-flow screens by class
        // name, as AddDeviceFailedActivity does.
        BaseApplication.getInstance().dataComponent.finishActivity(AddQRcodeActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(AddMultiDevActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(AddSoundWaveActivity.class.getName());
        BaseApplication.getInstance().dataComponent.finishActivity(AddPTwoNetWorkActivity.class.getName());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onReqSetNameSuccess(String action) {
        // Success and failure both move on, so a failed rename never blocks the add flow.
        goNextStep();
    }

    @Override
    public void onReqSetNameError(String errMsg) {
        goNextStep();
    }

    @Override
    public void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean bean) {

    }

    @Override
    public void onSetDevCfgSuc() {

    }

    @Override
    public void onGetDevCfgFailed(String errMsg) {

    }

    @Override
    public void onSetDevCfgFailed(String errMsg) {

    }

    /**
     * 默认的推送报警类型列表
     */
    public List<DevpushConfigBean.PushconfigBean.PushListBean> getPushListBean() {
        List<DevpushConfigBean.PushconfigBean.PushListBean> pushListBeans = new ArrayList<>();
        {
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanMotion = new DevpushConfigBean.PushconfigBean.PushListBean();
            List<Integer> subAlarmTypeMotion = new ArrayList<>();
            subAlarmTypeMotion.add(3);
            subAlarmTypeMotion.add(4);
            subAlarmTypeMotion.add(5);
            pushListBeanMotion.setAlarmType(3);
            pushListBeanMotion.setSubAlarmType(subAlarmTypeMotion);
            pushListBeans.add(pushListBeanMotion);
        }
        {
            List<Integer> subAlarmTypeOuter = new ArrayList<>();
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanOuter = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBeanOuter.setAlarmType(11);
            subAlarmTypeOuter.add(1);
            pushListBeanOuter.setSubAlarmType(subAlarmTypeOuter);
            pushListBeans.add(pushListBeanOuter);
        }
        {
            List<Integer> subAlarmTypeOuter = new ArrayList<>();
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanOuter = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBeanOuter.setAlarmType(12);
            subAlarmTypeOuter.add(1);
            pushListBeanOuter.setSubAlarmType(subAlarmTypeOuter);
            pushListBeans.add(pushListBeanOuter);

        }
        {
            DevpushConfigBean.PushconfigBean.PushListBean pushListBean = new DevpushConfigBean.PushconfigBean.PushListBean();
            List<Integer> subAlarmType = new ArrayList<>();
            subAlarmType.add(1);
            subAlarmType.add(2);
            subAlarmType.add(3);
            subAlarmType.add(4);
            subAlarmType.add(5);
            pushListBean.setAlarmType(256);
            pushListBean.setSubAlarmType(subAlarmType);
            pushListBeans.add(pushListBean);
        }
        {
            List<Integer> subAlarmTypeOuter = new ArrayList<>();
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanOuter = new DevpushConfigBean.PushconfigBean.PushListBean();
            subAlarmTypeOuter.add(1);
            pushListBeanOuter.setAlarmType(13);
            pushListBeanOuter.setSubAlarmType(subAlarmTypeOuter);
            pushListBeans.add(pushListBeanOuter);
        }
        {
            List<Integer> subAlarmTypeOuter = new ArrayList<>();
            subAlarmTypeOuter.add(1);
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanOuter = new DevpushConfigBean.PushconfigBean.PushListBean();
            pushListBeanOuter.setAlarmType(1);
            pushListBeanOuter.setSubAlarmType(subAlarmTypeOuter);
            pushListBeans.add(pushListBeanOuter);

        }
        {
            List<Integer> subAlarmTypeOuter = new ArrayList<>();
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeanOuter = new DevpushConfigBean.PushconfigBean.PushListBean();
            subAlarmTypeOuter.add(1);
            pushListBeanOuter.setAlarmType(14);
            pushListBeanOuter.setSubAlarmType(subAlarmTypeOuter);
            pushListBeans.add(pushListBeanOuter);

        }
        {
            List<Integer> subAlarmTypesos = new ArrayList<>();
            DevpushConfigBean.PushconfigBean.PushListBean pushListBeansos = new DevpushConfigBean.PushconfigBean.PushListBean();
            subAlarmTypesos.add(12);
            pushListBeansos.setAlarmType(2);
            pushListBeansos.setSubAlarmType(subAlarmTypesos);
            pushListBeans.add(pushListBeansos);
        }
        return pushListBeans;
    }

    @Override
    public void onQrSnSuccess(DataBean mDataBean) {
        // A null bean is not stored, but initData runs either way.
        if (mDataBean != null) {
            AddDeviceTypeManager.getInstance().setDataBean(mDataBean);
        }
        initData();
    }

    @Override
    public void onQrFail(String msg) {
        // A failed lookup still runs initData, so device setup does not depend on the serial query
        // succeeding.
        initData();
    }
}
