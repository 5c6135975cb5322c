/*
 * Passes the device id to SceneApi's action-point request, then hands the result to the view's
 * success method or the error's message to its failure method.
 */
package app.editaction;

import app.api2.SceneApi;

public class EditActionPresenterImpl implements EditActionPresenter {
    private final EditActionView view;

    public EditActionPresenterImpl(EditActionView view) {
        this.view = view;
    }

    @Override
    public void submitEditAction(String deviceId) {
        SceneApi.call(SceneApi.service().getSceneDeviceActions(SceneApi.headers(), deviceId),
                view::onEditActionSuccess, throwable -> view.onEditActionFailure(throwable.getMessage()));
    }
}
