/*
 * Defines the hooks for one request id: a before hook, progress reports, an after hook, a validity
 * check on the response, parsing the body into T, and delivery of the parsed result or an error.
 */
package app.http.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback2<T> {
    /**
     * Shared no-op callback that ignores results and errors and parses nothing.
     */
    public static Callback2 emptyCallback = new Callback2() {
        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(Object object, int id) {

        }

        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            return null;
        }
    };

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {

    }

    public abstract void onError(Call call, Exception e, int id);

    /**
     * A response counts as valid when its status is successful (2xx).
     */
    public boolean isValid(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onResponse(T response, int id);

}
