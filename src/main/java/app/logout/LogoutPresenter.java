/*
 * Builds headers holding the app credentials and the current access token, and makes sure the
 * shared base URL is the REST root. It then calls cancelLogout on an io thread and delivers the
 * result on the main thread to the view's success or error method.
 */
package app.logout;

import android.annotation.SuppressLint;

import com.sellalio.camera.bean.BaseBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.HashMap;
import java.util.Map;
import okhttp3.HttpUrl;
import app.api2.ApiService;
import app.resources.ApiUrls;
import net.ellazo.NetManager;
import http.HttpConfig;
import app.util.AppConfig;

/**
 * Withdraws the account cancellation the user asked for earlier (api/v3/users/logout/cancel) and
 * hands the reply to the view.
 */
public class LogoutPresenter {

    private final LogoutView view;

    public LogoutPresenter(LogoutView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    public void requestLogout() {
        ApiService apiService = NetManager.getInstance().getApiService();
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        // The token is read when the request is made, so sign-in must have set
        // AppConfig.accessToken before this runs.
        headers.put("access_token", AppConfig.accessToken);
        HttpUrl oldUrl = HttpConfig.getInstance().getBaseUrl();
        // The base URL is reset only when it is unset or differs from the REST root.
        if (null == oldUrl || !oldUrl.toString().equals(ApiUrls.getRestUrlRoot())) {
            HttpConfig.getInstance().setBaseUrl(ApiUrls.getRestUrlRoot());
        }
        // On an error the view receives the throwable's message, which may be null.
        apiService.cancelLogout(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseBean bean) -> view.onSuccessCancelLogout(bean),
                        throwable -> view.onErrorCancelLogout(throwable.getMessage()));
    }
}
