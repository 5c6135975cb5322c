/*
 * Process-wide singleton that pushes named events with small key-value payloads from native code
 * to React Native JavaScript. Each send method builds a WritableMap and passes it to sendEvent.
 * sendEvent emits through the device event emitter of the stored React context. Events are
 * delivered only once setReactContext has supplied a context; before that, or after it is set to
 * null, they are dropped without error.
 */
package app.device.event;

import android.text.TextUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import androidx.annotation.Nullable;

/**
 * RN介面轉指定事件
 */

public class DeviceEventSender {
    /**
     * All sends share this field, and it stays null until setReactContext is called.
     */
    private ReactApplicationContext reactContext;

    public static DeviceEventSender getInstance() {
        return DeviceEventSender.DeviceEventSenderHolder.getInstance();
    }

    private DeviceEventSender() {
    }

    public void setReactContext(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    public void sendError() {
        DeviceEventSender.this.sendEvent("ERROR", Arguments.createMap());
    }

    public void sendDeviceCoverChanged(int logym,String imageUrl) {
        WritableMap params = Arguments.createMap();
        params.putInt("logo_type",logym);
        params.putString("image_url",imageUrl);
        DeviceEventSender.this.sendEvent("DeviceCoverChanged", params);
    }

    public void sendDeviceNameChanged(String sn,String deviceName) {
        WritableMap params = Arguments.createMap();
        params.putString("sn", sn);
        params.putString("dev_name",deviceName);
        DeviceEventSender.this.sendEvent("DeviceNameChanged", params);
    }

    public void sendDeviceOnlineStateChanged(String sn,int state){
        WritableMap params = Arguments.createMap();
        params.putInt("online",state);
        params.putString("sn",sn);
        DeviceEventSender.this.sendEvent("DeviceOnLineStateChanged",params);
    }

    public void sendEvent(String eventName, @Nullable WritableMap params) {
        // The field is read into a local once, so the null check and the emit use the same context
        // even if setReactContext replaces it meanwhile.
        ReactContext context = reactContext;
        if (context != null) {
            // JavaScript listeners subscribe by eventName. ERROR and onReactUIResume carry an
            // empty map.
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
        }
    }

    public void sendUiResume() {
        sendEvent("onReactUIResume", Arguments.createMap());
    }

    public void sendTimeZoneChanged(String zone){
        WritableMap params = Arguments.createMap();
        params.putString("timeZone",zone);
        DeviceEventSender.this.sendEvent("TimeZoneChanged",params);
    }

    public void sendTokenChanged(String host,String userId,String token){
        WritableMap params = Arguments.createMap();
        // TextUtils.isEmpty treats null and "" alike, so missing values are left out of the
        // payload rather than sent as empty strings. If all three are empty, TokenChanged still
        // fires with an empty map.
        if (!TextUtils.isEmpty(host)){
            params.putString("HOST",host);
        }
        if (!TextUtils.isEmpty(userId)){
            params.putString("USER_ID",userId);
        }
        if (!TextUtils.isEmpty(token)){
            params.putString("ACCESS_TOKEN",token);
        }
        DeviceEventSender.this.sendEvent("TokenChanged",params);
    }

    public static class DeviceEventSenderHolder {
        /**
         * The instance is created when the holder class is first initialized, which the JVM does
         * once, on first use.
         */
        private static DeviceEventSender instance = new DeviceEventSender();

        private DeviceEventSenderHolder() {
        }

        public static DeviceEventSender getInstance() {
            return instance;
        }
    }
}
