// Stand-in for Umeng one-click phone login (com.umeng.umverify, not served here): one-click login is not available on this device, so every token request fails and the app falls back to its other sign-in.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMTokenResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** The code a token request fails with here: the device cannot use one-click login. */
    public static final String CODE_UNSUPPORTED = "600024";

    private final UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    /** No SIM carrier is known. */
    public String getCurrentCarrierName() {
        return "";
    }

    public void getLoginToken(Context context, int timeout) {
        if (listener == null) {
            return;
        }
        String failure;
        try {
            failure = new JSONObject().put("code", CODE_UNSUPPORTED)
                    .put("msg", "one-click login is not available").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(failure));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
