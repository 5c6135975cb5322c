package devpoint;

/** Asks the cloud for the condition points of one device; detachView() drops the request and the view. */
public interface DevPointContract {

    void loadDevPoint(String deviceId);

    void detachView();
}
