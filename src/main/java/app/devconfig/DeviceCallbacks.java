/*
 * Declares the listener interfaces that device configuration requests report back through.
 * DeviceCallbacks has no state or behaviour and only acts as a namespace for these nested
 * interfaces. Most interfaces pair a get result with a set result, and many add separate error
 * methods. Some also add Nvr variants, whose set results carry DevSetMoreBaseBean instead of
 * DevSetBaseBean. The fetchers in this package call these methods from tasks posted to
 * BaseApplication.mainHandler, so implementations run on the main thread.
 */
package app.devconfig;

import com.dev.config.bean.AlarmAudioConfigBean;
import com.dev.config.bean.AlarmCloudRecordBean;
import com.dev.config.bean.AlarmCloudRecordNvrBean;
import com.dev.config.bean.AlarmTimeRecordBean;
import com.dev.config.bean.AlarmTimeRecordNvrBean;
import com.dev.config.bean.AlartBean;
import com.dev.config.bean.AudioOutputBean;
import com.dev.config.bean.AudioOutputNvrBean;
import com.dev.config.bean.BlineDetectBean;
import com.dev.config.bean.DetectRegion;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.DevSoundBean;
import com.dev.config.bean.DeviceBatteryBean;
import com.dev.config.bean.ExternAlarmBean;
import com.dev.config.bean.FaceDetectBean;
import com.dev.config.bean.FaceDetectNvrBean;
import com.dev.config.bean.HumenShapeBoxBean;
import com.dev.config.bean.LanguageBean;
import com.dev.config.bean.LightCompensationBean;
import com.dev.config.bean.LightSwithBean;
import com.dev.config.bean.LocalesConfigBean;
import com.dev.config.bean.LocationMobileBean;
import com.dev.config.bean.MotionDetectBean;
import com.dev.config.bean.MotionDetectNvrBean;
import com.dev.config.bean.NVRIPCInfoBean;
import com.dev.config.bean.NVRIPCResultBean;
import com.dev.config.bean.NetLightCallBean;
import com.dev.config.bean.PIRAlarmBean;
import com.dev.config.bean.SensorPointBean;
import com.dev.config.bean.TFStateBean;
import com.dev.config.bean.TFStateConfigBean;
import com.dev.config.bean.TimeZoneBean;
import com.dev.config.bean.UpgradeStateBean;
import com.dev.config.bean.VideoEncryptionConfigBean;
import com.dev.config.bean.VideoOptionsBean;
import com.dev.config.bean.VideoOptionsNvrBean;
import com.dev.config.bean.WakeAlarmBean;
import com.sellalio.camera.activity.devconfiguration.DevStandardBean;
import com.sellalio.camera.bean.CoverBean;
import com.sellalio.camera.bean.WifiSignBean;

public class DeviceCallbacks {

    /**
     * Get returns the typed LightSwithBean, while set returns only the generic DevSetBaseBean
     * status; no error method is declared.
     */
    public interface LightSwitchCallback {
        void getLightSwithConfig(LightSwithBean bean);

        void setLightSwitchConfig(DevSetBaseBean bean);
    }

    /**
     * VideoEncryptionHandler calls each method with null when its request fails, so
     * implementations must null-check the argument because there is no separate error method.
     */
    public interface VideoEncryptionCallback {
        void onGetVideoEncryptionConfigBack(VideoEncryptionConfigBean bean);

        void onSetVideoEncryptionConfigBack(DevSetBaseBean bean);
    }

    public interface AlarmAudioCallback {
        void onGetAlarmAudioBack(AlarmAudioConfigBean alarmAudioConfigBean);

        void onSetAlarmAudioBack(DevSetBaseBean devSetBaseBean);
    }

    public interface DetectRegionCallback {
        void onGetDetectRegionBack(DetectRegion bean);

        void onSetDetectRegionBack(DevSetBaseBean bean);
    }

    public interface PirAlarmCallback {
        void onGetPirAlarmBack(PIRAlarmBean alarmBean);

        void onSetPirAlarmBack(DevSetBaseBean devSetBaseBean);
    }

    public interface ExternAlarmCallback {
        void onSetExternAlarmBack(DevSetBaseBean devSetBaseBean);

        void onGetExternAlarmBack(ExternAlarmBean alarmBean);
    }

    public interface WakeAlarmCallback {
        void onSetWakeAlarmBack(DevSetBaseBean devSetBaseBean);

        void onGetWakeAlarmBack(WakeAlarmBean alarmBean);
    }

    /**
     * Same get/set pairing as the others, with BlineDetectBean for the read result.
     */
    public interface BlindDetectCallback {

        void onGetBlindDetectData(BlineDetectBean bean);

        void onSetBlindDetectData(DevSetBaseBean bean);

    }

    /**
     * The set method carries no payload and only signals completion.
     */
    public interface HumenShapeBoxCallback {
        void onGetHumenShapeBoxBack(HumenShapeBoxBean humenBean);

        void onSetHumenShapeBoxBack();
    }

    /**
     * As with HumenShapeBoxCallback, the set confirmation has no argument.
     */
    public interface LightCompensationCallback {
        void onGetLightCompensationBack(LightCompensationBean compensationBean);

        void onSetLightCompensationBack();
    }

    public interface AlartConfigCallback {
        void onAlartConfigCallBack(AlartBean alartBean);

        void onAlartConfigBackErr();
    }

    /**
     * One error method is shared, and the set confirmation carries no payload.
     */
    public interface LocationMobileCallback {
        void onLocationMobileBack(LocationMobileBean locationMobileBean);

        void onLocationMobileErr();

        void onLocationMobileSet();
    }

    public interface CoverCallback {
        void onGetCoverBack(CoverBean coverBean);

        void onSetCoverBack();
    }

    /**
     * Read-only: a result or an error, with no set method.
     */
    public interface SensorPointsCallback {
        void onGetSensorPointsBack(SensorPointBean bean);

        void onGetSensorPointsBackErr();
    }

    /**
     * Get and set each have their own error method, and the set result uses NVRIPCResultBean
     * rather than DevSetBaseBean.
     */
    public interface NvrIpcInfoCallback {
        void onNVRIPCInfoCallBack(NVRIPCInfoBean ipcInfoBean);

        void onNVRIPCInfoCallBackErr();

        void onSetNVRIPCInfoCallBack(NVRIPCResultBean result);

        void onSetNVRIPCInfoCallBackErr();
    }

    public interface PowerStateCallback {
        void onGetPowerStateCallBack(DeviceBatteryBean bean);

        void onGetPowerStateCallBackErr();
    }

    /**
     * onClearBack takes no argument, unlike onSetBack, which receives the device status.
     */
    public interface SetConfigCallback {
        void onSetBack(DevSetBaseBean devSetBaseBean);
        void onClearBack();
    }

    /**
     * TfFormatter calls onFormatErr when the reply is empty or an exception occurs. It does not
     * check isResult(), so a parsed reply reporting failure still arrives through onFormatBack.
     */
    public interface FormatCallback {
        void onFormatBack(DevSetBaseBean devSetBaseBean);
        void onFormatErr();
    }

    /**
     * Has no error methods: TfStateFetcher passes null to the matching method both for an empty
     * reply and for an exception.
     */
    public interface TfStateCallback {
        void onGetTFStateCallBack(TFStateBean bean);
        void onGetTFStateConfigCallBack(TFStateConfigBean bean);
    }

    /**
     * DeviceBaseInfoFetcher calls the success method only for a parsed bean whose isResult() is
     * true; every other outcome goes to the Err method.
     */
    public interface DeviceBaseInfoCallback {
        void onGetDeviceBaseInfoCallBack(WifiSignBean signBean);

        void onGetDeviceBaseInfoCallBackErr();
    }

    /**
     * Both methods receive the deviceId of the request, so one listener can tell apart replies for
     * several devices. Success requires isResult() true and non-null params.
     */
    public interface UpgradeStateCallback {
        void onGetUpgradeStateBeanBack(UpgradeStateBean upgradeStateBean, String deviceId);

        void onGetUpgradeStateBeanBackErr(String deviceId);
    }

    /**
     * Single-device and Nvr variants each have get and set success methods plus matching error
     * methods.
     */
    public interface AlarmTimeRecordCallback {
        void onGetAlarmTimeRecordBack(AlarmTimeRecordBean timeRecordBean);

        void onGetAlarmTimeRecordErr();

        void onSetAlarmTimeRecordBack(DevSetBaseBean devSetBaseBean);

        void onSetAlarmTimeRecordErr();

        void onGetNvrAlarmTimeRecordBack(AlarmTimeRecordNvrBean timeRecordBean);

        void onGetNvrAlarmTimeRecordErr();

        void onSetNvrAlarmTimeRecordBack(DevSetMoreBaseBean devSetBaseBean);

        void onSetNvrAlarmTimeRecordErr();
    }

    /**
     * TimeZoneConfigFetcher calls an Err method for a null bean, for isResult() false, and for an
     * exception, so the success methods always receive a bean that reports success.
     */
    public interface TimeZoneCallback {
        void onTimeZoneConfigCallBack(TimeZoneBean timeZoneBean);

        void onTimeZoneConfigBackErr();

        void onSetTimeZoneConfigCallBack(DevSetBaseBean devSetBaseBean);

        void onSetTimeZoneConfigBackErr();
    }

    /**
     * Besides language get and set, it also reports the device standard (DevStandardBean) with its
     * own error method.
     */
    public interface LanguageCallback {
        void onGetLanguageBack(LanguageBean languageBean);

        void onGetLanguageErr();

        void onSetLanguageBack(DevSetBaseBean devSetBaseBean);

        void onSetLanguageErr();

        void onGetStandardBack(DevStandardBean standardBean);

        void onGetStandardErr();
    }

    public interface LocalesCallback {
        void onGetLocalesBack(LocalesConfigBean localesBean);

        void onGetLocalesErr();

        void onSetLocalesBack(DevSetBaseBean devSetBaseBean);

        void onSetLocalesErr();
    }

    public interface NetLightCallback {
        void onGetNetLightBack(NetLightCallBean netLightCallBean);

        void onGetNetLightErr();

        void onSetNetLightBack(DevSetBaseBean devSetBaseBean);

        void onSetNetLightErr();
    }

    public interface FaceDetectCallback {
        void onGetFaceDetectBack(FaceDetectBean faceDetectBean);

        void onGetFaceDetectErr();

        void onSetFaceDetectBack(DevSetBaseBean devSetBaseBean);

        void onSetFaceDetectErr();

        void onGetNvrFaceDetectBack(FaceDetectNvrBean faceDetectBean);

        void onGetNvrFaceDetectErr();

        void onSetNvrFaceDetectBack(DevSetMoreBaseBean devSetBaseBean);

        void onSetNvrFaceDetectErr();
    }

    /**
     * Follows the full pattern: single-device and Nvr get and set, each with a success and an
     * error method.
     */
    public interface MotionDetectCallback {
        void onMotionDetectBack(MotionDetectBean motionDetectBean);

        void onMotionDetectBackErr();

        void onSetMotionDetectBack(DevSetBaseBean devSetBaseBean);

        void onSetMotionDetectBackErr();

        void onNvrMotionDetectBack(MotionDetectNvrBean motionDetectNvrBean);

        void onNvrMotionDetectBackErr();

        void onSetNvrMotionDetectBack(DevSetMoreBaseBean devSetMoreBaseBean);

        void onSetNvrMotionDetectBackErr();
    }

    public interface AlarmCloudRecordCallback {
        void onGetAlarmCloudRecordBack(AlarmCloudRecordBean cloudRecordBean);

        void onGetAlarmCloudRecordErr();

        void onSetAlarmCloudRecordBack(DevSetBaseBean devSetBaseBean);

        void onSetAlarmCloudRecordErr();

        void onGetNvrAlarmCloudRecordBack(AlarmCloudRecordNvrBean cloudRecordBean);

        void onGetNvrAlarmCloudRecordErr();

        void onSetNvrAlarmCloudRecordBack(DevSetMoreBaseBean devSetBaseBean);

        void onSetNvrAlarmCloudRecordErr();
    }

    public interface SoundCallback {
        void onGetSoundBack(DevSoundBean soundBean);

        void onGetSoundErr();

        void onSetSoundBack(DevSetBaseBean devSetBaseBean);

        void onSetSoundErr();
    }

    /**
     * Unlike the other Nvr groups, the Nvr set here declares only a success method and no separate
     * error method.
     */
    public interface AudioOutputCallback {
        void onGetAudioOutputBack(AudioOutputBean outputBean);

        void onGetAudioOutputErr();

        void onSetAudioOutputBack(DevSetBaseBean devSetBaseBean);

        void onSetAudioOutputErr();

        void onGetNvrAudioOutputBack(AudioOutputNvrBean outputBean);

        void onGetNvrAudioOutputErr();

        void onSetNvrAudioOutputBack(DevSetMoreBaseBean devSetBaseBean);
    }

    public interface VideoOptionsCallback {
        void onGetVideoOptionsBack(VideoOptionsBean videoOptionsBean);

        void onGetVideoOptionsErr();

        void onSetVideoOptionsBack(DevSetBaseBean devSetBaseBean);

        void onSetVideoOptionsErr();

        void onGetNvrVideoOptionsBack(VideoOptionsNvrBean videoOptionsBean);

        void onGetNvrVideoOptionsErr();

        void onSetNvrVideoOptionsBack(DevSetMoreBaseBean devSetBaseBean);

        void onSetNvrVideoOptionsErr();
    }

    /**
     * The first type parameter is the success payload and the second is the failure payload.
     */
    public interface ResultCallback<T,V>{
        void onSuccess(T bean);

        void onFailure(V err);
    }

    /**
     * The type parameter order is reversed relative to ResultCallback: T is the error type and V
     * is the success type.
     */
    public interface PairCallback<T, V> {
        void onSuccess(V bean);

        void onError(T err);
    }

    /**
     * Same shape as ResultCallback: T goes to onSuccess and K goes to onError.
     */
    public interface KeyedCallback<T, K> {
        void onSuccess(T bean);

        void onError(K err);
    }
}
