/*
 * Shows and toggles whether a device uploads alarm video to the cloud, using one of two protocols
 * chosen by DeviceAbilityChecker.applyDeviceVersionType. On the newer path, an
 * AlarmCloudRecordHelper reports back through the inner AcRecordCallBack. On the older path, JSON
 * requests go through MNJni.RequestWithMsgTunnel on a single background thread, and replies return
 * through OnEtsTunnel, matched by their id (188 for the read, 152 for the write). Both paths drive
 * the cloud_ig switch, whose tag "on"/"off" is the state read when the user taps it. The loading
 * dialog is shown before a request and dismissed by the reply or error that follows.
 */
package com.sellalio.camera.activity.devconfiguration;

import MNSDK.MNJni;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dev.config.bean.AlarmCloudRecordBean;
import com.dev.config.bean.AlarmCloudRecordNvrBean;
import com.dev.config.bean.AlarmCloudRecordNvrSetBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.ability.DeviceAbilityChecker;
import app.devconfig.AlarmCloudRecordHelper;
import app.devconfig.DeviceCallbacks;
import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.listener.EtsTunnelListener;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Video-to-Server Configuration Activity
 * Allows users to enable/disable automatic video upload to the server
 */
public class DevSetDevVideoToServerActivity extends BaseActivity implements EtsTunnelListener {
    // Tunnel request for the alarm cloud-record config; the reply carries id 188
    private final String getMNAlarmCloudRecord = "{\"method\":\"configManager.getConfig\",\"params\":{\"name\":\"MNAlarmCloudRecord\"},\"id\":188}";

    @BindView(R.id.cloud_ig)
    public ImageView cloudIg;
    /**
     * Switch state on the newer path; it is flipped before a write so the success callback can
     * paint the intended state.
     */
    public boolean enableUpload;
    /**
     * A single thread, so older-path tunnel requests run off the UI thread one at a time, in
     * submit order.
     */
    public ExecutorService threadPool = Executors.newSingleThreadExecutor();
    private DevicesBean newdevice;
    private LoadingDialog loadingDialog;
    /**
     * Created only in getCloudInfo on the newer path; clickCloudNewSdk depends on onClick making
     * the same path choice.
     */
    private AlarmCloudRecordHelper recordConfigManager;
    private AcRecordCallBack acRecordCallBack = new AcRecordCallBack();
    /**
     * Switch state on the older path, playing the same role as enableUpload does on the newer one.
     */
    private boolean cloudStoreTg = false;
    /**
     * Record time sent with every newer-path write; it starts at 10 and is replaced by the value
     * read from the device.
     */
    private int mRecordTime = 10;

    /**
     * Null-safe dismiss shared by every callback, on success and on error.
     */
    private void checkReqFinish() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    private AlarmCloudRecordNvrSetBean getAlarmCloudRecordNvrSetBean()
    {
        // Single-channel write: channel 0 with the current record time and enable flag.
        AlarmCloudRecordNvrSetBean bo = new AlarmCloudRecordNvrSetBean();
        bo.setChannel(0);
        bo.setRecordTime(mRecordTime);
        bo.setMNAlarmCloudRecord(enableUpload);
        return bo;
    }
    private ArrayList<AlarmCloudRecordNvrSetBean> getAlarmCloudRecordNvrSetBeans()
    {
        ArrayList<AlarmCloudRecordNvrSetBean> list = new ArrayList<>();
        // Builds channels 0 to 3 with identical settings, so one tap sets all four the same way.
        for (int i = 0; i < 4; ++i)
        {
            AlarmCloudRecordNvrSetBean bo = new AlarmCloudRecordNvrSetBean();
            bo.setChannel(i);
            bo.setRecordTime(mRecordTime);
            bo.setMNAlarmCloudRecord(enableUpload);
            list.add(bo);
        }
        return list;
    }

    /**
     * Receives AlarmCloudRecordHelper results. Every branch ends the loading dialog, and every
     * error branch except onGetNvrAlarmCloudRecordErr also shows a retry toast.
     */
    public class AcRecordCallBack implements DeviceCallbacks.AlarmCloudRecordCallback{

        @Override
        public void onGetAlarmCloudRecordErr() {
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetAlarmCloudRecordBack(AlarmCloudRecordBean aRbean) {
            enableUpload = aRbean.getParams().isMNAlarmCloudRecord();
            // Floors the record time at 10: a reported 5 becomes 10, while 30 stays 30.
            mRecordTime = aRbean.getParams().getRecordTime() >= 10 ? aRbean.getParams().getRecordTime() : 10;
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
            checkReqFinish();

        }

        @Override
        public void onSetAlarmCloudRecordErr() {
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onSetAlarmCloudRecordBack(DevSetBaseBean result) {
            checkReqFinish();
            Logger.i("DevSetCloudActivity", "set set set new Sdk succ");
            // Paints from enableUpload, which clickCloudNewSdk flipped before sending, so the
            // switch changes only once the device confirms; on a set error the image is left as it
            // was.
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
        }

        @Override
        public void onSetNvrAlarmCloudRecordErr() {
            checkReqFinish();
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }

        @Override
        public void onGetNvrAlarmCloudRecordErr() {
            checkReqFinish();
        }

        @Override
        public void onSetNvrAlarmCloudRecordBack(DevSetMoreBaseBean result) {
            checkReqFinish();
            if (enableUpload) {
                cloudIg.setTag("on");
                cloudIg.setImageResource(R.mipmap.st_switch_on);
            } else {
                cloudIg.setTag("off");
                cloudIg.setImageResource(R.mipmap.st_switch_off);
            }
        }

        @Override
        public void onGetNvrAlarmCloudRecordBack(AlarmCloudRecordNvrBean aRbeans) {
            checkReqFinish();
            if (aRbeans.isResult())
            {
                // Takes the first channel entry that succeeded and has params. Its record time is
                // used as sent, without the floor of 10 applied on the single-device path.
                if (aRbeans.getParams() != null && aRbeans.getParams().size() != 0)
                {
                    Iterator<AlarmCloudRecordBean> iterator = aRbeans.getParams().iterator();
                    while (iterator.hasNext()) {
                        AlarmCloudRecordBean aRbean = iterator.next();
                        if (aRbean.isResult() && aRbean.getParams() != null)
                        {
                            enableUpload = aRbean.getParams().isMNAlarmCloudRecord();
                            mRecordTime = aRbean.getParams().getRecordTime();
                            if (enableUpload) {
                                cloudIg.setTag("on");
                                cloudIg.setImageResource(R.mipmap.st_switch_on);
                            } else {
                                cloudIg.setTag("off");
                                cloudIg.setImageResource(R.mipmap.st_switch_off);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    private void getCloudInfo() {
        if (newdevice != null) {
            DevicesBean devs = newdevice;
            // onClick runs the same check to pick the write path, so reads and writes use the same
            // protocol for a given device.
            if (DeviceAbilityChecker.applyDeviceVersionType(newdevice, true)) {
                recordConfigManager = new AlarmCloudRecordHelper(acRecordCallBack);
                recordConfigManager.getAlarmCloudRecord(devs.getSn());
            }else {
                // Runs off the UI thread; the reply arrives later through OnEtsTunnel with id 188.
                threadPool.submit(()->{
                    requestCloudConfig();
                });
            }

        }
    }

    private void requestCloudConfig() {
        MNJni.RequestWithMsgTunnel(newdevice.getSn(), getMNAlarmCloudRecord);
    }



    /**
     * Tunnel replies may arrive on another thread, so all parsing and view work is posted to the
     * UI thread. The dialog is dismissed for any reply before its id is checked, and parse errors
     * are printed and otherwise ignored.
     */
    @Override
    public void OnEtsTunnel(String sDevId, String content, int iNum) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();

                        Logger.i("DevSetCloudActivity", "OnEtsTunnel:" + content);

                        JSONObject jb = new JSONObject(content);
                        String paramsStr = null;
                        int id = jb.getInt("id");
                        switch (id) {
                            case 188:
                                // The payload is nested as strings: params is a JSON string
                                // holding an object whose table field is itself a JSON array
                                // string. Only element 0 of that array is read.
                                paramsStr = jb.getString("params");
                                Logger.i("DevSetCloudActivity", "AAA 获取云存储能力 = " + paramsStr);
                                JSONObject params = new JSONObject(paramsStr);
                                JSONArray jsonArray = new JSONArray(params.getString("table"));
                                JSONObject zeroObj = jsonArray.getJSONObject(0);

                                // "Enable" may come as a boolean or as 0/1
                                try {
                                    cloudStoreTg = zeroObj.getBoolean("Enable");
                                }catch (JSONException e){
                                    cloudStoreTg = zeroObj.getInt("Enable") == 1 ?  true : false;
                                }

                                Logger.i("DevSetCloudActivity", "AAA 获取云存储能力 cloudStoreTg = " + cloudStoreTg);
                                if (cloudStoreTg) {
                                    cloudIg.setTag("on");

                                    cloudIg.setImageResource(R.mipmap.st_switch_on);
                                } else {
                                    cloudIg.setTag("off");
                                    cloudIg.setImageResource(R.mipmap.st_switch_off);
                                }
                                break;
                            // Write acknowledgement: the reply body is not inspected, and the
                            // switch is painted from cloudStoreTg as clickCloud set it.
                            case 152:
                                if (cloudStoreTg) {
                                    cloudIg.setTag("on");
                                    cloudIg.setImageResource(R.mipmap.st_switch_on);
                                } else {
                                    cloudIg.setTag("off");
                                    cloudIg.setImageResource(R.mipmap.st_switch_off);
                                }
                                break;
                            default:
                                break;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void clickCloud() {
        if (loadingDialog != null)
            loadingDialog.show();
        // Inverts the current switch: tag "on" sends false, and any other tag, including none yet,
        // sends true.
        if ("on".equals((String) cloudIg.getTag())) {
            cloudStoreTg = false;
        } else {
            cloudStoreTg = true;
        }
        // The boolean is concatenated as a JSON literal, e.g. true yields "table":true. The id 152
        // lets OnEtsTunnel match the reply.
        String request =
                "{\"method\":\"configManager.setConfig\",\"params\":" +
                        "{\"name\":\"MNAlarmCloudRecord[0].Enable\",\"table\":" +
                        cloudStoreTg + ",\"options\":\"\"},\"id\":152}";

        Logger.i("SEVer", "云存储send : " + request);
        if (newdevice != null) {
            // The finished request string is captured by the runnable and sent on the single
            // worker thread.
            threadPool.submit(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(newdevice.getSn(), request);
                }
            });
        }

    }
    public void clickCloudNewSdk() {
        if (loadingDialog != null)
            loadingDialog.show();
        if ("on".equals((String) cloudIg.getTag())) {
            enableUpload = false;
        } else {
            enableUpload = true;
        }
        // Type 4 writes the four-channel list; every other type writes channel 0 only.
        if (newdevice.getType() == 4) {
            recordConfigManager.setNvrAlarmCloudRecordList(newdevice.getSn(), getAlarmCloudRecordNvrSetBeans());
        } else{
            recordConfigManager.setNvrAlarmCloudRecord(newdevice.getSn(), getAlarmCloudRecordNvrSetBean());
        }
    }

    @OnClick({R.id.cloud_ig})
    public void onClick(final View v) {
        // An offline device (online 0) gets a toast and no request, and the loading dialog is not
        // shown.
        if (newdevice.getOnline() == 0) {
            ToastUtil.showToastPosted(getString(R.string.dev_offline));
            return;
        }
        if (DeviceAbilityChecker.applyDeviceVersionType(newdevice, true)) {
            clickCloudNewSdk();
        }
        else {
            clickCloud();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_set_dev_video_to_server);
        setTvTitle(getString(R.string.video_server));

        // Registered before any request so that an early tunnel reply still reaches OnEtsTunnel;
        // it is removed in onDestroy.
        EtsTunnelListeners.getInstance().addListener(this);
        newdevice = (DevicesBean) getIntent().getSerializableExtra("deviceData");
        loadingDialog = new LoadingDialog(DevSetDevVideoToServerActivity.this);
        // Shown before getCloudInfo so the first reply or error can dismiss it. If deviceData is
        // missing, no request is made and the dialog stays up.
        loadingDialog.show();
        getCloudInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops tunnel replies from reaching this activity after it is destroyed.
        EtsTunnelListeners.getInstance().removeListener(this);
    }
}
