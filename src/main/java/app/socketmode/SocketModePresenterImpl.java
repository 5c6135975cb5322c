/*
 * Relays the socket-mode model's completion to a view. It also works without a view: the
 * no-argument constructor creates only the model, so the request still runs and the null checks
 * drop the callbacks. onFinish cancels pending requests and clears both references.
 */
package app.socketmode;

public class SocketModePresenterImpl implements SocketModePresenter ,SocketModePresenter.SocketModeCallback {
    private SocketModeView view;
    private SocketModeModel model;

    public SocketModePresenterImpl(SocketModeView view) {
        this.view =view;
        this.model = new SocketModeModelImpl();
    }

    @Override
    public void onError() {
        if(view != null){
            view.onError();
        }
    }

    @Override
    public void onFinish() {
        if(model != null){
            model.cancelRequests();
            model = null;
        }
        view = null;
    }

    @Override
    public void onSuccess() {
        if(view != null){
            view.onSuccess();
        }
    }

    @Override
    public void requestSocketMode() {
        // Requires the model to be set, so this must not be called after onFinish, which sets it
        // to null.
        model.requestSocketMode(this);
    }

    public SocketModePresenterImpl() {
        this.model = new SocketModeModelImpl();
    }
}
