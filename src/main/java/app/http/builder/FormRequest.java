package app.http.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.http.request.RequestCall;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET: the parameters go into the URL's query, the headers into the request.
 */
public class FormRequest {

    private String url;
    private Object tag;
    private int id;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();

    public FormRequest url(String url) {
        this.url = url;
        return this;
    }

    public FormRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public FormRequest header(String name, String value) {
        return addHeader(name, value);
    }

    public FormRequest addParams(String name, String value) {
        params.put(name, value);
        return this;
    }

    public FormRequest addParam(String name, String value) {
        return addParams(name, value);
    }

    public FormRequest param(String name, String value) {
        return addParams(name, value);
    }

    public FormRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public FormRequest id(int id) {
        this.id = id;
        return this;
    }

    /** The request is a GET already; kept for the callers that say so. */
    public FormRequest get() {
        return this;
    }

    /** A null parameter value is sent as an empty one; a null header is left out. */
    public RequestCall build() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            u.addQueryParameter(p.getKey(), p.getValue() == null ? "" : p.getValue());
        }
        Request.Builder b = new Request.Builder().url(u.build()).tag(tag).get();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if (h.getValue() != null) {
                b.addHeader(h.getKey(), h.getValue());
            }
        }
        return new RequestCall(b.build(), id);
    }
}
