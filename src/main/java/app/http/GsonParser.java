/*
 * Parses JSON into a requested class through the Gson instance that ShadowedFields.gsonFor returns
 * for this parser's Gson and that class.
 */
package app.http;

import com.google.gson.Gson;

import app.http.callback.JsonConverter;

public class GsonParser implements JsonConverter {
    public Gson gson;
    public GsonParser() {
        this.gson=new Gson();
    }

    @Override
    public <T> T fromJson(String json,Class<T> cls) {
       return ShadowedFields.gsonFor(gson, cls).fromJson(json,cls);
    }
}
