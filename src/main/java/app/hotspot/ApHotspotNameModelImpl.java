/*
 * Fetches hotspot-name configuration through the ApiService from NetManager, using RxJava. The
 * request runs on an IO thread and its result or error is delivered on the Android main thread to
 * the presenter's callback. Before the call, the base URL in HttpConfig is reset to the REST root
 * whenever it differs, because HttpConfig holds one base URL for all requests. Each subscription
 * is recorded in a lazily created CompositeDisposable, so cancelRequests can dispose every pending
 * request. After cancelling, the field is null and the next request creates a new container.
 */
package app.hotspot;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import app.api2.ApiService;
import app.resources.ApiUrls;
import http.HttpConfig;
import net.ellazo.NetManager;
import app.util.AppConfig;
import app.util.Logger;

public class ApHotspotNameModelImpl implements ApHotspotNameModel {
    public CompositeDisposable disposables;

    @Override
    public void cancelRequests() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }


    @SuppressLint("CheckResult")
    @Override
    public void requestApHotspotName(String deviceId, int type,final ApHotspotNamePresenter.ApHotspotNameCallback callback) {
        ApiService apiService = NetManager.getInstance().getApiService();

        Map<String, String> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("access_token", AppConfig.accessToken);


        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // The full URL text is compared. Any mismatch, including a missing base URL, rewrites the
        // shared setting, and that change applies to every other user of HttpConfig.
        if (httpUrl == null || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        // The deviceId and type are passed alongside the credential map that carries the access
        // token.
        apiService.getFirmConfigDetail(params, deviceId, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApHostpotNameBean>() {
                    @Override
                    public void accept(ApHostpotNameBean apHostpotNameBean) throws Exception {
                        Logger.log("ApHostpotNameModelImpl","accept==>"+new Gson().toJson(apHostpotNameBean));
                        // With a null callback the result is only logged.
                        if(callback != null){
                            callback.getApHostpotNameInfo(apHostpotNameBean);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message may be null and is passed on unchanged.
                        Logger.log("ApHostpotNameModelImpl","throwable==>"+throwable.getMessage());

                        if(callback != null){
                            callback.onError(throwable.getMessage());
                        }

                    }
                });

    }
}
