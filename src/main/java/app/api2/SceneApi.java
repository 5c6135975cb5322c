package app.api2;

import java.util.HashMap;
import java.util.Map;

import http.HttpConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import net.ellazo.NetManager;
import okhttp3.HttpUrl;
import app.resources.ApiUrls;
import app.util.AppConfig;

/**
 * What the linkage scene presenters share: the REST service on the account's base URL, the
 * signed-in headers, and a call that runs on the IO thread and answers on the main thread.
 */
public final class SceneApi {

    private SceneApi() {
    }

    public static ApiService service() {
        HttpUrl oldUrl = HttpConfig.getInstance().getBaseUrl();
        if (oldUrl == null || !oldUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        return NetManager.getInstance().getApiService();
    }

    public static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        headers.put("access_token", AppConfig.accessToken);
        return headers;
    }

    public static <T> Disposable call(Observable<T> request, Consumer<T> onSuccess, Consumer<Throwable> onError) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
