/*
 * Requests the scene conditions through SceneApi and passes the LinkConditionBean, or the error's
 * message, to the view while one is attached. call disposes pending requests and nulls the view.
 */
package prilalix.valrezo.condition;

import app.api2.SceneApi;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LinkConditionPresenterImpl implements LinkConditionPresenter {
    private LinkConditionView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LinkConditionPresenterImpl(LinkConditionView view) {
        this.view = view;
    }

    @Override
    public void requestLinkConditions() {
        disposables.add(SceneApi.call(SceneApi.service().getSceneConditions(SceneApi.headers()), result -> {
            if (view != null) {
                view.linkConditionSucc(result);
            }
        }, throwable -> {
            if (view != null) {
                view.linkConditionError(throwable.getMessage());
            }
        }));
    }

    @Override
    public void call() {
        // clear keeps the composite reusable, so requestLinkConditions can subscribe again later,
        // and its callbacks then find no view.
        disposables.clear();
        view = null;
    }
}
