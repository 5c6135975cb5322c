package uuidlogin;

import app.common.ExitCallback;
import okhttp3.RequestBody;

/** Saves this phone (its uuid) as a trusted client of the signed-in account; onFinish drops the view. */
public interface UuidLoginPresenter extends ExitCallback {

    void saveClientDevice(RequestBody body);
}
