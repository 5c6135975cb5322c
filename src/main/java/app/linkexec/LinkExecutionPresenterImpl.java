/*
 * Fetches the scene actions through SceneApi with its shared headers and hands the result to the
 * listener, or the throwable's message on failure.
 */
package app.linkexec;

import app.api2.SceneApi;

public class LinkExecutionPresenterImpl implements LinkExecutionPresenter {
    private final ExecutionListener listener;

    public LinkExecutionPresenterImpl(ExecutionListener listener) {
        this.listener = listener;
    }

    @Override
    public void execute() {
        SceneApi.call(SceneApi.service().getSceneActions(SceneApi.headers()),
                listener::onExecutionSucc, throwable -> listener.onExecutionError(throwable.getMessage()));
    }
}
