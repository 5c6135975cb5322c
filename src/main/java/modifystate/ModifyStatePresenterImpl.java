/*
 * Sends a scene's new on/off state through SceneApi and passes the cloud's BaseBean, or the
 * error's message, to the view while one is attached. call disposes every pending request and
 * nulls the view, so late answers go nowhere.
 */
package modifystate;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.RequestBody;

public class ModifyStatePresenterImpl implements ModifyStatePresenter {
    private ModifyStateView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ModifyStatePresenterImpl(ModifyStateView view) {
        this.view = view;
    }

    @Override
    public void modifyState(RequestBody requestBody) {
        disposables.add(SceneApi.call(SceneApi.service().modifySceneState(SceneApi.headers(), requestBody), result -> {
            if (view != null) {
                view.onModifyStateSuccess(result);
            }
        }, throwable -> {
            if (view != null) {
                view.onModifyStateFail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void call() {
        // clear keeps the composite reusable, so modifyState still works after call, though its
        // answers then skip the null view.
        disposables.clear();
        view = null;
    }
}
