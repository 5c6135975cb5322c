/*
 * Sends third-party account bind and unbind requests to the REST API and passes the reply to a
 * BindCallback. Each method builds a JSON body with Gson, adds app_key, app_secret and the current
 * AppConfig.accessToken as headers, points the shared HttpConfig base URL at the REST root if
 * needed, and subscribes to the API service. bindThirdPartyWithLifecycle ends with an activity's
 * ON_DESTROY, while bindThirdParty and unbindThirdParty collect their subscriptions in
 * disposables. clear2 disposes those and drops the callback, so later replies are ignored by the
 * null checks.
 */
package app.login;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.livedata.LifecycleActivity;
import androidx.lifecycle.Lifecycle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.SessionHelper;

import http.HttpConfig;
import net.ellazo.NetManager;

import app.login.callback.BindCallback;

public class BindThirdPartyPresenter extends SessionHelper {

    /**
     * Nulled by clear2; every handler checks it before use.
     */
    private BindCallback view;

    public BindThirdPartyPresenter(BindCallback view) {
        this.view = view;
    }

    /**
     * Created lazily on the first tracked subscription; requests from bindThirdPartyWithLifecycle
     * are never added.
     */
    public CompositeDisposable disposables;

    /**
     * clear disposes the tracked requests; nulling the container afterwards makes the next request
     * build a fresh one.
     */
    @Override
    public void clear2() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;

        view = null;
    }

    @SuppressLint("CheckResult")
    public void bindThirdPartyWithLifecycle(LifecycleActivity lifecycle,
                                            String code, String t) {
        // Gson writes the raw map as a JSON object; with t = "A" and code = "123" the body holds
        // "third_party_type":"A" and "code":"123", in no fixed key order.
        HashMap map = new HashMap();//创建map集合
        map.put("third_party_type", t);//保存数据
        map.put("code", code);//保存数据
        String paramsStr = new Gson().toJson(map);//把map集合转换成json字符串
        Logger.i("MeDoPlatformPresenter", paramsStr);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        // Read at call time, so a token changed later does not affect this request.
        headers.put("access_token", AppConfig.accessToken);

        // HttpConfig is a shared singleton; the base URL is only replaced when unset or different,
        // and the change stays for every later caller.
        HttpUrl rootUrl = HttpConfig.getInstance().getBaseUrl();
        if (rootUrl == null || !rootUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        // The subscribeOn nearest the source wins, so the network call subscribes on io; the
        // main-thread subscribeOn only places the doOnSubscribe step. The lifecycle compose
        // disposes the request at ON_DESTROY, so nothing reaches a destroyed screen.
        NetManager.getInstance().getApiService().bindThirdParty(headers, requestBody)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                Logger.i("MeDoPlatformPresenter", "----bindObservable  开始请求");
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                //绑定生命周期，自动取消订阅
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycle)
                        .bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   Logger.i("MeDoPlatformPresenter", "----bindObservable  accept==>" + baseBean.getMsg()
                                           + ",,,,code:" + baseBean.getCode());
                                   // Every reply is forwarded whatever its code; the callback must
                                   // inspect BaseBean itself.
                                   if (view != null) view.onBindSucc(baseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Failures are only logged; the callback hears nothing.
                                   Logger.i("MeDoPlatformPresenter", "----bindObservable  throwable" + throwable.getMessage());

                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.i("MeDoPlatformPresenter", "----bindObservable  accept 完成");
                            }
                        });
    }

    /**
     * Same request as bindThirdPartyWithLifecycle, but its lifetime is governed by clear2 instead
     * of an activity.
     */
    @SuppressLint("CheckResult")
    public void bindThirdParty(String code, String t) {
        HashMap map = new HashMap();//创建map集合
        map.put("third_party_type", t);//保存数据
        map.put("code", code);//保存数据
        String paramsStr = new Gson().toJson(map);//把map集合转换成json字符串
        Logger.i("MeDoPlatformPresenter", paramsStr);
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);

        HttpUrl rootUrl = HttpConfig.getInstance().getBaseUrl();
        if (rootUrl == null || !rootUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        NetManager.getInstance().getApiService().bindThirdParty(headers, requestBody)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                Logger.i("MeDoPlatformPresenter", "----bindObservable  开始请求");
                // The disposable is added as soon as the subscription starts, so clear2 can cancel
                // a request still in flight.
                if (disposables == null) {
                    disposables = new CompositeDisposable();
                }
                disposables.add(disposable);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   Logger.i("MeDoPlatformPresenter", "----bindObservable  accept==>" + baseBean.getMsg()
                                           + ",,,,code:" + baseBean.getCode());
                                   if (view != null) view.onBindSucc(baseBean);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.i("MeDoPlatformPresenter", "----bindObservable  throwable" + throwable.getMessage());

                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.i("MeDoPlatformPresenter", "----bindObservable  accept 完成");
                            }
                        });
    }

    /**
     * Unbinding sends only the third-party type, with no code.
     */
    @SuppressLint("CheckResult")
    public void unbindThirdParty(String t) {
        HashMap map = new HashMap();//创建map集合
        map.put("third_party_type", t);//保存数据
        String paramsStr = new Gson().toJson(map);//把map集合转换成json字符串
        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);

        HttpUrl rootUrl = HttpConfig.getInstance().getBaseUrl();
        if (rootUrl == null || !rootUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        NetManager.getInstance().getApiService().unbindThirdParty(headers, requestBody)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (disposables == null) {
                    disposables = new CompositeDisposable();
                }
                disposables.add(disposable);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                               @Override
                               public void accept(BaseBean baseBean) throws Exception {
                                   Logger.i("MeDoPlatformPresenter", "----MeDoPlatformPresenter  accept()==>"
                                           + new Gson().toJson(baseBean));
                                   // Only code 2000 with a live callback counts as success; any
                                   // other code, or a null callback, shows the server message as a
                                   // toast.
                                   if (baseBean.getCode() == 2000 && view != null) {
                                       view.onunBindDSucc(baseBean);
                                   } else {
                                       ToastUtil.showToastPosted("" + baseBean.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.i("MeDoPlatformPresenter", "----unbindObservable  throwable==>"
                                           + throwable.getMessage());
                                   // Unlike the bind calls, a failed unbind shows its error
                                   // message as a toast.
                                   ToastUtil.showToastPosted("" + throwable.getMessage());
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                Logger.i("MeDoPlatformPresenter", "----unbindObservable  complete()==>");
                            }
                        });
    }

}
