package app.linkexec;

/** Asks the cloud for the scene actions. */
public interface LinkExecutionPresenter {

    void execute();
}
