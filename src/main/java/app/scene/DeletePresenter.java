/*
 * Sends the delete body through SceneApi with its headers and passes the result, or the
 * throwable's message, to the view. Each subscription goes into one CompositeDisposable. call()
 * disposes them and clears the view, so an answer that arrives afterwards is ignored.
 */
package app.scene;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.RequestBody;

public class DeletePresenter implements DeleteContract {
    private DeleteView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DeletePresenter(DeleteView view) {
        this.view = view;
    }

    @Override
    public void delete(RequestBody requestBody) {
        disposables.add(SceneApi.call(SceneApi.service().deleteScene(SceneApi.headers(), requestBody), result -> {
            if (view != null) {
                view.deleteSuccess(result);
            }
        }, throwable -> {
            if (view != null) {
                view.deleteFail(throwable.getMessage());
            }
        }));
    }

    @Override
    public void call() {
        disposables.clear();
        view = null;
    }
}
