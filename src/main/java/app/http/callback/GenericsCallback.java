package app.http.callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A callback whose reply is parsed into the type its subclass names (GenericsCallback<Bean>), a
 * generic type such as BaseBean<?> being read as its raw class.
 */
public abstract class GenericsCallback<T> extends Callback2<T> {
    public JsonConverter converter;

    public GenericsCallback(JsonConverter converter) {
        this.converter = converter;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        String json = response.body().string();
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        if (type == String.class) {
            return (T) json;
        }
        return (T) converter.fromJson(json, (Class) type);
    }
}
