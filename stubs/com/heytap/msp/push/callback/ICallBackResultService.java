// Stand-in for the OPPO/HeyTap push SDK (com.heytap.msp.push, not served here): push is reported as unsupported, so it registers nothing; DataMessageCallbackService.deliver brings a data message as the push service does.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId);

    void onUnRegister(int code);

    void onGetPushStatus(int code, int status);

    void onSetPushTime(int code, String result);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message);
}
