/*
 * Downloads a list of phone model names. When the running device's Build.MODEL appears in the
 * list, it switches MNJni to socket mode 1 and stores a phoneSpecial flag under Info_Login. Models
 * also listed in AppConfig.specialPhoneModels still get the flag but skip the native call. The
 * request follows the hotspot model's pattern: reset the shared base URL, work on IO, deliver
 * results on the main thread, and track each subscription in a lazily created CompositeDisposable
 * that cancelRequests disposes. onSuccess fires after every delivered result, matched or not, and
 * onError fires only when the request fails.
 */
package app.socketmode;

import MNSDK.MNJni;

import android.os.Build;

import com.google.gson.Gson;
import com.sellalio.camera.bean.PhoneSpecialBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import app.api2.ApiService;
import app.resources.ApiUrls;
import http.HttpConfig;
import net.ellazo.NetManager;
import app.util.AppConfig;
import app.util.SpUtils;
import app.util.Logger;

public class SocketModeModelImpl implements SocketModeModel {

    public CompositeDisposable disposables;

    @Override
    public void cancelRequests() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }

    @Override
    public void requestSocketMode(final SocketModePresenter.SocketModeCallback callback) {
        ApiService apiService = NetManager.getInstance().getApiService();

        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        if (httpUrl == null || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }

        // Only the app credentials are sent; this request carries no access token.
        Map<String, String> params = new HashMap<>();
        params.put("app_key", "YOUR_APP_KEY");
        params.put("app_secret", "YOUR_APP_SECRET");

        apiService.listPhoneModels(params)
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
                .subscribe(new Consumer<PhoneSpecialBean>() {
                    @Override
                    public void accept(PhoneSpecialBean bean) {
                        try {
                            Logger.i("SetSocketMode", "accept " + new Gson().toJson(bean));
                            // Only code 2000 with a non-null data list is processed. Any other
                            // result is skipped but still ends in onSuccess through the finally
                            // block.
                            if (bean != null && bean.getData() != null && bean.getCode() == 2000) { // 返回成功
                                List<String> phones = bean.getData();
                                // An empty list or a null Build.MODEL skips the search entirely.
                                if (phones.size() > 0 && Build.MODEL != null) {
                                    for (int i = 0; i < phones.size(); i++) {
                                        // Matching is exact and case-sensitive: with a list of "A"
                                        // and "B", a device reporting "b" is not matched.
                                        if (Build.MODEL.equals(phones.get(i))) {
                                            // This check is made only after a match, so a model in
                                            // the special list still gets the stored flag.
                                            if (!Arrays.asList(AppConfig.specialPhoneModels).contains(android.os.Build.MODEL)) {
                                                MNJni.SetSocketMode(1);
                                            }
                                            Logger.i("SetSocketMode", "accept " + phones.get(i));
                                            SpUtils.put("Info_Login", "phoneSpecial", true);
                                            // Only the first match is handled; later duplicates in
                                            // the list are ignored.
                                            break;
                                        }
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // An exception during processing is printed and swallowed, and the
                            // caller is still told about success.
                            e.printStackTrace();
                        } finally {
                            // Runs whether or not a model matched or an exception occurred.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // An exception thrown by the callback is caught and printed instead of
                        // escaping the error consumer.
                        try {
                            Logger.i("SetSocketMode", "Throwable " + throwable.getMessage());
                            if (callback != null) {
                                callback.onError();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }, new Action() {
                    // Completion needs no handling, since each delivered result has already called
                    // onSuccess.
                    @Override
                    public void run() throws Throwable {

                    }
                });
    }
}
