/*
 * Parses a response by reading its whole body as a string, which consumes the body.
 */
package app.http.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback2<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
