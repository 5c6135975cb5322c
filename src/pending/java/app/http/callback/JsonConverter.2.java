/*
 * Turns a JSON string into an object of the requested class.
 */
package app.http.callback;

public interface JsonConverter {
    public <T> T fromJson(String json, Class<T> classType);
}
