/*
 * Fetches the list of third-party account types from the REST API and hands it to a
 * ThreeTypeCallback. fetchThirdPartyTypes sends app_key, app_secret and the current access token
 * as headers, aligns the shared HttpConfig base URL with the REST root, and delivers results on
 * the main thread. The subscription ends when the given activity reaches ON_DESTROY, and clear2
 * drops the callback so late results are ignored.
 */
package app.login;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserTypeBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.livedata.LifecycleActivity;
import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

import app.api3.SessionHelper;

import http.HttpConfig;
import net.ellazo.NetManager;

import app.login.callback.ThreeTypeCallback;

public class GetThreeTypePresenter extends SessionHelper {

    /**
     * Public and nulled by clear2; both result handlers check it first.
     */
    public ThreeTypeCallback view;

    public GetThreeTypePresenter(ThreeTypeCallback view) {
        this.view = view;
    }

    @Override
    public void clear2() {
        view = null;
    }

    @SuppressLint("CheckResult")
    public void fetchThirdPartyTypes(LifecycleActivity lifecycle) {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);

        // Changes the shared HttpConfig only when unset or pointing at another root; the new base
        // URL stays for later callers.
        HttpUrl rootUrl = HttpConfig.getInstance().getBaseUrl();
        if (rootUrl == null || !rootUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        // Disposal at ON_DESTROY is the only cancellation; clear2 silences an in-flight request
        // but does not stop it.
        NetManager.getInstance()
                .getApiService()
                .listThirdUsers(headers)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                Logger.i("MeGetThreeTypePresenter", "开始请求");
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                //绑定生命周期
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycle)
                        .bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ThirdUserTypeBean>() {
                               @Override
                               public void accept(ThirdUserTypeBean t) throws Exception {
                                   Logger.i("MeGetThreeTypePresenter", "InfoActivity accept==>" + new Gson().toJson(t));
                                   // The whole bean is passed on unchecked; the callback decides
                                   // what its contents mean.
                                   if (view != null) view.onSuccGetThree(t);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.i("MeGetThreeTypePresenter", "Throwable==>" + throwable.getMessage());
                                   // The callback receives only the message text, not the
                                   // throwable.
                                   if (view != null) view.onErrorGerThree(throwable.getMessage());
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.i("MeGetThreeTypePresenter", "onComplate");
                            }
                        });
    }

}
