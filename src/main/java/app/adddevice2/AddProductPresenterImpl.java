/*
 * Builds the credential headers, points the shared HttpConfig at the REST root if it is not
 * already there, and posts an empty JSON object to listAddableProducts. The call runs on an IO
 * thread and its result or error is delivered on the Android main thread to the listener.
 * onFinish() disposes the pending subscriptions and drops the listener, so no answer reaches a
 * listener after it.
 */
package app.adddevice2;

import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api2.ApiService;
import app.resources.ApiUrls;
import app.util.AppConfig;
import http.HttpConfig;
import net.ellazo.NetManager;

/**
 * Asks the cloud for the list of products that can be added (ApiService.listAddableProducts) and
 * hands the answer to the listener on the main thread while one is attached.
 */
public class AddProductPresenterImpl implements AddProductPresenter {
    private AddProductListener listener;
    /**
     * Holds every subscription that addProduct() starts. clear() in onFinish() disposes them but
     * leaves the container usable for later calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddProductPresenterImpl(AddProductListener listener) {
        this.listener = listener;
    }

    @Override
    public void addProduct() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // The base URL is shared and may point elsewhere. It is reset only when it is missing or
        // differs from the REST root, so the service is fetched while HttpConfig holds that root.
        if (httpUrl == null || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // The body is an empty JSON object; the credentials travel only in the headers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        ApiService apiService = NetManager.getInstance().getApiService();
        // Each call adds its own subscription, so repeated calls run side by side and each answer
        // reaches the listener.
        disposables.add(apiService.listAddableProducts(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The listener is checked because onFinish() may have nulled it before the
                    // answer arrived.
                    if (listener != null) {
                        listener.onAddProductSuccess(bean);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onAddProductFail(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void onFinish() {
        disposables.clear();
        listener = null;
    }
}
