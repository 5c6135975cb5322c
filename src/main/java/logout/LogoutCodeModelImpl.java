/*
 * Sends the logout authorisation code request and passes its result to a LogoutApi.LogoutCallback
 * on the main thread. Subscriptions collect in a lazily created CompositeDisposable, so clear()
 * can cancel a request still in flight.
 */
package logout;

import android.annotation.SuppressLint;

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

public class LogoutCodeModelImpl implements LogoutModel {

    //对服务进行订阅
    public CompositeDisposable disposables;

    /**
     * Disposes every tracked request and drops the container; the next logout call builds a fresh
     * one in doOnSubscribe.
     */
    @Override
    public void clear() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }

    /**
     * Sends headers with the app key, the app secret and the current AppConfig.accessToken, and
     * makes sure the shared base URL is the REST root before calling requestLogoutAuthCode.
     * Success goes to onSuccessLogoutGetCode; an error goes to onErrorLogoutGetCode with the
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
        // The base URL is rewritten only when it is unset or its string form differs from
        // ApiUrls.getRestUrlRoot().
        if (null == oldUrl || !oldUrl.toString().equals(ApiUrls.getRestUrlRoot())){
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // The request runs on the io scheduler, the one nearest the source; observeOn delivers
        // both callbacks on the main thread.
        apiService.requestLogoutAuthCode(headers1,requestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The container is rebuilt here because clear() nulls the field after each
                        // cancel.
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
                        callback.onSuccessLogoutGetCode(bean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callback.onErrorLogoutGetCode(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
