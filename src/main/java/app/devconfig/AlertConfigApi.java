/*
 * Turns blocking native device-configuration calls into one-shot RxJava streams for camera
 * settings such as alert mode, lights, sirens, detection regions, work mode and storage. Most
 * methods build a JSON request, {"method":"getConfig"} or {"method":"setConfig","params":{...}},
 * send it with the serial sn through an MNJni call, and parse the reply with Gson into a bean. The
 * native call runs on Schedulers.io(), the result reaches the BaseObserver on the main thread, and
 * delivery stops at the owner's ON_DESTROY. An empty reply yields a default bean, and
 * setCurrentSiren writes then reads back the alert-mode config.
 */
package app.devconfig;

import MNSDK.MNJni;

import observer.BaseObserver;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.dev.config.bean.AlartBean;
import com.dev.config.bean.AlertModeCfgBean;
import com.dev.config.bean.AlertModeStateBean;
import com.dev.config.bean.DetectPointBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DeviceBatteryBean;
import com.dev.config.bean.ExternAlarmBean;
import com.dev.config.bean.FireAlarmAreaBean;
import com.dev.config.bean.GraphicsModeBean;
import com.dev.config.bean.HumenShapeBoxBean;
import com.dev.config.bean.LightSwithBean;
import com.dev.config.bean.MHWorkModeBean;
import com.dev.config.bean.PersonAreaAlarmBean;
import com.dev.config.bean.PersonCrossingLineBean;
import com.dev.config.bean.RadarAlarmBean;
import com.dev.config.bean.SetWorkModeBean;
import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TfVideosBitmapBean;
import com.dev.config.bean.TimeScheduleBean;
import com.dev.config.bean.VideosBitmapBean;
import com.dev.config.bean.WorkModeBean;
import com.google.gson.Gson;
import com.sellalio.camera.bean.WifiSignBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.Logger;

/**
 * All members are static, so each method starts an independent request with its own Observable,
 * and no reply is cached or shared between calls; the only shared state is the static fields
 * below.
 */
public class AlertConfigApi {

    /**
     * Holds the same value as the literal 15 passed by methods such as getAlertMode and
     * setWarnTime, so changing this constant alone changes only the methods that reference it by
     * name, such as getFireAlarmArea and the person-area calls.
     */
    public static final int REQUEST_TIMEOUT = 15;
    public static int requestSeq = 0;
    /**
     * Tag passed to every Logger call in this class, either directly or through getLogTag().
     */
    private static String logTag = "q9";

    /**
     * 获取警戒模式
     */
    public static void getAlertMode(LifecycleOwner lifecycleActivity,String sn, BaseObserver<AlertModeCfgBean> observe) {
        // Reads the alert-mode config over the RequestAlertModeConfig channel, which setWarnTime,
        // setLinkedLight, setRedBlueAlarm, setAlertSchedule, setAutoAlert, setSirenEnable and
        // setCurrentSiren all write through.
        Observable.create((ObservableOnSubscribe<AlertModeCfgBean>) emitter -> {
            try {
                // A get request carries no params object; the channel chosen by the native call
                // decides which config is returned.
                String getCfg = "{\"method\":\"getConfig\"}";
                // Blocks the io thread until the device answers or the timeout runs out.
                String getModeStateCfgCb = MNJni.RequestAlertModeConfig(sn,  getCfg , 15);
                Logger.i(logTag, sn + "  getAlertMode response : " + getModeStateCfgCb);
                // TextUtils.isEmpty treats null and "" alike, so a timeout or missing reply
                // becomes a default-constructed bean rather than an onError, and the observer must
                // inspect the bean's fields to tell failure from success.
                if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                    AlertModeCfgBean resultObj = new Gson().fromJson(getModeStateCfgCb, AlertModeCfgBean.class);
                    // Re-serializing the parsed bean logs only the fields Gson actually mapped,
                    // which shows when the device reply and the bean's field names disagree.
                    Logger.i(logTag, sn + "  getAlertMode AlertModeCfgBean resultObj : " + new Gson().toJson(resultObj));
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new AlertModeCfgBean());
                }
                // Completion follows the single onNext, so each subscription sees exactly one
                // value when no exception is thrown.
                emitter.onComplete();
            } catch (Exception e) {
                // A parse or native failure lands here; the exception is printed and neither
                // onError nor onComplete is called, so the observer receives no terminal event.
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observe);
    }

    /**
     * Exposes the private tag so code that cannot read the field directly, such as the anonymous
     * class in getManualAlertState, logs under the same tag.
     */
    public static String getLogTag(){
        return logTag;
    };

    /**
     * 获取 手动警戒状态
     */
    public static void getManualAlertState(LifecycleOwner lifecycleActivity,String sn, BaseObserver<AlertModeStateBean> observe) {

        // Uses an anonymous ObservableOnSubscribe instead of a lambda; the behaviour is the same
        // as in the lambda-based methods.
        Observable.create(new ObservableOnSubscribe<AlertModeStateBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AlertModeStateBean> o) throws Throwable {
                try {
                    String getCfg = "{\"method\":\"getConfig\"}";
                    Logger.i(getLogTag(), "获取手动警戒状态 : " + getCfg);
                    // Reads over RequestAlertModeStateConfig, the channel setManualAlert writes
                    // to, not the alert-mode config channel used by getAlertMode.
                    String getModeStateCfgCb = MNJni.RequestAlertModeStateConfig(sn,  getCfg , 15);
                    Logger.i(getLogTag(), "获取手动警戒状态 response : " + getModeStateCfgCb);
                    if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                        AlertModeStateBean resultObj = new Gson().fromJson(getModeStateCfgCb, AlertModeStateBean.class);
                        o.onNext(resultObj);
                    } else {
                        o.onNext(new AlertModeStateBean());
                    }
                    o.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observe);
    }

    /**
     * 获取设备信息
     */
    public static void getDeviceBaseInfo(LifecycleOwner lifecycleActivity, String sn, BaseObserver<WifiSignBean> observe) {
        // This outer try catches only exceptions thrown synchronously while the chain is assembled
        // and subscribed on the calling thread; failures inside the io work are handled by the
        // inner catch.
        try{
        Observable.create((ObservableOnSubscribe<WifiSignBean>) emitter -> {
            try {
                // Unlike most calls here, this native call takes no JSON request, only the serial
                // and the timeout.
                String getRes = MNJni.GetDeviceBaseInfo(sn, 15);
                if (!TextUtils.isEmpty(getRes)) {
                    emitter.onNext(new Gson().fromJson(getRes, WifiSignBean.class));
                } else {
                    emitter.onNext(new WifiSignBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observe);
    }catch (Exception e){
        e.printStackTrace();
    }
    }
    /**
     * 设置预警时间
     */
    public static void setWarnTime(LifecycleOwner lifecycleActivity, String sn, int time, BaseObserver<DevSetBaseBean> observer) {

        // Writes the alert time into the alert-mode config; the chain applies the lifecycle
        // binding before subscribeOn, but the native call still runs on io and results still
        // arrive on the main thread.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) o -> {
            try {
                // The int is concatenated as a bare JSON number; for time = 30 the request is
                // {"method":"setConfig","params":{ "AlertTime":30}}, and the space after the brace
                // is ordinary JSON whitespace.
                String setCfg = "{\"method\":\"setConfig\",\"params\":{ \"AlertTime\":" + time + "}}";
                Logger.i(logTag, "setWarnTime : " + setCfg);
                String getRes = MNJni.RequestAlertModeConfig(sn, setCfg, 15);
                Logger.i(logTag, "setWarnTime response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    // DevSetBaseBean is the common reply type for setters here; callers check its
                    // result rather than relying on onError.
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    o.onNext(resultObj);
                } else {
                    o.onNext(new DevSetBaseBean());
                }
                o.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置手动警戒
     */
    public static void setManualAlert(LifecycleOwner lifecycleActivity, String  sn, boolean state, BaseObserver<DevSetBaseBean> observer) {
        // Toggles manual alert over RequestAlertModeStateConfig, the same channel
        // getManualAlertState reads.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // A Java boolean concatenates to the JSON literal true or false, so state = true
                // sends {"method":"setConfig","params":{"state":true}}.
                String getCfg = "{\"method\":\"setConfig\",\"params\":{\"state\":" + state + "}}";
                Logger.i(logTag, "设置手动警戒 : " + getCfg);
                String getModeStateCfgCb = MNJni.RequestAlertModeStateConfig(sn, getCfg, 15);
                Logger.i(logTag, "设置手动警戒 response : " + getModeStateCfgCb);
                if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getModeStateCfgCb, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取外部报警状态
     */
    public static void getExternAlarm(LifecycleOwner lifecycleActivity,String sn, BaseObserver<ExternAlarmBean> observe) {
        // Reads the extern-alarm config over RequestExternAlarmConfig, the channel setExternAlarm
        // writes.
        Observable.create((ObservableOnSubscribe<ExternAlarmBean>) o -> {
            try {
                String getCfg = "{\"method\":\"getConfig\"}";
                Logger.i(logTag, "获取外部报警状态 : " + getCfg);
                String getModeStateCfgCb = MNJni.RequestExternAlarmConfig(sn, getCfg, 15);
                Logger.i(logTag, "获取外部报警状态 response : " + getModeStateCfgCb);
                if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                    ExternAlarmBean resultObj = new Gson().fromJson(getModeStateCfgCb, ExternAlarmBean.class);
                    o.onNext(resultObj);
                } else {
                    o.onNext(new ExternAlarmBean());
                }
                o.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observe);
    }

    /**
     * 获取当前火焰报警
     */
    public static void getFireAlarmArea(LifecycleOwner lifecycleActivity, String sn,  BaseObserver<FireAlarmAreaBean> observe) {

        // Reads the fire-alarm config over RequestFireAlarmConfig, which setFireAlarmArea also
        // uses to write the Enable flag.
        Observable.create((ObservableOnSubscribe<FireAlarmAreaBean>) emitter -> {

            try {
                String reqJson = "{\"method\":\"getConfig\"}";
                Logger.i(logTag, "获取火焰区域Enable : " + reqJson);
                // Uses REQUEST_TIMEOUT rather than a literal, so this call follows any change to
                // that constant.
                String setJson = MNJni.RequestFireAlarmConfig(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "获取火焰区域Enable response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    FireAlarmAreaBean resultObj = new Gson().fromJson(setJson, FireAlarmAreaBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new FireAlarmAreaBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }


        }).
                compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    /**
     * 设置火焰警戒
     */
    public static void setFireAlarmArea(LifecycleOwner lifecycleActivity, String  sn, boolean enable, BaseObserver<DevSetBaseBean> observer) {

        // Sends only the Enable flag over the fire-alarm channel; enable = false produces
        // {"method":"setConfig","params":{"Enable":false}}.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + enable + "}}";
                Logger.i(logTag, "设置火焰区域Enable : " + reqJson);
                String setJson = MNJni.RequestFireAlarmConfig(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置火焰区域Enable response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setJson, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).
                compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取当前智能灯灯光状态
     */
    public static void getSmartLightState(LifecycleOwner lifecycleActivity, String sn,BaseObserver<LightSwithBean> observer) {
        // Reads the smart-light state over RequestSmartLightControl, the channel
        // setForceWhiteLight and setForceRedBlueLight write; the lambda names its emitter e, so
        // the caught exception is named exception.
        Observable.create((ObservableOnSubscribe<LightSwithBean>) e -> {
            try {
                String getReq = "{\"method\":\"getConfig\"}";
                Logger.log(logTag, "获取当前智能灯灯光状态 : " + getReq);
                String getRes = MNJni.RequestSmartLightControl(sn, getReq, 15);
                Logger.log(logTag, "获取当前智能灯灯光状态 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    LightSwithBean resultObj = new Gson().fromJson(getRes, LightSwithBean.class);
                    e.onNext(resultObj);
                } else {
                    e.onNext(new LightSwithBean());
                }
                e.onComplete();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }

    /**
     *  设置联动灯光开关
     */
    public static void setLinkedLight(LifecycleOwner lifecycleActivity, String  sn, boolean enable, String mode, BaseObserver<DevSetBaseBean> observer) {

        // Sets the white-light linkage inside the alert-mode config, so it goes through
        // RequestAlertModeConfig and not the smart-light channel.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // Default request without a LightMode key, used when mode is null or empty, for
                // example {"method":"setConfig","params":{"WhiteLight":{"Enable":true}}}.
                String getCfg = "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":" + enable + "}}}";
                if (!TextUtils.isEmpty(mode)) {
                    // With a mode the value is inserted raw between quotes, so mode must not
                    // contain characters that need JSON escaping; mode "LightAuto" gives
                    // {"WhiteLight":{"Enable":true,"LightMode":"LightAuto"}} inside params.
                    getCfg = "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":" + enable + ",\"LightMode\":\"" + mode + "\"}}}";
                }
                Logger.i(logTag, "联动灯光开关 : " + getCfg);
                String getModeStateCfgCb = MNJni.RequestAlertModeConfig(sn, getCfg, REQUEST_TIMEOUT);
                Logger.i(logTag, "联动灯光开关 response : " + getModeStateCfgCb);
                if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getModeStateCfgCb, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置白光灯开关
     */
    public static void setForceWhiteLight(LifecycleOwner lifecycleActivity, String  sn, boolean switchValue, BaseObserver<DevSetBaseBean> observe) {

        // Switches the white light directly through RequestSmartLightControl; getSmartLightState
        // reads back the same channel.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // switchValue becomes the JSON literal true or false under the ForceLightEnable
                // key.
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"ForceLightEnable\":" + switchValue + "}}";
                Logger.i(logTag, "设置白光灯开关 Request ：" + reqJson);
                String setJson = MNJni.RequestSmartLightControl(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置白光灯开关 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    DevSetBaseBean setBaseBean = new Gson().fromJson(setJson, DevSetBaseBean.class);
                    emitter.onNext(setBaseBean);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    /**
     * 设置跟踪框状态
     */
    public static void setHumenShapeBox(LifecycleOwner lifecycleActivity, String sn, boolean switchValue,BaseObserver<DevSetBaseBean> observer) {
        // Writes the HumenShapeBox flag over RequestHumenShapeBox, the channel getHumenShapeBox
        // reads; this request is not logged, only the reply.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) o -> {
            try {
                String getReq = "{\"method\":\"setConfig\",\"params\":{\"HumenShapeBox\":" + switchValue + "}}";
                String getRes = MNJni.RequestHumenShapeBox(sn, getReq, 15);
                Logger.i(logTag, "设置跟踪框状态 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    o.onNext(resultObj);
                } else {
                    o.onNext(new DevSetBaseBean());
                }
                o.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取当前图像模式
     */
    public static void getGraphicsMode(LifecycleOwner lifecycleActivity, String sn,  BaseObserver<GraphicsModeBean> observe) {

        // Reads the graphics-mode config over RequestGraphicsModeConfig, the channel
        // setGraphicsMode writes.
        Observable.create((ObservableOnSubscribe<GraphicsModeBean>) emitter -> {
            try {
                String reqJson = "{\"method\":\"getConfig\"}";
                Logger.i(logTag,"获取当前设备的图像模式 : " + reqJson);
                String setJson = MNJni.RequestGraphicsModeConfig(sn,reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "获取当前设备的图像模式 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    GraphicsModeBean setBaseBean = new Gson().fromJson(setJson, GraphicsModeBean.class);
                    emitter.onNext(setBaseBean);
                } else {
                    emitter.onNext(new GraphicsModeBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    /**
     * 设置当前设备的图像模式
     */
    public static void setGraphicsMode(LifecycleOwner lifecycleActivity, String sn, String mode,BaseObserver<DevSetBaseBean> observer) {
        // Writes the graphics-mode Type over the same channel getGraphicsMode reads.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // mode is quoted but not escaped, so it must be plain text without quotes or
                // backslashes; a null mode would be sent as the text "null" in quotes.
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"Type\":\"" + mode + "\"}}";
                Logger.i(logTag,"设置当前设备的图像模式 : " + reqJson);
                String setJson = MNJni.RequestGraphicsModeConfig(sn,reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置当前设备的图像模式 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    DevSetBaseBean setBaseBean = new Gson().fromJson(setJson, DevSetBaseBean.class);
                    emitter.onNext(setBaseBean);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取低功耗设备支持自定义工作模式
     */
    public static void getMhWorkMode(LifecycleOwner lifecycleActivity, String sn, BaseObserver<MHWorkModeBean> observer) {
        // The outer try only covers assembling and subscribing on the calling thread; failures in
        // the io work are handled inside the lambda.
        try {
            Observable.create((ObservableOnSubscribe<MHWorkModeBean>) o -> {
                try {
                    String reqJson = "{\"method\":\"getConfig\"}";
                    Logger.i(logTag,"获取低功耗设备支持自定义工作模式 : " + reqJson);
                    // Reads the custom work-mode config over RequestWorkModel, the channel
                    // setCustomWorkMode writes.
                    String getRes = MNJni.RequestWorkModel(sn, reqJson, 15);
                    Logger.i(logTag,"获取低功耗设备支持自定义工作模式 response : " + getRes);
                    if (!TextUtils.isEmpty(getRes)) {
                        MHWorkModeBean resultObj = new Gson().fromJson(getRes, MHWorkModeBean.class);
                        // Stores the raw reply on the bean alongside the parsed fields, so callers
                        // can reread values the bean class does not map.
                        resultObj.setResponse(getRes);
                        o.onNext(resultObj);
                    } else {
                        // The default bean also records the reply, which here is null or "", so
                        // callers see the same field populated in both branches.
                        MHWorkModeBean modeBean = new MHWorkModeBean();
                        modeBean.setResponse(getRes);
                        o.onNext(modeBean);
                    }
                    o.onComplete();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置低功耗设备支持自定义工作模式
     */
    public static void setCustomWorkMode(LifecycleOwner lifecycleActivity, String sn,SetWorkModeBean setWorkModeBean ,BaseObserver<DevSetBaseBean> observer) {

        // Writes a full custom work-mode object supplied by the caller over RequestWorkModel.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
                    try {
                        // Gson serializes the whole bean as the params object and by default
                        // leaves out null fields, so only the fields set on setWorkModeBean reach
                        // the device.
                        String reqJson = new Gson().toJson(setWorkModeBean);
                        // The serialized bean is spliced in unquoted as the params value, so it
                        // must be a JSON object for the request to be valid.
                        String getReq = "{\"method\":\"setConfig\",\"params\":" + reqJson + "}";
                        Logger.i(logTag,"设置低功耗设备支持自定义工作模式 : " + getReq);
                        String getRes = MNJni.RequestWorkModel(sn, getReq, REQUEST_TIMEOUT);
                        Logger.i(logTag,"设置低功耗设备支持自定义工作模式 response : " + getRes);
                        if (!TextUtils.isEmpty(getRes)) {
                            DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                            emitter.onNext(resultObj);
                        } else {
                            emitter.onNext(new DevSetBaseBean());
                        }
                        emitter.onComplete();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置老版本手动警戒状态
     */
    public static void setLegacyManualAlert(LifecycleOwner lifecycleActivity, String sn,  boolean manualAlert, BaseObserver<DevSetBaseBean> observer) {

        // Writes the ManualAlert flag over RequestAlarmAsossiatedConfig, the channel
        // getLegacyAlarm reads, rather than the RequestAlertModeStateConfig channel used by
        // setManualAlert.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"ManualAlert\":" + manualAlert + "}}";
                Logger.i(logTag, "设置老版本手动警戒状态 : " + reqJson);
                String setJson = MNJni.RequestAlarmAsossiatedConfig(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置老版本手动警戒状态 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setJson, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).
                compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取老版本手动警戒状态
     */
    public static void getLegacyAlarm(LifecycleOwner lifecycleActivity, String sn, BaseObserver<AlartBean> observer) {
        // Reads the config over RequestAlarmAsossiatedConfig and parses it as AlartBean, the read
        // side of setLegacyManualAlert.
        Observable.create((ObservableOnSubscribe<AlartBean>) emitter -> {
            try {
                String reqJson = "{\"method\":\"getConfig\"}";
                Logger.i(logTag, "获取老版本手动警戒状态 : " + reqJson);
                String setJson = MNJni.RequestAlarmAsossiatedConfig(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "获取老版本手动警戒状态 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    AlartBean resultObj = new Gson().fromJson(setJson, AlartBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new AlartBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).
                compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     *  设置红蓝灯开关
     */
    public static void setRedBlueAlarm(LifecycleOwner lifecycleActivity, String  sn, boolean enable, String mode, BaseObserver<DevSetBaseBean> observer) {

        // Unlike setLinkedLight, a null or empty mode is not dropped here but replaced with
        // "LightAuto", so the request always carries a LightMode key.
        if(TextUtils.isEmpty(mode)){
            mode = "LightAuto";
        }
        // The lambda can only capture effectively final locals, and mode is reassigned above, so
        // the value is copied into finalMode first.
        String finalMode = mode;
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // For enable = true and the default mode the params are
                // {"RedBlueLight":{"Enable":true,"LightMode":"LightAuto"}}, sent through the
                // alert-mode config channel.
                String getCfg = "{\"method\":\"setConfig\",\"params\":{\"RedBlueLight\":{\"Enable\":" + enable + ",\"LightMode\":\""+ finalMode +"\"}}}";
                Logger.i(logTag, "红蓝灯警戒开关 : " + getCfg);
                String getModeStateCfgCb = MNJni.RequestAlertModeConfig(sn, getCfg, REQUEST_TIMEOUT);
                Logger.i(logTag, "红蓝灯警戒开关 response : " + getModeStateCfgCb);
                if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getModeStateCfgCb, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置外部报警状态
     */
    public static void setExternAlarm(LifecycleOwner lifecycleActivity, String  sn, boolean alartValue, BaseObserver<DevSetBaseBean> observer) {

        // Writes the ExternAlarm flag over RequestExternAlarmConfig, the channel getExternAlarm
        // reads.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // alartValue = true sends {"method":"setConfig","params":{"ExternAlarm":true}}.
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"ExternAlarm\":" + alartValue + "}}";
                Logger.i(logTag, "设置外部报警状态 : " + reqJson);
                String setJson = MNJni.RequestExternAlarmConfig(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置外部报警状态 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setJson, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置红蓝灯当前灯光状态
     */
    public static void setForceRedBlueLight(LifecycleOwner lifecycleActivity, String  sn, boolean switchValue, BaseObserver<DevSetBaseBean> observe) {

        // Switches the red-blue light directly over RequestSmartLightControl, alongside
        // setForceWhiteLight on the same channel.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // Only the ForceRedBlueLightEnable key is sent, so other smart-light settings are
                // not part of this request.
                String setReq = "{\"method\":\"setConfig\",\"params\":{\"ForceRedBlueLightEnable\":" + switchValue + "}}";
                Logger.i(logTag, "直播-设置红蓝灯当前灯光状态 : " + setReq);
                String setRes = MNJni.RequestSmartLightControl(sn, setReq, REQUEST_TIMEOUT);
                Logger.i(logTag, "直播-设置红蓝灯当前灯光状态 response : " + setRes);
                if (!TextUtils.isEmpty(setRes)) {
                    DevSetBaseBean setBaseBean = new Gson().fromJson(setRes, DevSetBaseBean.class);
                    emitter.onNext(setBaseBean);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observe);
    }

    /**
     * 获取低功耗设备工作模式
     */
    public static void getLowPowerWorkMode(LifecycleOwner lifecycleActivity, String sn, BaseObserver<WorkModeBean> observer) {
        // The outer try only covers building and subscribing on the caller's thread; the io work
        // has its own catch.
        try {
            Observable.create((ObservableOnSubscribe<WorkModeBean>) o -> {
                try {
                    String getReq = "{\"method\":\"getConfig\"}";
                    Logger.i(logTag, "获取低功耗设备工作模式 : " + getReq);
                    // Reads over RequestLowPowerWorkMode, the channel setLowPowerWorkMode writes,
                    // and parses into WorkModeBean, not the MHWorkModeBean used by getMhWorkMode.
                    String getRes = MNJni.RequestLowPowerWorkMode(sn, getReq, 15);
                    Logger.i(logTag, "获取低功耗设备工作模式 response : " + getRes);
                    if (!TextUtils.isEmpty(getRes)) {
                        WorkModeBean resultObj = new Gson().fromJson(getRes, WorkModeBean.class);
                        o.onNext(resultObj);
                    } else {
                        o.onNext(new WorkModeBean());
                    }
                    o.onComplete();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(observer);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置低功耗设备工作模式
     */
    public static void setLowPowerWorkMode(LifecycleOwner lifecycleActivity, String sn, int workMode, BaseObserver<DevSetBaseBean> observer) {

        // Writes a numeric work mode over RequestLowPowerWorkMode; the value is passed through
        // without range checks.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // workMode is concatenated as a bare JSON number, so workMode = 2 sends
                // {"method":"setConfig","params":{"WorkMode":2}}.
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"WorkMode\":" + workMode + "}}";
                Logger.i(logTag,"设置低功耗设备工作模式 : " + reqJson);
                String getRes = MNJni.RequestLowPowerWorkMode(sn, reqJson, REQUEST_TIMEOUT);
                Logger.i(logTag,"设置低功耗设备工作模式 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取设备电池电量
     */
    public static void getBatteryState(LifecycleOwner lifecycleActivity, String sn, BaseObserver<DeviceBatteryBean> observer) {
        // Reads battery state through GetPowerState, which takes no JSON request; the outer try
        // covers only assembly on the calling thread.
        try {
            Observable.create((ObservableOnSubscribe<DeviceBatteryBean>) o -> {
                try {
                    String getResp = MNJni.GetPowerState(sn, REQUEST_TIMEOUT);
                    Logger.i(logTag,"获取电池电量 response : " + getResp);
                    if (!TextUtils.isEmpty(getResp)) {
                        DeviceBatteryBean resultObj = new Gson().fromJson(getResp, DeviceBatteryBean.class);
                        o.onNext(resultObj);
                    } else {
                        o.onNext(new DeviceBatteryBean());
                    }
                    o.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取存储卡状态
     */
    public static void getTfCardState(LifecycleOwner lifecycleActivity, String sn, BaseObserver<TFStateBean> observer) {
        // Reads the storage-card state through GetTFSimpleState, which takes only the serial and
        // timeout, so the logged request line carries no payload.
        Observable.create((ObservableOnSubscribe<TFStateBean>) emitter -> {
            try {
                Logger.i(logTag, "获取存储卡状态 request : ");
                String setJson = MNJni.GetTFSimpleState(sn, REQUEST_TIMEOUT);
                Logger.i(logTag, "获取存储卡状态 response : " + setJson);
                if (!TextUtils.isEmpty(setJson)) {
                    TFStateBean resultObj = new Gson().fromJson(setJson, TFStateBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new TFStateBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).
                compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 设置存储卡录像模式
     */
    public static void setStorageRecordMode(LifecycleOwner lifecycleActivity, String sn, int recordMode, BaseObserver<DevSetBaseBean> observer) {
        // Writes the card record mode over RequestTFRecordMode; unlike most setters the reply is
        // not logged.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // recordMode is concatenated as a bare JSON number under RecordMode, with no range
                // checks here.
                String reqJson = "{\"method\":\"setConfig\",\"params\":{\"RecordMode\":" + recordMode + "}}";
                Logger.i(logTag, "格式化存储卡 -- 设置存储模式 : " + reqJson);
                String getRes = MNJni.RequestTFRecordMode(sn, reqJson, REQUEST_TIMEOUT);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置人员区域警戒
     */
    public static void setPersonAreaRegions(LifecycleOwner lifecycleActivity, String sn, int direct, boolean value, ArrayList<ArrayList<DetectPointBean>> region, BaseObserver<DevSetBaseBean> observer) {

        // Sends the area direction, enable flag and region geometry together in one request over
        // RequestAlarmRegionConfig.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // The outer list holds regions and each inner list holds that region's points, so
                // Gson turns it into a JSON array of arrays of point objects.
                String resJson = new Gson().toJson(region);
                // direct becomes a bare number, value a true or false literal, and the serialized
                // regions are spliced unquoted as AlarmRegion.
                String setDirect = "{\"method\":\"setConfig\",\"params\":{\"RegionDirect\":" + direct + ",\"Enable\":" + value + ",\"AlarmRegion\":" + resJson + "}}";
                Logger.i(logTag,"设置人员区域 CAlarmRegionConfig : " + setDirect);
                String getRes = MNJni.RequestAlarmRegionConfig(sn, setDirect, REQUEST_TIMEOUT);
                Logger.i(logTag,"设置人员区域 CAlarmRegionConfig response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置人员区域警戒开关
     */
    public static void setPersonAreaAlarmEnable(LifecycleOwner lifecycleActivity, String sn, boolean value,BaseObserver<DevSetBaseBean> observer) {
        // Sends only Enable over RequestAlarmRegionConfig; setPersonAreaRegions sends the
        // direction and regions with the flag on the same channel.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String setReq = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + value + "}}";
                Logger.i(logTag, "设置人员区域 CAlarmRegionConfig : " + setReq);
                String setRes = MNJni.RequestAlarmRegionConfig(sn, setReq, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置人员区域 CAlarmRegionConfig response : " + setRes);
                if (!TextUtils.isEmpty(setRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取人员区域
     */
    public static void getPersonAreaAlarm(LifecycleOwner lifecycleActivity, String sn, BaseObserver<PersonAreaAlarmBean> observer) {
        // Reads the region config written by setPersonAreaRegions and setPersonAreaAlarmEnable,
        // parsing it into PersonAreaAlarmBean.
        Observable.create((ObservableOnSubscribe<PersonAreaAlarmBean>) emitter -> {
            try {
                String getReq = "{\"method\":\"getConfig\"}";
                Logger.i(logTag, "获取人员区域 CAlarmRegionConfig : " + getReq);
                String getRes = MNJni.RequestAlarmRegionConfig(sn, getReq, REQUEST_TIMEOUT);
                Logger.i(logTag, "获取人员区域 CAlarmRegionConfig response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    PersonAreaAlarmBean resultObj = new Gson().fromJson(getRes, PersonAreaAlarmBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new PersonAreaAlarmBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置人员越线警戒开关
     */
    public static void setPersonLineEnable(LifecycleOwner lifecycleActivity, String sn, boolean value, BaseObserver<DevSetBaseBean> observer) {

        // Sends only Enable over RequestAlarmLineConfig; setPersonCrossingLine sends the direction
        // and lines together with the flag.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String setReq = "{\"method\":\"setConfig\",\"params\":{\"Enable\":" + value + "}}";
                Logger.i(logTag,"设置人员越线 CAlarmLineConfig : " + setReq);
                String setRes = MNJni.RequestAlarmLineConfig(sn, setReq, REQUEST_TIMEOUT);
                Logger.i(logTag,"设置人员越线 CAlarmLineConfig response : " + setRes);
                if (!TextUtils.isEmpty(setRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置人员越线
     */
    public static void setPersonCrossingLine(LifecycleOwner lifecycleActivity, String sn,int direct, boolean value, ArrayList<ArrayList<DetectPointBean>> lines, BaseObserver<DevSetBaseBean> observer) {
        // Sends direction, enable flag and line geometry in one request over
        // RequestAlarmLineConfig, the channel getPersonCrossingLine reads.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // Each inner list is one line given as its points, so the result is a JSON array
                // of arrays spliced unquoted as AlarmLine.
                String resJson = new Gson().toJson(lines);
                String readLines = "{\"method\":\"setConfig\",\"params\":{\"LineDirect\":"+ direct +",\"Enable\":" + value + ",\"AlarmLine\":" + resJson + "}}";
                Logger.i(logTag, "设置人员越线 CAlarmLineConfig : " + readLines);
                String getRes = MNJni.RequestAlarmLineConfig(sn, readLines, REQUEST_TIMEOUT);
                Logger.i(logTag, "设置人员越线 CAlarmLineConfig response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取人员越线
     */
    public static void getPersonCrossingLine(LifecycleOwner lifecycleActivity, String sn, BaseObserver<PersonCrossingLineBean> observer) {
        // Reads the crossing-line config written by setPersonCrossingLine and setPersonLineEnable,
        // parsing it into PersonCrossingLineBean.
        Observable.create((ObservableOnSubscribe<PersonCrossingLineBean>) emitter -> {
            try {
                String getReq = "{\"method\":\"getConfig\"}";
                Logger.i(logTag, "获取人员越线  CAlarmLineConfig : " + getReq);
                String getRes = MNJni.RequestAlarmLineConfig(sn, getReq, REQUEST_TIMEOUT);

                Logger.i(logTag, "获取人员越线  CAlarmLineConfig response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {

                    PersonCrossingLineBean resultObj = new Gson().fromJson(getRes, PersonCrossingLineBean.class);

                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new PersonCrossingLineBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取当前设备的雷达报警
     */
    public static void getRadarAlarm(LifecycleOwner lifecycleActivity, String sn, BaseObserver<RadarAlarmBean> observer) {
        // Reads the PIR alarm config over RequestPIRAlarmConfig, the channel setRadarAlarm writes;
        // the request itself is not logged.
        Observable.create((ObservableOnSubscribe<RadarAlarmBean>) emitter -> {
            try {
                String getJson = "{\"method\":\"getConfig\"}";
                String getRes = MNJni.RequestPIRAlarmConfig(sn, getJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "getRadarAlarm response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    RadarAlarmBean resultObj = new Gson().fromJson(getRes, RadarAlarmBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new RadarAlarmBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(observer);
    }

    /**
     * 设置当前设备的雷达报警
     */
    public static void setRadarAlarm(LifecycleOwner lifecycleActivity, String sn, boolean pirAlarm, BaseObserver<DevSetBaseBean> observer) {

        // Writes only the PIRAlarm flag over RequestPIRAlarmConfig.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // pirAlarm = false sends {"method":"setConfig","params":{"PIRAlarm":false}}.
                String setJson = "{\"method\":\"setConfig\",\"params\":{\"PIRAlarm\":" + pirAlarm + "}}";
                String setRes = MNJni.RequestPIRAlarmConfig(sn, setJson, REQUEST_TIMEOUT);
                Logger.i(logTag, "setRadarAlarm response : " + setRes);
                if (!TextUtils.isEmpty(setRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置警戒计划
     */
    public static void setAlertSchedule(LifecycleOwner lifecycleActivity, String sn, List<List<TimeScheduleBean>> schedule, BaseObserver<DevSetBaseBean> observer) {
        // Writes the alert schedule into the alert-mode config, which getAlertMode reads back.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                // The nested list serializes to a JSON array of arrays of schedule entries,
                // spliced unquoted as the TimeSchedule value.
                String schedSchedule = new Gson().toJson(schedule);
                String setCfg = "{\"method\":\"setConfig\",\"params\":{\"TimeSchedule\":" + schedSchedule + "}}";
                Logger.i(logTag, "设置警戒计划 : " + setCfg);
                String getRes = MNJni.RequestAlertModeConfig(sn, setCfg, 15);
                Logger.i(logTag, "设置警戒计划 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置自动警戒开关
     */
    public static void setAutoAlert(LifecycleOwner lifecycleActivity, String sn, boolean state, BaseObserver<DevSetBaseBean> observer) {
        // Writes the AlertEnable flag into the alert-mode config; state = true sends params {
        // "AlertEnable":true}.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String setCfg = "{\"method\":\"setConfig\",\"params\":{ \"AlertEnable\":" + state + "}}";
                Logger.i(logTag, "自动警戒开关 : " + setCfg);
                String getRes = MNJni.RequestAlertModeConfig(sn, setCfg, 15);
                Logger.i(logTag, "自动警戒开关 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置警笛开关
     */
    public static void setSirenEnable(LifecycleOwner lifecycleActivity, String sn, boolean state, BaseObserver<DevSetBaseBean> observer) {
        // Writes only SirenEnable into the alert-mode config; setCurrentSiren also sets this flag
        // along with the siren file details.
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) emitter -> {
            try {
                String setCfg = "{\"method\":\"setConfig\",\"params\":{ \"SirenEnable\":" + state + "}}";
                Logger.i(logTag, "设置警笛开关 : " + setCfg);
                String getRes = MNJni.RequestAlertModeConfig(sn, setCfg, 15);
                Logger.i(logTag, "设置警笛开关 response : " + getRes);
                if (!TextUtils.isEmpty(getRes)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(getRes, DevSetBaseBean.class);
                    emitter.onNext(resultObj);
                } else {
                    emitter.onNext(new DevSetBaseBean());
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 设置当前警笛
     */
    public static void setCurrentSiren(LifecycleOwner lifecycleActivity,String  sn, boolean state,String fileID,String fileType,String url,int sirenSec,BaseObserver<DevSetBaseBean> observer) {
        //设置后重新读取配置, 确认是否设置成功
        if(sirenSec == 0){
            // A zero duration is replaced with 15 before the request is built; negative values are
            // passed through unchanged.
            sirenSec = 15;
        }
        // sirenSec is reassigned above, so the lambda captures this effectively final copy
        // instead.
        int finalSirenSec = sirenSec;
        Observable.create((ObservableOnSubscribe<DevSetBaseBean>) e -> {
            try {
                // fileID, fileType and url are placed between quotes without escaping; a null
                // fileID or fileType is sent as the text "null" in quotes.
                String setMode = "{\"method\":\"setConfig\",\"params\":{\"SirenEnable\":" + state + ",\"SirenInfo\":{ \"FileID\":\""+ fileID+"\",\"FileType\":\""+fileType+"\",\"SirenSec\":"+ finalSirenSec +",\"Url\":\""+url+"\"}}}";
                // A null, empty or literal "null" url is sent as an empty Url string, so the
                // device never receives the text "null" as a URL.
                if(TextUtils.isEmpty(url) || "null".equals(url)){
                    setMode = "{\"method\":\"setConfig\",\"params\":{\"SirenEnable\":" + state + ",\"SirenInfo\":{ \"FileID\":\""+ fileID+"\",\"FileType\":\""+fileType+"\",\"SirenSec\":"+ finalSirenSec +",\"Url\":\"\"}}}";
                }
                Logger.i(logTag, "setCurrentWarn" +" : " +setMode);
                String setSrev = MNJni.RequestAlertModeConfig(sn, setMode, 15);
                Logger.i(logTag, "setCurrentWarn" +" response : " +setSrev);
                if (!TextUtils.isEmpty(setSrev)) {
                    DevSetBaseBean resultObj = new Gson().fromJson(setSrev, DevSetBaseBean.class);
                    // The readback runs only when the set reply parsed and reports success; a
                    // failed or unparsable set reply is passed to the observer unchanged.
                    if(resultObj != null && resultObj.isResult()){
                        boolean isSuccess = false;
                        // Waits 300 ms before reading the config back, giving the device time to
                        // apply the new siren settings.
                        Thread.sleep(300);
                        String getCfg = "{\"method\":\"getConfig\"}";
                        // Reads the alert-mode config over the same channel, the same request
                        // getAlertMode sends.
                        String getModeStateCfgCb = MNJni.RequestAlertModeConfig(sn,  getCfg , 15);
                        Logger.i(logTag, "setCurrentWarn" +" response : " +getModeStateCfgCb);
                        if (!TextUtils.isEmpty(getModeStateCfgCb)) {
                            AlertModeCfgBean setRes = new Gson().fromJson(getModeStateCfgCb, AlertModeCfgBean.class);
                            // isSuccess stays false unless this readback parses, reports success
                            // and carries params.
                            if(setRes != null && setRes.isResult()){
                                AlertModeCfgBean.ParamsBean params = setRes.getParams();
                                if(params != null){
                                    AlertModeCfgBean.ParamsBean.SirenInfoBean sirenInfo = params.getSirenInfo();
                                    Logger.i(logTag, "fileID : " + fileID + " , getFileID : " + sirenInfo.getFileID() );
                                    // Success when both url and the device Url are empty, or when
                                    // fileID is non-empty and matches the device FileID; a url of
                                    // "null" is non-empty here, so that case relies on the FileID
                                    // match.
                                    if((TextUtils.isEmpty(url) && TextUtils.isEmpty(sirenInfo.getUrl())) || (!TextUtils.isEmpty(fileID) && fileID.equals(sirenInfo.getFileID())) ){
                                        isSuccess = true;
                                        Logger.i(logTag, "isSuccess : " + isSuccess);
                                    }
                                }
                            }
                        }
                        // Overwrites the set reply's result with the readback outcome, so the
                        // observer sees false when the device accepted the set but the readback
                        // did not match.
                        resultObj.setResult(isSuccess);
                    }
                    // In both branches the observer receives the set-reply bean, possibly with its
                    // result replaced; the readback bean is not emitted.
                    e.onNext(resultObj);
                } else {
                    e.onNext(new DevSetBaseBean());
                }
                e.onComplete();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    // 获取指定年月存储卡录像的日期位图
    public static void getTfVideosBitmap(LifecycleOwner lifecycleActivity, String sn, int year, int month, BaseObserver<TfVideosBitmapBean> observer) {
        // Reads which days of a month have card recordings and turns the device's bit mask into a
        // list of formatted day strings.
        Observable.create((ObservableOnSubscribe<TfVideosBitmapBean>) emitter -> {
            try {
                // year and month are sent as bare numbers inside params, so month uses the
                // device's numbering as given by the caller.
                String getReqs = "{\"method\":\"getConfig\",\"params\":{\"year\":" + year + ",\"month\":" + month + "}}";
                 String getRes = MNJni.RequestGetBitmapStateConfig(sn, getReqs, 15);
                 // There is no emptiness check here; for a null or empty reply Gson returns null,
                 // which falls to the else branch below.
                 VideosBitmapBean resultObj = new Gson().fromJson(getRes, VideosBitmapBean.class);
                TfVideosBitmapBean tfVideosBitmapBean = new TfVideosBitmapBean();
                ArrayList<String> mBitmapDays = new ArrayList<>();

                // Only a parsed, successful reply with params fills the list; otherwise the bean
                // is emitted as constructed, with no days and its result not set here.
                if (resultObj != null && resultObj.isResult()) {
                    VideosBitmapBean.ParamsBean params = resultObj.getParams();
                    if (params != null) {
                        long bitmap = params.getBitmap();
                        // Base-2 text of the mask puts the most significant bit first, so the loop
                        // below walks it from the end.
                        String binaryString = Long.toString(bitmap, 2);
                        char[] chars = binaryString.toCharArray();
                         Logger.i(logTag,"获取是否存在卡录像 bitmap +> "+bitmap +" , " + binaryString+" , "+ new Gson().toJson(chars));
                        // 最低位对应每月1号
                        int count = 1;
                        // The last character is day 1; bitmap 5 gives "101", so i = 2 adds day 1,
                        // i = 1 skips day 2, and i = 0 adds day 3.
                        for (int i = chars.length - 1; i >= 0; i--) {
                            if ('1' == chars[i]) {
                                // %02d pads month and day to two digits, and the fixed
                                // Locale.CHINA keeps ASCII digits whatever the device locale.
                                mBitmapDays.add(String.format(Locale.CHINA, "%d-%02d-%02d", year, month, count));
                            }
                            // count advances for every bit, set or not, so each day keeps its
                            // position in the mask.
                            count++;
                        }
                        // result is set to true even when the mask is 0 and the list is empty,
                        // which means the query worked but no day has recordings.
                        tfVideosBitmapBean.setResult(true);
                        tfVideosBitmapBean.setBitmapDays(mBitmapDays);
                        emitter.onNext(tfVideosBitmapBean);
                    }else {
                        // params was null, so the bean goes out with no days and no result set by
                        // this method.
                        emitter.onNext(tfVideosBitmapBean);
                    }
                } else {
                    // A failed or unparsable reply emits the same empty bean.
                    emitter.onNext(tfVideosBitmapBean);
                }
                emitter.onComplete();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** 获取拟人追踪框设置 */
    public static void getHumenShapeBox(LifecycleOwner lifecycleActivity, String sn, BaseObserver<HumenShapeBoxBean> observer) {
        // Reads the HumenShapeBox config over RequestHumenShapeBox, the read side of
        // setHumenShapeBox, and emits a default bean when the reply is empty.
        Observable.create((ObservableOnSubscribe<HumenShapeBoxBean>) e -> {
            try {
                /* 获取跟踪框状态  */
                String getReq = "{\"method\":\"getConfig\"}";
                // Uses the literal 15 rather than REQUEST_TIMEOUT, so this call does not follow
                // changes to that constant.
                String getRes = MNJni.RequestHumenShapeBox(sn, getReq, 15);
                Logger.i(logTag, "获取跟踪框状态 response : " + getRes);

                if (!TextUtils.isEmpty(getRes)) {
                    HumenShapeBoxBean resultObj = new Gson().fromJson(getRes, HumenShapeBoxBean.class);
                    e.onNext(resultObj);
                } else {
                    e.onNext(new HumenShapeBoxBean());
                }

                e.onComplete();

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).compose(AndroidLifecycle.createLifecycleProvider(lifecycleActivity).bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
