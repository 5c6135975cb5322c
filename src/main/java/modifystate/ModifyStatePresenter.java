package modifystate;

import okhttp3.RequestBody;

/** Switches a scene on or off (the body names its id and state); call() drops the request and the view. */
public interface ModifyStatePresenter {

    void modifyState(RequestBody requestBody);

    void call();
}
