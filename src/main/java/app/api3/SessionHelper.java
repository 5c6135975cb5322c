package app.api3;

import android.text.TextUtils;

import app.http.builder.PostFormRequest;
import app.util.AppConfig;
import app.util.SpUtils;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

/**
 * Base of the cloud API helpers. A reply with code 3000 means the session has expired:
 * {@link #autoLogin()} signs in again with the stored account and password, so the next request
 * carries a fresh token. A screen that goes away calls release() (or clear2()) so that the
 * helper drops its listener.
 */
public class SessionHelper {

    public static final MediaType JSON_TYPE = PostFormRequest.JSON;
    public static final MediaType mediaType = JSON_TYPE;

    /** Signs in again with "user0" and "pwd0" of the login file; nothing happens without them. */
    public static void autoLogin() {
        String account = SpUtils.getString("Info_Login", "user0", "");
        String password = SpUtils.getString("Info_Login", "pwd0", "");
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            return;
        }
        new LoginHelper().login(account, password);
    }

    /** The url with the app's key and secret and the session's token as its query (an upload's form is its body). */
    protected static HttpUrl sessionUrl(String url) {
        return HttpUrl.get(url).newBuilder()
                .addQueryParameter("app_key", "YOUR_APP_KEY")
                .addQueryParameter("app_secret", "YOUR_APP_SECRET")
                .addQueryParameter("access_token", AppConfig.accessToken)
                .build();
    }

    public void release() {
    }

    public void clear2() {
    }
}
