/*
 * Reads the body as a string and converts it to the subclass's type argument T with the supplied
 * JsonConverter, returning the raw string when T is String. The concrete class must directly
 * extend JsonCallback with a plain class as T, or the casts on the generic superclass fail.
 */
package app.http.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

public abstract class JsonCallback<T> extends Callback2<T> {
    public JsonCallback(JsonConverter jsonConverter) {
        this.converter = jsonConverter;
    }

    /**
     * Public and non-final, so it can be replaced after construction.
     */
    public JsonConverter converter;

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        String json = response.body().string();
        // resolve the type argument T of the subclass
        Class type = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == String.class) {
            return (T) json;
        } else {
            return (T) converter.fromJson(json, type);
        }
    }
}
