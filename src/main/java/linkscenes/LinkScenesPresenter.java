package linkscenes;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Loads the scene list for the view it is handed; release() drops the pending requests. */
public class LinkScenesPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LinkScenesPresenter(LinkScenesView view) {
    }

    public void loadLinkScenes(LinkScenesView view) {
        disposables.add(SceneApi.call(SceneApi.service().getSceneList(SceneApi.headers()),
                view::linkScenesSuccess, throwable -> view.linkScenesFail(throwable.getMessage())));
    }

    public void release() {
        disposables.clear();
    }
}
