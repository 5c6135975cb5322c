package app.scene;

import okhttp3.RequestBody;

/** Deletes a scene (the body names its id); call() drops the request and the view. */
public interface DeleteContract {

    void delete(RequestBody requestBody);

    void call();
}
