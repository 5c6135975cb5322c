/*
 * Sends the scene-add request through SceneApi with its standard headers, then hands the view the
 * cloud's answer on success or only the throwable's message on failure.
 */
package app.valrezo.add;

import com.sellalio.camera.activity.valrezo.bean.RequestBean;

import app.api2.SceneApi;

public class LinkAddPresenter implements LinkAddContract {
    private final LinkAddView view;

    public LinkAddPresenter(LinkAddView view) {
        this.view = view;
    }

    @Override
    public void submitLink(RequestBean requestBean) {
        SceneApi.call(SceneApi.service().addScene(SceneApi.headers(), requestBean),
                view::onLinkAddSuccess, throwable -> view.onLinkAddFail(throwable.getMessage()));
    }
}
