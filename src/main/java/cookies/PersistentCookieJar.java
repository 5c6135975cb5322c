/*
 * Lets OkHttp keep cookies in a CookieStore: each response's cookies are saved into the store, and
 * each request's cookies are loaded from it. Both callbacks synchronize on the jar, so two calls
 * through one jar never overlap. The store is set at construction and is exposed for direct use.
 */
package cookies;

import java.util.List;

import cookiestore.CookieStore;
import app.core.ArgumentErrors;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {
    private CookieStore cookieStore;

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        this.cookieStore.save(httpUrl, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return this.cookieStore.load(httpUrl);
    }

    public CookieStore getCookieStore() {
        return this.cookieStore;
    }

    public PersistentCookieJar(CookieStore cookieStore) {
        if (cookieStore == null) {
            ArgumentErrors.fail("cookieStore can not be null.");
        }
        this.cookieStore = cookieStore;
    }
}
