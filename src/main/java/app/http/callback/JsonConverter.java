/*
 * Converts a JSON string into an instance of a given class.
 */
package app.http.callback;

public interface JsonConverter {
  <T> T fromJson(String json, Class<T> cls);
}
