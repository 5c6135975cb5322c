/*
 * Model contract: start a logout-type request that reports to a callback, and cancel any pending
 * work.
 */
package logout;

import okhttp3.RequestBody;

public interface LogoutModel {
    void logout(RequestBody body, LogoutApi.LogoutCallback callback);

    void clear();
}
