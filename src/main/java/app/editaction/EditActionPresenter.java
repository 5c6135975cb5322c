package app.editaction;

/** Asks the cloud for the action points of one device. */
public interface EditActionPresenter {

    void submitEditAction(String deviceId);
}
