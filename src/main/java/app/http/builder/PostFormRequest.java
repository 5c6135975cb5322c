/*
 * Builds an OkHttp POST whose body is one string. The url, media type, body, tag and id are set by
 * chained setters that each return this, and build() turns them into a RequestCall that carries
 * the Request and the id. Several methods are only other names for the same setter.
 */
package app.http.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import app.http.request.RequestCall;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST whose body is a string (JSON, by default) of the given media type. The name-value
 * pairs (addHeader, header or addParam) go out as request headers.
 */
public class PostFormRequest {

    /**
     * This is the default for mediaType, so a caller that sets only content sends JSON in UTF-8.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String url;
    private MediaType mediaType = JSON;
    /**
     * The body starts empty, so build() without content() posts an empty body; content(null) is
     * also sent as an empty body.
     */
    private String content = "";
    private Object tag;
    /**
     * The id is passed to the RequestCall and from there to each callback method. It is 0 unless
     * id() or packageType() sets it.
     */
    private int id;
    /**
     * The LinkedHashMap keeps headers in the order they were first added. Setting the same name
     * again replaces its value rather than adding a second header.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    public PostFormRequest url(String url) {
        this.url = url;
        return this;
    }

    public PostFormRequest mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostFormRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public PostFormRequest content(String content) {
        this.content = content;
        return this;
    }

    public PostFormRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostFormRequest id(int id) {
        this.id = id;
        return this;
    }

    /** A null header value is left out. */
    public RequestCall build() {
        // OkHttp's builder throws here on a malformed url, so a bad address fails at build time,
        // before anything is sent.
        Request.Builder b = new Request.Builder().url(url).tag(tag)
                .post(RequestBody.create(content == null ? "" : content, mediaType));
        for (Map.Entry<String, String> h : headers.entrySet()) {
            // A null value is skipped rather than handed to OkHttp's addHeader, which does not
            // accept null.
            if (h.getValue() != null) {
                b.addHeader(h.getKey(), h.getValue());
            }
        }
        return new RequestCall(b.build(), id);
    }

    public PostFormRequest contentType(MediaType mediaType) {
        return mediaType(mediaType);
    }

    public PostFormRequest type(MediaType mediaType) {
        return mediaType(mediaType);
    }

    public PostFormRequest header(String name, String value) {
        return addHeader(name, value);
    }

    /**
     * addParam adds no form field: the name and value become a request header.
     */
    public PostFormRequest addParam(String name, String value) {
        return addHeader(name, value);
    }

    public PostFormRequest body(String content) {
        return content(content);
    }

    public PostFormRequest json(String content) {
        return content(content);
    }

    /** The storage package type goes to the callbacks as the request's id. */
    public PostFormRequest packageType(int type) {
        return id(type);
    }
}
