/*
 * Sends the logout request and passes its result, logged at debug level, to a
 * LogoutApi.LogoutCallback on the main thread. Subscriptions go into a lazily created
 * CompositeDisposable; clear() disposes it, cancelling a request still in flight.
 */
package logout;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

import app.api2.ApiService;
import app.resources.ApiUrls;
import net.ellazo.NetManager;
import http.HttpConfig;
import app.util.AppConfig;
import app.util.Logger;

public class LogoutModelImpl implements LogoutModel {

    //对服务进行订阅
    public CompositeDisposable disposables;

    /**
     * Disposes all tracked requests and nulls the container; doOnSubscribe recreates it on the
     * next logout.
     */
    @Override
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }

    /**
     * Uses the same headers and base URL check as the code request model but calls
     * apiService.logout. Success reaches onSuccessLogout; errors reach onErrorLogout with the
     * throwable's message, which may be null.
     */
    @SuppressLint("CheckResult")
    @Override
    public void logout(RequestBody requestBody, LogoutApi.LogoutCallback callback) {
        ApiService apiService = NetManager.getInstance().getApiService();
        Map<String, String> headers1 = new HashMap<>();
        headers1.put("app_key", "YOUR_APP_KEY");
        headers1.put("app_secret", "YOUR_APP_SECRET");
        headers1.put("access_token", AppConfig.accessToken);
        HttpUrl oldUrl = HttpConfig.getInstance().getBaseUrl();
        // The shared base URL is rewritten only when it is unset or its string form differs from
        // the REST root.
        if (null == oldUrl || !oldUrl.toString().equals(ApiUrls.getRestUrlRoot())){
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // The first subscribeOn puts the request on the io scheduler; observeOn moves the results
        // to the main thread.
        apiService.logout(headers1,requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // clear() may have nulled the container, so it is rebuilt before this
                        // subscription is added.
                        if (disposables == null) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // Gson serialises the response here only for the debug log.
                        Logger.debug("LogoutModelImpl", "accept===>" + new Gson().toJson(bean));
                        callback.onSuccessLogout(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.debug("LogoutModelImpl", "throwable===>" + throwable.getMessage());
                        callback.onErrorLogout(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
