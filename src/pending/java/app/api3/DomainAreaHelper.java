package app.api3;

import com.sellalio.camera.bean.DomainAreaBean;

import app.callback3.DomainAreaCallback;
import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.resources.ApiUrls;
import okhttp3.Call;

/**
 * Asks the cloud in which region (domain) an account last signed in, so that a screen can offer to
 * switch to it before signing in. The answer goes to the callback until clear2() drops it.
 */
public class DomainAreaHelper extends SessionHelper {

    private DomainAreaCallback callback;

    public DomainAreaHelper(DomainAreaCallback callback) {
        this.callback = callback;
    }

    @Override
    public void clear2() {
        callback = null;
    }

    public void queryDomainArea(String name) {
        HttpRequestBuilder.get().url(ApiUrls.getRestUrlRoot() + "api/v3/user/domain_area")
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addParams("name", name)
                .build()
                .execute(new JsonCallback<DomainAreaBean>(new GsonParser()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onErrorDomainArea(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(DomainAreaBean response, int id) {
                        if (callback != null) {
                            callback.onSuccDomainAreaData(response);
                        }
                    }
                });
    }
}
