// Stand-in for the vendor cloud: one request to the stand-in server, as the app sends it
// (credentials and fields as headers, query or form parameters, or in a JSON body).
package cloudstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CloudCall {

    /** Thrown by a handler to answer at once with an error (e.g. 3000 for a missing session). */
    public static final class Refusal extends RuntimeException {
        final Map<String, Object> answer;

        Refusal(int code, String msg) {
            super(msg);
            answer = CloudStub.error(code, msg);
        }
    }

    public final CloudStub stub;
    public final CloudState state;
    public final String method;
    public final String path;
    /** The host the app called, e.g. "restcn.cloudstub.test:41234". */
    public final String host;
    /** Values of the "{name}" segments of the matched path. */
    public final Map<String, String> vars = new LinkedHashMap<>();
    private final HttpExchange exchange;
    private final Map<String, String> params = new LinkedHashMap<>();
    private JsonObject json = new JsonObject();
    public final byte[] body;

    CloudCall(CloudStub stub, HttpExchange exchange) throws IOException {
        this.stub = stub;
        this.state = stub.state;
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader == null ? "" : hostHeader;
        readForm(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("x-www-form-urlencoded")) {
            readForm(text);
        } else if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private void readForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A field from the JSON body, the form or query parameters, or the headers, in that order; null if absent. */
    public String param(String name) {
        JsonElement value = json.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        if (params.containsKey(name)) return params.get(name);
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A field as sent: a JSON body value keeps its JSON type, a parameter is a string; null if absent. */
    public Object value(String name) {
        JsonElement value = json.get(name);
        return value != null && !value.isJsonNull() ? value : param(name);
    }

    /** The first of the named fields that is present and not empty, or "". */
    public String first(String... names) {
        for (String name : names) {
            String value = param(name);
            if (value != null && !value.isEmpty()) return value;
        }
        return "";
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The JSON body (empty when the request had none). */
    public JsonObject json() {
        return json;
    }

    /** The signed-in account of the request's access token; refuses with 3000 when there is none. */
    public CloudState.Account user() {
        CloudState.Account account = state.accountOfToken(param("access_token"));
        if (account == null) throw refuse(3000, "access_token invalid");
        return account;
    }

    /** The domain the app used to reach this server: its host name less the "rest" prefix. */
    public String domain() {
        for (String prefix : CloudStub.HOSTS) {
            if (host.startsWith(prefix + CloudStub.DOMAIN)) return host.substring(prefix.length());
        }
        return host;
    }

    public static Refusal refuse(int code, String msg) {
        return new Refusal(code, msg);
    }
}
