package cookiestore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where a cookie jar keeps the cookies the servers set, by the address they came from. */
public interface CookieStore {
    void save(HttpUrl url, List<Cookie> cookies);

    List<Cookie> load(HttpUrl url);
}
