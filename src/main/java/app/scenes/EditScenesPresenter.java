/*
 * Sends the edited RequestBean to SceneApi's modifyScene with its headers and reports the result,
 * or the error message, to the view.
 */
package app.scenes;

import com.sellalio.camera.activity.valrezo.bean.RequestBean;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class EditScenesPresenter implements EditScenesContract {
    private EditScenesView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public EditScenesPresenter(EditScenesView view) {
        this.view = view;
    }

    @Override
    public void editScenes(RequestBean requestBean) {
        // Every save adds its subscription to disposables, so several saves can run at once and
        // call() cancels all of them. The view checks cover answers that arrive after call().
        disposables.add(SceneApi.call(SceneApi.service().modifyScene(SceneApi.headers(), requestBean), result -> {
            if (view != null) {
                view.onEditScenesSuccess(result);
            }
        }, throwable -> {
            if (view != null) {
                view.onEditScenesFail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void call() {
        disposables.clear();
        view = null;
    }
}
