/*
 * Loads one device's condition points through SceneApi and passes the result, or the error's
 * message, to the view while one is attached. detachView disposes pending requests and nulls the
 * view, and both callbacks check for that.
 */
package devpoint;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class DevPointPresenter implements DevPointContract {
    private DevPointView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DevPointPresenter(DevPointView view) {
        this.view = view;
    }

    @Override
    public void loadDevPoint(String deviceId) {
        disposables.add(SceneApi.call(SceneApi.service().getSceneDeviceConditions(SceneApi.headers(), deviceId), result -> {
            if (view != null) {
                view.onSuccDevPoint(result);
            }
        }, throwable -> {
            if (view != null) {
                view.onErrorDevPoint(throwable.getMessage());
            }
        }));
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the composite usable, so loadDevPoint can subscribe again
        // after detaching.
        disposables.clear();
        view = null;
    }
}
