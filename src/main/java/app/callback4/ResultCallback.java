/*
 * Listener with separate callbacks for an ApiResult and an error code string.
 */
package app.callback4;

import api.model.ApiResult;

public interface ResultCallback {
    void onResult(ApiResult result);
    void onError(String errorCode);//错误
}
