package com.prilalix.player.tools;

import android.content.Context;

import com.prilalix.player.bean.AblitityDeviceBean;

import java.util.HashMap;
import java.util.Map;

import app.ability.DeviceAbilityListener;
import app.resources.ApiUrls;
import app.util.AppConfig;
import app.util.Logger;
import http.HttpConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import net.ellazo.NetManager;
import okhttp3.HttpUrl;

/**
 * Fetches a device's record with its abilities from the cloud by its serial, and hands it to the
 * listener on the main thread: the device when the cloud found it, else the cloud's answer (the
 * callers treat onAbilityUpdated as the failed look-up).
 */
public class AbilitySetManager {

    private static final String TAG = "AbilitySetManager";

    private final DeviceAbilityListener listener;

    /** context is the screen that asks; the answer comes back on the main thread. */
    public AbilitySetManager(Context context, DeviceAbilityListener listener) {
        this.listener = listener;
    }

    public void abilitySetBySn(String sn) {
        HttpUrl base = HttpConfig.getInstance().getBaseUrl();
        if (base == null || !base.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        Map<String, String> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);
        NetManager.getInstance().getApiService().getDeviceBySn(sn, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean != null && bean.getCode() == 2000 && bean.getDevice() != null) {
                        listener.onDeviceResult(true, bean.getDevice());
                    } else {
                        listener.onAbilityUpdated(bean);
                    }
                }, error -> {
                    Logger.i(TAG, "abilitySetBySn " + sn + ": " + error.getMessage());
                    listener.onDeviceResult(false, null);
                });
    }
}
