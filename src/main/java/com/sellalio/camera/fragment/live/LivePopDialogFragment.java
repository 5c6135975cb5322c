/*
 * Shows a bottom dialog of shortcut camera settings over a live view for the device passed to
 * show(FragmentManager, DevicesBean). On view creation it uses the device's type and ability
 * checks to pick which configs to query. Some queries are raw JSON strings sent through
 * MNJni.RequestWithMsgTunnel on a cached thread pool; others go through helper managers that
 * report back through four static callback classes, each holding the fragment weakly. Tunnel
 * replies arrive at OnEtsTunnel and are routed by their JSON id into refreshUi, which stores state
 * such as eyeTip and installNewSdkBean and reveals the matching buttons. Button clicks dismiss the
 * dialog and send the opposite of the stored state back to the device.
 */
package com.sellalio.camera.fragment.live;

import MNSDK.MNJni;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dev.config.bean.AlartBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.HumenShapeBoxBean;
import com.dev.config.bean.LightCompensationBean;
import com.dev.config.bean.LightSwithBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.google.gson.Gson;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevAlartModeActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.InstallNewSdkBean;
import com.sellalio.camera.bean.SetVideoInOptBean;
import com.sellalio.camera.dialog.EyeModelDialog;
import com.wang.avi.AVLoadingIndicatorView;

import app.ability.DeviceAbilityChecker;
import app.ability.DeviceTypeChecker;
import app.ai.update.AiUpdatingStateProgressManager;
import app.devconfig.AlarmLinkageManager;
import app.devconfig.DeviceCallbacks;
import app.devconfig.HumenShapeBoxManager;
import app.devconfig.LightCompensationHelper;
import app.devconfig.SmartLightHelper;
import app.devconfig.VideoInOptionsManager;
import app.event.EtsTunnelListeners;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import app.listener.EtsTunnelListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements EtsTunnelListener so EtsTunnelListeners can deliver tunnel replies between onCreate
 * and onStop; the two LightSwitchCallback methods do nothing here.
 */
public class LivePopDialogFragment extends DialogFragment implements EtsTunnelListener ,DeviceCallbacks.LightSwitchCallback{

    /**
     * eye1 opens the day/night mode dialog, light opens the alert-mode screen and backlight
     * toggles light compensation; each starts hidden or shown by the layout and is revealed by its
     * reply.
     */
    public TextView eye1, light, backlight;//眼, 警戒模式
    public TextView devInstallTip, devMoreSet,devHumenBox;
    /**
     * table1 and mirror hold the flip and mirror flags from the video options reply; isHumenOpen
     * and lightEnable hold the current shape-box and compensation states that the buttons invert;
     * tableChepai and definitionAlert are filled from replies 616 and 617.
     */
    public boolean table1,mirror,isHumenOpen=false,lightEnable,forceLightEnable,tableChepai,definitionAlert;//是否是倒装
    /**
     * Filled by AlartModeCallback and passed to DevAlartModeActivity under the "devLight" extra.
     */
    public int lightType; //是否可以调警戒模式
    /**
     * lightSensitive comes from the compensation reply and is sent back unchanged when backlight
     * toggles the enable flag.
     */
    public int brightness,colorTemp,lightSensitive;
    /**
     * Day/night value from the video options reply; onInstallTipClick resends it so that flipping
     * the picture keeps the current mode.
     */
    private int dayNight;
    /**
     * Request with id 300; its reply is handled both inline in OnEtsTunnel and in refreshUi case
     * 300.
     */
    public String getDayNightColor = "{\"id\":300,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\"}}";
    /**
     * -1 until a reply arrives; 0, 1 and 3 match the off, auto and on choices used in
     * onDialogEyeClick, and -1 preselects nothing.
     */
    public int eyeTip = -1;

    /**
     * Product-definition queries whose replies, matched by ids 612, 616 and 617, are handled in
     * refreshUi.
     */
    private String getWState = "{\"id\":612,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"WhiteLight\"}}";
    private String getWChePai = "{\"id\":616,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SupportPlateMode\"}}";
    private String getAlertMode = "{\"id\":617,\"method\":\"magicBox.getProductDefinition\",\"params\":{\"name\":\"SupportAlertMode\"}}";
    /**
     * Reads the whole VideoInOptions[0] block (id 410); refreshUi parses the reply into
     * installNewSdkBean.
     */
    private String getAddress = "{\"id\":410,\"method\":\"configManager.getConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0]\"}}";
    /**
     * Comma-joined request list placed inside the multicall params array; each request method
     * overwrites it.
     */
    private String sdkCmds = "";
    /**
     * Set in onAttach when the host implements the interface; while null the more-settings button
     * does nothing.
     */
    public OnDialogMoreSetListener mListener;
    private DevicesBean devicesBean;
    /**
     * Tunnel sends are run on this pool so the calling thread, usually the UI thread, does not
     * wait on them.
     */
    public ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * The callbacks are created with the fragment itself and hold it only through a WeakReference.
     */
    public AlartModeCallback alartModeCallBack = new AlartModeCallback(this);
    private VideoInfoCallback videoInfoCallBack =new VideoInfoCallback(this);
    private LightCompensationCallback lightCompenCallBack = new LightCompensationCallback(this);
    private HumenShapeCallback humenShapeCallback = new HumenShapeCallback(this);
    private AlarmLinkageManager alartModeManager;
    private LightCompensationHelper lightCompensationManager;
    private SmartLightHelper lightSwithManager;
    private HumenShapeBoxManager humenManager;
    private VideoInOptionsManager videoInfoManager;
    public AVLoadingIndicatorView avLoadingIndicatorView;
    /**
     * Null until a 410 reply is parsed; while null, the old-protocol path of onInstallTipClick
     * sends nothing.
     */
    public InstallNewSdkBean.ParamsBean installNewSdkBean=null;
    public EyeModelDialog eyeModelDialog;

    /**
     * Wraps the 300 and 410 requests in one multicall with id 20001, giving a params array of two
     * request objects; the replies come back to the 20001 branch of OnEtsTunnel.
     */
    private void requestVideoConfigs(String sn){
        sdkCmds = getDayNightColor+","+getAddress;
        MNJni.RequestWithMsgTunnel(sn, "{\"id\":20001,\"method\":\"system.multicall\",\"params\":[ " + sdkCmds + "]}");
    }

    /**
     * Same multicall wrapper but with only the 410 request, so only the install/flip state is
     * fetched.
     */
    private void requestAddressConfig(String sn){
        sdkCmds = getAddress;
        MNJni.RequestWithMsgTunnel(sn, "{\"id\":20001,\"method\":\"system.multicall\",\"params\":[ " + sdkCmds + "]}");
    }
    /**
     * Sends the inverse of isHumenOpen, which was taken from the last shape-box reply, so each tap
     * toggles the setting; the button only becomes visible after that reply, which also means
     * humenManager exists by then.
     */
    private void onHumenBoxClick(String sn, View v) {
        if (isHumenOpen){
            humenManager.setShapeBoxConfig(sn,false);
        }else {
            humenManager.setShapeBoxConfig(sn,true);
        }
        dismissAllowingStateLoss();
    }


    /**
     * Hands the stored eyeTip and flip/mirror flags to the mode dialog so it opens on the current
     * state.
     */
    private void onEyeClick(View v) {
        Logger.i("LivePopDialogFragment","setOnClickListener==>"+table1+",,"+mirror);
        onDialogEyeClick(eyeTip,table1,mirror);
    }

    /**
     * The dialog is dismissed first; AppConfig.clickEnabled is a shared gate that is set false
     * before launching, so further taps are ignored until other code sets it back. Only type 16/23
     * devices open the alert-mode screen.
     */
    private void onLightClick(View v) {
        dismissAllowingStateLoss();
        if (AppConfig.clickEnabled) {
            if(DeviceTypeChecker.isType16Or23Supported(devicesBean)){
                AppConfig.clickEnabled = false;
                Intent lighavalartmodetIntent = new Intent(getContext(), DevAlartModeActivity.class);
                lighavalartmodetIntent.putExtra("device_info", devicesBean);
                lighavalartmodetIntent.putExtra("devLight", lightType); //传递是否可以调节警戒模式字段
                startActivity(lighavalartmodetIntent);
            }
        }
    }
    /**
     * Returns true only when none of the extra shortcut buttons apply: false for types 1/6/7, for
     * 16/23 devices without lighting mode 3, for BLC support and for shape-box support, matching
     * the branches in onCreateView. Example: a 16/23 device with lighting mode 3 and neither BLC
     * nor shape box returns true.
     */
    public static boolean isOnlySupportSetting(DevicesBean devicesBean2){
        if (DeviceTypeChecker.isType1Or6Or7(devicesBean2)) {
            return false;
        }
        if (DeviceTypeChecker.isType16Or23Supported(devicesBean2)) {
            // Devices with lighting mode 3 skip the alert-mode branch and fall through to the
            // later checks.
            if (DeviceAbilityChecker.isLightingMode3Supported(devicesBean2)){
                //支持智能照明
            }else {
                return false;
            }
        }
        if (DeviceAbilityChecker.isBlcSupported(devicesBean2)){
            return false;
        }
        if (DeviceAbilityChecker.isHumanShapeBoxSupported(devicesBean2)){
            return false;
        }
        return true;
    }

    /**
     * Sends the opposite of lightEnable with the stored sensitivity; lightCompensationManager
     * exists only for BLC devices, whose button is shown only after their reply.
     */
    private void onBacklightClick(View v) {
        dismissAllowingStateLoss();
        if(lightEnable){
            lightCompensationManager.setLightCompensationConfig(devicesBean.getSn(),false,lightSensitive);
        }else {
            lightCompensationManager.setLightCompensationConfig(devicesBean.getSn(),true,lightSensitive);
        }
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * No argument bundle is set; the device is supplied later through show(FragmentManager,
     * DevicesBean).
     */
    public static LivePopDialogFragment newInstance() {
        LivePopDialogFragment fragment = new LivePopDialogFragment();
        return fragment;
    }

    /**
     * Both send helpers pass a prepared setConfig string for the current device's serial number
     * and are called from cachedThreadPool.
     */
    private void sendUnflipConfig(String unflipConfigStr){
        MNJni.RequestWithMsgTunnel(devicesBean.getSn(), unflipConfigStr);

    }
    private void sendFlipConfig(String flipConfigStr){
        MNJni.RequestWithMsgTunnel(devicesBean.getSn(), flipConfigStr);
    }

    /**
     * Flips the picture. The result of applyDeviceVersionType picks the protocol: false edits the
     * cached 410 table and sends the whole VideoInOptions[0] block back with id 411; true submits
     * new-protocol options that keep dayNight and set mirror and flip to the opposite of table1.
     */
    private void onInstallTipClick(View v) {
        dismissAllowingStateLoss();

            boolean versionTypeMatched = DeviceAbilityChecker.applyDeviceVersionType(devicesBean, true);

            if (!versionTypeMatched) {
                // Flip and mirror always move together here, so a table with flip true and mirror
                // false becomes both false, and a table with flip false becomes both true.
                if(installNewSdkBean!=null&&installNewSdkBean.getTable().isFlip()){ //倒着就正着，正着就倒着
                    Logger.i("ondownCall","setTop::::说明是倒的,可以设置正");
                    installNewSdkBean.getTable().setFlip(false);
                    installNewSdkBean.getTable().setMirror(false);
                    // The cached table is changed in place before it is serialized, so
                    // installNewSdkBean already holds the requested state; a second tap before a
                    // new 410 reply toggles it back.
                    String unflipConfigStr = "{\"id\":411,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0]\",\"table\":"+ new Gson().toJson(installNewSdkBean.getTable()) +",\"options\":\"\"}}";

                    cachedThreadPool.execute(() -> sendUnflipConfig(unflipConfigStr));
                }else if(installNewSdkBean!=null){
                    installNewSdkBean.getTable().setFlip(true);
                    installNewSdkBean.getTable().setMirror(true);
                    String flipConfigStr = "{\"id\":411,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0]\",\"table\":"+ new Gson().toJson(installNewSdkBean.getTable()) +",\"options\":\"\"}}";
                    Logger.i("ondownCall","setDown::::"+flipConfigStr);
                    cachedThreadPool.execute(() -> sendFlipConfig(flipConfigStr));
                }

            } else {
                // getVideoInOptionsConfig takes mirror before flip; a flipped picture (table1
                // true) gets both false, an upright one gets both true.
                if (table1) {
                    videoInfoManager.submitSetVideoOptions(devicesBean.getSn(),getVideoInOptionsConfig(dayNight,false,false));


                } else {
                    videoInfoManager.submitSetVideoOptions(devicesBean.getSn(),getVideoInOptionsConfig(dayNight,true,true));

                }
            }

    }

    /**
     * Moves the view down by 100% of its own height over 400 ms and dismisses the dialog when the
     * animation ends; fill-after keeps it off-screen until then so it does not snap back.
     */
    private void slideToDown(View v) {
        // 0.0f 表示动画开始的 X 坐标
        // 0.0f 表示动画结束的 X 坐标
        // TranslateAnimation.RELATIVE_TO_SELF 表示相对自身
        Animation Y = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        Y.setDuration(400);
        // 动画结束后保持在最后的位置
        Y.setFillAfter(true);
        Y.setFillEnabled(true);
        Y.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(Y);
    }

    /**
     * Mirror of slideToDown: starts one own height below and slides up into place over 400 ms; the
     * listener attached after start has empty methods, so nothing happens when it ends.
     */
    public static void slideToUp(View v) {
        // 0.0f 表示动画开始的 X 坐标
        // 0.0f 表示动画结束的 X 坐标
        // TranslateAnimation.RELATIVE_TO_SELF 表示相对自身
        Animation Y = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        Y.setDuration(400);
        // 动画结束后保持在最后的位置
        Y.setFillAfter(true);
        Y.setFillEnabled(true);
        v.startAnimation(Y);
        Y.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Routing uses only the JSON "id"; did and msgId are not checked, so any registered reply
     * carrying a matching id is processed.
     */
    @Override
    public void OnEtsTunnel(String did, String params, int msgId) {
        try {
            Logger.i("LivePopDialogFragment", "直播间快捷弹窗透传回调 ----》" + params);
            JSONObject data = new JSONObject(params);
            int id = data.getInt("id");
            // A direct 300 reply gets the same handling as refreshUi case 300.
            if (id == 300 ) {
                if (getActivity() == null)
                    return;
                // The work is posted to the UI thread because it changes views; if the fragment is
                // detached the reply is dropped.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != avLoadingIndicatorView) {
                            avLoadingIndicatorView.hide();
                        }
                        eye1.setVisibility(View.VISIBLE);
                        if (devMoreSet.getVisibility() != View.VISIBLE) {
                            devMoreSet.setVisibility(View.VISIBLE);
                        }
                        try {
                            Logger.i("Old_DevCameraSetActivity", "300 红外");
                            // "params" is read as a string and parsed again; its "table" value is
                            // the day/night mode, and values other than 0, 1 and 3 leave eyeTip as
                            // it was.
                            String table = data.getString("params");
                            JSONObject configObj = new JSONObject(table);
                            int tableNum = configObj.getInt("table");
                            if(tableNum ==0){
                                eyeTip = 0;
                            }
                            else if(tableNum ==1){
                                eyeTip = 1;
                            }else if(tableNum ==3 ){
                                eyeTip = 3;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else if (id == 20000) {
                // Multicall reply: each array element is a full reply with its own id, and each is
                // dispatched to refreshUi, posting one UI task per element in array order.
                JSONArray jsonArray = data.getJSONArray("params");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String paramsStr = jsonArray.getString(i);
                    JSONObject jsonObject = new JSONObject(paramsStr);
                    refreshUi(jsonObject.getInt("id"), jsonObject);
                }
            }else if(id == 20001){
                JSONArray jsonArray = data.getJSONArray("params");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String paramsStr = jsonArray.getString(i);
                    JSONObject jsonObject = new JSONObject(paramsStr);
                    refreshUi(jsonObject.getInt("id"), jsonObject);
                }
            }
        } catch (Exception e) {
            // A parse error drops the rest of the reply; elements dispatched before the failure
            // still run.
            e.printStackTrace();
        }
    }


    /**
     * Builds channel-0 options. Note the parameter order is mirror then flip, so
     * getVideoInOptionsConfig(1, false, true) sets mode auto, mirror off and flip on.
     */
    public SetVideoInOptBean getVideoInOptionsConfig(int dayNightColor,boolean mirror ,boolean flip){
        SetVideoInOptBean configBean = new SetVideoInOptBean();
        configBean.setChannel(0);
        configBean.setDayNightColor(dayNightColor);
        configBean.setMirror(mirror);
        configBean.setFlip(flip);

        return  configBean;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnDialogMoreSetListener the ClassCastException is
            // caught and mListener keeps its previous value, null on first attach.
            mListener = (OnDialogMoreSetListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers before onCreateView sends any request, so its replies can be received;
        // unregistered in onStop.
        EtsTunnelListeners.getInstance().addListener(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before the content is inflated so the layout fills the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_bottom, container, false);
        eye1 = view.findViewById(R.id.dev_eye);
        light = view.findViewById(R.id.dev_light);
        backlight = view.findViewById(R.id.dev_backlight);
        devInstallTip = view.findViewById(R.id.dev_install_tip);
        TextView dev_dialog_cancel = view.findViewById(R.id.dev_dialog_cancel);
        devMoreSet = view.findViewById(R.id.dev_install_set);
        devHumenBox = view.findViewById(R.id.dev_install_humenbox);
        avLoadingIndicatorView = view.findViewById(R.id.av_load_view);
        avLoadingIndicatorView.setIndicator("BallBeatIndicator");
        avLoadingIndicatorView.setIndicatorColor(ContextCompat.getColor(getContext(), R.color.style_blue_2_color));
        // The spinner stays visible until the first reply or a 4G device check hides it.
        avLoadingIndicatorView.show();

        // Every query and the shape-box click handler depend on devicesBean; without it only the
        // static buttons get listeners.
        if(devicesBean!=null){
            devicesBean.getType();
            String sn = devicesBean.getSn();
            // Types 1/6/7 fetch day/night and install state in one multicall, others fetch install
            // state only; light and backlight start hidden in both cases and are shown by their
            // callbacks.
            if (DeviceTypeChecker.isType1Or6Or7(devicesBean)) {
                backlight.setVisibility(View.GONE);
                light.setVisibility(View.GONE);
                cachedThreadPool.execute(()->requestVideoConfigs(sn));
            }else {
                light.setVisibility(View.GONE);
                backlight.setVisibility(View.GONE);
                cachedThreadPool.execute(()->requestAddressConfig(sn));
            }

            //警戒模式
            if (DeviceTypeChecker.isType16Or23Supported(devicesBean)) {
                if (DeviceAbilityChecker.isLightingMode3Supported(devicesBean)){
                    //支持智能照明
                }else {
                    alartModeManager = new AlarmLinkageManager(alartModeCallBack);
                    alartModeManager.requestAlarmLinkageConfig(sn);
                }

            }

            //背光补偿
            if (DeviceAbilityChecker.isBlcSupported(devicesBean)){
                lightCompensationManager = new LightCompensationHelper(lightCompenCallBack);
                lightCompensationManager.getLightCompensationConfig(sn);
            }

            //人形框
            try {
                if (DeviceAbilityChecker.isAiSwitchEnabled(devicesBean)){
                    if (AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().containsKey(devicesBean.getSn())){
                        int value = AiUpdatingStateProgressManager.Companion.getInstance().getProgressMap().get(devicesBean.getSn());
                        if (11 == value){
                            humenManager = new HumenShapeBoxManager(humenShapeCallback);
                            humenManager.requestShapeBoxConfig(sn);
                        }
                    }else {
                        if (DeviceAbilityChecker.isHumanShapeBoxSupported(devicesBean) && !DeviceAbilityChecker.isAlarmType18Supported(devicesBean)){
                            humenManager = new HumenShapeBoxManager(humenShapeCallback);
                            humenManager.requestShapeBoxConfig(sn);
                        }
                    }
                }else {
                    if (DeviceAbilityChecker.isHumanShapeBoxSupported(devicesBean) && !DeviceAbilityChecker.isAlarmType18Supported(devicesBean)){
                        humenManager = new HumenShapeBoxManager(humenShapeCallback);
                        humenManager.requestShapeBoxConfig(sn);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // New-protocol devices also query video options through the manager; the reply fills
            // dayNight, table1, mirror and eyeTip.
            if (DeviceAbilityChecker.isNewProtocolSupported(devicesBean)) {
                videoInfoManager =new VideoInOptionsManager(videoInfoCallBack);
                videoInfoManager.submitVideoOptions(sn);
            }

            // For devices where isFourgEnabled holds, more-settings is shown at once instead of
            // waiting for a reply, but only if the spinner view exists.
            if (DeviceAbilityChecker.isFourgEnabled(devicesBean)){
                if (null != avLoadingIndicatorView) {
                    avLoadingIndicatorView.hide();
                    devMoreSet.setVisibility(View.VISIBLE);
                }
            }
            devHumenBox.setOnClickListener(v -> onHumenBoxClick(sn,v));
        }

        eye1.setOnClickListener(this::onEyeClick);
        light.setOnClickListener(this::onLightClick);
        backlight.setOnClickListener(this::onBacklightClick);
        dev_dialog_cancel.setOnClickListener(this::onCancelClick);
        devInstallTip.setOnClickListener( this::onInstallTipClick);
        // The host receives this dialog so it can dismiss it or continue from it.
        devMoreSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener!=null){
                    mListener.onDialogMoreSet(LivePopDialogFragment.this);
                }
            }
        });


        return view;
    }

    /**
     * Each manager is created only under its ability check, so each is null-checked before
     * release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null != alartModeManager){
            alartModeManager.release();
        }
        if(null != lightSwithManager){
            lightSwithManager.release();
        }
        if(null != humenManager){
            humenManager.release();
        }
        if(null != videoInfoManager){
            videoInfoManager.release();
        }
        if (null!=lightCompensationManager){
            lightCompensationManager.release();
        }
    }

    /**
     * Closes the shortcut dialog and shows the mode dialog. Its choices send 0, 1 or 3 either as
     * new-protocol options carrying the mode dialog's current mirror and flip state, or through
     * setDayNightColor on older devices. dayNight here is the eyeTip value passed by onEyeClick.
     */
    public void onDialogEyeClick(int dayNight,boolean isFlip,boolean isMirror){

        Logger.i("LivePopDialogFragment","onDialogEyeClick isFlip===>"+isFlip+","+isMirror);
        dismissAllowingStateLoss();
        // Built once and reused, so later calls keep the same listener and only refresh its flags
        // and selection.
        if (eyeModelDialog == null) {

            eyeModelDialog = new EyeModelDialog(getContext(), 0, new EyeModelDialog.EyeModelListener() {
                @Override
                public void onOffSelected() {
                    if (DeviceAbilityChecker.isNewProtocolSupported(devicesBean)){
                        Logger.i("LivePopDialogFragment","onCloseCall isFlip"+ eyeModelDialog.flipState+","+ eyeModelDialog.mirrorState);

                        videoInfoManager.submitSetVideoOptions(devicesBean.getSn(), getVideoInOptionsConfig(0, eyeModelDialog.mirrorState, eyeModelDialog.flipState));
                    }else{
                        setDayNightColor(devicesBean.getSn(), 0);
                    }

                }

                @Override
                public void onAutoSelected() {
                    if (DeviceAbilityChecker.isNewProtocolSupported(devicesBean)){
                        Logger.i("LivePopDialogFragment","onAutoCall isFlip"+ eyeModelDialog.flipState+","+ eyeModelDialog.mirrorState);

                        videoInfoManager.submitSetVideoOptions(devicesBean.getSn(), getVideoInOptionsConfig(1, eyeModelDialog.mirrorState, eyeModelDialog.flipState));
                    }else{
                        setDayNightColor(devicesBean.getSn(), 1);
                    }
                }

                @Override
                public void onOpenSelected() {
                    if (DeviceAbilityChecker.isNewProtocolSupported(devicesBean)){
                        Logger.i("LivePopDialogFragment","onOpenCall isFlip"+ eyeModelDialog.flipState+","+ eyeModelDialog.mirrorState);

                        videoInfoManager.submitSetVideoOptions(devicesBean.getSn(), getVideoInOptionsConfig(3, eyeModelDialog.mirrorState, eyeModelDialog.flipState));
                    }else {
                        setDayNightColor(devicesBean.getSn(), 3);
                    }
                }
            });
        }
        //  提示框显示黄蓝红外,和 翻转镜像
        eyeModelDialog.showWithFlags(isFlip,isMirror);

        // Preselects the current mode; -1 or any other value leaves the selection untouched by
        // this code.
        if (dayNight == 0) {
            eyeModelDialog.selectNightOff();
        } else if (dayNight == 1) {
            eyeModelDialog.selectAuto();
        } else if (dayNight == 3) {
            eyeModelDialog.selectNightOn();
        }
    }

    /**
     * Pins the window to the bottom at full width and content height, with a transparent window
     * background; failures such as a missing dialog are caught so start-up continues.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            Window dialogWindow = getDialog().getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.gravity =  Gravity.BOTTOM;//设置对话框显示的方向
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getLightSwithConfig(LightSwithBean bean) {

    }

    @Override
    public void setLightSwitchConfig(DevSetBaseBean bean) {
        //忽略
    }

    /**
     * Receives video option results from VideoInOptionsManager; the weak reference lets a
     * dismissed fragment be collected, after which results are ignored.
     */
    public static class VideoInfoCallback implements  DeviceCallbacks.VideoOptionsCallback{
        public WeakReference<LivePopDialogFragment> fragmentRef;

        public VideoInfoCallback(LivePopDialogFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void onGetVideoOptionsBack(VideoOptionsBean videoOptionsBean) {
            if (fragmentRef == null || fragmentRef.get() == null)
                return;

            // eyeTip takes the same dayNightColor value, so the 0, 1, 3 convention used by the
            // mode dialog applies to it.
            fragmentRef.get().dayNight = videoOptionsBean.getParams().getDayNightColor();
            fragmentRef.get().table1 = videoOptionsBean.getParams().isFlip();
            fragmentRef.get().mirror = videoOptionsBean.getParams().isMirror();
            fragmentRef.get().eyeTip = videoOptionsBean.getParams().getDayNightColor();

            if(null!=fragmentRef.get().avLoadingIndicatorView){
                fragmentRef.get().avLoadingIndicatorView.hide();
            }

            // For 16/23 devices this reply does not reveal the eye button.
            if(!DeviceTypeChecker.isType16Or23Supported(fragmentRef.get().devicesBean)){
                fragmentRef.get().eye1.setVisibility(View.VISIBLE);
            }

            // The install tip icon shows whether the picture is currently flipped.
            if(fragmentRef.get().table1){
                fragmentRef.get().devInstallTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_frames_down, 0, 0);
            }else{
                fragmentRef.get().devInstallTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_frames, 0, 0);
            }

            fragmentRef.get().devInstallTip.setVisibility(View.VISIBLE);

            if(fragmentRef.get().devMoreSet.getVisibility() != View.VISIBLE){
                fragmentRef.get().devMoreSet.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onGetVideoOptionsErr() {

        }

        @Override
        public void onSetVideoOptionsBack(DevSetBaseBean devSetBaseBean) {
            if (fragmentRef == null || fragmentRef.get() == null)
                return;
            // Only success shows a toast; the error callbacks here do nothing.
            ToastUtil.showToastPosted(fragmentRef.get().getString(R.string.settings_suc));
        }

        @Override
        public void onSetVideoOptionsErr() {

        }

        @Override
        public void onGetNvrVideoOptionsBack(VideoOptionsNvrBean videoOptionsBean) {

        }

        @Override
        public void onGetNvrVideoOptionsErr() {

        }

        @Override
        public void onSetNvrVideoOptionsErr() {

        }
        @Override
        public void onSetNvrVideoOptionsBack(DevSetMoreBaseBean devSetBaseBean) {

        }
    }

    /**
     * Receives shape-box results; reading the state here is what makes the toggle in
     * onHumenBoxClick work.
     */
    public static class HumenShapeCallback implements DeviceCallbacks.HumenShapeBoxCallback{
        public WeakReference<LivePopDialogFragment> fragmentRef;
        public HumenShapeCallback(LivePopDialogFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void onGetHumenShapeBoxBack(HumenShapeBoxBean bean) {
            if (fragmentRef == null || fragmentRef.get() == null)
                return;
            // A null bean or a false result shows the network error toast; a true result with null
            // params shows the success string.
            if (bean != null && bean.isResult()) {
                HumenShapeBoxBean.ParamsBean paramsBean = bean.getParams();
                if (paramsBean != null) {
                    fragmentRef.get().devHumenBox.setVisibility(View.VISIBLE);
                        if (paramsBean.isHumenShapeBox()) {
                            // Stored so the next tap sends the opposite value.
                            fragmentRef.get().isHumenOpen = true;
                            fragmentRef.get().devHumenBox.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_humanoid, 0, 0);
                        } else {

                            fragmentRef.get().isHumenOpen = false;
                            fragmentRef.get().devHumenBox.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_humanoid_off, 0, 0);
                        }
                } else {
                    ToastUtil.showToastPosted(fragmentRef.get().getString(R.string.settings_suc));
                }
            } else {
                ToastUtil.showToastPosted(fragmentRef.get().getString(R.string.net_err_and_try));
            }
        }

        @Override
        public void onSetHumenShapeBoxBack() {

        }
    }

    /**
     * Receives alarm linkage results and reveals the light button with the reported lightType.
     */
    public  static class AlartModeCallback implements DeviceCallbacks.AlartConfigCallback{
        public WeakReference<LivePopDialogFragment> fragmentRef;
        public  AlartModeCallback(LivePopDialogFragment context) {
            fragmentRef = new WeakReference<>(context);
        }

        @Override
        public void onAlartConfigCallBack(AlartBean bean) {

            // A null bean leaves the spinner running and the light button hidden.
            if (bean == null)return;
            if ((fragmentRef == null || fragmentRef.get() == null))
                return;
            // The try also catches a null params object from bean.getParams().
            try {

                if(null!=fragmentRef.get().avLoadingIndicatorView){
                    fragmentRef.get().avLoadingIndicatorView.hide();
                }

                fragmentRef.get().lightType = bean.getParams().getLightType();
                fragmentRef.get().light.setVisibility(View.VISIBLE);
                if(fragmentRef.get().devMoreSet.getVisibility() != View.VISIBLE){
                    fragmentRef.get().devMoreSet.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.i("AlartModeManager",e.getMessage());
                //处理回调失败
            }
        }

        @Override
        public void onAlartConfigBackErr() {

        }
    }

    /**
     * Receives light compensation results and stores the enable flag and sensitivity that
     * onBacklightClick sends back.
     */
    public  static class LightCompensationCallback implements  DeviceCallbacks.LightCompensationCallback{

        public WeakReference<LivePopDialogFragment> fragmentRef;
        public  LightCompensationCallback(LivePopDialogFragment context) {
            fragmentRef = new WeakReference<>(context);
        }
        @Override
        public void onGetLightCompensationBack(LightCompensationBean bean) {
            Logger.i("LivePopDialogFragment", "onLightCompensationConConfigCallBack ----》");
            if(bean == null || (fragmentRef==null || fragmentRef.get()==null))return;

            if(null!=fragmentRef.get().avLoadingIndicatorView){
                fragmentRef.get().avLoadingIndicatorView.hide();
            }

            // With null params the button stays hidden and the success string is shown instead.
            LightCompensationBean.ParamsBean paramsBean = bean.getParams();
            if (paramsBean != null) {
                fragmentRef.get().lightEnable = paramsBean.isLightEnable();
                fragmentRef.get().lightSensitive = paramsBean.getLightSensitive();
                if(fragmentRef.get().lightEnable){
                    fragmentRef.get().backlight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_backlight, 0, 0);
                }else{
                    fragmentRef.get().backlight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_backlight_off, 0, 0);
                }
                fragmentRef.get().backlight.setVisibility(View.VISIBLE);
                if (fragmentRef.get().devMoreSet.getVisibility() != View.VISIBLE) {
                    fragmentRef.get().devMoreSet.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtil.showToastPosted(fragmentRef.get().getString(R.string.settings_suc));
            }
        }

        @Override
        public void onSetLightCompensationBack() {
            // The set result is only logged; the UI is not refreshed after a change.
            Logger.i("LivePopDialogFragment", "onLightCompensationConfigBackErr ----》");
        }
    }

    /**
     * devicesBean is set before the transaction so onCreateView can read it;
     * commitAllowingStateLoss lets it run after state is saved, the back stack entry lets back
     * close it, and an IllegalStateException means nothing is shown.
     */
    public void show(FragmentManager fragmentManager, DevicesBean devicesBean) {
        try {
            this.devicesBean = devicesBean;
            Logger.i(getClass().getSimpleName(),"show() devicesBean : "+ this.devicesBean);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, "BottomDialog").addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Implemented by the host activity to open further settings from this dialog.
     */
    public interface OnDialogMoreSetListener {
        void onDialogMoreSet(DialogFragment dialogFragment);
    }


    @Override
    public void onStop() {
        super.onStop();
        Logger.i("LivePopDialogFragment","onStop");
        // After this no tunnel replies reach the dialog; onCreate, where registration happens, is
        // not run again on restart.
        EtsTunnelListeners.getInstance().removeListener(this);
        if(null!=avLoadingIndicatorView){
            avLoadingIndicatorView.hide();
        }
        
    }

    /**
     * Handles one reply object on the UI thread, or drops it if the fragment is detached; ids
     * other than 300, 612, 616, 617 and 410 are ignored.
     */
    public void  refreshUi(int id ,JSONObject data) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (id) {
                    case 300:
                        if (null != avLoadingIndicatorView) {
                            avLoadingIndicatorView.hide();
                        }
                        eye1.setVisibility(View.VISIBLE);
                        if (devMoreSet.getVisibility() != View.VISIBLE) {
                            devMoreSet.setVisibility(View.VISIBLE);
                        }
                        try {

                            Logger.i("Old_DevCameraSetActivity", "300 红外");

                            String table = data.getString("params");
                            JSONObject configObj = new JSONObject(table);
                            int tableNum = configObj.getInt("table");
                            if(tableNum ==0){
                                eyeTip = 0;
                            }
                            else if(tableNum ==1){
                                eyeTip = 1;
                            }else if(tableNum ==3 ){
                                eyeTip = 3;

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 612:
                        Logger.i("LivePopDialogFragment", "612白光灯能力" + String.valueOf(data));
                        try {

                            String table = data.getString("params");
                            JSONObject configObj = new JSONObject(table);

                            try {
                                // A true definition hides the eye button; a missing or non-boolean
                                // key shows it.
                                boolean Switch = configObj.getBoolean("definition");
                                if(null!=avLoadingIndicatorView){
                                    avLoadingIndicatorView.hide();
                                }

                                if (Switch) {
                                    eye1.setVisibility(View.GONE);
                                }else{
                                    eye1.setVisibility(View.VISIBLE);
                                }

                            } catch (Exception e) {
                                if(null!=avLoadingIndicatorView){
                                    avLoadingIndicatorView.hide();
                                }
                                eye1.setVisibility(View.VISIBLE);
                            }

                            if (devMoreSet.getVisibility() != View.VISIBLE) {
                                devMoreSet.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                        break;
                    case 617:
                        Logger.i("LivePopDialogFragment", "是否具有警戒模式617：" + String.valueOf(data));
                        try {
                            String table = data.getString("params");
                            JSONObject configObj = new JSONObject(table);
                            try {
                                // A missing or non-boolean definition leaves the previous flag
                                // value.
                                definitionAlert = configObj.getBoolean("definition");
                            } catch (Exception e) {

                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                        break;
                    case 616:
                        Logger.i("DevCameraSetActivity", "車牌模式616：" + String.valueOf(data));
                        try {

                            String table = data.getString("params");
                            JSONObject configObj = new JSONObject(table);
                            try {
                                tableChepai = configObj.getBoolean("definition");
                            } catch (Exception e) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 410:
                        try {
                            String table = data.getString("params");

                            Gson gson = new Gson();
                            // The whole params block is kept so onInstallTipClick can send it
                            // back; a null table makes the next line throw, the catch logs it, and
                            // the install tip stays hidden.
                            installNewSdkBean = gson.fromJson(table, InstallNewSdkBean.ParamsBean.class);

                            if(installNewSdkBean.getTable().isFlip()){
                                devInstallTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_frames_down, 0, 0);
                            }else{
                                devInstallTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.live_shortcut_btn_frames, 0, 0);
                            }


                            devInstallTip.setVisibility(View.VISIBLE);

                            if (devMoreSet.getVisibility() != View.VISIBLE) {
                                devMoreSet.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                            Logger.i("LivePopDialogFragment", "410 摄像机画面isFlip:" + e.getMessage());
                        }
                        break;
                }
            }
        });
    }
    /**
     * Older-protocol mode change: sends id 301 with the raw mode value, so 3 produces "table":3,
     * on the thread pool.
     */
    public void setDayNightColor(String sn,int dayNightColor){
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                String setDayNightColor = "{\"id\":301,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].DayNightColor\",\"table\":" + dayNightColor + "}}";
                MNJni.RequestWithMsgTunnel(sn,setDayNightColor);
            }
        });
    }
}
