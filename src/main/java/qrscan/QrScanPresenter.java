/*
 * queryBySn builds headers from the app key, the app secret and the current access token, and
 * points HttpConfig at the REST root. It then posts {"sn": sn} to getProductInfoBySn on an IO
 * thread and handles the outcome on the main thread. onAnswer routes code 2000 to onQrSnSuccess
 * and anything else to onQrFail. onFinish disposes pending requests and nulls the view, and both
 * paths check for that.
 */
package qrscan;

import com.google.gson.JsonObject;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;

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
 * Asks the cloud for the product of a serial number (getProductInfoBySn) and hands the answer to
 * the view on the main thread while one is attached.
 */
public class QrScanPresenter implements QrScanContract {
    private QrScanView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public QrScanPresenter(QrScanView view) {
        this.view = view;
    }

    @Override
    public void queryBySn(String sn) {
        // The service is taken before the base URL check. This order is harmless, because
        // HttpConfig's interceptor reads the base URL for each request as it runs.
        ApiService apiService = NetManager.getInstance().getApiService();
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);
        HttpUrl httpUrl = HttpConfig.getInstance().getBaseUrl();
        // The full URL strings are compared, so the root is set again whenever it is unset or
        // differs in any part.
        if (httpUrl == null || !httpUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        JsonObject params = new JsonObject();
        params.addProperty("sn", sn);
        // The body is the one-field JSON object, for example {"sn":"ABC123"}, sent with a UTF-8
        // JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        disposables.add(apiService.getProductInfoBySn(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnswer, throwable -> {
                    if (view != null) {
                        view.onQrFail(throwable.getMessage());
                    }
                }));
    }

    private void onAnswer(DataBean data) {
        if (view == null) {
            return;
        }
        // 2000 is the only code treated as success. Any other code goes to onQrFail with the
        // answer's msg, even when the request itself succeeded.
        if (data.getCode() == 2000) {
            view.onQrSnSuccess(data);
        } else {
            view.onQrFail(data.getMsg());
        }
    }

    @Override
    public void onFinish() {
        // clear keeps the composite reusable, so a later queryBySn can subscribe again, and its
        // answer then skips the null view.
        disposables.clear();
        view = null;
    }
}
