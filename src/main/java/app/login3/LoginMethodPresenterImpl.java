/*
 * Points HttpConfig's base URL at the REST root when it differs, then subscribes to getLoginMethod
 * on an io thread and observes the result on the main thread. A reply with code 2000 and data
 * writes three MMKV keys and reports success. Any other reply, and any error, reports failure. The
 * Disposable is kept so that onFinish can cancel the request and drop the listener.
 */
package app.login3;

import com.sellalio.camera.activity.enter.mvp.bean.LoginMethodResponse;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import http.HttpConfig;
import app.resources.ApiUrls;
import app.util.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import net.ellazo.NetManager;

/**
 * Asks the cloud which sign-in methods a region offers (ApiService.getLoginMethod) and stores them in
 * MMKV, where the sign-in and register screens read them: "<nc>sms" (0: sign-in by SMS code),
 * "<nc>code" (0: register with a verification code) and "<nc>method" (the sign-in page that
 * LoginPageManager opens). The listener, when there is one, is told after.
 */
public class LoginMethodPresenterImpl implements LoginMethodPresenter {

    private static final String TAG = "LoginMethodPresenter";

    private LoginMethodListener listener;
    private Disposable request;

    /**
     * With no listener, the fetch only stores the methods in MMKV.
     */
    public LoginMethodPresenterImpl() {
    }

    public LoginMethodPresenterImpl(LoginMethodListener listener) {
        this.listener = listener;
    }

    @Override
    public void fetchLoginTypeAndNotify(String nc) {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        // The shared base URL is switched only when it is unset or its string differs from the
        // REST root.
        if (HttpConfig.getInstance().getBaseUrl() == null
                || !HttpConfig.getInstance().getBaseUrl().toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // Each call overwrites this field, so onFinish disposes only the most recent request.
        request = NetManager.getInstance().getApiService().getLoginMethod(headers, nc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both conditions must hold. A 2000 reply without data counts as an error and
                    // stores nothing, so earlier values for that nc stay.
                    if (response.getCode() == 2000 && response.getData() != null) {
                        // The keys are prefixed with nc. For nc "86" they are "86sms", "86code"
                        // and "86method".
                        MMKV.defaultMMKV().putInt(nc + "sms", response.getData().getSms());
                        MMKV.defaultMMKV().putInt(nc + "code", response.getData().getCode());
                        MMKV.defaultMMKV().putInt(nc + "method", response.getData().getMethod());
                        if (listener != null) {
                            listener.onLoginMethodSuccess();
                        }
                    } else if (listener != null) {
                        listener.onLoginMethodError();
                    }
                }, error -> {
                    // The failure is logged before the listener is told. getMessage() may be null,
                    // and string concatenation then prints "null".
                    Logger.i(TAG, "getLoginMethod " + nc + " failed: " + error.getMessage());
                    if (listener != null) {
                        listener.onLoginMethodError();
                    }
                });
    }

    @Override
    public void onFinish() {
        // After onFinish no result reaches a listener, and disposing the subscription stops any
        // pending delivery.
        listener = null;
        if (request != null) {
            request.dispose();
            request = null;
        }
    }
}
