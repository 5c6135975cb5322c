/*
 * Shows and edits a device's alarm linkage switches (white light flash, police light and siren)
 * and sends manual alarm on and off, by exchanging JSON commands through MNJni's message tunnel
 * for the device named by the devSn extra. On create it registers as a tunnel listener and sends
 * one batched query. Replies come back through OnEtsTunnel, which dismisses the loading dialog and
 * passes each reply, or each item of a batched reply, to refreshUi by its id. A click shows the
 * dialog and sends a setConfig on a pooled thread. It keeps the value sent in isOne, iswo or
 * isThree so the matching reply can redraw the switch.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.resources.CommandTemplates;
import app.util.Logger;

import app.listener.EtsTunnelListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 报警联动界面
 *
 */
public class Old_DevAlertActionActivity extends BaseActivity implements EtsTunnelListener {
    /**
     * Three toggle rows. Each row's tag, "on" or "off", records the state last drawn and decides
     * what the next click asks for.
     */
    @BindView(R.id.arert_one)
    public SettingItemSwitch arertOne;
    @BindView(R.id.arert_two)
    public SettingItemSwitch arertTwo;
    @BindView(R.id.arert_three)
    public SettingItemSwitch arertThree;
    /**
     * Rows that send manual alarm on and off. They hold no on/off state of their own.
     */
    @BindView(R.id.arert_ttip)
    public SettingItemView arertTtip;
    @BindView(R.id.arert_ttipoff)
    public SettingItemView arertTtipoff;
    /**
     * Value (1 or 0) last sent for each toggle. refreshUi reads it back when the reply with the
     * matching id arrives, instead of reading the reply body.
     */
    public int isOne;
    public int iswo;
    public int isThree;
    /**
     * Query commands joined with commas and placed inside the multicall's params array.
     */
    public String sdkCmds = "";
    public String multicall;
    public String devSn;
    private LoadingDialog loadingDialog;
    /**
     * Pool that runs each tunnel request away from the UI thread.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_alertaction);
        setTvTitle(getString(R.string.dev_alart));
        // Registered before any request is sent, so the reply to the first query can be delivered
        // here.
        EtsTunnelListeners.getInstance().addListener(this);
        sdkCmds = CommandTemplates.policeLightQuery + "," + CommandTemplates.acoustoopticQuery;
        // OnEtsTunnel checks for id 20000 to recognise this batched reply and split it into its
        // items.
        multicall = "{\"id\":20000,\"method\":\"system.multicall\",\"params\":[ " + sdkCmds + "]}";
        devSn = getIntent().getStringExtra("devSn");
        loadingDialog = new LoadingDialog(this);
        // Without a serial number no query is sent, so the switches keep their layout defaults and
        // have no tag.
        if (devSn != null) {
            cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(devSn, multicall);
                }
            });
        }
    }

    @OnClick({R.id.arert_one, R.id.arert_two, R.id.arert_three, R.id.arert_ttip, R.id.arert_ttipoff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arert_one:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                // Tag "off" means the switch shows off, so a click asks for 1. A tag of "on", or
                // no tag before the query reply, asks for 0. Example: tag "off" gives isOne = 1,
                // the request carries "table":1 with id 3336, and the 3336 reply then draws the
                // row as on.
                if ("off".equals(arertOne.getTag())) {
                    isOne = 1;
                } else {
                    isOne = 0;
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String one = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.WhiteLightFlash\",\"table\":" + isOne + "},\"id\":3336}";
                        MNJni.RequestWithMsgTunnel(devSn, one);
                    }
                });

                break;
            // The siren uses id 3338 and the police light 3337, even though the siren case comes
            // first here. refreshUi matches on these ids.
            case R.id.arert_three:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                if ("off".equals(arertThree.getTag())) {
                    isThree = 1;
                } else {
                    isThree = 0;
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String three = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.Siren\",\"table\":" + isThree + "},\"id\":3338}";
                        MNJni.RequestWithMsgTunnel(devSn, three);
                    }
                });
                break;
            case R.id.arert_two:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                if ("off".equals(arertTwo.getTag())) {
                    iswo = 1;
                } else {
                    iswo = 0;
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String wo = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.AlertLink.PoliceLight\",\"table\":" + iswo + "},\"id\":3337}";
                        MNJni.RequestWithMsgTunnel(devSn, wo);
                    }
                });

                break;
            // Manual alarm on and off both use id 3400, and refreshUi has no case for it. Their
            // reply therefore only dismisses the loading dialog.
            case R.id.arert_ttip:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String tg = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.ManualAlert\",\"table\":true},\"id\":3400}";
                        MNJni.RequestWithMsgTunnel(devSn, tg);
                    }
                });

                break;
            case R.id.arert_ttipoff:
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                cachedThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        String tgoff = "{\"method\":\"configManager.setConfig\",\"params\":{\"name\":\"AcoustoopticMode.ManualAlert\",\"table\":false},\"id\":3400}";
                        MNJni.RequestWithMsgTunnel(devSn, tgoff);
                    }
                });

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops tunnel replies from reaching this activity once it is destroyed. The
        // dialog is dismissed in case a request was still open.
        EtsTunnelListeners.getInstance().removeListener(this);
        checkReqFinish();
    }

    @Override
    public void OnEtsTunnel(String sn, String cmd, int index) {
        // Replies for any other serial number are ignored.
        if (sn.equals(devSn)) {
            Logger.i("DevAlertActionActivity", "OnEtsTunnel:::" + cmd);
            try {
                // Any reply from this device closes the loading dialog, even one that later fails
                // to parse.
                checkReqFinish();
                JSONObject json = new JSONObject(cmd);
                Logger.i("DevAlertActionActivity", "命令返回" + json);
                int id = json.getInt("id");
                // A batched reply holds its results as strings in params. Each string is parsed
                // again and dispatched by its own id, so one reply can update several rows.
                if (id == 20000) {
                    Logger.i("DevAlertActionActivity", "20000,," + cmd);
                    JSONArray jsonarr = json.getJSONArray("params");
                    for (int i = 0; i < jsonarr.length(); i++) {
                        String onecmd = jsonarr.getString(i);
                        JSONObject jsonobj = new JSONObject(onecmd);
                        int itemid = jsonobj.getInt("id");
                        refreshUi(itemid, jsonobj);
                    }
                } else {
                    refreshUi(id, json);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Posts the update to the UI thread because it changes views. The code decides which rows are
     * redrawn.
     */
    public void refreshUi(final int code, final JSONObject jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String paramstring;
                try {
                    // Stays 0 when the reply lacks PoliceLight, so the police light row is then
                    // also drawn as off.
                    int policelight = 0;
                    switch (code) {
                        case 3333:
                            Logger.i("DevAlertActionActivity", "声光设置获取333" + String.valueOf(jsonObject));
                            // Expected shape: params.table.AlertLink, holding WhiteLightFlash,
                            // PoliceLight and Siren as integers.
                            paramstring = jsonObject.getString("params");
                            JSONObject objecttable = new JSONObject(paramstring);
                            String table = objecttable.getString("table");
                            JSONObject jsonObjectt = new JSONObject(table);
                            int Mode = jsonObjectt.getInt("Mode");
                            String AlertLink = jsonObjectt.getString("AlertLink");
                            JSONObject alertobject = new JSONObject(AlertLink);
                            // A reply with no PoliceLight entry hides that row instead of failing
                            // the whole update.
                            try {
                                policelight = alertobject.getInt("PoliceLight");
                            } catch (Exception e) {
                                arertTwo.setVisibility(View.GONE);
                            }
                            // A missing WhiteLightFlash or Siren throws to the outer catch. The
                            // three switches' images and tags then stay as they were.
                            int WhiteLightFlash = alertobject.getInt("WhiteLightFlash");
                            int Siren = alertobject.getInt("Siren");
                            // Value 1 means on, and any other value is drawn as off. The tag is
                            // set together with the image because onClick reads it to choose the
                            // next value.
                            if (WhiteLightFlash == 1) {
                                arertOne.setRightImg(R.mipmap.st_switch_on);
                                arertOne.setTag("on");
                            } else {
                                arertOne.setRightImg(R.mipmap.st_switch_off);
                                arertOne.setTag("off");
                            }
                            if (policelight == 1) {
                                arertTwo.setRightImg(R.mipmap.st_switch_on);
                                arertTwo.setTag("on");
                            } else {
                                arertTwo.setRightImg(R.mipmap.st_switch_off);
                                arertTwo.setTag("off");
                            }
                            if (Siren == 1) {
                                arertThree.setRightImg(R.mipmap.st_switch_on);
                                arertThree.setTag("on");
                            } else {
                                arertThree.setRightImg(R.mipmap.st_switch_off);
                                arertThree.setTag("off");
                            }
                            break;
                        case 3336:
                            Logger.i("DevAlertActionActivity", "白光灯 3336：：：" + String.valueOf(jsonObject));
                            // Redraws from the value that was sent, not from the reply contents,
                            // so the row flips only once the device answers.
                            if (isOne == 1) {
                                arertOne.setRightImg(R.mipmap.st_switch_on);
                                arertOne.setTag("on");
                            } else {
                                arertOne.setRightImg(R.mipmap.st_switch_off);
                                arertOne.setTag("off");
                            }
                            break;
                        case 3337:
                            Logger.i("DevAlertActionActivity", "警灯 3337：：：" + String.valueOf(jsonObject));
                            if (iswo == 1) {
                                arertTwo.setRightImg(R.mipmap.st_switch_on);
                                arertTwo.setTag("on");
                            } else {
                                arertTwo.setRightImg(R.mipmap.st_switch_off);
                                arertTwo.setTag("off");
                            }
                            break;
                        case 3338:
                            Logger.i("DevAlertActionActivity", "警笛 3338：：：" + String.valueOf(jsonObject));
                            if (isThree == 1) {
                                arertThree.setRightImg(R.mipmap.st_switch_on);
                                arertThree.setTag("on");
                            } else {
                                arertThree.setRightImg(R.mipmap.st_switch_off);
                                arertThree.setTag("off");
                            }
                            break;
                        // For id 618, params.definition decides whether the police light row is
                        // shown. A missing or non-boolean value hides the row.
                        case 618:
                            Logger.i("DevAlertActionActivity", "是否具备红蓝灯能力 618：：：" + String.valueOf(jsonObject));
                            paramstring = jsonObject.getString("params");
                            JSONObject object = new JSONObject(paramstring);
                            try {
                                boolean definition = object.getBoolean("definition");
                                if (definition) {
                                    arertTwo.setVisibility(View.VISIBLE);
                                } else {
                                    arertTwo.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                arertTwo.setVisibility(View.GONE);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Dismisses the loading dialog if it was created. Called on each reply from this device and on
     * destroy.
     */
    public void checkReqFinish() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
