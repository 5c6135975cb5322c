/*
 * Sends the given body with the key headers and the current access token on an I/O thread, then
 * reports the answer bean or the error's message to the view on the main thread. onFinish clears
 * the view and disposes the pending request, so a late reply reaches no screen.
 */
package uuidlogin;

import java.util.HashMap;
import java.util.Map;

import app.util.AppConfig;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import net.ellazo.NetManager;
import okhttp3.RequestBody;

/** UuidLoginPresenter over the cloud's trusted-client endpoint (ApiService.saveClientDevice). */
public class UuidLoginPresenterImpl implements UuidLoginPresenter {

    private UuidLoginView view;
    private Disposable request;

    public UuidLoginPresenterImpl(UuidLoginView view) {
        this.view = view;
    }

    @Override
    public void saveClientDevice(RequestBody body) {
        Map<String, String> headers = new HashMap<>();
        headers.put("app_key", "YOUR_APP_KEY");
        headers.put("app_secret", "YOUR_APP_SECRET");
        // The token is read when the call is made, so it is whatever AppConfig.accessToken holds
        // at that moment.
        headers.put("access_token", AppConfig.accessToken);
        request = NetManager.getInstance().getApiService().saveClientDevice(headers, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The view may already have been cleared by onFinish by the time the answer
                    // arrives on the main thread.
                    if (view != null) {
                        view.onUuidLoginSuccess(bean);
                    }
                }, error -> {
                    if (view != null) {
                        view.onUuidLoginFail(error.getMessage());
                    }
                });
    }

    @Override
    public void onFinish() {
        view = null;
        if (request != null) {
            request.dispose();
        }
    }
}
